package valnorio.Extra

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDialog

import com.example.valnorio.databinding.AiDialogItemBinding

import valnorio.Helper.AiItem

class AddAiItemDialog(context: Context, var addAiDialogListener: AddAiDialogListener) : AppCompatDialog(context) {
    private lateinit var binding: AiDialogItemBinding
    /**
     * Stays "Select Category" until the spinner reports a selection.
     */
    private var category: String = "Select Category"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiDialogItemBinding.inflate(layoutInflater)

        binding.aiCategorySp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The selected item's text becomes the category.
                category = adapterView?.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.aiAddBtn.setOnClickListener {
            // "Select Category" counts as no choice, so a real category, a title and a URL are all
            // required before the item is handed over.
            if (category != "Select Category" && binding.aiTitleEdt.text!!.isNotEmpty() && binding.pasteUrlEdt.text!!.isNotEmpty()) {
                val aiItem = AiItem(category, binding.aiTitleEdt.text.toString(), binding.pasteUrlEdt.text.toString())
                addAiDialogListener.onAddButtonClicked(aiItem)
                dismiss()
            } else {
                Toast.makeText(context, "Please fill all fields!", Toast.LENGTH_SHORT).show()
            }
        }

        binding.aiCancelBtn.setOnClickListener {
            cancel()
        }

        setContentView(binding.root)
    }
}
