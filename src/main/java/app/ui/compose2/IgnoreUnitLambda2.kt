package app.ui.compose2

import androidx.compose.ui.text.TextLayoutResult

/**
 * Same no-op as IgnoreUnitLambda, but a separate singleton instance.
 */
object IgnoreUnitLambda2 : (TextLayoutResult) -> Unit {
    // Ignores the layout result.
    override fun invoke(it: TextLayoutResult) {
    }
}
