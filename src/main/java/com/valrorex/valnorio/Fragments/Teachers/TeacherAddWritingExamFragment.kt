/*
 * Builds a form where a teacher enters a writing exam's questions, then posts them to a server.
 * When the shared view model's exam item arrives, the observer fills in the title, adds the first
 * extra question field under the fixed question field, and sets up the submit button. Each extra
 * field, once typed into, adds another empty field below itself and joins editTextList, so the
 * form grows one field at a time. On submit, the fixed question and every listed field go into a
 * JSON array string. addWritingExam sends that string with Volley, and a success response
 * navigates away.
 */
package com.valrorex.valnorio.Fragments.Teachers

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.FragmentTeacherAddWritingExamBinding
import com.valrorex.valnorio.Helper.UserItem
import com.example.valnorio.R

import valnorio.ViewModel.SharedViewModel

import org.json.JSONArray
import org.json.JSONObject

class TeacherAddWritingExamFragment : Fragment() {

    private val TAG = "TeacherAddWritingExamFragment"
    private var _binding: FragmentTeacherAddWritingExamBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    private lateinit var model: SharedViewModel
    /**
     * Holds the extra question fields that have received text, in the order they first got it. The
     * trailing empty field joins only once it is typed into, so it is not submitted while blank.
     */
    private val editTextList: MutableList<AppCompatEditText> = mutableListOf()
    /**
     * Counts the fields created by addEditText; createNewEditText adds this count to a generated
     * id.
     */
    private var editTextCount = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTeacherAddWritingExamBinding.inflate(layoutInflater, container, false)

        // The view model is scoped to the activity, so the exam item is shared with other
        // fragments of the same activity.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        model._teacherExamItem.observe(viewLifecycleOwner) { teacherExamItem ->

            Log.d(
                TAG,
                "Exam title: ${teacherExamItem.examTitle} and Category: ${teacherExamItem.examCategory} and ID is: ${teacherExamItem.uniqueId}"
            )

            binding.teacherAddExamTitle.setText(teacherExamItem.examTitle)

            // Starts the growing list: the first extra field is anchored below the fixed question
            // field, which is always sent as element 0.
            addEditText(binding.teacherAddWritingQuestionEdt0)

