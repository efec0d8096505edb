package jobs.mentorcourses

import apptest.AppTest
import org.junit.Before

/** The mentor course and assignment tests start with storage access allowed. */
abstract class MentorSteps : AppTest() {

    @Before
    fun storageAllowed() {
        // The user allowed storage access earlier (the app asks for it before opening a picker).
        grantStorage()
    }
}
