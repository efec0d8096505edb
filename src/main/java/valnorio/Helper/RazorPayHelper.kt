/*
 * Companion helpers that make a random uppercase-alphanumeric id and show a dialog with a single
 * positive button.
 */
package valnorio.Helper

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

class RazorPayHelper {

    companion object {
        fun generateMerchantId(length: Int = 7): String {
            // 36 characters; each position draws independently, so the default length of 7 gives
            // seven characters, and a length below 1 gives an empty string.
            val charPool = ('A'..'Z') + ('0'..'9')

            return (1..length)
                .map { charPool.random()}
                .joinToString("")
        }

        fun showAlertDialog(
            context: Context,
            title: String,
            message: String,
            positiveListener: DialogInterface.OnClickListener,
            positiveText: String = "Ok"

        ) {

            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText,positiveListener)
            builder.show()
        }

    }
}
