package app.ui.compose2

import androidx.compose.ui.text.TextLayoutResult

/**
 * Being an object, every use shares this single no-op instance.
 */
object IgnoreUnitLambda : (TextLayoutResult) -> Unit {
    // Ignores the layout result.
    override fun invoke(it: TextLayoutResult) {
    }
}
