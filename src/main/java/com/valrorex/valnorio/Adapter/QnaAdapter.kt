/*
 * Binds question-and-answer rows into a RecyclerView from a caller-owned list of QnaItem, one row
 * per entry. Each bind reads the current user's permissions from UserItem's stored file. It uses
 * them to show or hide the add-answer action, rewrites the posted timestamp into a date and
 * 12-hour time, and loads the poster's avatar through Glide. Taps go to a single OnClickListener
 * that the caller registers; until one is set, taps do nothing.
 */
package com.valrorex.valnorio.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.valnorio.databinding.ItemQnaBinding
import com.valrorex.valnorio.Helper.QnaItem
import com.valrorex.valnorio.Helper.UserItem

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * The list is read only by position and size, and nothing here calls a notify method, so a caller
 * that changes it must notify the adapter itself.
 */
class QnaAdapter(val context: Context, val qnaList: ArrayList<QnaItem>) :
    RecyclerView.Adapter<QnaAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemQnaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQnaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val qnaItem = qnaList[position]

        // Read again on every bind, so rebound rows reflect the stored permissions at that moment;
        // any failure, such as an unreadable file or a missing key, yields an empty string, which
        // hides the add-answer action.
        val permission = try {
            // Get the user's current permissions from the UserItem object
            val jsonObject = UserItem.getFromFile(context).json
            // Lowercased so that "Mentor" or "MENTOR" still match the "mentor" check below.
            jsonObject.getString("permissions").lowercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }


        binding.qnaUsername.text = qnaItem.qnaUsername
        binding.qnaEmail.text = qnaItem.email
        binding.qnaUserType.text = qnaItem.permissions
        binding.qnaQuestion.text = qnaItem.questionTitle
        binding.qnaDescription.text = qnaItem.questionDetail
        // The raw value is shown first and stays in place if formatDateAndTime cannot parse it.
        binding.qnaDate.text = qnaItem.addedOnDate

        val date = qnaItem.addedOnDate
        formatDateAndTime(date, binding.qnaDate)

        // Glide loads only a non-empty URL; otherwise qnaImg is cleared so a recycled row shows
        // no earlier image.
        if (qnaItem.profileImage.isNotEmpty()) {
            Glide.with(context).load(qnaItem.profileImage)
                .apply(RequestOptions().transform(
                    CenterCrop(),CircleCrop())) // transform the image to be displayed in a circular layout
                .into(binding.qnaImg)
        } else {
            Glide.with(context).clear(binding.qnaImg)
            binding.qnaImg.setImageDrawable(null)
        }

        // Visibility is set in both branches because a recycled holder otherwise keeps the state
        // of an earlier row.
        if (permission == "mentor") {
            binding.addAnswerTv.visibility = View.VISIBLE
        } else {
            binding.addAnswerTv.visibility = View.GONE
        }

        binding.qnaCard.setOnClickListener {
            onClickListener?.onClick(qnaItem)
        }

        binding.addAnswerTv.setOnClickListener {
            // The add-answer listener is reached only for a mentor, and only once a listener has
            // been set.
            if (permission == "mentor") {
                onClickListener?.onAddAnswerClick(qnaItem)
            }
        }
    }

    /**
     * Rewrites a "yyyy-MM-dd HH:mm:ss" string as "yyyy/MM/dd", two spaces, then "hh:mm a"; for
     * example, a time of 14:07:00 becomes "02:07 PM". If parsing fails, the stack trace is printed
     * and textView keeps the text it already had.
     */
    private fun formatDateAndTime(dateTimeString: String, textView: AppCompatTextView) {
        try {
            // Input format
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // Output format for date
            val outputDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            // Output format for time
            val outputTimeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

            // Parse the date string
            val date = inputFormat.parse(dateTimeString)

            // Format the date and time
            val formattedDate = outputDateFormat.format(date)
            val formattedTime = outputTimeFormat.format(date)

            // Combine date and time
            val dateTimeFormatted = "$formattedDate  $formattedTime"

            // Set the formatted date and time to the TextView
            textView.text = dateTimeFormatted
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return qnaList.size
    }

    /**
     * Null until setOnClickListener is called; both row handlers use safe calls, so earlier taps
     * are dropped.
     */
    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onClick(qnaItem: QnaItem)

        fun onAddAnswerClick(qnaItem: QnaItem)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
