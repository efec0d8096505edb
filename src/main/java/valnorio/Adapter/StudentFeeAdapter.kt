/*
 * Shows one row per student fee with batch, term and amount, and reports taps on the pay view,
 * with that row's item, to a listener set through setOnClickListener.
 */
package valnorio.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemStudentFeeBinding

import valnorio.Helper.StudentFeeItem

import java.util.ArrayList

class StudentFeeAdapter(val studentFeeList: ArrayList<StudentFeeItem>):
    RecyclerView.Adapter<StudentFeeAdapter.ViewHolder>() {

    /**
     * Stays null until setOnClickListener is called; pay taps before then do nothing.
     */
    private var onClickListener: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStudentFeeBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        val items = studentFeeList[position]
        binding.batchNameTv.text = items.batchName
        binding.termTv.text = items.termName
        // fees is shown as given, with no currency or number formatting here.
        binding.feesTv.text = items.fees


        binding.payTv.setOnClickListener {
            // The item is captured at bind time, so the callback gets the row's item as of its
            // last bind.
            onClickListener?.onClick(items)
        }

    }

    override fun getItemCount(): Int {
        return  studentFeeList.size
    }

    inner class ViewHolder(val binding: ItemStudentFeeBinding): RecyclerView.ViewHolder(binding.root)

    interface OnClickListener{
        fun onClick(item: StudentFeeItem)
    }

    fun setOnClickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }

}
