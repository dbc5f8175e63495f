/*
 * Bundles a packed Long and a payload into a one-argument lambda whose kind picks the job. The
 * jobs are placing a placeable at a packed position, computing a slide offset for each enter or
 * exit state, reporting an item's placement delta, drawing a rectangle, or configuring a balloon
 * tooltip. The Long is read as a position, size, offset or color depending on kind. The payload
 * supplies the placeable, modifier, node, value provider or icon style.
 */
package app.compose

import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import androidx.compose.ui.graphics.toArgb
import app.drawing.DrawScope
import app.drawing.DrawScopeDefaults
import app.geometry.PackedOffset
import app.geometry.PackedSize
import app.lazy.AnimatedItemNode
import app.tooltip.FilledIconStyle
import app.tooltip.IconStyle
import app.tooltip.OutlinedIconStyle
import app.transition.AnimationScope
import app.ui.compose2.BalloonBuilder
import app.ui.theme.ColorTokens
import app.units.Dimensions
import app.util.loadDrawable
import app.util.packOffset
import com.bumptech.glide.colorToInt
import kotlin.jvm.internal.Lambda
import layout.Placeable
import layout.PlacementScope

class TaggedLambda(
    val packedValue: Long,
    val payload: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Accepts the same values with the payload first; only the argument order differs.
     */
    constructor(payload: Any?, packedValue: Long, kind: Int) : this(packedValue, payload, kind)

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val scope = p1 as PlacementScope
                with(scope) {
                    (payload as Placeable).placeAt(packedValue, 0.0f)
                }
                return unit
            }

            1 -> {
                val state = p1 as EnterExitState
                val modifier = payload as SlideOffsetModifier
                // Each slide offset is computed from the packed size through the spec's
                // slideOffset function, and a missing spec or function gives zero, so only
                // PreEnter and PostExit can move the content.
                val slideIn = modifier.slideIn.value as SlideSpec?
                val slideInOffset = slideIn?.slideOffset
                    ?.let { (it(PackedSize(packedValue)) as PackedOffset).value }
                    ?: PackedOffset.ZERO
                val slideOut = modifier.slideOut.value as SlideSpec?
                val slideOutOffset = slideOut?.slideOffset
                    ?.let { (it(PackedSize(packedValue)) as PackedOffset).value }
                    ?: PackedOffset.ZERO
                val offset = when (state) {
                    EnterExitState.PreEnter -> slideInOffset
                    EnterExitState.Visible -> PackedOffset.ZERO
                    EnterExitState.PostExit -> slideOutOffset
                }
                return PackedOffset(offset)
            }

            3 -> {
                val scope = p1 as AnimationScope
                val node = payload as AnimatedItemNode
                val current = (scope.currentValue() as PackedOffset).value
                // The delta is the current animated offset minus the packed base offset on each
                // axis: current (30, 50) against base (10, 20) gives (20, 30).
                val delta = packOffset(
                    (current shr 32).toInt() - (packedValue shr 32).toInt(),
                    PackedOffset(current).y - PackedOffset(packedValue).y
                )
                node.setPlacementDelta(delta)
                return unit
            }

            // The float comes from calling the payload during each draw, so the latest value is
            // used every time.
            4 -> {
                val scope = p1 as DrawScope
                DrawScopeDefaults.drawRect(
                    scope,
                    packedValue,
                    0L,
                    0L,
                    ((payload as () -> Any?)() as Number).toFloat(),
                    null,
                    118
                )
                return unit
            }

            else -> {
                // Every kind without its own branch, including 2, ends here and must receive a
                // BalloonBuilder; the text and the icon both use the color packed in the Long.
                val builder = p1 as BalloonBuilder
                builder.setArrowSize(9)
                builder.arrowPosition = 0.75F
                builder.arrowPositionRules = 1
                builder.setWrapWidth()
                builder.setWrapHeight()
                builder.setHorizontalPadding(12)
                builder.setVerticalPadding(6)
                builder.cornerRadius =
                    TypedValue.applyDimension(1, 50.0F, Resources.getSystem().displayMetrics)
                builder.horizontalMargin = Dimensions.toPixels(1, 10f)
                builder.textColor = colorToInt(packedValue)
                builder.textTypeface = Typeface.DEFAULT
                builder.textAlignment = 2
                // Drawable resource of the icon for each style.
                val iconRes = when (payload as IconStyle) {
                    is FilledIconStyle -> 2131231516
                    is OutlinedIconStyle -> 2131231514
                    else -> throw NoWhenBranchMatchedException()
                }
                // The icon resource follows the style, and a style that is neither filled nor
                // outlined throws NoWhenBranchMatchedException before any drawable is loaded.
                val drawable = loadDrawable(builder.context, iconRes)
                // mutate() gives this balloon its own drawable state, so later changes to it do
                // not reach other holders of the same resource.
                builder.iconDrawable = drawable?.mutate()
                val iconSize = 17f
                builder.iconWidth = Dimensions.toPixels(1, iconSize)
                builder.iconHeight = Dimensions.toPixels(1, iconSize)
                builder.iconSpace = Dimensions.toPixels(1, 4f)
                builder.showOverlay = false
                val background = ColorTokens.balloonBackground
                builder.backgroundColor = background.toArgb()
                builder.iconColor = colorToInt(packedValue)
                builder.dismissWhenTouchOutside = false
                builder.dismissWhenClicked = false
                builder.animationType = 1
                builder.arrowOrientation = 2
                builder.autoDismissDuration = 0L
                return unit
            }
        }
    }
}
