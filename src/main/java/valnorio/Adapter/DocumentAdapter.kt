/*
 * Lists DocumentItem entries by title and timestamp, with deletion and undo through
 * DocumentViewModel and a popup that shows the full title text. Tapping the delete icon calls
 * delete on the view model and shows a Snackbar whose Undo action upserts the same item back and
 * rebinds every row. Tapping a card stores that card in popupAnchor and then calls popWindow,
 * which centres a popup over the anchor's window and dims what lies behind it.
 */
package valnorio.Adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.valnorio.R
import com.example.valnorio.databinding.ItemDocumentBinding
import com.google.android.material.snackbar.Snackbar
import valnorio.Helper.DocumentItem
import valnorio.ViewModel.DocumentViewModel

class DocumentAdapter(
    val context: Context,
    var itemList: List<DocumentItem>,
    private val documentViewModel: DocumentViewModel
): RecyclerView.Adapter<DocumentAdapter.VideHolder>() {

    inner class VideHolder(val binding: ItemDocumentBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Assigned in the card's click handler just before popWindow reads it, so popWindow must be
     * called only after that assignment.
     */
    private lateinit var popupAnchor: View


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideHolder {
        val binding = ItemDocumentBinding.inflate(LayoutInflater.from(context), parent, false)
       return VideHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: VideHolder, position: Int) {
        val binding = holder.binding
        val currentItem = itemList[position]

        binding.apply {
            docSpeechTV.text = currentItem.title
            docDateTimeTV.text = currentItem.timestamp
            deleteDocImg.setOnClickListener{
                // The adapter does not change itemList here, and Undo passes the captured
                // currentItem back through upsert.
                documentViewModel.delete(currentItem)
                Snackbar.make(cardItemDocument, "Deleted Successfully", Snackbar.LENGTH_LONG).setAction("Undo"){
                    documentViewModel.upsert(currentItem)
                    notifyDataSetChanged()
                }.show()
            }
            cardItemDocument.setOnClickListener{
                popupAnchor = cardItemDocument
                // Passes the text shown in docSpeechTV, which onBindViewHolder set to
                // currentItem.title.
                popWindow(docSpeechTV.text.toString())
            }
        }
    }

    private fun popWindow(text: String){
        val mainLayout = popupAnchor

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null root because the popup window supplies its own container, and
        // popup_document must contain a TextView with id docText.
        val popupView = inflater.inflate(R.layout.popup_document, null, false)

        val docText: TextView = popupView.findViewById(R.id.docText)
        docText.text = text

        // Create a new instance of PopupWindow
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Offsets of 0 and 0 with Gravity.CENTER place the popup in the middle of the window that
        // holds the anchor.
        popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0)
        // Add a dim effect behind the popup
        val popupWindowView = popupWindow.contentView.rootView
        // The popup's root view has WindowManager.LayoutParams only once it has been added as a
        // window, which is why this runs after showAtLocation.
        if(popupWindowView != null){
            val windowLayoutParams = popupWindowView.layoutParams as WindowManager.LayoutParams
            // FLAG_DIM_BEHIND is added to the popup window's existing flags. The dimAmount of
            // 0.3 darkens the background by 30 percent.
            windowLayoutParams.flags = windowLayoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            windowLayoutParams.dimAmount = 0.3f
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Reapplies the changed flags to the window already on screen, since editing the
            // LayoutParams object alone does not update a window that is showing.
            windowManager.updateViewLayout(popupWindowView, windowLayoutParams)
        }
    }

}
