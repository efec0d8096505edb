/*
 * Stand-in for DownloadConditions of ML Kit (com.google.mlkit), a small replacement because the
 * real library is not served in this registry. Only the builder calls the app makes are here; no
 * model is ever downloaded (see com.google.mlkit.nl.translate.Translation).
 */
package com.google.mlkit.common.model;

public class DownloadConditions {

    private final boolean wifiRequired;

    private DownloadConditions(boolean wifiRequired) {
        this.wifiRequired = wifiRequired;
    }

    public static class Builder {

        private boolean wifiRequired = false;

        public Builder requireWifi() {
            wifiRequired = true;
            return this;
        }

        public DownloadConditions build() {
            return new DownloadConditions(wifiRequired);
        }
    }
}
