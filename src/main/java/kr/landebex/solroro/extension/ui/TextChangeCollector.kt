/*
 * Turns an EditText's contents into a Flow of strings. Each collection emits the current text
 * first and then the text after every edit, and removes its TextWatcher when collection ends.
 */
package kr.landebex.solroro.extension.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class TextChangeCollector(private val text: EditText) {
    fun textChanges(): Flow<String> = callbackFlow<String> {
        val listener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // trySend does not suspend, which the synchronous watcher callback needs.
                trySend(s.toString())
            }
        }
        // The first emission is the current text, not an edit (the callers drop(1) it or combine with it).
        trySend(text.text.toString())
        text.addTextChangedListener(listener)
        // Without awaitClose the flow would complete at once and the listener would never be
        // removed.
        awaitClose { text.removeTextChangedListener(listener) }
    }
}