            binding.teacherAddWritingAddExamBtn.setOnClickListener {
                // isEditTextFilled returns true when the field has text. The &&
                // chain stops at the first empty field, so only that one gets an error shown.
                // Extra question fields are not checked here.
                if (isEditTextFilled(binding.teacherAddWritingQuestionTitleEdt) && isEditTextFilled(
                        binding.teacherAddWritingEachQuestionMarkEdt
                    ) && isEditTextFilled(binding.teacherAddWritingMandatoryQuestionsEdt) && isEditTextFilled(
                        binding.teacherAddWritingQuestionEdt0
                    )
                ) {

                    val jsonArray = JSONArray()
                    val questionTitle = binding.teacherAddWritingQuestionTitleEdt.text.toString()
                    val eachQuestionMark = binding.teacherAddWritingEachQuestionMarkEdt.text.toString()
                    val mandatoryQuestion = binding.teacherAddWritingMandatoryQuestionsEdt.text.toString()

                    // The fixed field goes first, then the listed fields. For example, fixed "A"
                    // and typed fields "B" and "C" give ["A","B","C"]. A listed field that is
                    // cleared after typing stays in the list and adds an empty string.
                    jsonArray.put(binding.teacherAddWritingQuestionEdt0.text.toString())
                    for (editText: AppCompatEditText in editTextList) {
                        val text = editText.text?.toString()!!
                        jsonArray.put(text)
                    }

                    val jsonQuestionArrayString = jsonArray.toString()

                    Log.d(
                        TAG,
                        "Question Title: $questionTitle " +
                                "\nEach Mark: $eachQuestionMark " +
                                "\nMandatory Question: $mandatoryQuestion " +
                                "\nQues JSON Array: $jsonQuestionArrayString" +
                                "\n"
                    )

                    addWritingExam(
                        teacherExamItem.uniqueId,
                        questionTitle,
                        eachQuestionMark,
                        mandatoryQuestion,
                        jsonQuestionArrayString
                    )
                } else {
                    showToast("Please fill all fields!")
                }
            }
        }
        return binding.root
    }

    private fun addWritingExam(
        uniqueId: String,
        questionTitle: String,
        eachQuestionMark: String,
        mandatoryQuestion: String,
        jsonQuestionArrayString: String
    ) {

        // Each submission gets a fresh queue, and both listeners stop it once this single request
        // finishes.
        val queue = Volley.newRequestQueue(requireContext())

        val url = "https://lms.example/Easylearn/Exam_Controller/add_writing_question_mobile"
        val stringRequest: StringRequest =
            object : StringRequest(Request.Method.POST, url, { response ->
                queue.stop()
                val jsonObject = JSONObject(response)
                Log.d(TAG, "Teacher Writing Exam Json: $jsonObject")

                val data = jsonObject.getString("data")
                Log.d(TAG, "Teacher Writing Exam Data is: $data")

                // Only the exact string FALSE in the data field counts as failure; any other value
                // is treated as success.
                if (data == "FALSE") {
                    showToast("Something went wrong!")
                } else {
                    showToast("Submitted successfully!")
                    navigateBackToPreviousFragmentWithPopStack()
                }
            }, {
                queue.stop()
                showToast("Exam not submitted!")
                Log.d(TAG, "Response Error: ${it.message}")

            }) {
                // Volley calls this when it builds the request body and sends these entries as
                // form-encoded POST fields. account_id is read from the stored user item at that
                // moment.
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["unique_id"] = uniqueId
                    params["account_id"] = UserItem.getFromFile(requireContext()).id.toString()
                    params["question_title"] = questionTitle
                    params["question_mark"] = eachQuestionMark
                    params["mandatory_question"] = mandatoryQuestion
                    params["question"] = jsonQuestionArrayString
                    return params
                }
            }
        queue.add(stringRequest)
    }

    /**
     * Adds one new field to the layout and chains it under previousEditText, with an 8dp top gap
     * and start and end constraints to the parent for full width.
     */
    private fun addEditText(previousEditText: AppCompatEditText) {

        val newEditText = createNewEditText()
        newEditText.hint = "Enter Here"

        val layoutParams = ViewGroup.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        newEditText.layoutParams = layoutParams
        newEditText.id = View.generateViewId()

        // The view must be in the layout before ConstraintSet.clone so the set includes it.
        // applyTo then gives the layout the cloned constraints plus the three added here.
        binding.addWritingExamLayout.addView(newEditText)

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.addWritingExamLayout)

        constraintSet.connect(
            newEditText.id,
            ConstraintSet.TOP,
            previousEditText.id,
            ConstraintSet.BOTTOM,
            dpToPx(8)
        )

        constraintSet.connect(
            newEditText.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            newEditText.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )

        constraintSet.applyTo(binding.addWritingExamLayout)
        editTextCount++

        // Once this field gets text, append another empty field below it and remember this one
        newEditText.addTextChangedListener(object : TextWatcher {
            // Per-field flag, so a field adds a follower only on its first non-blank text and not
            // on every keystroke. It resets when the field goes blank, so typing into that field
            // again adds another field.
            private var isTextChanged = false

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                // Not needed in this case
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Not needed in this case
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.toString().isBlank() && !isTextChanged) {
                    isTextChanged = true
                    addEditText(newEditText)
                    // This check keeps a re-typed field from being listed twice.
                    if (!editTextList.contains(newEditText)) {
                        editTextList.add(newEditText)
                    }
                } else if (s.toString().isBlank()) {
                    isTextChanged = false
                }
            }
        })
    }

    private fun createNewEditText(): AppCompatEditText {
        val editText = AppCompatEditText(requireContext())
        // This id is overwritten: addEditText assigns a fresh generated id after this returns.
        editText.id = View.generateViewId() + editTextCount
        editText.setBackgroundResource(R.drawable.bg_white_blue_rectangle_border)
        editText.hint = "Enter Here"

        // setPadding takes raw pixels, so this is 16px on every density, unlike the 8dp gap that
        // dpToPx converts.
        val padding = 16
        editText.setPadding(padding, padding, padding, padding)

        return editText
    }

    private fun dpToPx(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        // Scales by screen density, then truncates. 8dp at density 2.0 gives 16px and at 1.5 gives
        // 12px. At 1.33 the result is 10.64, which toInt truncates to 10.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            displayMetrics
        ).toInt()
    }

    private fun navigateBackToPreviousFragmentWithPopStack() {
        // Navigates to the exam type screen, then pops the back stack up to and including this
        // screen's destination.
        findNavController().navigate(R.id.action_teacherAddWritingExamFragment_to_teacherWritingExamTypeFragment)
        findNavController().popBackStack(R.id.teacherAddWritingExamFragment, true)
    }

    private fun isEditTextFilled(editText: AppCompatEditText): Boolean {
        // Empty means zero characters, so text made only of whitespace passes here, unlike the
        // isBlank check in the field watcher.
        if (editText.text!!.isNotEmpty()) {
            return true
        } else {
            // On failure, the error is shown on the field itself rather than in a toast.
            editText.error = "Please fill the field!"
            return false
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
