/*
 * Lists paid fee records, one row per PaidFeesItem, writing the batch, term, payment type and fee
 * amounts into the row's text views. A single optional OnClickListener, registered with
 * setOnClickListener, is called with the row's item when its receipt view is tapped. Until a
 * listener is set, those taps do nothing.
 */
package valnorio.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.databinding.ItemPaidFeesBinding
import valnorio.Helper.PaidFeesItem

class PaidFeeAdapter (val paidFeeList : ArrayList<PaidFeesItem>): RecyclerView.Adapter<PaidFeeAdapter.ViewHolder>() {


    /**
     * Stays null until setOnClickListener is called. The receipt click reads it at tap time, so a
     * listener set after binding still receives clicks.
     */
    private var onClickListener: OnClickListener? = null

    inner class ViewHolder (val binding: ItemPaidFeesBinding) :RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaidFeeAdapter.ViewHolder {
        /**
         * Inflated against the parent without attaching, so the row root's layout_width and
         * layout_height attributes are applied.
         */
        return ViewHolder(ItemPaidFeesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            with(paidFeeList[position]) {
                binding.batchNameTv.text =this.batchName
                binding.termTv.text = this.termName
                binding.paymentTypeTv.text = this.paymentType
                binding.totalFeesTv.text = this.totalFee
                binding.paidFeesTv.text = this.paidFee
                binding.balanceFeeTv.text = this.balanceFee
                binding.receiptTv.setOnClickListener {
                    onClickListener?.onClick(this)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return  paidFeeList.size
    }
    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }


    interface OnClickListener{
        fun onClick(item: PaidFeesItem)

    }
}
