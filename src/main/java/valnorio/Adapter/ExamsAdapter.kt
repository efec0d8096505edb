/*
 * Lists ExamItem entries with title, question count and duration, and sends taps on the start
 * control to one registered listener. onBindViewHolder fills each row from examList by position.
 * On a tap it reads the user's stored data from UserItem and passes the exam's unique_id and the
 * permissions value as a string to the listener.
 */
package valnorio.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.databinding.ItemExamBinding
import com.valrorex.valnorio.Helper.UserItem
import valnorio.Helper.ExamItem

class ExamsAdapter (
    val context: Context,
    val examList: ArrayList<ExamItem>
) : RecyclerView.Adapter<ExamsAdapter.ViewHolder>() {

    /**
     * Null until setOnClickListener is called, and start taps are ignored until then.
     */
    private var onClickListener: OnClickListener? = null

    inner class ViewHolder(val binding: ItemExamBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemExamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return examList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val binding = holder.binding
        val currentItem = examList[position]
        binding.apply {
            txtExamTitle.text = currentItem.exam_title
            txtNoOfQues.text = currentItem.questions
            // Appends a unit label to the stored duration string, so an exam_duration of "30"
            // shows as "30 Min".
            txtDurationMin.text = currentItem.exam_duration+" Min"

            txtStartExam.setOnClickListener {
                if(onClickListener != null){
                    // The user file is read on every tap rather than at bind time, so the
                    // permissions sent reflect the file's content when the tap happens.
                    val jsonObject = UserItem.getFromFile(context).json
                    val permission = jsonObject.get("permissions")
                    onClickListener!!.onClick(it, currentItem.unique_id, permission.toString())
                }
            }
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener{
        fun onClick(view: View, uniqueId: String, permission: String)
    }
}
