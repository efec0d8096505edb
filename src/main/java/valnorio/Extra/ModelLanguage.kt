/*
 * Pairs a language code with its display title; both can be reassigned.
 */
package valnorio.Extra

class ModelLanguage {
    var languageCode: String
    var languageTitle: String

    constructor(languageCode: String, languageTitle: String) {
        this.languageCode = languageCode
        this.languageTitle = languageTitle
    }
}
