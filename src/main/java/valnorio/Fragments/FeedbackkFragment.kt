/*
 * Collects a feedback survey: two spinner choices, five single-choice questions, a star rating and
 * two free-text fields. Listeners attached in onCreateView copy each spinner choice, checked radio
 * button and rating into fields as the user changes them, and hide the matching error label. The
 * submit button checks the inputs in a fixed order, stops at the first missing one to mark it, and
 * usually shows a toast. Only when all checks pass are the stored answers read as text and passed
 * to submitFeedback, which shows them in a toast.
 */
package valnorio.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.valnorio.databinding.FragmentFeedbackkBinding
import com.valrorex.valnorio.Helper.UserItem
import kotlin.properties.Delegates

class FeedbackkFragment : Fragment() {

    /**
     * Backing reference for view binding, set in onCreateView; the binding getter throws if it is
     * read while this is null.
     */
    private var _binding : FragmentFeedbackkBinding? = null
    private val binding : FragmentFeedbackkBinding
        get() = _binding!!

    /**
     * Loaded from file when the view is created; the !! makes a null result from getFromFile throw
     * at that point.
     */
    private lateinit var user: UserItem

    /**
     * Spinner text last reported by the selection listeners, compared against the "Select Section"
     * literal on submit.
     */
    private lateinit var mostLike : String
    private lateinit var leastLike : String
    /**
     * Checked button for each question group, looked up by the group's checked id whenever the
     * check changes; their text is read only after submit has confirmed every group has a checked
     * id.
     */
    private lateinit var platformMeetQuesSelectedRBtn : RadioButton
    private lateinit var howEasyToFindQuesSelectedRBtn : RadioButton
    private lateinit var takeTimeQuesSelectedRBtn : RadioButton
    private lateinit var visuallyAppealQuesSelectedRBtn : RadioButton
    private lateinit var understandQuesSelectedRBtn : RadioButton
    /**
     * Delegates.notNull throws if this is read before the rating bar listener first assigns it.
     */
    private var rating : Float by Delegates.notNull()

    private val TAG = "FeedbackFragment"


