/*
 * Tests the text-to-speech screen reached through the tools hub. The mic starts the speech
 * recognizer for a result; the test hands back two matches and checks the first is shown. The
 * volume button creates a TextToSpeech; the test fires its init listener and checks what was
 * spoken and in which language. Saving moves the text to the document manager and resets the
 * placeholder. Translating uses a language picked from a popup menu; the Translation client shown
 * returns its input unchanged, so the result equals the entered text.
 */
package jobs.tools

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apptest.AppTest
import com.example.valnorio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import valnorio.Kotlin.DashboardActivity
import java.util.Locale

class TranslateSpeakTest : AppTest() {

    /**
     * The converted text shows this while it is empty; saving resets it to this, and the translate
     * test waits until it changes.
     */
    private val placeholder = "Converted Text will be shown here"

    private fun openTextToSpeech(): DashboardActivity {
        val dashboard = logInStudent()
        click(dashboard, R.id.cardTools)
        click(dashboard, R.id.cardTextToSpeech)
        return dashboard
    }

    @Test
    fun dictateSpeakAndSaveAsDocument() {
        val dashboard = openTextToSpeech()
        val converted = dashboard.findViewById<TextView>(R.id.convertedTextTv)

        // The mic asks the speech recognizer; its best match lands in the converted text.
        click(dashboard, R.id.micImg)
        val speech = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        shadowOf(dashboard).receiveResult(speech.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("the library opens at nine", "the library opens at night")))
        idle()
        assertEquals("the library opens at nine", converted.text.toString())

        click(dashboard, R.id.volumeImg)
        // The engine reports that it is ready.
        val speaker = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The spoken text is checked right after this call, so speaking is expected once init
        // reports success.
        shadowOf(speaker).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("the library opens at nine", shadowOf(speaker).lastSpokenText)
        // The engine's language is set to the "hi" locale, whatever language was spoken.
        assertEquals(Locale("hi"), shadowOf(speaker).currentLanguage)

        click(dashboard, R.id.saveTextBtn)
        assertEquals("Saved to Document Manager", ShadowToast.getTextOfLatestToast())
        assertEquals(placeholder, converted.text.toString())

        navController(dashboard).popBackStack()
        idle()
        click(dashboard, R.id.cardDocumentManager)
        val documents = dashboard.findViewById<RecyclerView>(R.id.documentRV)
        waitUntil { "the library opens at nine" in documents.texts(R.id.docSpeechTV) }
    }

    @Test
    fun translateShowsTheResultInTheConvertedText() {
        val dashboard = openTextToSpeech()
        click(dashboard, R.id.sourceLangTv)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // first throws NoSuchElementException if the menu has no "French" item.
        val french = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == "French" }
        // Calls the menu's click listener directly, as a tap on the item would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(french)
        assertEquals("French", dashboard.findViewById<TextView>(R.id.sourceLangTv).text.toString())
        assertEquals("Enter French", dashboard.findViewById<EditText>(R.id.textToSpeechEdt).hint.toString())

        // The stand-in has no model: it gives the text back as given.
        dashboard.findViewById<EditText>(R.id.textToSpeechEdt).setText("la bibliotheque ouvre a neuf heures")
        click(dashboard, R.id.translateBtn)
        val converted = dashboard.findViewById<TextView>(R.id.convertedTextTv)
        // Translation finishes through a Task, so the test waits for the converted text to leave
        // the placeholder.
        waitUntil { converted.text.toString() != placeholder }
        assertEquals("la bibliotheque ouvre a neuf heures", converted.text.toString())
        // The progress dialog shown while translating must be dismissed once the result arrives.
        assertFalse((ShadowDialog.getLatestDialog() as ProgressDialog).isShowing)
        assertFalse(ShadowToast.getTextOfLatestToast().startsWith("Failed"))
    }

    @Test
    fun nothingToTranslateSpeakOrSave() {
        val dashboard = openTextToSpeech()
        click(dashboard, R.id.translateBtn)
        assertEquals("Enter text to translate!", dashboard.findViewById<EditText>(R.id.textToSpeechEdt).error.toString())
        // Empty input is refused before any progress dialog is created.
        assertNull(ShadowDialog.getLatestDialog())

        click(dashboard, R.id.volumeImg)
        assertEquals("No Text to Convert!", ShadowToast.getTextOfLatestToast())
        click(dashboard, R.id.saveTextBtn)
        assertEquals("No text to Save", ShadowToast.getTextOfLatestToast())
        // No TextToSpeech is created when there is nothing to speak.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance())
    }
}
