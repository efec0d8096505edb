/*
 * Stand-in for TranslatorOptions of ML Kit translate (com.google.mlkit:translate), a small
 * replacement because the real library is not served in this registry. The builder takes the
 * source and target language codes that the app sets; the stand-in translator has no model and
 * gives text back as given, so it keeps neither.
 */
package com.google.mlkit.nl.translate;

public class TranslatorOptions {

    private TranslatorOptions() {
    }

    public static class Builder {

        public Builder setSourceLanguage(String sourceLanguage) {
            return this;
        }

        public Builder setTargetLanguage(String targetLanguage) {
            return this;
        }

        public TranslatorOptions build() {
            return new TranslatorOptions();
        }
    }
}
