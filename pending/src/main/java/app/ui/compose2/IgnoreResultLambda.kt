package app.ui.compose2

import app.text.TextLayoutInfo
import kotlin.jvm.internal.Lambda

/**
 * Shared no-op text layout callback, so every result is dropped.
 */
object IgnoreResultLambda : Lambda<Unit>(1), Function1<TextLayoutInfo, Unit> {
    override fun invoke(it: TextLayoutInfo) {
        // empty lambda
    }
}
