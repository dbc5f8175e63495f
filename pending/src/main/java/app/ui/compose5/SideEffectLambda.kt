/*
 * Runs one side effect, chosen by kind. Kind 0 throws. Kind 2 applies the enabled flag to the
 * window insets and the status bar color. Kind 3 draws a circular progress ring with a gradient
 * arc, an optional glow and a knob. Any other kind runs the payload as a callback when enabled.
 * The result is Unit except for kind 2, which returns d0.q_2(3).
 */
package app.ui.compose5

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.SweepGradient
import kotlin.jvm.internal.Lambda
import progress.ProgressRingDefaults
import progress.ProgressRingValue
import theme.AppColors

class SideEffectLambda(
    val enabled: Boolean,
    val payload: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Takes the same values with payload first and only reorders them for the primary constructor.
     */
    constructor(payload: Any?, enabled: Boolean, kind: Int) : this(enabled, payload, kind)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                a1.s_2.t(value)
                // This variant has no receiver and always fails its null check
                when (kind) {
                    0 -> {
                        mb.j0_2.W(null, "\$this\$inspectable")
                        throw NullPointerException()
                    }
                    else -> {
                        mb.j0_2.W(null, "\$this\$null")
                        throw NullPointerException()
                    }
                }
            }
            2 -> {
                val controller = payload as b9.a_2
                val statusColor = a1.v_2.h
                val transformColor = b9.b_2.b
                val insetsHolder = controller.c
                // The insets holder may be null. In that case only the status bar color is set,
                // and the condition below acts as if m() had returned false.
                if (insetsHolder != null) {
                    (insetsHolder.d as h2.m_2).r(enabled)
                }
                val window = controller.b
                if (window != null) {
                    // The transformed color is used only when enabled is true and the holder is
                    // either absent or its m() returns false. In every other case, statusColor is
                    // written unchanged.
                    window.statusBarColor = androidx.compose.ui.graphics.a_2.u(
                        if (enabled && !(insetsHolder != null && (insetsHolder.d as h2.m_2).m())) {
                            (transformColor.invoke(a1.v_2(statusColor)) as a1.v_2).a
                        } else {
                            statusColor
                        }
                    )
                }
                return d0.q_2(3)
            }
            3 -> {
                val scope = value as c1.f_2
                // The stroke width in pixels. It is used for both the track and the arc, so the
                // two overlap as one band.
                val scale = scope.Z(ProgressRingDefaults.strokeWidth)
                // Shrinking the size by one stroke width keeps the stroke inside the drawing area.
                // For example, a 100 by 100 area with a 10 px stroke gives a 90 by 90 rect and a
                // radius of 45.
                val scaledRect = au.b_2.S(z0.f_2.d(scope.g()) - scale, z0.f_2.b(scope.g()) - scale)
                val scaledRectWidth = z0.f_2.c(scaledRect)
                val two = 2f
                val trackColor = AppColors.ringTrack
                val trackStroke = c1.i_2(scale, 0f, 0, 0, 30)
                val radius = scaledRectWidth / two
                c1.e_2.c(scope, trackColor, radius, 0L, trackStroke, 108)
                val summary = payload as mb.c1_2
                if (summary is ProgressRingValue) {
                    val percentage = summary.percent
                    // Percent maps to degrees at 3.6 per unit, so 25 gives 90 and 100 gives 360.
                    val sweep = percentage * 3.6f
                    // cap is 1.2 from 99 percent upward and 4.0 below. Both the rotation of 270 -
                    // cap (268.8 or 266) and the float passed just before sweep in the arc call
                    // use it.
                    val cap = if (percentage >= 99.0f) 1.2f else 4.0f
                    val angle = 270f - cap
                    val pivot = scope.d0()
                    val drawContext = scope.b0()
                    val state = drawContext.b()
                    drawContext.a().o()
                    drawContext.a.c(pivot, angle)
                    val currentPercent = summary.percent
                    val isComplete = currentPercent == 100.0f
                    val startColor = summary.startColor
                    val endColor = summary.endColor
                    // The glow needs exactly 100 percent, so 99.9 draws none. It is a blurred
                    // circle stroked with a sweep gradient, at the same radius and width as the
                    // track.
                    if (isComplete && this.enabled) {
                        // Glow drawn straight on the platform canvas once the ring is full
                        val canvasHolder = scope.b0().a()
                        val emptyCanvas = a1.c_2.a
                        val canvas = (canvasHolder as a1.b_2).a
                        val blurRadius = scope.Z(5)
                        val blur = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
                        val shader = SweepGradient(
                            z0.c_2.d(au.b_2.o0(scope.g())),
                            z0.c_2.e(au.b_2.o0(scope.g())),
                            intArrayOf(
                                androidx.compose.ui.graphics.a_2.u(endColor),
                                androidx.compose.ui.graphics.a_2.u(startColor),
                                androidx.compose.ui.graphics.a_2.u(endColor)
                            ),
                            floatArrayOf(0.0f, 0.02f, 1.0f)
                        )
                        val paint = androidx.compose.ui.graphics.a_2.g()
                        val androidPaint = paint.a
                        androidPaint.style = Paint.Style.STROKE
                        androidPaint.strokeCap = Paint.Cap.BUTT
                        androidPaint.strokeWidth = scale
                        androidPaint.shader = shader
                        androidPaint.maskFilter = blur
                        androidPaint.color = androidx.compose.ui.graphics.a_2.u(AppColors.ringHighlight)
                        canvas.drawCircle(
                            z0.c_2.d(au.b_2.o0(scope.g())),
                            z0.c_2.e(au.b_2.o0(scope.g())),
                            radius,
                            androidPaint
                        )
                    }
                    // The gradient reaches endColor at percent / 100. At 40 percent, the full end
                    // color sits at 0.4 along the gradient.
                    val stops = arrayOf(
                        Pair(0.0f, a1.v_2(startColor)),
                        Pair(currentPercent / 100.0f, a1.v_2(endColor))
                    )
                    val gradientCenter = z0.c_2.d
                    val gradientColors = ArrayList<a1.v_2>(2)
                    for (index in 0 until 2) {
                        gradientColors.add(a1.v_2(stops[index].second.a))
                    }
                    val gradientOffsets = ArrayList<Float>(2)
                    for (index in 0 until 2) {
                        gradientOffsets.add(stops[index].first)
                    }
                    // The arc's top-left is half the size difference between the area and
                    // scaledRect. With the 100 and 90 example, it starts at (5, 5), which centers
                    // the 90 px rect.
                    scope.q(
                        a1.y0_2(gradientCenter, gradientColors, gradientOffsets),
                        cap,
                        sweep,
                        lj.e0_2.A(
                            (z0.f_2.d(scope.g()) - z0.f_2.d(scaledRect)) / 2f,
                            (z0.f_2.b(scope.g()) - z0.f_2.b(scaledRect)) / 2f
                        ),
                        scaledRect,
                        1.0f,
                        c1.i_2(scale, 0f, 1, 0, 26),
                        null,
                        3
                    )
                    // Restores the rotated state before the knob is drawn, so the knob position
                    // below is worked out in unrotated coordinates.
                    drawContext.a().h()
                    drawContext.c(state)
                    // Knob at the end of the arc
                    val angleDegrees = sweep - 180.0
                    val cx = z0.c_2.d(au.b_2.o0(scope.g()))
                    val rMain = radius.toDouble()
                    val x1 = cx - (Math.sin(Math.toRadians(angleDegrees)) * rMain).toFloat()
                    val cy = z0.c_2.e(au.b_2.o0(scope.g()))
                    val y1 = (Math.cos(Math.toRadians(angleDegrees)) * rMain).toFloat() + cy
                    // A dot of radius 4 in endColor is drawn first, then a dot of radius 2 in the
                    // highlight color on top of it.
                    val knobRadius = scope.Z(4)
                    c1.e_2.c(scope, summary.endColor, knobRadius, lj.e0_2.A(x1, y1), null, 120)
                    val innerRadius = scope.Z(two)
                    c1.e_2.c(scope, AppColors.ringHighlight, innerRadius, lj.e0_2.A(x1, y1), null, 120)
                }
            }
            else -> {
                // Every kind other than 0, 2 and 3, including 1, ends here: payload is cast to a
                // no-argument function and called only when enabled.
                if (enabled) {
                    (payload as () -> Unit)()
                }
                return Unit
            }
        }
        return Unit
    }
}
