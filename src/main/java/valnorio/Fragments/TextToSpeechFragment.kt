/*
 * Translates typed text between two user-chosen languages with an on-device ML Kit translator,
 * then shows the result in a text view. From there it can be spoken aloud with TextToSpeech or
 * saved as a DocumentItem through DocumentViewModel. Speech recognition can also fill that view
 * directly. The language code and title fields are shared state: the popup menus write them, and
 * startTranslation and the speak handler read them. Both the translator and the speech engine are
 * rebuilt on each use, and the previous instance is closed or shut down first. onCreateView must
 * build the language list, view models and progress dialog before any listener can fire.
 */
package valnorio.Fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.example.valnorio.databinding.FragmentTextToSpeechBinding
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import valnorio.Db.DocumentDatabase
import valnorio.Extra.ModelLanguage
import valnorio.Helper.DocumentItem
import valnorio.Repository.DocumentRepository
import valnorio.ViewModel.DocumentViewModel
import valnorio.ViewModel.DocumentViewModelFactory
import valnorio.ViewModel.SharedViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TextToSpeechFragment : Fragment() {

    companion object{
        /**
         * Request code passed to startActivityForResult for the speech recognizer.
         * onActivityResult ignores results with any other code.
         */
        const val REQUEST_CODE = 1001
    }

    val TAG = "TextToSpeechFragment"
    private var _binding: FragmentTextToSpeechBinding? = null
    /**
     * Non-null accessor over _binding. Reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    internal val binding get() = _binding!!

    private lateinit var model: SharedViewModel

    //Database
    private lateinit var db: DocumentDatabase
    private lateinit var documentRepository: DocumentRepository
    private lateinit var factory: DocumentViewModelFactory
    private lateinit var documentViewModel: DocumentViewModel

    /**
     * Filled by loadAvailableLanguages. Each entry's index is used as its popup menu item id, so a
     * click maps straight back to an entry.
     */
    private lateinit var languageArrayList: ArrayList<ModelLanguage>

    /**
     * Shared by both translation steps: shown at the start, its message changed between download
     * and translate, and dismissed on success or on either failure.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Replaced on every speak tap after the previous engine is shut down. onDestroyView shuts down
     * the last one.
     */
    private lateinit var toSpeech: TextToSpeech

    /**
     * The pair defaults to en to hi until the user picks from the menus. The codes feed
     * TranslatorOptions and the speech Locale, and the titles are only displayed.
     */
    private var sourceLanguageCode = "en"
    private var targetLanguageCode = "hi"
    private var sourceLanguageTitle = "English"
    private var targetLanguageTitle = "Hindi"

    /**
     * Trimmed input captured by validateData and read by startTranslation, so validateData must
     * run first.
     */
    private var sourceLanguageText = ""

    private lateinit var translatorOption: TranslatorOptions

    /**
     * Recreated for each translation so it always matches the current language pair.
     */
    private lateinit var translator: Translator

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTextToSpeechBinding.inflate(layoutInflater, container, false)

        // Scoped to the activity, so other fragments in the same activity get the same instance.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Builds the database, repository and factory chain that DocumentViewModel needs for
        // upsert.
        db = DocumentDatabase(requireContext())
        documentRepository = DocumentRepository(db)
        factory = DocumentViewModelFactory(documentRepository)
        documentViewModel =
            ViewModelProviders.of(requireActivity(), factory).get(DocumentViewModel::class.java)

        //Initialising Progress Dialog
        progressDialog = ProgressDialog(requireContext())
        progressDialog.setTitle("Please Wait!")
        progressDialog.setCanceledOnTouchOutside(false)

        documentViewModel =
            ViewModelProviders.of(this, factory).get(DocumentViewModel::class.java)

        // Must run before the language labels can be tapped, because both popup menus index into
        // languageArrayList.
        loadAvailableLanguages()

        binding.sourceLangTv.setOnClickListener {
            chooseSourceLanguage()
        }

        binding.destinationLangTv.setOnClickListener {
            chooseTargetLanguage()
        }

        binding.translateBtn.setOnClickListener {
            // Runs on the main dispatcher so validateData can touch views. The coroutine suspends
            // until the ML Kit task callbacks resume it.
            GlobalScope.launch(Dispatchers.Main) {
                // A failed step has already shown its toast; its exception ends here.
                runCatching { validateData() }
            }
        }

        binding.volumeImg.setOnClickListener {
            val userValue = binding.convertedTextTv.text.toString().trim()
            // The placeholder text, also restored after a save, means there is nothing to speak.
            if (userValue == "Converted Text will be shown here") {
                Toast.makeText(requireContext(), "No Text to Convert!", Toast.LENGTH_SHORT).show()
            } else {
                // Shuts down the old engine so only one TextToSpeech instance is held at a time.
                if (::toSpeech.isInitialized) toSpeech.shutdown()
                // Language, rate and speak are set inside the init callback because the engine is
                // not ready before it runs. Locale("hi"), for example, selects Hindi for the
                // default target.
                toSpeech = TextToSpeech(requireContext()) { status ->
                    toSpeech.language = Locale(targetLanguageCode)
                    toSpeech.setSpeechRate(1.0f)
                    toSpeech.speak(userValue, TextToSpeech.QUEUE_FLUSH, null, null)
                }
            }
        }

        binding.micImg.setOnClickListener {
            val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            speechIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // The recognizer uses the device default locale, not sourceLanguageCode.
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")

            try {
                // The recognized text returns through onActivityResult under REQUEST_CODE. If no
                // activity can handle the intent, the exception message is shown as a toast.
                startActivityForResult(speechIntent, REQUEST_CODE)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "" + e.message.toString(), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding.saveTextBtn.setOnClickListener {
            if (binding.convertedTextTv.text == "Converted Text will be shown here") {
                Toast.makeText(requireContext(), "No text to Save", Toast.LENGTH_SHORT).show()
            } else {
                val inputText = binding.convertedTextTv.text.toString().trim()
                val simpleDateFormat =
                    SimpleDateFormat("EEE, d MMM yyyy 'at' HH:mm aa", Locale.getDefault())

                val savedDate = simpleDateFormat.format(Date())
                Log.d(TAG, "Saved Date is: $savedDate")

                val document = DocumentItem(inputText, savedDate)

                Log.d(TAG, "Upsert Document: Speech" + document.title)

                // Stores the trimmed converted text with the formatted timestamp as a new
                // DocumentItem.
                documentViewModel.upsert(
                    DocumentItem(
                        inputText,
                        savedDate
                    )
                )
                Toast.makeText(requireContext(), "Saved to Document Manager", Toast.LENGTH_SHORT)
                    .show()
                // Resetting to the placeholder makes both the save and speak checks treat the view
                // as empty again.
                binding.convertedTextTv.text = "Converted Text will be shown here"
            }
        }
        return binding.root
    }

    private fun loadAvailableLanguages() {
        languageArrayList = ArrayList()

        // ML Kit returns its supported language codes. Locale(code).displayLanguage names each one
        // in the device language, for example "hi" becomes "Hindi" on an English device.
        val languageCodeList = TranslateLanguage.getAllLanguages()
        for (languageCode in languageCodeList) {
            val languageTitle = Locale(languageCode!!).displayLanguage
            Log.d(TAG, "languageCode is $languageCode")
            Log.d(TAG, "languageTitle is $languageTitle")

            val modelLanguage = ModelLanguage(languageCode, languageTitle)
            languageArrayList.add(modelLanguage)
        }
    }

    private fun chooseSourceLanguage() {
        val popupMenu = PopupMenu(requireContext(), binding.sourceLangTv)
        // Item id and order both equal the list index i, so the click listener reads the position
        // back from itemId.
        for (i in languageArrayList.indices) {
            popupMenu.menu.add(Menu.NONE, i, i, languageArrayList[i].languageTitle)
        }

        popupMenu.show()
        popupMenu.setOnMenuItemClickListener { item ->
            val position = item.itemId
            sourceLanguageCode = languageArrayList[position].languageCode
            sourceLanguageTitle = languageArrayList[position].languageTitle

            binding.sourceLangTv.text = sourceLanguageTitle
            // The input hint follows the chosen source language, for example "Enter French".
            binding.textToSpeechEdt.hint = "Enter $sourceLanguageTitle"
            false
        }
    }

    private fun chooseTargetLanguage() {
        val popupMenu = PopupMenu(requireContext(), binding.destinationLangTv)
        for (i in languageArrayList.indices) {
            popupMenu.menu.add(Menu.NONE, i, i, languageArrayList[i].languageTitle)
        }

        popupMenu.show()
        popupMenu.setOnMenuItemClickListener { item ->
            val position = item.itemId
            // The target code also sets the speech Locale used by the speak button.
            targetLanguageCode = languageArrayList[position].languageCode
            targetLanguageTitle = languageArrayList[position].languageTitle

            binding.destinationLangTv.text = targetLanguageTitle
            false
        }
    }

    /**
     * On empty input it sets an error on the field and returns without translating. Otherwise it
     * suspends until startTranslation resumes.
     */
    internal suspend fun validateData() {

        sourceLanguageText = binding.textToSpeechEdt.text.toString().trim()

        if (sourceLanguageText.isEmpty()) {
            binding.textToSpeechEdt.error = "Enter text to translate!"
        } else {
            startTranslation()
        }
    }

    /**
     * Bridges the ML Kit task callbacks into a suspend call. Each path resumes exactly once:
     * success with Unit, or a download or translate failure with its exception after a toast.
     */
    private suspend fun startTranslation() = suspendCoroutine<Unit> { continuation ->
        progressDialog.setMessage("Processing Language Model...")
        progressDialog.show()

        // Built from the current code fields, so a menu choice made before tapping translate takes
        // effect here.
        translatorOption = TranslatorOptions.Builder()
            .setSourceLanguage(sourceLanguageCode)
            .setTargetLanguage(targetLanguageCode)
            .build()
        // Releases the previous translator before a client for the new pair replaces it.
        if (::translator.isInitialized) translator.close()
        translator = Translation.getClient(translatorOption)

        // The model download is allowed only under a Wi-Fi condition.
        val downloadConditions =
            DownloadConditions
                .Builder()
                .requireWifi()
                .build()
        translator.translate(sourceLanguageText)
        translator
            .downloadModelIfNeeded(downloadConditions)
            .addOnSuccessListener {
                // Reached only after the model for the pair is available on the device.
                progressDialog.setMessage("Translating Language...")

                translator
                    .translate(sourceLanguageText)
                    .addOnSuccessListener { translatedText ->
                        progressDialog.dismiss()
                        // Replacing the placeholder enables both the speak and save buttons for
                        // this text.
                        binding.convertedTextTv.text = translatedText
                        continuation.resume(Unit)

                    }.addOnFailureListener { e ->
                        progressDialog.dismiss()
                        Toast.makeText(
                            requireContext(),
                            "Failed to Translate due to ${e.message}",
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.d(TAG, "Failed to Translate due to ${e.message}")
                        continuation.resumeWithException(e)

                    }
            }
            .addOnFailureListener { e ->
                progressDialog.dismiss()
                Toast.makeText(requireContext(), "Failed due to ${e.message}", Toast.LENGTH_SHORT)
                    .show()
                Log.d(TAG, "Failed due to ${e.message}")
                continuation.resumeWithException(e)
            }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the speech recognizer result is handled. A cancelled result or missing data leaves
        // the converted text unchanged.
        if (requestCode == REQUEST_CODE){
            if (resultCode == Activity.RESULT_OK && data != null){
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Index 0 is the recognizer's top match. It is shown as-is, without translation.
                binding.convertedTextTv.text = Objects.requireNonNull(result)!![0]
            }
        }
    }

    override fun onDestroyView() {
        // Releases the speech engine when the view goes away, before the superclass tears the view
        // down.
        if (::toSpeech.isInitialized) toSpeech.shutdown()
        super.onDestroyView()
    }
}
