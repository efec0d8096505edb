/*
 * Lists polls the user has not voted on, each with the poster's profile image, name, question and
 * start date, and forwards a tap on the question area to a listener as the poll's id and question
 * text.
 */
package valnorio.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.valnorio.databinding.ItemUnVotedPollBinding

import valnorio.Helper.UnVotedPollItem

class UnVotedPollAdapter(private val unVotedPollList: List<UnVotedPollItem>) :
    RecyclerView.Adapter<UnVotedPollAdapter.ViewHolder>() {

    /**
     * Must be set through setOnClickListener before any row is tapped, since the click handler
     * dereferences it with !! and would throw otherwise.
     */
    private var onClickListener: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUnVotedPollBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        val items = unVotedPollList[position]

        Glide.with(binding.unVotedPollImg).load(items.profileImage).into(binding.unVotedPollImg)
        binding.unVotedPollTv.text = items.question
        binding.unVotedPollUserName.text = items.username
        binding.unVotedPollDate.text = items.startDate

        binding.unVotedPollQuestionLayout.setOnClickListener {
            onClickListener!!.onClick(items.questionId, items.question)
            // After the callback, the row at its current adapter position is rebound from the same
            // list entry.
            notifyItemChanged(holder.absoluteAdapterPosition)
        }

    }

    override fun getItemCount(): Int {
        return unVotedPollList.size
    }

    inner class ViewHolder(val binding: ItemUnVotedPollBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnClickListener{
        fun onClick(questionId: Int, question: String)
    }

    fun setOnClickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }

}
