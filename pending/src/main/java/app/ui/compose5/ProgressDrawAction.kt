/*
 * Draws a two-segment progress indicator on a drawing scope, then hands the scope to onFrame. The
 * offset lambda is read once per draw.
 */
package app.ui.compose5

import app.ui.geometry.GeometryUtil

class ProgressDrawAction(
    private val style: Int,
    private val progress: Float,
    private val offset: () -> Float,
    private val startTime: Long,
    private val endTime: Long,
    private val onFrame: (y1.d_2) -> Unit
) : (y1.d_2) -> Unit {

    override fun invoke(receiver: y1.d_2) {
        val scope = receiver
        val height = GeometryUtil.height(scope.e())
        // The height term is added only when style is nonzero and the area is no taller than it is
        // wide; style 0 always keeps the raw progress.
        val baseProgress = if (style == 0 || GeometryUtil.height(scope.e()) > GeometryUtil.width(scope.e())) {
            progress
        } else {
            progress + scope.X(height)
        }

        // Normalize progress
        val normalizedProgress = baseProgress / scope.X(GeometryUtil.width(scope.e()))

        val offsetValue = offset().toFloat()

        // Draw first segment
        val startFraction = offsetValue + Math.min(offsetValue, normalizedProgress)
        // The first segment runs from startFraction to 1 and is skipped past 1. For example,
        // offset 0.6 and normalized 0.5 give 0.6 + 0.5 = 1.1, so only the second segment, from 0
        // to 0.6, is drawn.
        if (startFraction <= 1.0f) {
            FetchTokensContinuation.drawSegment(scope, startFraction, 1.0f, startTime, height, style)
        }

        // Draw second segment
        FetchTokensContinuation.drawSegment(scope, 0.0f, offsetValue, endTime, height, style)

        // Call wrapper callback
        onFrame(scope)
    }
}
