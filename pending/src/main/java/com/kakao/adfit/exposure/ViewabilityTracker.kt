/*
 * Polls on the main looper until a view has stayed exposed enough for long enough, then fires a
 * callback once. startTracking posts a message, and each message runs checkExposure, which either
 * calls onViewable or reposts itself after pollIntervalMillis. isExposedLongEnough keeps
 * exposureStartTime and lastRatio between polls and resets the timer whenever the window loses
 * focus or the ratio drops below minExposureRatio. Builder fills in defaults and needs
 * withOnViewable before build.
 */
package com.kakao.adfit.exposure

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import kotlin.math.max

internal class ViewabilityTracker private constructor(builder: Builder) {

    private val name = builder.name
    private val view = builder.targetView
    /**
     * A negative duration becomes 0, but the timer still needs two qualifying polls, as traced at
     * the start check below.
     */
    private val exposureDurationMillis = max(builder.exposureDurationMillis, 0L)
    private val minExposureRatio = Defaults.clampRatio(builder.minExposureRatio)
    private val minWidth = builder.minWidth
    private val minHeight = builder.minHeight
    private val defaultRatio = Defaults.clampRatio(builder.defaultRatio)
    private val onViewable: () -> Unit = builder.onViewableCallback

    private var exposureStartTime: Long = -1
    private var lastRatio: Float = -1f

    /**
     * Worked example: the default 1000 ms gives 1000/5 = 200, which is raised to the 500 ms floor,
     * and 5000 ms gives 1000 ms.
     */
    private val pollIntervalMillis = max(exposureDurationMillis / 5L, 500L)

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_WHAT_CHECKING) {
                checkExposure()
            }
        }
    }

    private fun isExposedLongEnough(): Boolean {
        // Losing focus clears both fields, so timing restarts and the next ratio is logged again.
        if (!view.hasWindowFocus()) {
            exposureStartTime = -1
            lastRatio = -1f
            return false
        }
        val ratio = ViewableInspector.exposureRatio(view, minWidth, minHeight, defaultRatio)
        ratio.also { exposureRatio ->
            if (lastRatio != exposureRatio) {
                lastRatio = exposureRatio
                if (exposureRatio > 0f) {
                    val percentText = String.format("%.2f%%", exposureRatio * 100)
                    AdLog.verbose("$name is exposed: ratio = $percentText")
                } else {
                    AdLog.verbose("$name is not exposed")
                }
            }
        }
        if (ratio < minExposureRatio) {
            this.exposureStartTime = -1
            return false
        }
        val now = SystemClock.elapsedRealtime()
        val start = this.exposureStartTime
        return when {
            // A start of 0 or less means timing has not begun, so the first qualifying poll only
            // records the time. With the defaults, a poll at t sets start, t+500 gives 500 < 1000
            // and t+1000 returns true.
            start <= 0 -> {
                this.exposureStartTime = now
                false
            }
            else -> (now - start) >= exposureDurationMillis
        }
    }

    fun startTracking() {
        // The pending-message check stops a second call from resetting the timer or queueing a
        // duplicate poll.
        if (!handler.hasMessages(MSG_WHAT_CHECKING)) {
            this.exposureStartTime = -1
            this.lastRatio = -1f
            handler.sendEmptyMessage(MSG_WHAT_CHECKING)
        }
    }

    fun stopTracking() {
        // Leaves exposureStartTime as is, but the next startTracking clears it.
        handler.removeMessages(MSG_WHAT_CHECKING)
    }

    private fun checkExposure() {
        when {
            // No message is reposted after onViewable, so polling ends until startTracking is
            // called again.
            isExposedLongEnough() -> onViewable()
            else -> handler.sendEmptyMessageDelayed(MSG_WHAT_CHECKING, pollIntervalMillis)
        }
    }

    class Builder(internal val name: String, internal val targetView: View) {
        internal var exposureDurationMillis: Long = DEFAULT_EXPOSURE_DURATION_MILLIS
        internal var minExposureRatio: Float = DEFAULT_MIN_EXPOSURE_RATIO
        internal var minWidth: Int
        internal var minHeight: Int
        internal val defaultRatio: Float
        /**
         * The constructor reads this field, so build without withOnViewable throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var onViewableCallback: () -> Unit
        fun withOnViewable(onViewable: () -> Unit): Builder {
            this@Builder.onViewableCallback = onViewable
            return this@Builder
        }

        /**
         * The pixel defaults are computed from the target view's context, so they follow that
         * context's density.
         */
        init {
            val context = targetView.context
            minWidth = Country.dpToPx(context, DEFAULT_MIN_WIDTH_DP)
            minHeight = Country.dpToPx(context, DEFAULT_MIN_HEIGHT_DP)
            defaultRatio = Defaults.defaultRatio(context)
        }

        fun build(): ViewabilityTracker {
            return ViewabilityTracker(this@Builder)
        }
    }

    internal companion object Defaults {
        private const val DEFAULT_EXPOSURE_DURATION_MILLIS = 1000L
        private const val DEFAULT_MIN_EXPOSURE_RATIO = 0.5f
        private const val DEFAULT_MIN_WIDTH_DP = 200
        private const val DEFAULT_MIN_HEIGHT_DP = 50
        private const val MSG_WHAT_CHECKING = 0

        fun defaultRatio(context: Context): Float {
            val eligible = isEligible(context)
            return if (eligible) 0.72f else 0f
        }

        /**
         * Values outside 0..1 snap to the nearest end, so 1.5 becomes 1 and -0.2 becomes 0. NaN
         * fails both tests and becomes 1.
         */
        private fun clampRatio(value: Float): Float {
            return when {
                (0f..1f).contains(value) -> value
                value <= 0f -> 0f
                else -> 1f
            }
        }

        private fun isEligible(context: Context): Boolean {
            return false
        }
    }
}
