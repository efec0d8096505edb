/*
 * Binds each sentence exam question row. The question HTML is parsed with Jsoup, and in its first
 * paragraph each direct <input> child becomes a "____" blank while other nodes are kept as their
 * HTML text. An optional image is loaded with Glide or cleared. Up to five option views are shown
 * only when their text is non-empty. The finalText field carries the built text from the parse
 * step to the question TextView within a single bind.
 */
package com.valrorex.valnorio.Adapter.Teacher

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.valnorio.databinding.ItemTeacherSentenceExamBinding
import com.valrorex.valnorio.Helper.Teacher.TeacherSentenceExamItem
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class TeacherSentenceExamAdapter(val context:Context,
                                 private val teacherSentenceExamList:ArrayList<TeacherSentenceExamItem>):RecyclerView.Adapter<TeacherSentenceExamAdapter.ViewHolder>() {

    private val TAG = "TeacherSentenceExamAdapter"
    /**
     * Shared by all rows and overwritten on every bind; it is only read inside the same
     * onBindViewHolder call.
     */
    private lateinit var finalText: String

    inner class ViewHolder(val binding: ItemTeacherSentenceExamBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeacherSentenceExamBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return teacherSentenceExamList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = teacherSentenceExamList[position]

        // Parse the HTML content and replace all <input> elements with "____"
        val document = Jsoup.parse(item.questionTitle)
        // Jsoup puts parsed content inside body, so this finds the first <p> anywhere; text
        // outside it or in later paragraphs is not shown.
        val paragraph = document.selectFirst("p")
        // Reset first so a question with no <p> shows an empty title instead of the previous row's
        // text.
        finalText = ""

        if (paragraph != null) {
            val modifiedHtml = StringBuilder()

            // Only direct children are checked, so an <input> nested inside another element is
            // written out as part of that element's HTML. Example: <p>I <input> here</p> becomes
            // "I ____ here".
            paragraph.childNodes().forEach { node ->
                if (node is Element && node.tagName() == "input") {
                    modifiedHtml.append("____")
                } else {
                    // toString gives escaped HTML, so a non-breaking space arrives as "&nbsp;",
                    // and other tags and entities such as &amp; stay as raw text in the TextView.
                    modifiedHtml.append(node.toString())
                }
            }

            // Replace HTML non-breaking spaces with regular spaces
            finalText = modifiedHtml.toString().replace("&nbsp;", " ").replace("&nbsp;", " ")
            // Logs the built text on every bind.
            Log.d(TAG, "Modified Text: $finalText")
        }

        // Set the question title text
        binding.teacherSentenceExamQuestion.text = finalText

        // Load image, visible only if image exists
        if (item.questionImage != "") {
            // Visibility is set explicitly on both branches because a recycled holder may have
            // been hidden by an earlier row.
            binding.teacherSentenceExamImage.visibility = View.VISIBLE
            Glide.with(context)
                .load(item.questionImage)
                .into(binding.teacherSentenceExamImage)
        } else {
            // Clearing cancels any load still pending for this reused ImageView, so an earlier
            // row's image cannot land in it after it is hidden.
            Glide.with(context).clear(binding.teacherSentenceExamImage)
            binding.teacherSentenceExamImage.visibility = View.GONE
        }

        // Option visibility handling
        if (item.option1 != "") {
            // Each option is handled on its own; an empty string hides its view, and the visible
            // branch also restores views that a recycled row had hidden.
            binding.teacherSentenceExamOption1.visibility = View.VISIBLE
            binding.teacherSentenceExamOption1.text = item.option1
        } else {
            binding.teacherSentenceExamOption1.visibility = View.GONE
        }
        if (item.option2 != "") {
            binding.teacherSentenceExamOption2.visibility = View.VISIBLE
            binding.teacherSentenceExamOption2.text = item.option2
        } else {
            binding.teacherSentenceExamOption2.visibility = View.GONE
        }
        if (item.option3 != "") {
            binding.teacherSentenceExamOption3.visibility = View.VISIBLE
            binding.teacherSentenceExamOption3.text = item.option3
        } else {
            binding.teacherSentenceExamOption3.visibility = View.GONE
        }
        if (item.option4 != "") {
            binding.teacherSentenceExamOption4.visibility = View.VISIBLE
            binding.teacherSentenceExamOption4.text = item.option4
        } else {
            binding.teacherSentenceExamOption4.visibility = View.GONE
        }
        if (item.option5 != "") {
            binding.teacherSentenceExamOption5.visibility = View.VISIBLE
            binding.teacherSentenceExamOption5.text = item.option5
        } else {
            binding.teacherSentenceExamOption5.visibility = View.GONE
        }
    }
}
