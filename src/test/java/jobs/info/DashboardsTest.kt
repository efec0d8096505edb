/*
 * Taps the three dashboard cards in turn and checks that the web view loads the URL the shared
 * view model holds for the tapped card. After each later card, it also checks that the previous
 * card's URL has been cleared from the model.
 */
package jobs.info

import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import valnorio.ViewModel.SharedViewModel

class DashboardsTest : InfoTest() {

    @Test
    fun theLastTappedCardsDashboardIsLoaded() {
        val dashboard = logInStudent()
        // The model is taken with the activity as its owner, so the test reads the activity-scoped
        // instance.
        val model = ViewModelProvider(dashboard).get(SharedViewModel::class.java)
        click(dashboard, R.id.cardDashboards)

        click(dashboard, R.id.cardStudent)
        assertEquals(R.id.loadDashboardssFragment, destination(dashboard))
        assertEquals(model._studentUrl.value,
            shadowOf(dashboard.findViewById<WebView>(R.id.dashboardWB)).lastLoadedUrl)

        // Back on the cards, the next card's page is the only one left to load.
        dashboard.onBackPressed()
        // idle lets the back navigation finish so the cards are on screen before the next click.
        idle()
        click(dashboard, R.id.cardClassAdmin)
        // The first card's URL is now null, so the admin URL is the only one the web view can have
        // loaded.
        assertNull(model._studentUrl.value)
        assertEquals(model._adminUrl.value,
            shadowOf(dashboard.findViewById<WebView>(R.id.dashboardWB)).lastLoadedUrl)

        dashboard.onBackPressed()
        idle()
        click(dashboard, R.id.cardMentor)
        assertNull(model._adminUrl.value)
        assertEquals(model._mentorUrl.value,
            shadowOf(dashboard.findViewById<WebView>(R.id.dashboardWB)).lastLoadedUrl)
    }
}
