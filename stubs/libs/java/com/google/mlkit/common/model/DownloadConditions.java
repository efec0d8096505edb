/*
 * Stand-in for DownloadConditions of ML Kit (com.google.mlkit), a small replacement because the
 * real library is not served in this registry. Only the builder calls the app makes are here; no
 * model is ever downloaded (see com.google.mlkit.nl.translate.Translation), so the conditions are
 * not kept.
 */
package com.google.mlkit.common.model;

public class DownloadConditions {

    private DownloadConditions() {
    }

    public static class Builder {

        public Builder requireWifi() {
            return this;
        }

        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
