/*
 * Stand-in for the Translator interface of ML Kit translate (com.google.mlkit:translate), a small
 * replacement because the real library is not served in this registry. Only the calls the app
 * makes are declared; Translation.getClient gives the one implementation.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;

public interface Translator {

    Task<String> translate(String input);

    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    void close();
}
