/*
 * Plain value holder for a user's name, email address and type.
 */
package valnorio.Helper

data class MailItem(
    val userName: String,
    val userEmail: String,
    val userType: String
)
