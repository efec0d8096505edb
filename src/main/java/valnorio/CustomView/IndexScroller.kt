/*
 * Draws an alphabet index beside a RecyclerView and links it to the list in both directions.
 * Construction looks up the target list by an id from styled attributes, builds a vertical bar
 * with one TextView per alphabet character and adds the bar to the list. Scrolling maps the list's
 * scroll offset to an index entry and highlights that letter. Touching the strip at the list's
 * right edge maps the touch height to a letter and jumps to the first MailAdapter item whose user
 * name starts with it. Both mappings use letterHeight, which stays 0 until the bar's first layout,
 * and touches also use indexBarWidth.
 */
package valnorio.CustomView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.valnorio.R

import valnorio.Adapter.MailAdapter

import kotlin.ranges.coerceIn

class IndexScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs) {
    private val recyclerView: RecyclerView
    /**
     * Bar height divided by the number of entries; 0 until the bar is laid out.
     */
    private var letterHeight: Float = 0f
    private var indexBarWidth: Float = 0f
    private val alphabet: List<Char>
    private val indexBar: LinearLayout
    private var scaledDensity: Float = 0f



    init {

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,R.styleable.IndexScroller, defStyleAttr, 0)

        // The target list's view id, or -1 when unset.
        recyclerView = findViewById(typedArray.getResourceId(R.styleable.IndexScroller_targetRecyclerView, -1))
        // Each character of the alphabet string becomes one entry, in order; without it the entries
        // are A to Z.
        alphabet = typedArray.getString(R.styleable.IndexScroller_alphabet)?.toList() ?: ('A'..'Z').toList()
        typedArray.recycle()

        // Get the density from the context
        val density = context.resources.displayMetrics.density
        // Calculate the scaled density (SP)
        scaledDensity = context.resources.displayMetrics.scaledDensity


        indexBar = LinearLayout(context)
        indexBar.orientation= LinearLayout.VERTICAL
        indexBar.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        indexBar.setBackgroundColor(Color.TRANSPARENT) // Set the background color here

        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
        layoutParams.layoutDirection=Gravity.END
        // These params replace the ones set above, making the bar span the list's full height so
        // the weighted letters fill it.
        indexBar.layoutParams=layoutParams

        // Add padding to create space around the inner letters
        indexBar.setPadding(10,10,10,10)

        createIndexScroller()

        // The letters are added first, so the bar arrives in the list already populated.
        recyclerView.addView(indexBar)


        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateIndexBarPosition()
            }

            private fun updateIndexBarPosition() {

                val recyclerViewHeight = recyclerView.height
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                // While letterHeight is still 0, the division gives infinity, toInt turns it into
                // Int.MAX_VALUE, and coerceIn clamps that to the last entry.
                val targetPosition = getTargetPosition(scrollOffset, recyclerViewHeight, letterHeight)

                if (targetPosition >= 0 && targetPosition < alphabet.size) {
                    val sectionLetter = alphabet[targetPosition]
                    highlightSectionInViewBar(sectionLetter)
                }
            }

            private fun getTargetPosition(scrollOffset: Int, recyclerViewHeight: Int, letterHeight: Float): Int {
                // Offset 1200, height 600 and letter height 20 give 1200 / 600 / 20 = 0.1, so entry
                // 0. coerceIn throws IllegalArgumentException if the alphabet is empty, because
                // the range would be 0..-1.
                return (scrollOffset.toFloat() / recyclerViewHeight / letterHeight).toInt().coerceIn(0, alphabet.size - 1)
            }

            private fun highlightSectionInViewBar(section: Char) {
                // Highlight the letters of the current section and reset the others
                for (i in 0 until indexBar.childCount) {
                    val letter = indexBar.getChildAt(i) as TextView
                    // Matching is by text, so if the alphabet repeats a character, every copy is
                    // highlighted.
                    if (letter.text == section.toString()) {
                        letter.setBackgroundColor(Color.YELLOW)
                    } else {
                        letter.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }

        })


        recyclerView.setOnTouchListener { view, event ->
            handleTouchEvent(event)
            false // Return false to allow other touch events to be handled by RecyclerView
        }
    }

    private fun handleTouchEvent(event: MotionEvent?) {
        event ?: return

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val touchX = event.x
                val touchY = event.y

                // Only touches within indexBarWidth of the list's right edge count; before layout
                // the width is 0, so only an x at the very edge qualifies.
                if (touchX >= recyclerView.width - indexBarWidth) {
                    // Example: letterHeight 20 and touchY 45 give position 2, which is 'C' in the
                    // default alphabet. Before layout letterHeight is 0, so a positive y yields
                    // infinity, toInt gives Int.MAX_VALUE, and the range check drops it.
                    val position = (touchY / letterHeight).toInt()
                    if (position >= 0 && position < alphabet.size) {
                        scrollToSection(alphabet[position])
                    }
                }
            }
        }
    }

    private fun scrollToSection(section: Char) {
        val adapter = recyclerView.adapter
        // With any other adapter type, the touch does nothing.
        if (adapter is MailAdapter) {
            for (i in 0 until adapter.itemCount) {
                val item = adapter.emailList[i]
                // Only the name's first letter is uppercased, so lowercase alphabet entries never
                // match. Items with an empty userName are skipped, and if nothing matches, the
                // list does not move.
                if (item.userName.isNotEmpty() && item.userName[0].uppercaseChar() == section) {
                    // Requires a LinearLayoutManager; any other manager makes this cast throw.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // An offset of 0 puts the matched item at the top of the list.
                    layoutManager.scrollToPositionWithOffset(i, 0)
                    break
                }
            }
        }
    }

    private fun createIndexScroller() {

        for (letterChar in alphabet) {
            val letter = letterChar.toString()

            val textView = TextView(recyclerView.context)
            textView.gravity=Gravity.CENTER
            textView.setTextColor(Color.BLACK) // Set the text color here
            textView.text = letter
            textView.textSize =1*12.0F // Scale-independent Pixels (SP)


            // Equal weights share the bar's height evenly among the letters.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f
            )
            textView.layoutParams = params

            indexBar.addView(textView)

        }

        // Recomputed on every layout change; for example, a 520-pixel bar with 26 entries gives
        // letterHeight 20.
        indexBar.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            indexBarWidth = indexBar.width.toFloat()
            letterHeight = indexBar.height.toFloat() / alphabet.size
        }
    }


}
