/*
 * Stand-in for Translation of ML Kit translate (com.google.mlkit:translate), a small replacement
 * because the real library is not served in this registry. No translation model can be had here:
 * the client's download and translate Tasks both fail with an exception naming the language pair,
 * so callers take their failure path.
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
                return Tasks.forException(new IllegalStateException("The translation model "
                        + modelName(options) + " is not downloaded and can't be downloaded here"));
            }

            @Override
            public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
                return Tasks.forException(new IllegalStateException("The translation model "
                        + modelName(options) + " can't be downloaded here"));
            }
        };
    }

    private static String modelName(TranslatorOptions options) {
        return options.getSourceLanguage() + "-" + options.getTargetLanguage();
    }
}
