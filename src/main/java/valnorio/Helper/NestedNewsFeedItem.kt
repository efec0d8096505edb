/*
 * Pairs a text with a link for a nested news-feed entry.
 */
package valnorio.Helper

data class NestedNewsFeedItem(
    val nestedText: String,
    val nestedLink: String
)
