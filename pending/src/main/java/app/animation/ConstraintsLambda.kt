/*
 * Places one measured layout from inside a placement scope, and the id given at construction picks
 * how. Most ids place at the origin through place or placeRelative, and id 9 uses placeWithLayer.
 * Id 5 builds its own offset so it can mirror the position when the layout direction is not
 * left-to-right. Any id above 15 falls back to place.
 */
package app.animation

import app.density.IntOffset
import app.density.LayoutDirection
import app.compose.ui.LayoutConstraints
import app.layout.LayoutScope
import kotlin.jvm.internal.Lambda

class ConstraintsLambda(val layoutInfo: LayoutConstraints, val id: Int) : Lambda<Unit>(1), (LayoutScope) -> Unit {

    override fun invoke(scrollSpan: LayoutScope) {
        when (id) {
            0 -> LayoutScope.place(scrollSpan, layoutInfo, 0, 0)
            1 -> LayoutScope.place(scrollSpan, layoutInfo, 0, 0)
            2 -> LayoutScope.place(scrollSpan, layoutInfo, 0, 0)
            3 -> LayoutScope.placeRelative(scrollSpan, layoutInfo, 0, 0)
            4 -> LayoutScope.placeRelative(scrollSpan, layoutInfo, 0, 0)
            5 -> {
                // Mirroring needs a known parent width; with a parent width of 0 the else branch
                // places at the origin plus the apparent offset instead. Example: a parent 300
                // wide and a child 100 wide give x = 200.
                if (scrollSpan.layoutDirection() != LayoutDirection.Ltr && scrollSpan.parentWidth() != 0) {
                    // Right-to-left: the x position is mirrored against the parent width.
                    val width = scrollSpan.parentWidth() - layoutInfo.width
                    val alignWithSpacing = 0L.toInt()
                    LayoutScope.prepare(scrollSpan, layoutInfo)
                    // The packed offset holds x in the high 32 bits and y, here 0, in the low 32
                    // bits, and the layout's apparent offset is added to it. prepare must run
                    // before placeAt in both branches.
                    layoutInfo.placeAt(
                        IntOffset.plus((alignWithSpacing.toLong() and 0xffffffffL) or ((width - alignWithSpacing).toLong() shl 32), layoutInfo.apparentOffset),
                        0.0f,
                        null
                    )
                } else {
                    LayoutScope.prepare(scrollSpan, layoutInfo)
                    layoutInfo.placeAt(IntOffset.plus(0L, layoutInfo.apparentOffset), 0.0f, null)
                }
            }
            6 -> LayoutScope.placeRelative(scrollSpan, layoutInfo, 0, 0)
            7 -> LayoutScope.placeRelative(scrollSpan, layoutInfo, 0, 0)
            8 -> LayoutScope.place(scrollSpan, layoutInfo, 0, 0)
            9 -> LayoutScope.placeWithLayer(scrollSpan, layoutInfo, 0, 0)
            10 -> LayoutScope.placeRelative(scrollSpan, layoutInfo, 0, 0)
            11 -> LayoutScope.placeRelative(scrollSpan, layoutInfo, 0, 0)
            12 -> LayoutScope.placeRelative(scrollSpan, layoutInfo, 0, 0)
            13 -> LayoutScope.place(scrollSpan, layoutInfo, 0, 0)
            14 -> LayoutScope.place(scrollSpan, layoutInfo, 0, 0)
            15 -> LayoutScope.placeRelative(scrollSpan, layoutInfo, 0, 0)
            else -> LayoutScope.place(scrollSpan, layoutInfo, 0, 0)
        }
    }
}
