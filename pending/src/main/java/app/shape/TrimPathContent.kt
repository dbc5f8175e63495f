package app.shape

import android.graphics.Path
import app.api2.drawPaintDefaults
import w1.ColorFactory
import w1.PathFactory
import w1.PathMeasureValue
import y1.DrawScope
import y1.Stroke

/**
 * Draws the collected path once, optionally trimmed to a fraction of its length, as a fill and/or
 * a stroke.
 */
internal class TrimPathContent : RefreshBlock() {

    private val originalPath = PathFactory.create()
    /**
     * Starts as the very same object as originalPath. updateTrimmedPath compares by identity to
     * decide whether a separate path must be allocated.
     */
    private var trimmedPath = originalPath

    /**
     * Created only when a trim other than 0 to 1 is first applied, and without locking.
     */
    private val pathMeasureHolder = lazy(LazyThreadSafetyMode.NONE) { PathMeasureValue() }

    var strokeWidth: Float = 0f
    var miterLimit: Float = 4f
    var lineCap: Int = 0
    var lineJoin: Int = 0
    var strokePath: ColorFactory? = null
    var strokeAlpha: Float = 1f // 100%

    var fillPath: ColorFactory? = null
    var fillAlpha: Float = 1f // 100%

    private var strokeStyle: Stroke? = null

    // Path elements collected into the original path on the next rebuild.
    var pathContents: List<Any?> = emptyList()

    /**
     * Set when the trim values change so the trimmed path is rebuilt on the next draw.
     */
    var pendingUpdate: Boolean = false

    /**
     * The trim value between 0 - 1 for where we should start the path.
     */
    var trimStart: Float = 0f

    /**
     * The trim value between 0 - 1 for where we should end the path.
     */
    var trimEnd: Float = 1f

    /**
     * The trim value between 0 - 1 offset both the trim start/end values.
     */

    var trimOffset: Float = 0f

    /**
     * When set, the path contents are collected again and trimmed on the next draw.
     */
    var firstDraw = true

    /**
     * When set, the stroke style is recreated from the current stroke values on the next draw.
     */
    var styleDirty = true

    override fun draw(scope: DrawScope) {
        // Contents are collected only on the first draw. Later edits to pathContents are not
        // picked up unless firstDraw is set again.
        if (firstDraw) {
            PathContentCollector.collect(pathContents, originalPath)
            updateTrimmedPath()
        } else if (pendingUpdate) {
            updateTrimmedPath()
        }
        firstDraw = false
        pendingUpdate = false

        val fillPath = fillPath
        if (fillPath != null) {
            with(scope) {
                drawPaintDefaults(
                    trimmedPath,
                    fillPath,
                    fillAlpha
                )
            }
        }
        val strokePath = strokePath
        if (strokePath != null) {
            var style = strokeStyle
            // The cached Stroke is reused until a stroke value changes and styleDirty is set.
            if (styleDirty || style == null) {
                style = Stroke(
                    strokeWidth,
                    miterLimit,
                    lineCap,
                    lineJoin
                )
                styleDirty = false
                strokeStyle = style
            }

            with(scope) {
                drawPaintDefaults(
                    trimmedPath,
                    strokePath,
                    strokeAlpha,
                    style
                )
            }
        }
    }

    private fun updateTrimmedPath() {
        val startValue = trimStart
        val endValue = trimEnd
        val originalPath = originalPath
        // A full-range trim shares the original path and skips measuring.
        if (startValue == 0f && endValue == 1f) {
            trimmedPath = originalPath
            return
        }

        // The first real trim allocates its own path, so segments are never written into
        // originalPath.
        if (trimmedPath == originalPath) {
            trimmedPath = PathFactory.create()
        } else {
            // Reuse the trimmed path, keeping its fill type.
            val fillType = if (trimmedPath.path.fillType == Path.FillType.EVEN_ODD
            ) 1 else 0

            trimmedPath.path.rewind()
            trimmedPath.setFillType(fillType)
        }

        val trimEnd = trimEnd
        val trimStart = trimStart
        val trimOffset = trimOffset
        val pathMeasure = pathMeasureHolder.value

        // false keeps open contours open, so the measured length excludes an implied closing edge.
        pathMeasure.setPath(originalPath, false)

        val pathLength = pathMeasure.length

        // Trim values are fractions of the path; scale them up to path length.
        val len0 = ((trimStart + trimOffset) % 1f) * pathLength
        // Example with length 200, start 0.8, end 1.0 and offset 0.1: len0 = 0.9 * 200 = 180 and
        // len1 = 0.1 * 200 = 20. This wraps into 180..200 plus 0..20. An end of 1 with no offset
        // gives len1 = 0, which also takes the wrap branch and still reaches the path end.
        val len1 = ((trimEnd + trimOffset) % 1f) * pathLength

        // When the start lies past the end, the segment wraps around the path end.
        val endLen = pathLength
        val startLen = 0f
        // Both segments are written into the same trimmedPath, one after the other.
        if (len0 > len1) {
            pathMeasure.getSegment(
                len0,
                endLen,
                trimmedPath,
            )
            pathMeasure.getSegment(
                startLen,
                len1,
                trimmedPath,
            )
        } else {
            pathMeasure.getSegment(
                len0,
                len1,
                trimmedPath,
            )
        }
    }

    override fun toString(): String {
        return originalPath.toString()
    }
}
