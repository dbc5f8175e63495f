/*
 * Defers a call to AdSelector, passing the stored values in declaration order with the Composer
 * from invoke inserted after drawWithContentAdCanvas.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class ScreenContentWrapper(
    val modifier: Modifier,
    val withWindowAdAwaited: Long,
    val textStyle: Shape,
    val contentColor: LabeledItem,
    val shapeShadowHolder: String,
    val wrapDrawableColor: PaddingValues,
    val wrapDrawableAdDivider: List<*>,
    val convertOffsetToIndex: (Any?) -> Unit,
    val drawWithContentAdCanvas: Function3<Any?, Composer, Int, Unit>,
    val updateChangedFlags: Int,
    val computeMaxHeight: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Field names don't match their types here: textStyle holds a Shape, contentColor a
        // LabeledItem and shapeShadowHolder a String. Match arguments by position, not name, when
        // editing. updateChangedFlags gets bit 0 set before conversion, and the incoming p2 is
        // ignored.
        AdSelector(
            modifier,
            withWindowAdAwaited,
            textStyle,
            contentColor,
            shapeShadowHolder,
            wrapDrawableColor,
            wrapDrawableAdDivider,
            convertOffsetToIndex,
            drawWithContentAdCanvas,
            p1,
            updateChangedFlags(updateChangedFlags or 1),
            computeMaxHeight,
        )
    }
}
