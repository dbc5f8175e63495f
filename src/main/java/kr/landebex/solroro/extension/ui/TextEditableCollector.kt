/*
 * Gives a Flow that emits the EditText's current Editable once per collection and then completes.
 */
package kr.landebex.solroro.extension.ui

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TextEditableCollector(private val text: EditText) {
    fun editableText(): Flow<Editable> = flow<Editable> {
        emit(text.text)
    }
}
