/*
 * Shows each QnaAnswerItem as a row, copying its answer, author name, permission label and
 * added-on value unchanged into the item binding. There is no click handling. The list is read
 * only by position and size, so a caller that changes it must notify the adapter.
 */
package com.valrorex.valnorio.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemQnaAnswerBinding
import com.valrorex.valnorio.Helper.QnaAnswerItem

import java.util.ArrayList

class QnaAnswerAdapter(val qnaAnswerList: ArrayList<QnaAnswerItem>) : RecyclerView.Adapter<QnaAnswerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemQnaAnswerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflated against the parent without attaching, so the item root's XML layout
         * params are kept.
         */
        val binding = ItemQnaAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val qnaAnswer = qnaAnswerList[position]

        binding.qnaAnswerTv.text = qnaAnswer.answer
        binding.qnaAnswerUsername.text = qnaAnswer.username
        binding.qnaAnswerPermission.text = qnaAnswer.permissions
        // addedOn is shown as stored, with no date formatting applied.
        binding.qnaAnswerDate.text = qnaAnswer.addedOn
    }

    override fun getItemCount(): Int {
        return qnaAnswerList.size
    }
}
