/*
 * Draws annotatedText with the Material theme's titleMedium typography through Material3 Text.
 */
package app.ui.compose2

import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

class ThemedTextContent(
    private val mode: Int,
    private val annotatedText: AnnotatedString,
) {
    @Composable
    fun renderContent() {
        // Both branches make the identical call, so every mode value yields the same text.
        when (mode) {
            0 -> Text(
                text = annotatedText,
                style = MaterialTheme.typography.titleMedium,
            )
            else -> Text(
                text = annotatedText,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}
