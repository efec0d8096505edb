/*
 * Shows a list of mail recipients, each row with a name, an email address, a checkbox and a send
 * button. Checked rows are tracked by adapter position in selectedItems. Each checkbox tap rebinds
 * that row and tells the owning MailingSystemFragment whether its send-all button should be
 * enabled. The per-row send button passes the tap to a listener that callers register through
 * setOnClickListener.
 */
package valnorio.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemMailBinding

import valnorio.Fragments.MailingSystemFragment
import valnorio.Helper.MailItem

class MailAdapter(var emailList:ArrayList<MailItem>,val mailingSystemFragment: MailingSystemFragment):RecyclerView.Adapter<MailAdapter.ViewHolder>(){
    private var onClickListener:OnClickListener?=null
    interface OnClickListener{
        fun onClick(view:View,singleItem:MailItem)
    }
    /**
     * Adapter positions of checked rows; a row's checkbox is drawn checked on its next bind
     * exactly when its position is in this set.
     */
    val selectedItems = HashSet<Int>()
    inner class ViewHolder(val binding:ItemMailBinding):RecyclerView.ViewHolder(binding.root){

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMailBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val singleItem= emailList[position]

            holder.binding.apply {
                emailUserNameTv.text=singleItem.userName
                emailEmailIdTv.text=singleItem.userEmail
                emailCB.isChecked = selectedItems.contains(position)
                emailCB.setOnClickListener {
                    if (selectedItems.contains(position)) {
                        selectedItems.remove(position)
                    } else {
                        selectedItems.add(position)
                    }
                    // Rebinding the row redraws the checkbox from the set, so the view and the set
                    // stay in agreement.
                    notifyItemChanged(position)
                    checkSendAllButtonStatus()

                }
                emailSendBtn.setOnClickListener {
                    // With no listener registered, the tap does nothing.
                    onClickListener?.onClick(it, singleItem)
                }
            }
        }




    private fun checkSendAllButtonStatus() {
        // At least one checked row enables the button: one checked row gives true, none gives
        // false.
        val isButtonEnabled = selectedItems.isNotEmpty()
        mailingSystemFragment.setSendAllButtonEnabled(isButtonEnabled)
    }
    fun uncheckAllItems() {
        selectedItems.clear()
        // Every row is rebound, so all checkboxes redraw from the now empty set as unchecked.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return emailList.size
    }
    fun setOnClickListener(onClickListener:OnClickListener){
        this.onClickListener=onClickListener

    }

}
