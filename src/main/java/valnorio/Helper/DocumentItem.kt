package valnorio.Helper

/**
 * id stays null until set after construction.
 */
class DocumentItem(var title: String, var timestamp: String){
    var id: Int? = null
}
