/*
 * Draw callbacks for a DrawScope, where the public constructor used fixes the kind: either a
 * horizontal progress bar sized by a GroupInfo or a triangle pointed by a VoteShape. The shape is
 * held as Any and cast back in invoke. That cast holds only because the private constructor pairs
 * kind 0 with GroupInfo and kind 1 with VoteShape.
 */
package checkout.payment

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp
import app.vote.model.VoteShape
import app.vote.model.VoteShapeLeft
import app.vote.model.VoteShapeNone
import app.vote.model.VoteShapeRight
import app.theme3.ColorPalette
import app.ui.components.UiHelpers
import app.api2.MiscHelpers
import app.dragdrop.ArrayUtils

class ProgressLineDrawer private constructor(
    private val kind: Int,
    private val progress: Long,
    private val shape: Any
) : Function1<DrawScope, Unit> {

    constructor(shape: GroupInfo, progress: Long) : this(0, progress, shape)

    constructor(progress: Long, shape: VoteShape) : this(1, progress, shape)

    override fun invoke(drawScope: DrawScope) {
        when (kind) {
            // Progress bar: rounded track, gradient fill and a knob at the current position.
            0 -> {
                val lineShape = shape as GroupInfo

                // Inset in dp that narrows the fill stroke on both sides and shrinks the knob
                // radius.
                val thickness = when (lineShape) {
                    GroupInfo.SMALL -> 4
                    GroupInfo.LARGE -> 8
                }.toFloat()

                val availableWidth = drawScope.size.width
                val y = drawScope.size.height / 2f
                // The track runs from half the bar height in from the left to half the height in
                // from the right, and its stroke width equals the full height.
                val endOffset = drawScope.size.height / 2f + 0f
                val segmentWidth = availableWidth - drawScope.size.height / 2f

                MiscHelpers.drawLineDefaults(
                    drawScope,
                    ColorPalette.trackColor,
                    Offset(endOffset, y),
                    Offset(segmentWidth, y),
                    drawScope.size.height,
                    1,
                    null,
                    480
                )

                val progressWidth = progress.toFloat()

                // progress is a percentage of segmentWidth measured from zero. For width 200 and
                // height 20, segmentWidth is 190, so progress 50 gives 95. Progress 0 gives 0,
                // which is raised to endOffset 10 so the fill never ends left of where it starts.
                val drawn = segmentWidth / 100f * progressWidth
                val filled = if (drawn < endOffset) endOffset else drawn

                val MODE_BOTH = 2

                MiscHelpers.drawPainterDefaults(
                    drawScope,
                    ArrayUtils.createBrush(
                        PostRef.progressColors,
                        0f,
                        0f,
                        14
                    ),
                    Offset(endOffset, y),
                    Offset(
                        filled,
                        y
                    ),
                    drawScope.size.height - with(drawScope) { (thickness * MODE_BOTH).dp.toPx() },
                    0f,
                    480
                )

                // The knob's center never goes left of half the track height.
                val remainder = filled - (y - y)
                val rightTarget = if (!(remainder < y)) remainder else y

                // Knob radius is half the height minus the inset. With height 20 and SMALL, that
                // is 10 px minus 4 dp in pixels.
                val circleX = drawScope.size.height / MODE_BOTH - with(drawScope) { thickness.dp.toPx() }

                MiscHelpers.drawCircleDefaults(
                    drawScope,
                    ColorPalette.thumbColor,
                    circleX,
                    Offset(rightTarget, y),
                    null,
                    120
                )
            }

            // Triangle filling the bounds, pointing by the given vote shape; progress holds the color.
            else -> {
                val path = Path()
                val lineStyle = shape as VoteShape

                // For VoteShapeNone the path stays empty but is still passed to the draw call
                // below.
                if (lineStyle != VoteShapeNone) {
                    val clipHeight = drawScope.size.height
                    val fullWidth = drawScope.size.width
                    val center = UiHelpers.halvePackedFloats(drawScope.size)

                    when (lineStyle) {
                        is VoteShapeRight -> {
                            // With no moveTo, the path starts at the origin, so the points are
                            // top-left, top-right and bottom-center, a downward triangle that Fill
                            // closes.
                            path.lineTo(fullWidth, 0f)
                            path.lineTo(center.width, clipHeight)
                        }
                        is VoteShapeLeft -> {
                            // This mirrors the other case with bottom-left, bottom-right and
                            // top-center, giving an upward triangle.
                            path.moveTo(0f, clipHeight)
                            path.lineTo(fullWidth, clipHeight)
                            path.lineTo(center.width, 0f)
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }

                MiscHelpers.drawImageRectDefaults(
                    drawScope,
                    path,
                    progress,
                    0f,
                    Fill,
                    52
                )
            }
        }
    }
}
