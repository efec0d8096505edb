/*
 * Holds feed text along with its nested link entries.
 */
package valnorio.Helper

data class NewsFeedsItem (val nestedList: ArrayList<NestedNewsFeedItem>,
val newsItemText: String){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isExpandable: Boolean = false
}
