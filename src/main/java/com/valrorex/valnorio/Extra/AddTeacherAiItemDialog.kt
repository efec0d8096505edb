/*
 * Dialog that collects a category from a spinner, plus a title and a URL, and hands them as a
 * TeacherAiItem to the listener given by its creator. The spinner callback stores the chosen
 * category, the add button validates and forwards the item, and the cancel button closes the
 * dialog without calling back.
 */
package com.valrorex.valnorio.Extra

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog

import com.example.valnorio.databinding.AiDialogItemBinding

import valnorio.Extra.AddAiDialogListener
import valnorio.Helper.TeacherAiItem

class AddTeacherAiItemDialog (context: Context,var addAiDialogListener: AddAiDialogListener): AppCompatDialog(context){
    private lateinit var binding: AiDialogItemBinding
    private lateinit var category: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= AiDialogItemBinding.inflate(layoutInflater)

        binding.aiCategorySp.onItemSelectedListener= object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                category= adapterView?.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        binding.aiAddBtn.setOnClickListener{

            // Requires a category other than the placeholder text and a non-empty title and URL;
            // otherwise a toast asks for all fields and the dialog stays open.
            if(category!= "Select Category" && binding.aiTitleEdt.text!!.isNotEmpty() && binding.pasteUrlEdt.text!!.isNotEmpty()){
                val teacherAiItem= TeacherAiItem(category,
                    binding.aiTitleEdt.text.toString(),binding.pasteUrlEdt.text.toString())
                // The listener runs before dismiss, so it receives the item while the dialog is
                // still showing.
                addAiDialogListener.onTeacherAddButtonClicked(teacherAiItem)
                dismiss()
            }else{
                Toast.makeText(context,"Please fill all fields!",Toast.LENGTH_SHORT).show()
            }
        }

        binding.aiCancelBtn.setOnClickListener{
            cancel()
        }

        setContentView(binding.root)
    }

}
