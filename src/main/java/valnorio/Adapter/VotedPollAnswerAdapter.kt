/*
 * Lists the answers of a voted poll. Each answer shows its share of the total votes as a
 * whole-number percentage, both as text and in a progress bar.
 */
package valnorio.Adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.databinding.ItemVotedPollAnswerBinding
import valnorio.Helper.VotedPollAnswerItem

class VotedPollAnswerAdapter(private val answerList: List<VotedPollAnswerItem>) :
    RecyclerView.Adapter<VotedPollAnswerAdapter.ViewHolder>() {
    private val TAG = "VotedPollAnswerAdapter"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVotedPollAnswerBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return answerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val votedPollAnswerItem = answerList[position]
        binding.votedPollAnswerTv.text = votedPollAnswerItem.answer
        Log.d(TAG, "Current Item Total count: " + votedPollAnswerItem.totalCount)
        // Integer math truncates, so a count of 3 out of a totalCount of 8 gives 300 / 8 = 37.
        // totalCount must be non-zero, because Int division by zero throws ArithmeticException.
        val percentage = (votedPollAnswerItem.count * 100) / votedPollAnswerItem.totalCount
        binding.customVotedPollPercentageTv.text = "$percentage %"
        // The text and the bar get the same computed value, so they always agree.
        binding.customVotedPollPB.progress = percentage
    }

    inner class ViewHolder(val binding: ItemVotedPollAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
