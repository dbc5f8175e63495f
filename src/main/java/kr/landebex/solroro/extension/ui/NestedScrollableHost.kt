/*
 * Wraps a scrollable child that sits inside one or more ViewPager2s and decides, touch by touch,
 * whether those pagers may take the gesture. On ACTION_DOWN it records the start point and blocks
 * interception. Once a move passes the touch slop, it lets parents intercept gestures across a
 * pager's orientation. Gestures along that orientation go to parents only when the child cannot
 * scroll that way. It only steers parents through requestDisallowInterceptTouchEvent on its direct
 * parent, so the last pager handled, the outermost one, has the final say.
 */
package kr.landebex.solroro.extension.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is consulted, and with no children canScroll is always false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Collects every ViewPager2 from the direct parent upward, nearest first, and is recomputed on
     * each access.
     */
    private val ancestorViewPagers: List<ViewPager2>
        get() {
            val output = mutableListOf<ViewPager2>()
            var v = parent as? View
            while (v != null) {
                if (v is ViewPager2) {
                    output.add(v)
                }
                v = v.parent as? View
            }
            return output
        }

    fun canScroll(delta: Float, direction: Int): Boolean {
        // The sign is flipped because a finger moving by +30 pulls content toward its start, so
        // canScroll asks about direction -1. Direction 0 and 1 match ViewPager2's horizontal and
        // vertical orientations.
        val sign = -sign(delta).toInt()
        return when (direction) {
            0 -> child?.canScrollHorizontally(sign) ?: false
            1 -> child?.canScrollVertically(sign) ?: false
            else -> throw IllegalArgumentException("Unknown scroll orientation")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        ancestorViewPagers.forEach { pager ->
            val orientation = pager.orientation

            // Early return if child can't scroll in same direction as parent
            if (!canScroll(-1f, orientation) && !canScroll(1f, orientation)) {
                return@forEach
            }

            if (ev.action == MotionEvent.ACTION_DOWN) {
                initialX = ev.x
                initialY = ev.y
                // Blocking at once stops the pager from claiming the gesture before its direction
                // is known.
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Movement along the pager's axis is halved before the slop test. In a horizontal
                // pager, dx 40 and dy 30 become 20 and 30, so the gesture counts as vertical.
                val scaleDx = abs(dx) * if (isVpHorizontal) 0.5f else 1f
                val scaleDy = abs(dy) * if (isVpHorizontal) 1f else 0.5f

                if (scaleDx > touchSlop || scaleDy > touchSlop) {
                    when {
                        // Gesture is perpendicular to the parent ViewPager2's orientation
                        isVpHorizontal == (scaleDy > scaleDx) -> parent.requestDisallowInterceptTouchEvent(false)
                        else -> {
                            // Check if child can be scrolled in same direction as parent ViewPager2
                            if (canScroll(
                                    if (isVpHorizontal) dx else dy, orientation
                                )
                            ) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
