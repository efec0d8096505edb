/*
 * Lists the answer options of one poll; tapping an option shows a short toast with its id and then
 * hands that id, converted to a string, to the optional listener.
 */
package valnorio.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemUnVotedOptionBinding

import valnorio.Helper.UnVotedPollOptionsItem

/**
 * context is used only to build the toast on click.
 */
class UnVotedPollOptionAdapter(
    private val unVotedPollsOptionsList: List<UnVotedPollOptionsItem>,
    private val context: Context
) :
    RecyclerView.Adapter<UnVotedPollOptionAdapter.ViewHolder>() {

    /**
     * Stays null until setOnClickListener is called; taps before then show the toast but reach no
     * listener.
     */
    private var onClickListener: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUnVotedOptionBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        val items = unVotedPollsOptionsList[position]
        binding.unVotedPollsOptionTv.text = items.ans

        binding.unVotedPollsOptionLayout.setOnClickListener {
            Toast.makeText(context, "Clicked: ${items.id}", Toast.LENGTH_SHORT).show()
            // The listener receives the id's string form, e.g. 7 arrives as "7".
            onClickListener?.onClick(items.id.toString())
        }


    }

    override fun getItemCount(): Int {
        return unVotedPollsOptionsList.size
    }

    inner class ViewHolder(val binding: ItemUnVotedOptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnClickListener{
        fun onClick(ansId: String)
    }

    fun setOnClickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }

}
