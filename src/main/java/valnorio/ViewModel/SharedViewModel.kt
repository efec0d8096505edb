/*
 * Holds values that one screen hands to another. Each send method writes its argument into a
 * public MutableLiveData field, and any screen holding the same instance reads or observes that
 * field. Every send replaces the held value except sendDownloadedBook, which appends to a list.
 * Writes use the value setter, so they must run on the main thread. A field reads as null until
 * its sender has been called once, and an observer added later gets only the latest value.
 */
package valnorio.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valrorex.valnorio.Extra.RecordedLectureData
import com.valrorex.valnorio.Helper.Teacher.TeacherAssessmentCheckItem
import com.valrorex.valnorio.Helper.Teacher.TeacherCoursesItem
import com.valrorex.valnorio.Helper.Teacher.TeacherExamItem
import com.valrorex.valnorio.Helper.Teacher.TeacherMcqResultItem
import com.valrorex.valnorio.Helper.Teacher.TeacherSubCoursesItem

import valnorio.Extra.McqDetailId
import valnorio.Extra.UnVotedPollQuestionSharedViewItem
import valnorio.Helper.CourseTypeItem
import valnorio.Helper.MailItem
import valnorio.Helper.StickyNotesInfoItem
import valnorio.Helper.TopicItem
import valnorio.Helper.VideoConferencingItem

class SharedViewModel : ViewModel() {
    /**
     * Set only by sendAssessmentExamJson, and no get_ function returns it, so readers use the
     * field itself.
     */
    val _jsonData = MutableLiveData<String>()

    val _course = MutableLiveData<String>()

    val _recordedLecturesDetails = MutableLiveData<RecordedLectureData>()

    val _teacherCoursesItem = MutableLiveData<TeacherCoursesItem>()

    val _teacherSubCoursesItem = MutableLiveData<TeacherSubCoursesItem>()

    val _courseQnAItem = MutableLiveData<CourseTypeItem>()

    val _topicDownloaded = MutableLiveData<TopicItem>()

    val _adminUrl = MutableLiveData<String>()

    val _studentUrl = MutableLiveData<String>()

    val _mentorUrl = MutableLiveData<String>()

    val _accountUrl = MutableLiveData<String>()

    val _notesInfo = MutableLiveData<StickyNotesInfoItem>()

    val _mcqExamUniqueId = MutableLiveData<String>()

    val _sentenceExamUniqueId = MutableLiveData<String>()

    val _writingExamUniqueId = MutableLiveData<String>()

    val _assessmentUniqueId = MutableLiveData<String>()

    val _mcqExamDetail = MutableLiveData<McqDetailId>()

    /**
     * Grows by one entry per sendDownloadedBook call, and no method here clears or shrinks it.
     */
    val _downloadedBook = MutableLiveData<List<CourseTypeItem>>()

    val _selectedItemsList = MutableLiveData<List<MailItem>>()

    val _selectedSingleItem = MutableLiveData<MailItem>()

    val _unVotedPollQuestionSharedViewItem = MutableLiveData<UnVotedPollQuestionSharedViewItem>()

    val _liveLectureItem = MutableLiveData<VideoConferencingItem>()

    val _teacherExamItem = MutableLiveData<TeacherExamItem>()

    val _teacherExamResultItem = MutableLiveData<TeacherMcqResultItem>()

    val _sourceFragment = MutableLiveData<String>()

    val _teacherAssessmentCheckItem = MutableLiveData<TeacherAssessmentCheckItem>()

    // The get_x() form the readers call. Each field's own getter already has that JVM name, so
    // these take another one.
    @JvmName("course") fun get_course() = _course
    /**
     * Each of these returns the very LiveData object held in its field, so observing either name
     * sees the same updates.
     */
    @JvmName("assessmentUniqueId") fun get_assessmentUniqueId() = _assessmentUniqueId
    @JvmName("mcqExamUniqueId") fun get_mcqExamUniqueId() = _mcqExamUniqueId
    @JvmName("writingExamUniqueId") fun get_writingExamUniqueId() = _writingExamUniqueId
    @JvmName("selectedItemsList") fun get_selectedItemsList() = _selectedItemsList
    @JvmName("selectedSingleItem") fun get_selectedSingleItem() = _selectedSingleItem
    @JvmName("teacherExamItem") fun get_teacherExamItem() = _teacherExamItem
    @JvmName("teacherExamResultItem") fun get_teacherExamResultItem() = _teacherExamResultItem
    @JvmName("teacherAssessmentCheckItem") fun get_teacherAssessmentCheckItem() = _teacherAssessmentCheckItem
    @JvmName("unVotedPollQuestionSharedViewItem") fun get_unVotedPollQuestionSharedViewItem() = _unVotedPollQuestionSharedViewItem

