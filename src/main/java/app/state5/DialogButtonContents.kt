/*
 * Wraps an Int kind in an inline value class so callers pick one of two dialog button labels and
 * render it inside a Row.
 */
package app.state5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import kr.landebex.solroro.R
import androidx.compose.foundation.layout.RowScope

/**
 * The constructor is private, so outside code can only use the two companion instances.
 */
@JvmInline
value class DialogButtonContents private constructor(private val kind: Int) {
    companion object {
        val changeNowLabel = DialogButtonContents(kind = 0)
        val changeLabel = DialogButtonContents(kind = 1)
    }

    /**
     * Declared as a RowScope extension, so it can only be called with a RowScope receiver.
     */
    @Composable
    fun RowScope.invoke() {
        // Every kind other than 0 goes to the else branch, so changeLabel (kind 1) shows
        // R.string.change.
        when (kind) {
            0 -> {
                Text(text = stringResource(R.string.change_now))
            }

            else -> {
                Text(text = stringResource(R.string.change))
            }
        }
    }
}
