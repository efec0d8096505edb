/*
 * Holds one assessment question and its PDF Uri; userGivenAnswer is null until an answer is set.
 */
package valnorio.Helper

import android.net.Uri

data class AssessmentQuestionItem(val uniqueId : String,val assessmentTitle : String,val assessmentMark : String,val instruction : String,val document : String,var pdfLink : Uri,val mark : String){
    var userGivenAnswer : Uri? = null
}
