/*
 * Stand-in for Translation of ML Kit translate (com.google.mlkit:translate), a small replacement
 * because the real library is not served in this registry. No translation model can be had here
 * and no served package translates: the client's model download completes at once, and translate
 * gives back the text as given (no translation), so callers reach their result.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

public final class Translation {

    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            @Override
            public Task<String> translate(String input) {
                return Tasks.forResult(input);
            }

            @Override
            public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
                return Tasks.forResult(null);
            }

            @Override
            public void close() {
                // No model is loaded here, so there is nothing to release.
            }
        };
    }
}
