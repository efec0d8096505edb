package jobs.info

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import apptest.AppTest

/** Steps shared by the tests of the information and services jobs. */
abstract class InfoTest : AppTest() {

    /** The recycler view with that id under [root], once it holds at least [count] rows and shows them. */
    fun list(root: View, id: Int, count: Int = 1): RecyclerView {
        waitUntil {
            val list = root.findViewById<RecyclerView>(id)
            list != null && (list.adapter?.itemCount ?: 0) >= count && list.childCount > 0
        }
        return root.findViewById(id)
    }

    fun list(activity: Activity, id: Int, count: Int = 1) = list(activity.window.decorView, id, count)

    /** The view of the list's row at that position, scrolled into sight. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The text of the view with that id in each of the list's rows. */
    fun texts(list: RecyclerView, id: Int) =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(id).text.toString() }

    /** The view of the dialog fragment the activity shows under that tag, once it shows. */
    fun dialogView(activity: FragmentActivity, tag: String): View {
        waitUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }
}
