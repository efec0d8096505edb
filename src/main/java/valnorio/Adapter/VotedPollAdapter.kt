/*
 * Shows each poll the user has voted on as a card with its question, author name, start date and
 * author picture. Taps are reported through OnClickListener with the poll's id and question text.
 * The adapter only reads items by position and never changes the list.
 */
package valnorio.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.valnorio.databinding.ItemVotedPollBinding
import valnorio.Helper.UnVotedPollItem

class VotedPollAdapter(private val votedPollList: List<UnVotedPollItem>) :
    RecyclerView.Adapter<VotedPollAdapter.ViewHolder>() {
    private var onClickListener: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVotedPollBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val votedPollItem = votedPollList[position]
        val binding = holder.binding
        binding.votedPollQuestionTv.text = votedPollItem.question
        binding.votedPollUserNameTv.text = votedPollItem.username
        binding.votedPollDate.text = votedPollItem.startDate
        // Glide is scoped to the image view and loads profileImage into it; calling into again on
        // a reused view replaces the earlier request for that view.
        Glide.with(binding.votedPollImg).load(votedPollItem.profileImage)
            .into(binding.votedPollImg)
        binding.votedPollCard.setOnClickListener {
            // This throws if no listener was set, and it passes only the id and question text
            // rather than the whole item.
            onClickListener!!.onClick(
                votedPollItem.questionId,
                votedPollItem.question
            )
        }
    }

    override fun getItemCount(): Int {
        return votedPollList.size
    }

    inner class ViewHolder(val binding: ItemVotedPollBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onClick(questionId: Int, question: String)
    }
}
