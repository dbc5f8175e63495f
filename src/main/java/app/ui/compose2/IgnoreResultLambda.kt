/*
 * A single shared object that takes a TextLayoutResult and does nothing with it.
 */
package app.ui.compose2

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Lambda

object IgnoreResultLambda : Lambda<Unit>(1), Function1<TextLayoutResult, Unit> {
    override fun invoke(it: TextLayoutResult) {
        // empty lambda
    }
}
