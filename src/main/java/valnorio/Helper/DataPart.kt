/*
 * Holds one named file's bytes together with its MIME type.
 */
package valnorio.Helper

data class DataPart(val fileName:String,val data:ByteArray, val mimeType:String)