    fun sendAssessmentExamJson(jsonData: String) {
        _jsonData.value = jsonData
    }

    /**
     * Stores the string passed as uniqueId in _course, which get_course also returns.
     */
    fun sendCourse(uniqueId: String) {
        _course.value = uniqueId
    }

    fun sendCoursesQnAId(qnaItem: CourseTypeItem) {
        _courseQnAItem.value = qnaItem
    }

    fun sendRecordedLecturesDetails(recordedLecturesDetails: RecordedLectureData) {
        _recordedLecturesDetails.value = recordedLecturesDetails
    }

    fun sendTeacherCoursesUniqueId(teacherCoursesItem: TeacherCoursesItem) {
        _teacherCoursesItem.value = teacherCoursesItem
    }

    /**
     * The only sender that takes a nullable argument, so observers of _teacherSubCoursesItem may
     * be handed null.
     */
    fun sendTeacherSubCoursesItem(teacherSubCoursesItem: TeacherSubCoursesItem?) {
        _teacherSubCoursesItem.value = teacherSubCoursesItem
    }

    fun sendCourseDownload(topic: TopicItem) {
        _topicDownloaded.value = topic
    }

    fun sendAdminUrl(adminUrl: String) {
        _adminUrl.value = adminUrl
    }

    fun sendStudentUrl(studentUrl: String) {
        _studentUrl.value = studentUrl
    }

    fun sendMentorUrl(mentorUrl: String) {
        _mentorUrl.value = mentorUrl
    }

    fun sendAccountUrl(accountUrl: String) {
        _accountUrl.value = accountUrl
    }

    fun sendNotesDetails(notesInfo: StickyNotesInfoItem) {
        _notesInfo.value = notesInfo
    }

    /**
     * The unique-id senders for mcq, sentence, writing and assessment exams each fill their own
     * field, so setting one leaves the others holding earlier values.
     */
    fun sendMcqExam(mcqExamUniqueId: String) {
        _mcqExamUniqueId.value = mcqExamUniqueId
    }

    fun sendSentenceExam(sentenceExamUniqueId: String) {
        _sentenceExamUniqueId.value = sentenceExamUniqueId
    }

    fun sendWritingExam(writingExamUniqueId: String) {
        _writingExamUniqueId.value = writingExamUniqueId
    }

    fun sendAssessmentExam(assessmentExamUniqueId: String) {
        _assessmentUniqueId.value = assessmentExamUniqueId
    }

    fun sendMcqDetails(mcqDetailId: McqDetailId) {
        _mcqExamDetail.value = mcqDetailId
    }

    /**
     * Builds a new list from the current one plus the item instead of changing it in place, so the
     * LiveData gets a new value and notifies observers. A null value counts as empty. The first
     * call with a gives [a], a later call with b gives [a, b], and sending a again gives [a, b,
     * a], because duplicates are kept.
     */
    fun sendDownloadedBook(downloadedBook: CourseTypeItem) {
        val currentList = _downloadedBook.value ?: emptyList()
        _downloadedBook.value = currentList + downloadedBook
    }

    /**
     * Holds the caller's list reference as given, so a mutable list changed later by the caller
     * shows those changes here.
     */
    fun sendEmailItemsList(emailItemsList: List<MailItem>) {
        _selectedItemsList.value = emailItemsList
    }

    fun sendSingleItem(emailItem: MailItem) {
        _selectedSingleItem.value = emailItem
    }

    fun sendUnVotedPollQuestionId(unVotedPollQuestionSharedViewItem: UnVotedPollQuestionSharedViewItem) {
        _unVotedPollQuestionSharedViewItem.value = unVotedPollQuestionSharedViewItem
    }

    fun sendLiveLectureDetail(liveLectureItem: VideoConferencingItem) {
        _liveLectureItem.value = liveLectureItem
    }

    fun sendTeacherExamItem(teacherExamItem: TeacherExamItem) {
        _teacherExamItem.value = teacherExamItem
    }

    fun sendTeacherExamResultItem(teacherMcqResultItem: TeacherMcqResultItem) {
        _teacherExamResultItem.value = teacherMcqResultItem
    }

    /**
     * Holds whatever string the caller passes, and nothing here checks it.
     */
    fun sendSourceFragment(sourceFragment: String) {
        _sourceFragment.value = sourceFragment
    }

    fun sendTeacherAssessmentCheckItem(teacherAssessmentCheckItem: TeacherAssessmentCheckItem) {
        _teacherAssessmentCheckItem.value = teacherAssessmentCheckItem
    }
}
