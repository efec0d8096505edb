package valnorio.Kotlin

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

// Update the gradient when the color changes
 internal class GradientColorChangedListener(
    private val activity: DashboardActivity
) : (Int) -> Unit {
    /**
     * Being an (Int) -> Unit, this can be passed directly as a colour-changed listener.
     */
    override fun invoke(color: Int) {
        // Get the root layout's background which is LayerDrawable
        val rootBackground = activity.binding.root.background
        // If the background is not a LayerDrawable with a GradientDrawable at index 0, nothing is
        // redrawn, but the colour is still saved below.
        if (rootBackground is LayerDrawable) {
            // Access the first layer (index 0) which is the GradientDrawable
            val gradientDrawable = rootBackground.getDrawable(0)
            if (gradientDrawable is GradientDrawable) {
                // Set the gradient colors: start with selected color, middle white, end selected color
                gradientDrawable.colors = intArrayOf(color, Color.WHITE, color)

                // Invalidate to refresh UI
                activity.binding.root.invalidate()
            }
        }

        // Save the new custom gradient color (start color) to SharedPreferences
        activity.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE)
            .edit()
            .putInt("dashboard_custom_gradient_color", color)
            .apply()
    }
}
