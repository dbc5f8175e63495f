package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.invite.model.TextEllipsisUtils

/**
 * 마지막 줄이 말줄임 처리된 경우, 말줄임 오프셋만큼 캔버스를 가로로 이동시키는 Span.
 * 여백 자체는 차지하지 않는다.
 *
 * [TextEllipsisUtils.getEllipsisLeftOffset]와 [TextEllipsisUtils.getEllipsisRightOffset]의 합만큼 캔버스를 이동시킨다.
 */
class EllipsisMarginSpan internal constructor() : LeadingMarginSpan {
    /**
     * Returns 0 so the span takes no indent; it only shifts drawing of the line.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) return
        val line = layout.getLineForOffset(start)
        // Only the last line is shifted; earlier lines, and a last line without ellipsis, draw
        // unchanged.
        if (line != layout.lineCount - 1) return
        if (layout.getEllipsisCount(line) <= 0) return
        // 두 오프셋의 합 = 캔버스 이동량
        val offsetX = TextEllipsisUtils.getEllipsisLeftOffset(layout, line, paint) + TextEllipsisUtils.getEllipsisRightOffset(layout, line, paint)
        if (offsetX == 0f) return
        // The canvas is used only once an ellipsized last line with a nonzero offset is found.
        canvas!!.translate(offsetX, 0f)
    }
}
