/*
 * Binds news items to rows that show a topic image, a title and body text, reading each item from
 * the given list by position.
 */
package valnorio.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.valnorio.R
import com.example.valnorio.databinding.ItemNewsBinding

import valnorio.Helper.NewsItem

class NewsAdapter(
    val newsList: ArrayList<NewsItem>
) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemNewsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNewsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder:ViewHolder , position: Int) {
        val singleItem = newsList[position]
        // If the image fails to load, Glide shows the app logo drawable instead, so a failed load
        // still fills the image view.
        Glide.with(holder.binding.topicImg)
            .load(singleItem.topicImage)
            .error(R.drawable.easylearn_logo)
            .into(holder.binding.topicImg)
        holder.binding.txtTitle.text= singleItem.topic
        holder.binding.txtDescription.text = singleItem.news


    }
    override fun getItemCount(): Int {
        return newsList.size
    }
}
