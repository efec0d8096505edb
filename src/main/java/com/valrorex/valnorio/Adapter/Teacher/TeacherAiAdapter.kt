/*
 * Lists TeacherAiItem entries by category and description, and forwards card taps and delete-icon
 * taps to one OnClickListener that the caller registers. The list is a var, so a caller can
 * replace it, but must then notify the adapter, since nothing here does.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemAiBinding

import valnorio.Helper.TeacherAiItem

class TeacherAiAdapter(var teacherAiItemList: List<TeacherAiItem>) :
    RecyclerView.Adapter<TeacherAiAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemAiBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAiBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val ai = teacherAiItemList[position]

        binding.aiCategoryTv.text = ai.ai_category
        binding.aiDescriptionTv.text = ai.ai_description

        binding.aiItemCard.setOnClickListener {
            onclickListener?.onAiItemClick(ai)
        }

        binding.aiDeleteImg.setOnClickListener {
            // The tapped delete icon's view is passed along with the item; when no listener is
            // set, taps on either the card or the icon are ignored.
            onclickListener?.onDeleteClick(ai, it)
        }
    }

    override fun getItemCount(): Int {
        return teacherAiItemList.size
    }


    private var onclickListener : OnClickListener?=null
    interface OnClickListener{
        fun onDeleteClick(teacherAiItem : TeacherAiItem, view: View)
        fun onAiItemClick(teacherAiItem : TeacherAiItem)
    }
    fun setOnClickListener(onClickListener: OnClickListener){
        this.onclickListener = onClickListener
    }
}
