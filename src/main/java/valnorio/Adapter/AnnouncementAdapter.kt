/*
 * Binds each AnnouncementItem in the list to a row showing its topic, description and date, with
 * no click handling.
 */
package valnorio.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.databinding.ItemAnnouncementBinding

import valnorio.Helper.AnnouncementItem

import java.text.ParseException

class AnnouncementAdapter(val announcementList : ArrayList<AnnouncementItem>)
    : RecyclerView.Adapter<AnnouncementAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementAdapter.ViewHolder {
        // Inflated against the parent without attaching, so the row's XML layout params apply
        // while RecyclerView attaches the view itself.
        return ViewHolder(ItemAnnouncementBinding.inflate(LayoutInflater.from(parent.context), parent, false));
    }

    override fun onBindViewHolder(holder: AnnouncementAdapter.ViewHolder, position: Int) {
        with(holder){
            with(announcementList[position]){
                binding.txtTitle.setText(this.topic)
                binding.txtDescription.setText(this.description)
                try {
                    // The date is shown exactly as the item stores it, with no formatting.
                    binding.txtDateTime.setText(this.date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }
        }
    }
    override fun getItemCount(): Int {
        return announcementList.size
    }

    /**
     * Holds the row binding so onBindViewHolder reaches its views without lookups.
     */
    inner class ViewHolder(val binding: ItemAnnouncementBinding) : RecyclerView.ViewHolder(binding.root){

    }

}
