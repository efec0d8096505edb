/*
 * Holds compile-time URL constants: the portal base address, two relative exam endpoint paths
 * meant to follow it, and embedded report links for three dashboard roles.
 */
package valnorio.ServerApi

class UrlPoints {
    companion object{
        const val BASE_URL = "https://k12.school-portal.example/"
        const val CHECK_EXAM_STATUS_URL = "Easylearn/Exam_Controller/check_exam_status"
        const val CHECK_MULTIPLE_RESPONSE_URL = "Easylearn/Exam_Controller/exam_detail_id_student"

        const val MENTOR_DASHBOARD_URL =
            "https://lookerstudio.google.com/embed/reporting/..."

        const val STUDENT_DASHBOARD_URL =
            "https://lookerstudio.google.com/embed/reporting/..."

        const val CLASS_ADMIN_DASHBOARD_URL =
            "https://lookerstudio.google.com/embed/reporting/..."
    }
}
