/*
 * Covers polls. A student opens an unvoted poll, and submitting with no choice sends nothing.
 * Choosing an option stores a vote in Server.state, and the poll then moves to the voted tab. A
 * voted poll's dialog shows each answer's share of all votes and the total. A student with every
 * poll voted sees the no-data notice and a toast. Both dialogs are found through dialogView under
 * one tag.
 */
package jobs.info

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apptest.Server
import com.example.valnorio.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PollsTest : InfoTest() {

    /**
     * Both the unvoted and voted poll dialogs are shown under this tag.
     */
    private val dialogTag = "customUnVotedPollDialogFragment"

    @Test
    fun aVoteIsStoredAndThePollMovesToVoted() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardSurvey)

        // The default count of one row is enough here, since one unvoted poll is expected.
        val open = list(dashboard, R.id.unVotedPollsRV)
        assertEquals(listOf("Which day suits the sports day best?"), texts(open, R.id.unVotedPollTv))
        assertEquals(listOf("Daniel Brooks"), texts(open, R.id.unVotedPollUserName))
        row(open, 0).findViewById<View>(R.id.unVotedPollQuestionLayout).performClick()

        val dialog = dialogView(dashboard, dialogTag)
        val options = dialog.findViewById<RadioGroup>(R.id.unVotedPollOptionRG)
        // The options are added as radio buttons after the dialog shows, so the test waits until
        // there are three.
        waitUntil { options.childCount == 3 }
        assertEquals(listOf("Monday", "Wednesday", "Friday"),
            (0 until 3).map { (options.getChildAt(it) as RadioButton).text.toString() })
        (0 until 3).forEach { assertShown(options.getChildAt(it)) }
        assertShown(dialog.findViewById(R.id.unVotedOptionSubmitTv))

        // No answer chosen: nothing is sent.
        dialog.findViewById<View>(R.id.unVotedOptionSubmitTv).performClick()
        assertEquals("Please select answer!", toast())
        // No stored vote exists for user 1 on question 1, so the empty submit sent nothing.
        assertEquals(0, Server.state("poll_votes").count { it.asJsonObject["user_id"].asString == "1" && it.asJsonObject["question_id"].asString == "1" })

        // The button is found by view id 12, and the stored ans_id checked below is also "12", so
        // the options carry their answer ids as view ids.
        dialog.findViewById<RadioButton>(12).performClick()
        dialog.findViewById<View>(R.id.unVotedOptionSubmitTv).performClick()
        // The vote is sent asynchronously, so the test waits for the success toast before reading
        // the store.
        waitUntil { toast() == "Submitted Successfully!" }
        assertTrue(Server.state("poll_votes").any {
            val vote = it.asJsonObject
            vote["user_id"].asString == "1" && vote["question_id"].asString == "1" && vote["ans_id"].asString == "12"
        })

        dashboard.findViewById<TabLayout>(R.id.voteTabs).getTabAt(1)!!.select()
        // Two voted polls: the one just answered first, then the one voted earlier.
        val voted = list(dashboard, R.id.votedPollRv, 2)
        assertEquals(listOf("Which day suits the sports day best?", "Which club should open next term?"),
            texts(voted, R.id.votedPollQuestionTv))
    }

    @Test
    fun aVotedPollShowsEachAnswersShareOfAllVotes() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardSurvey)
        dashboard.findViewById<TabLayout>(R.id.voteTabs).getTabAt(1)!!.select()

        val voted = list(dashboard, R.id.votedPollRv)
        assertEquals(listOf("Which club should open next term?"), texts(voted, R.id.votedPollQuestionTv))
        row(voted, 0).findViewById<View>(R.id.votedPollCard).performClick()

        val dialog = dialogView(dashboard, dialogTag)
        val answers = list(dialog, R.id.customVotedPollAnswerRv, 3)
        assertEquals(listOf("Chess club", "Drama club", "Robotics club"), texts(answers, R.id.votedPollAnswerTv))
        // Each percentage is that answer's share of the 4 total votes, for example 2 of 4 gives 50
        // % and 1 of 4 gives 25 %.
        assertEquals(listOf("50 %", "25 %", "25 %"), texts(answers, R.id.customVotedPollPercentageTv))
        (0 until 3).map { row(answers, it) }.forEach {
            assertShown(it.findViewById(R.id.votedPollAnswerTv))
            assertShown(it.findViewById(R.id.customVotedPollPercentageTv))
        }
        assertEquals("Total Votes: 4", dialog.findViewById<TextView>(R.id.cutomVotedPollTotalCountTv).text.toString())
    }

    @Test
    fun withEveryPollVotedTheUnVotedTabShowsNoData() {
        val dashboard = logIn("chloe.adams@school.example", "chloe123")
        click(dashboard, R.id.cardSurvey)

        // With nothing left to vote on, the notice shows, the list is gone and a toast says so.
        waitUntil { dashboard.findViewById<View>(R.id.noDataTv).visibility == View.VISIBLE }
        assertEquals(View.GONE, dashboard.findViewById<RecyclerView>(R.id.unVotedPollsRV).visibility)
        assertEquals("No UnVoted Poll now!", toast())
    }
}
