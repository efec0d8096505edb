/*
 * Checks two screens. The notice card shows a news tab, listed newest first, and an announcements
 * tab. The world news card shows feed groups, each with a nested list of headlines. Tapping a
 * headline starts a VIEW intent for its link. Tapping the group header folds its headlines away.
 */
package jobs.info

import android.content.Intent
import android.view.View
import com.example.valnorio.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NoticesAndNewsTest : InfoTest() {

    @Test
    fun noticeTabsListTheSchoolsNewsAndAnnouncements() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardNotice)

        // Newest first: the app shows the server's order reversed.
        val news = list(dashboard, R.id.newsRV, 3)
        assertEquals(listOf("Football team wins the cup", "New reading room", "Science fair entries open"),
            texts(news, R.id.txtTitle))
        // Index 1 is the second item in the shown order, that is, after the reversal.
        assertEquals("The reading room next to the library now opens from eight in the morning.",
            texts(news, R.id.txtDescription)[1])

        // Selecting tab 1 brings up the announcements, whose list is then awaited on its own
        // recycler view.
        dashboard.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val announcements = list(dashboard, R.id.announcementRV, 2)
        assertEquals(listOf("Holiday on Friday", "Parent meeting"), texts(announcements, R.id.txtTitle))
        // The announcements are also listed newest first.
        assertEquals(listOf("2025-03-20", "2025-03-14"), texts(announcements, R.id.txtDateTime))
    }

    @Test
    fun worldNewsListsTheFeedsHeadlinesAndOpensOne() {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardNews)

        val groups = list(dashboard, R.id.newsFeedRV)
        assertEquals(listOf("Top World News"), texts(groups, R.id.newsFeedTitle))
        // The nested list is searched under the group row's view, since the View overload of list
        // scopes findViewById to that root.
        val headlines = list(row(groups, 0), R.id.childItemNewsFeedRv, 3)
        assertEquals(listOf("Coastal towns prepare for the spring tides", "New railway links two mountain valleys",
            "Students plant ten thousand trees in a week"), texts(headlines, R.id.nestedNewsTv))

        row(headlines, 1).findViewById<View>(R.id.cardNestedNewsFeedItem).performClick()
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The headline opens its own article link.
        assertEquals("https://www.example.com/news/world/mountain-railway", opened.dataString)

        // Tapping the group folds its headlines away.
        row(groups, 0).findViewById<View>(R.id.newsFeedLinearLayout).performClick()
        idle()
        // The row is fetched again after idle, since rebinding may have replaced its view.
        assertEquals(View.GONE, row(groups, 0).findViewById<View>(R.id.childItemNewsFeedRv).visibility)
    }
}
