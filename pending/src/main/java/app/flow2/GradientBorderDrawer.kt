/*
 * Paints gradient strips over a ContentDrawScope and is passed around as a function value, with
 * the DrawerFlow fixed at construction choosing the layout. HORIZONTAL gives left and right strips
 * sized as a share of the canvas width, VERTICAL gives top and bottom strips sized as a share of
 * its height, and RANKING gives fixed-size strips at the left and right ends. On every call,
 * borderState.c() gates the leading strip and borderState.d() gates the trailing one, so each draw
 * reads the state again.
 */
package app.flow2

import app.api2.MiscHelpers
import app.layout.measure2.ContentDrawScope
import app.nav.ralveno.OffsetUtils
import app.theme3.ColorPalette

class GradientBorderDrawer(
    private val borderState: ProgressState,
    private val drawerOrder: DrawerFlow
) : (ContentDrawScope) -> Unit {



    override fun invoke(provider: ContentDrawScope) {
        // provider.a() runs before any branch, so every strip below is painted after it.
        provider.a()

        when (drawerOrder) {
            DrawerFlow.HORIZONTAL -> {
                //가로 그라데이션 경계선
                val startColor = ColorPalette.highlight
                val endColor = ColorPalette.base
                // The fraction 0.1 sets both the strip's share of the canvas width and the stop
                // where highlight reaches base. On a 500 by 40 canvas, the left strip covers x 0
                // to 50 over the full height.
                val draggableLength = 0.1f
                val xOffset = 0f
                val yOffset = 0f
                val dragWidth = 0.1f
                val dragHeight = 1f

                val canvasSize = provider.drawContext.size
                if (borderState.c()) {
                    val startBrush = ArrayUtils.gradientBrush(
                        arrayOf(
                            0f to startColor,
                            draggableLength to endColor
                        )
                    )

                    MiscHelpers.drawBrushRect(
                        provider,
                        startBrush,
                        Offset(
                            x = xOffset,
                            y = yOffset
                        ),
                        Size(
                            width = canvasSize.width * draggableLength,
                            height = canvasSize.height
                        )
                    )
                }

                if (borderState.d()) {
                    val endBrush = ArrayUtils.gradientBrush(
                        arrayOf(
                            1f - draggableLength to endColor,
                            1f to startColor
                        )
                    )

                    // The right strip starts at width times 0.9 and is width times dragWidth wide;
                    // because dragWidth equals draggableLength it ends on the right edge, e.g. 450
                    // plus 50 is 500. Its stops run from base at 0.9 to highlight at 1, mirroring
                    // the left strip.
                    MiscHelpers.drawBrushRect(
                        provider,
                        endBrush,
                        Offset(
                            x = canvasSize.width * (1f - draggableLength),
                            y = 0f
                        ),
                        Size(
                            width = canvasSize.width * dragWidth,
                            height = canvasSize.height * dragHeight
                        )
                    )
                }
            }

            DrawerFlow.VERTICAL -> {
                //세로 그라데이션 경계선
                val startColor = ColorPalette.highlight
                val endColor = ColorPalette.base
                // Here 0.2 is a share of the height: each strip spans the full width (dragWidth 1)
                // and a fifth of the height. The colours are the same as in HORIZONTAL, laid out
                // by verticalGradientBrush so the fade runs top to bottom.
                val draggableLength = 0.2f
                val xOffset = 0f
                val yOffset = 0f
                val dragWidth = 1f
                val dragHeight = 0.2f

                val canvasSize = provider.drawContext.size
                if (borderState.c()) {
                    val startBrush = ArrayUtils.verticalGradientBrush(
                        arrayOf(
                            0f to startColor,
                            draggableLength to endColor
                        )
                    )

                    MiscHelpers.drawBrushRect(
                        provider,
                        startBrush,
                        Offset(
                            x = xOffset,
                            y = yOffset
                        ),
                        Size(
                            width = canvasSize.width * dragWidth,
                            height = canvasSize.height * draggableLength
                        )
                    )
                }

                if (borderState.d()) {
                    val endBrush = ArrayUtils.verticalGradientBrush(
                        arrayOf(
                            1f - draggableLength to endColor,
                            1f to startColor
                        )
                    )

                    // The bottom strip's top is height times 0.8 and its height is height times
                    // dragHeight, so on a 300-high canvas it spans y 240 to 300 and meets the
                    // bottom edge.
                    MiscHelpers.drawBrushRect(
                        provider,
                        endBrush,
                        Offset(
                            x = xOffset,
                            y = canvasSize.height * (1f - draggableLength)
                        ),
                        Size(
                            width = canvasSize.width * dragWidth,
                            height = canvasSize.height * dragHeight
                        )
                    )
                }
            }
            DrawerFlow.RANKING -> {
                //왼쪽 부분에 배경색 그라데이션을 채움
                if (borderState.c()) {
                    val startColor = ColorPalette.shadow
                    val endColor = ColorPalette.base
                    val draggableLength = 0.3f

                    val startBrush = ArrayUtils.gradientBrush(
                        arrayOf(0f to startColor,draggableLength to endColor,1f to endColor,)
                    )

                    // Unlike the other branches, this strip has a fixed size of 120 by 52,
                    // converted by provider.toSize, and starts at the origin. Its stops fade from
                    // shadow at 0 to base at 0.3 and then stay base up to 1.
                    MiscHelpers.drawBrushRect(
                        provider,
                        startBrush,
                        Offset.Zero,
                        provider.toSize(OffsetUtils.dpSize(120,52))
                    )

                }

                //오른쪽 부분에 배경색 그라데이션을 채움
                if(borderState.d()) {
                    val startColor = ColorPalette.base
                    val endColor = ColorPalette.shadow
                    val draggableLength = 0.7f
                    val trailDrag = 0f
                    val drageWidth = 120f
                    val width = 52f

                    val endBrush = ArrayUtils.gradientBrush(
                        arrayOf(
                            0f to startColor,
                            draggableLength to startColor,
                            1f to endColor
                        )
                    )

                    // The x is the canvas width minus 120 converted by toPx, so the strip's right
                    // side sits on the canvas's right edge for any canvas width. Its stops hold
                    // base up to 0.7 and then darken to shadow at 1, mirroring the left strip.
                    MiscHelpers.drawBrushRect(
                        provider,
                        endBrush,
                        Offset(
                            x = provider.drawContext.size.width - provider.toPx(drageWidth),
                            y = trailDrag
                        ),
                        provider.toSize(OffsetUtils.dpSize(drageWidth, width))
                    )
                }
            }
        }
    }
}
