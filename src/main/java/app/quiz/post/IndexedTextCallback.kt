/*
 * Binds a fixed index to a two-argument callback so it can serve as a one-argument event handler,
 * with kind deciding the argument type and order.
 */
package app.quiz.post

import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as GridScope

class IndexedTextCallback(
    val callback: (Any?, Any?) -> Any?,
    val index: Int,
    val kind: Int,
) : (Any?) -> Unit {

    fun onText(text: String) {
        when (kind) {
            0 -> callback.invoke(index, text)
            else -> callback.invoke(index, text)
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> onText(p1 as String)
            1 -> onText(p1 as String)
            2 -> {
                val uri = p1 as Uri
                callback.invoke(index, uri)
            }
            else -> {
                // For any kind other than 0 to 2 the order flips: the grid item scope goes first
                // and the index second.
                val gridScope = p1 as GridScope
                callback.invoke(gridScope, index)
            }
        }
    }
}
