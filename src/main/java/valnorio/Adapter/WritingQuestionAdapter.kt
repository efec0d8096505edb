/*
 * Shows each writing-exam question with its sub-questions in a paged view that the user moves
 * through only with the Previous and Next buttons, saving each sub-question's answer as it is
 * left. Leaving a page with Next, or pressing Submit on the last page, hands that sub-question to
 * the AnswerSaveListener and also posts it to the server through one lazily created Volley queue.
 * Each bind replaces the holder's pager adapter and page listener, and the initial button state is
 * set by calling the listener for page 0.
 */
package valnorio.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.example.valnorio.databinding.ItemWritingQuestionBinding
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Helper.WritingQuestionItem
import valnorio.Helper.WritingSubQuestionItem

class WritingQuestionAdapter(
    private val context: Context,
    private val questions: ArrayList<WritingQuestionItem>,
    private val writingUniqueId: String,
    private val answerSaveListener: AnswerSaveListener
) :
    RecyclerView.Adapter<WritingQuestionAdapter.ViewHolder>() {

    private val TAG = "WritingQuestionAdapter"
    private val modifiedSubQuestions: MutableList<List<WritingSubQuestionItem>> = ArrayList()
    /**
     * The queue is created on the first save and then shared by every holder, so all requests go
     * through a single queue.
     */
    private val sharedRequestQueue: RequestQueue by lazy { Volley.newRequestQueue(context) }
    /**
     * Holds the last sub-question saved by any holder; it is assigned just before each save, so it
     * is never read uninitialised.
     */
    private lateinit var currentQuestion: WritingSubQuestionItem

    inner class ViewHolder(val binding: ItemWritingQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private lateinit var writingQuestionPagerAdapter: WritingQuestionPagerAdapter
        /**
         * Kept so that the next bind of this recycled holder can remove the listener instead of
         * stacking another one.
         */
        private var pageChangeListener: ViewPager.OnPageChangeListener? = null

        fun bind(writingQuestionItem: WritingQuestionItem) {

            binding.writingMainQuestionTv.text = writingQuestionItem.question
            binding.writingMandatoryQuestionTv.text =
                "Mandatory Questions: " + writingQuestionItem.mandatory_question
            binding.writingTotalMarksTv.text = "Total Marks: " + writingQuestionItem.question_mark

            // Swiping stays off so that paging happens only through the buttons, which run the
            // save flow.
            binding.writingQuestionVP2.setSwipeEnabled(false)
            binding.previousBtn.setOnClickListener {
                val newItem = binding.writingQuestionVP2.currentItem - 1
                binding.writingQuestionVP2.currentItem = newItem
                // Going back hides Done and Submit; Submit reappears only when the last page is
                // selected again.
                binding.doneQuestionBtn.setVisibility(View.GONE)
                binding.submitQuestionBtn.setVisibility(View.GONE)
            }
            binding.previousBtn.setEnabled(false)

            // Set the page change listener to listen for page selection changes in the ViewPager.
            pageChangeListener?.let { binding.writingQuestionVP2.removeOnPageChangeListener(it) }
            binding.writingQuestionVP2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // Update the state of the "Next" and "Previous" buttons based on the selected page.
                    binding.nextBtn.setEnabled(position != binding.writingQuestionVP2.adapter!!.count - 1)
                    this@ViewHolder.binding.previousBtn.setEnabled(position != 0)
                    binding.submitQuestionBtn.setVisibility(if (position == binding.writingQuestionVP2.adapter!!.count - 1) View.VISIBLE else View.GONE)
                    binding.nextBtn.setVisibility(if (position == binding.writingQuestionVP2.adapter!!.count - 1) View.GONE else View.VISIBLE)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }.also { pageChangeListener = it })

            val incompleteSubQuestions: MutableList<WritingSubQuestionItem> = ArrayList<WritingSubQuestionItem>()

            binding.nextBtn.setOnClickListener {
                val position = binding.writingQuestionVP2.currentItem

                // Swipe is enabled only for this programmatic move and disabled again immediately
                // afterwards.
                binding.writingQuestionVP2.setSwipeEnabled(true)
                binding.writingQuestionVP2.setCurrentItem(position + 1, true)
                binding.writingQuestionVP2.setSwipeEnabled(false)

                // position was read before the move, so this is the page being left rather than
                // the new one; !! throws if that index has no sub-question.
                val writingSubQuestionItem = (binding.writingQuestionVP2.adapter as WritingQuestionPagerAdapter).writingSubQuestions.getOrNull(position)!!
                currentQuestion = writingSubQuestionItem
                Log.d(TAG, "Answer: " + currentQuestion.answer)
                answerSaveListener.saveAnswer(currentQuestion)
                saveAnswer(currentQuestion)
            }

            binding.submitQuestionBtn.setOnClickListener {
                val position = binding.writingQuestionVP2.currentItem

                binding.submitQuestionBtn.setVisibility(View.GONE)
                binding.doneQuestionBtn.setVisibility(View.VISIBLE)
                Toast.makeText(context, "Submitted this Question!", Toast.LENGTH_SHORT).show()

                // On the last page the current page itself is saved, because no Next press will
                // save it.
                val writingSubQuestionItem = (binding.writingQuestionVP2.adapter as WritingQuestionPagerAdapter).writingSubQuestions.getOrNull(position)!!
                currentQuestion = writingSubQuestionItem
                Log.d(TAG, "Answer: " + currentQuestion.answer)
                answerSaveListener.saveAnswer(currentQuestion)
                saveAnswer(currentQuestion)
            }

            modifiedSubQuestions.add(incompleteSubQuestions)

            // A new pager adapter is created on every bind, so a recycled holder shows this
            // question's sub-questions.
            writingQuestionPagerAdapter = WritingQuestionPagerAdapter(context, writingQuestionItem.subQuestions)
            binding.writingQuestionVP2.adapter = writingQuestionPagerAdapter
            binding.doneQuestionBtn.setVisibility(View.GONE)
            // Setting an adapter does not report a page selection, so the listener is called
            // directly to set the buttons for page 0.
            pageChangeListener?.onPageSelected(0)
        }

        /**
         * The parameter shadows the currentQuestion field, so each request keeps the sub-question
         * it was made for. One Volley queue is shared by all calls, and the reply and any error
         * are only logged.
         */
        private fun saveAnswer(currentQuestion: WritingSubQuestionItem) {
            val saveAnswerRequest: StringRequest = object : StringRequest(Method.POST,
                "https://school.example//App/Exam_Controller/add_writing_question_answer",
                Response.Listener<String> { response -> Log.d(TAG, "Save Writing response: $response") },
                Response.ErrorListener { error -> Log.d(TAG, "Save Writing response: $error") }
            ) {
                // Volley builds these fields when the request is sent; the account id is read from
                // UserItem at that time, and the answer and sub-question id come from the item
                // being saved.
                override fun getParams(): Map<String, String?> {
                    val params: MutableMap<String, String?> = HashMap<String, String?>()
                    params.put("id", writingUniqueId)
                    params.put(
                        "account_id",
                        UserItem.getFromFile(context).id.toString()
                    )
                    params.put("sub_question_answer", currentQuestion.answer)
                    params.put("question_id", currentQuestion.subQuestionId)
                    return params
                }
            }
            sharedRequestQueue.add<String?>(saveAnswerRequest)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWritingQuestionBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val writingQuestionItem = questions[position]
        holder.bind(writingQuestionItem)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    interface AnswerSaveListener {
        fun saveAnswer(subQuestionItem: WritingSubQuestionItem)
    }
}
