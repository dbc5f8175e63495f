/*
 * Turns a view's measure specs into EXACTLY specs for a width:height aspect ratio, capped by the
 * shorter display side and the optional maxWidth and maxHeight limits. The host view calls
 * onMeasure, then reads measuredWidth and measuredHeight. An attach-state listener keeps the
 * view's Display, and while the view is detached the ratio step is skipped. The property setters
 * call requestLayout only on a real change, so a new measure pass uses the new values.
 */
package com.kakao.adfit.exposure

import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.View.MeasureSpec
import kotlin.math.min

internal class AspectRatioMeasurer(private val view: View, aspectRatio: Float = 16f / 9f, maxWidth: Int = 0, maxHeight: Int = 0) {
    private var display: Display? = null
    /**
     * A value of 0 or less turns the ratio off, and the limited specs pass through.
     */
    var aspectRatio: Float = aspectRatio
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    /**
     * A limit of 0 or less means no limit, as resolveMeasureSpec returns the incoming spec.
     */
    var maxWidth: Int = maxWidth
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }
    /**
     * Reused on every measure pass to avoid allocating new metrics.
     */
    private val metrics = DisplayMetrics()

    var maxHeight: Int = maxHeight
        set(value) {
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    /**
     * The width measure spec from the last call to [onMeasure].
     */
    var measuredWidth = 0
        private set

    /**
     * The height measure spec from the last call to [onMeasure].
     */
    var measuredHeight = 0
        private set

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                setDisplay(v.display)
            }

            override fun onViewDetachedFromWindow(v: View) {
                setDisplay(null)
            }
        })
    }

    private fun setDisplay(value: Display?) {
        display = value
    }

    /**
     * Measures the view so that it keeps [aspectRatio] within the shorter side of the display
     * and the [maxWidth] and [maxHeight] limits. The results are stored in [measuredWidth]
     * and [measuredHeight].
     *
     * @param widthMeasureSpec Horizontal space requirements imposed by the parent.
     * @param heightMeasureSpec Vertical space requirements imposed by the parent.
     */
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        // When the parent fixes both sides, the ratio and the limits are ignored.
        if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val widthSpec = resolveMeasureSpec(widthMeasureSpec, widthSpecMode, maxWidth)
        val heightSpec = resolveMeasureSpec(heightMeasureSpec, heightSpecMode, maxHeight)

        val aspectRatio = aspectRatio
        if (aspectRatio <= 0f) {
            setMeasuredDimension(widthSpec, heightSpec)
            return
        }

        val display = display
        if (display == null) {
            setMeasuredDimension(widthSpec, heightSpec)
            return
        }

        display.getMetrics(metrics)
        // The shorter side keeps the width the same in portrait and landscape, for example 1080 on
        // a 1080x2340 screen.
        val widthLimited = min(metrics.widthPixels, metrics.heightPixels)
        var maxWidth = when {
            MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED -> widthLimited
            else -> min(widthLimited, MeasureSpec.getSize(widthSpec))
        }

        // A zero display size falls back to the spec size, and if that is also zero the specs pass
        // through unchanged.
        if (maxWidth <= 0) {
            maxWidth = MeasureSpec.getSize(widthSpec)
            if (maxWidth <= 0) {
                setMeasuredDimension(widthSpec, heightSpec)
                return
            }
        }

        var outWidth = maxWidth
        // Worked example: width 1080 at 16/9 gives 607.5 + 0.5, which rounds to a height of 608.
        var outHeight = (outWidth / aspectRatio + 0.5f).toInt()
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
            val maxHeight = MeasureSpec.getSize(heightSpec)
            // When the height overflows, width is taken from the height instead. With AT_MOST 500
            // at 16/9, width = 500 × 1.778 + 0.5 ≈ 889 and height = 500.
            if (outHeight > maxHeight) {
                outWidth = (maxHeight * aspectRatio + 0.5f).toInt()
                outHeight = maxHeight
            }
        }

        // A side the parent fixed with EXACTLY keeps its own spec, so the result can differ from
        // the ratio on that side.
        this.setMeasuredDimension(
            if (widthSpecMode != MeasureSpec.EXACTLY) {
                MeasureSpec.makeMeasureSpec(outWidth, MeasureSpec.EXACTLY)
            } else {
                widthSpec
            },
            if (heightSpecMode != MeasureSpec.EXACTLY) {
                MeasureSpec.makeMeasureSpec(outHeight, MeasureSpec.EXACTLY)
            } else {
                heightSpec
            }
        )
    }

    private fun resolveMeasureSpec(measureSpec: Int, specMode: Int, limit: Int): Int {
        return when {
            // Worked example: limit 600 turns AT_MOST 800 into AT_MOST 600 and UNSPECIFIED into
            // AT_MOST 600, while limit 0 leaves the spec unchanged.
            limit <= 0 || specMode == MeasureSpec.EXACTLY -> measureSpec
            else -> {
                val maxSize = when {
                    specMode == MeasureSpec.UNSPECIFIED -> {
                        // no constraints.
                        limit
                    }
                    else -> {
                        // size is constrained, apply its limit.
                        min(limit, MeasureSpec.getSize(measureSpec))
                    }
                }
                MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.AT_MOST)
            }
        }
    }

    private fun setMeasuredDimension(width: Int, height: Int) {
        this.measuredWidth = width
        this.measuredHeight = height
    }
}
