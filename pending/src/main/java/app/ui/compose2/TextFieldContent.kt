/*
 * Decorates a text field by wrapping the inner field lambda p1 in a Box. While the entered text is
 * empty, it draws placeholder text first, so the field is drawn over it.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import kotlin.jvm.internal.Lambda

class TextFieldContent(
    val adSpaceSlot: Int,
    val isRtl: Boolean,
    val translationPx: String,
    val adClickableArea: String,
    val labelTextStyle: TextStyle,
    val updateChangedFlags: Int
) : Lambda<Unit>(3), Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(p1: Function2<Composer, Int, Unit>, p2: Composer, p3: Int) {
        val requireNonNull = adSpaceSlot == 3
        // Slot 3 centres the content. Otherwise isRtl picks CenterStart and its absence picks
        // TopStart; for example, slot 0 with isRtl false aligns to TopStart.
        val alignment = if (requireNonNull) Alignment.Center else if (isRtl) Alignment.CenterStart else Alignment.TopStart
        Box(contentAlignment = alignment) {
            // Placeholder shown only while the field is empty.
            if (translationPx.isEmpty()) {
                // With isRtl the placeholder is one ellipsized line; otherwise it wraps without
                // limit.
                val lineCount = if (isRtl) 1 else Int.MAX_VALUE
                Text(
                    text = adClickableArea,
                    color = PlaceholderTextColor,
                    overflow = if (isRtl) TextOverflow.Ellipsis else TextOverflow.Visible,
                    maxLines = lineCount,
                    style = labelTextStyle
                )
            }
            // The mask 14 keeps only bits 1 to 3 of p3.
            p1.invoke(p2, p3 and 14)
        }
    }
}
