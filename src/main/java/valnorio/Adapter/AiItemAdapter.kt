/*
 * Shows a list of AiItem entries in a RecyclerView, filling each row's category and description
 * from the item at that position. Tapping a row's delete icon removes the item through the
 * AiViewModel and shows an Undo snackbar that inserts the same item again. Tapping anywhere else
 * on the row goes to the AiBoxClickInterface callback. The list is a public var that is only read
 * here, so the row count and the rows follow whatever list it holds.
 */
package valnorio.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemAiBinding
import com.google.android.material.snackbar.Snackbar

import valnorio.Helper.AiItem
import valnorio.ViewModel.AiViewModel

class AiItemAdapter(var aiItemList: List<AiItem>, private val viewModel: AiViewModel, private val aiBoxClickInterface: AiBoxClickInterface): RecyclerView.Adapter<AiItemAdapter.ViewHolder>(){



    inner class ViewHolder: RecyclerView.ViewHolder{
        val binding: ItemAiBinding
        constructor(binding: ItemAiBinding): super(binding.root) {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiItemAdapter.ViewHolder {
        // Inflated with no parent, so the row root's XML layout params are not resolved against
        // the RecyclerView.
        val binding = ItemAiBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AiItemAdapter.ViewHolder, position: Int) {

        with(holder){

            with(aiItemList[position]){

                binding.aiCategoryTv.setText(this.ai_category)
                binding.aiDescriptionTv.setText(this.ai_description)
                binding.aiDeleteImg.setOnClickListener{
                    viewModel.delete(this)
                    Snackbar.make(itemView, "Deleted Successfully!", Snackbar.LENGTH_LONG
                    ).setAction("Undo") {
                        // Undo reinserts the exact object captured by this click, the one just
                        // passed to delete.
                        viewModel.insert(this)
                    }.show()
                }
                itemView.setOnClickListener {
                    aiBoxClickInterface.onAiBoxClick(this)
                }
            }
        }

    }

    override fun getItemCount(): Int {
       return aiItemList.size
    }

    interface AiBoxClickInterface{
        fun onAiBoxClick(aiItem: AiItem)
    }
}
