package valnorio.Helper

import android.content.Context

import com.valrorex.valnorio.Helper.JsonItem

import org.json.JSONObject

/**News item container,
 * class holding basic news data
 * @param j json object of one news entry with 'id', 'topic', 'news' and 'topic_img'*/

class NewsItem(j : JSONObject) : JsonItem(j) {
    //data members...
    val id: Int
    val topic: String
    val news: String
    val topicImage: String

    /**
     * Every key is required. A missing one throws JSONException and no NewsItem is built.
     */
    init {
        id = j.getInt("id")
        topic = j.getString("topic")
        news = j.getString("news")
        topicImage = j.getString("topic_img")
    }

    /**
     * Nothing is persisted; the item exists only in memory.
     */
    override fun save(context: Context) {
        //nothing for persistent storage.. no-ops
    }
}