    /**
     * Builds the view and wires all input listeners; nothing is submitted until the button is
     * clicked.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment returns the root itself and the container
        // adds it.
        _binding = FragmentFeedbackkBinding.inflate(layoutInflater, container, false)

        user = UserItem.getFromFile(requireContext())!!

        binding.mostLikeSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // toString on the item gives its label; if adapterView is null the safe call
                // yields null, and toString then gives "null".
                mostLike = adapterView?.getItemAtPosition(position).toString()

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                TODO("Not yet implemented")
            }

        }


        binding.leastLikeSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {

                leastLike = adapterView?.getItemAtPosition(position).toString()

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                TODO("Not yet implemented")
            }

        }



        // The button is found through the activity's view hierarchy using the group's checked id.
        binding.platformMeetQuesRg.setOnCheckedChangeListener{group, _ ->

            platformMeetQuesSelectedRBtn = requireActivity().findViewById(group.checkedRadioButtonId)

            // Hides the error label that a failed submit may have shown, once an answer is picked.
            binding.platformMeetQuesErrorTv.visibility = View.GONE
        }
        binding.howEasyToFindQueRg.setOnCheckedChangeListener { group, _ ->

            howEasyToFindQuesSelectedRBtn = requireActivity().findViewById(group.checkedRadioButtonId)

            binding.howEasyToFindQuesErrorTv.visibility = View.GONE

        }
        binding.takeTimeQuesRg.setOnCheckedChangeListener { group, _ ->

            takeTimeQuesSelectedRBtn = requireActivity().findViewById(group.checkedRadioButtonId)

            binding.takeTimeQuesErrorTv.visibility = View.GONE

        }
        binding.visuallyAppealQuesRg.setOnCheckedChangeListener { group, _ ->

            visuallyAppealQuesSelectedRBtn = requireActivity().findViewById(group.checkedRadioButtonId)

            binding.visuallyAppealQuesErrorTv.visibility = View.GONE

        }
        binding.understandQuesRg.setOnCheckedChangeListener { group, _ ->

            understandQuesSelectedRBtn = requireActivity().findViewById(group.checkedRadioButtonId)

            binding.understandQuesErrorTv.visibility = View.GONE

        }
        // Copies ratingBar.rating on every change, so the field holds the latest star value.
        binding.surveyRatingBar.setOnRatingBarChangeListener { ratingBar, _, _ ->

            rating = ratingBar.rating

            binding.ratingErrorTv.visibility = View.GONE

        }

        // Each branch handles exactly one missing input, so a click marks at most one problem. For
        // example, with both spinners set but the selection question empty, only that field gets
        // an error, and the later inputs are not checked until the next click.
        binding.submitSurveyBtn.setOnClickListener{

            // Text equal to "Select Section" counts as no choice; the error goes on the spinner's
            // selected item view, cast to TextView.
            if(mostLike == "Select Section") {
                (binding.mostLikeSp.selectedView as TextView).error = "Please select section!"
                Toast.makeText(requireContext(), "Please fill all fields!", Toast.LENGTH_SHORT).show()
            }
            else if(leastLike == "Select Section") {
                (binding.leastLikeSp.selectedView as TextView).error = "Please select section!"
                Toast.makeText(requireContext(), "Please fill all fields!", Toast.LENGTH_SHORT).show()
            }
            else if(binding.selectionQuestionEdt.text.toString() == "") {
                binding.selectionQuestionEdt.error = "Please fill this fields!"
                Toast.makeText(requireContext(), "Please fill all fields!", Toast.LENGTH_SHORT).show()
            }
            else if(binding.platformMeetQuesRg.checkedRadioButtonId == -1) {
                binding.platformMeetQuesErrorTv.visibility = View.VISIBLE
                Toast.makeText(requireContext(), "Please fill all fields!", Toast.LENGTH_SHORT).show()
            }
            else if(binding.howEasyToFindQueRg.checkedRadioButtonId == -1) {
                binding.howEasyToFindQuesErrorTv.visibility = View.VISIBLE
                Toast.makeText(requireContext(), "Please fill all fields!", Toast.LENGTH_SHORT).show()
            }
            else if(binding.takeTimeQuesRg.checkedRadioButtonId == -1) {
                binding.takeTimeQuesErrorTv.visibility = View.VISIBLE
                Toast.makeText(requireContext(), "Please fill all the fields!", Toast.LENGTH_SHORT).show()
            }
            else if(binding.visuallyAppealQuesRg.checkedRadioButtonId == -1) {
                binding.visuallyAppealQuesErrorTv.visibility = View.VISIBLE
                Toast.makeText(requireContext(), "Please fill all the fields!", Toast.LENGTH_SHORT).show()
            }
            else if(binding.understandQuesRg.checkedRadioButtonId == -1) {
                binding.understandQuesErrorTv.visibility = View.VISIBLE
                Toast.makeText(requireContext(), "Please fill all the fields!", Toast.LENGTH_SHORT).show()
            }
            else if(binding.surveyRatingBar.rating == 0f) {
                binding.ratingErrorTv.visibility = View.VISIBLE
            }
            else if(binding.otherCommentEdt.text.toString() == "") {
                binding.otherCommentEdt.error = "Please fill this fields!"
                Toast.makeText(requireContext(), "Please fill all fields!", Toast.LENGTH_SHORT).show()
            }
            else{

                // Reached only after every check passes, by which point each group has a checked
                // button and its field has been set by the listener.
                val selectionQuestionString = binding.selectionQuestionEdt.text.toString()
                val otherCommentText = binding.otherCommentEdt.text.toString()

                val mostLikeSection = mostLike
                val leastLikeSection = leastLike
                val platformMeetQuesAns = platformMeetQuesSelectedRBtn.text.toString()
                val howEasyToFind = howEasyToFindQuesSelectedRBtn.text.toString()
                val takeTime = takeTimeQuesSelectedRBtn.text.toString()
                val visuallyAppealPlatform = visuallyAppealQuesSelectedRBtn.text.toString()
                val understandAnswer = understandQuesSelectedRBtn.text.toString()


                submitFeedback(mostLikeSection,leastLikeSection,selectionQuestionString,platformMeetQuesAns,
                                howEasyToFind,takeTime,visuallyAppealPlatform,understandAnswer,rating,otherCommentText)


            }


        }

        return binding.root
    }

    /**
     * Joins all answers into one short toast; this method neither stores nor sends them.
     */
    private fun submitFeedback(mostLike: String, leastLike: String, selectionText: String, ans1: String,ans2: String,ans3: String,ans4: String,ans5: String,rating: Float,otherText: String) {

        Toast.makeText(requireContext(),"Feedback: MostLike-$mostLike \n LeastLike-$leastLike \n SelectionText-$selectionText"
                            +" \nAns1-$ans1 \n Ans2-$ans2 \n Ans3-$ans3 \n Ans4-$ans4"
                            +" \n Ans5-$ans5 \nRating-$rating \n OtherText-$otherText", Toast.LENGTH_SHORT).show()

    }

}
