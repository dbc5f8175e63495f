package app.community.postform

import android.net.Uri

// Type 1 forwards the Uri of a (Uri, Double) pair; every other type forwards the Int of an (Int, Uri) pair.
class UriCallbackAdapter(
    val callback: (Any?) -> Unit,
    val type: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(result: Any?, p2: Any?) {
        when (type) {
            1 -> {
                // A mismatched pair for the type throws ClassCastException here rather than
                // forwarding a wrong value.
                val uri = result as Uri
                // Cast only checks the type; the value is dropped.
                p2 as Double
                callback(uri)
            }
            else -> {
                val position = result as Int
                p2 as Uri
                callback(position)
            }
        }
    }
}
