/*
 * Draws one of two things, depending on kind. Kind 0 draws a shape shifted by an offset taken from
 * colors. Any other kind draws a progress arc with an arrowhead, based on an indicator's progress.
 * The constructor slots are untyped and each branch casts them to what it needs, so colors,
 * sweepState and paintState mean different things per kind. The second branch opens two nested
 * transforms around the arc and the arrow and closes them in reverse order.
 */
package app.ui.compose5

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DrawArcLambda(
    val colors: Any?,
    val sweepState: Any?,
    val strokeWidth: Long,
    val paintState: Any?,
    val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val drawScope = value as p1.f0_2
                drawScope.a()
                val colors = this.colors as z0.d_2
                val x = colors.a
                val sweepHolder = sweepState as Ref.ObjectRef<*>
                val paint = paintState as a1.w_2
                val transform = drawScope.c
                val t = colors.b
                transform.d.a.e(x, t)
                // Draws the shape held in sweepHolder.element while the translation by (x, t) is
                // in effect. The next line applies the negated values, so later drawing in the
                // same scope starts from the original origin.
                c1.e_2.d(drawScope, sweepHolder.element as a1.d0_2, 0L, strokeWidth.toLong(), 0L, 0F, paint, 0, 890)
                transform.d.a.e(-x, -t)
            }
            else -> {
                val contentScope = value as c1.f_2
                val indicator = colors as h0.m_2
                val progress = indicator.b() / indicator.c()
                val animation = h0.e_2.a
                // Progress at or below 0.4 maps to 0, and progress of 1.0 or more maps to 1,
                // rising linearly in between. For example, progress 0.7 gives (0.7 - 0.4) * 5 / 3
                // = 0.5.
                val adjustedPercent = Math.max(Math.min(1.0f, progress) - 0.4f, 0.0f) * 5 / 3
                val overshoot = ju.a_2.D1(Math.abs(progress) - 1.0f, 0.0f, 2.0f)
                // The rotation adds the adjusted fraction, a fixed -0.25 and the overshoot term,
                // then halves the total. It is a fraction of a turn and is multiplied by 360
                // below.
                val rotation = (0.4f * adjustedPercent + -0.25f +
                    (overshoot - Math.pow(overshoot.toDouble(), 2.0).toFloat() / 4)) * 0.5f
                val fullCircle = 360f
                val startAngle = rotation * fullCircle
                // The sweep passed below is endAngle - startAngle = 0.8 * adjustedPercent * 360.
                // So adjustedPercent 0.5 gives an arc of 144 degrees, and the full value 1 gives
                // 288.
                val endAngle = (0.8f * adjustedPercent + rotation) * fullCircle
                // Scale is capped at 1, so the arrowhead is drawn smaller while adjustedPercent is
                // below 1.
                val scale = Math.min(1.0f, adjustedPercent)
                val alpha = ((sweepState as k0.j3_2<*>).value as Number).toFloat()
                val arrowPath = paintState as a1.j0_2
                val center = contentScope.d0()
                val drawContext = contentScope.b0()
                val savedSize = drawContext.b()
                // Opens the outer transform. The matching calls at the end of this branch restore
                // it with savedSize, and they must stay after the nested arrow transform is
                // closed.
                drawContext.a().o()
                drawContext.a.c(center, rotation)
                val strokePx = contentScope.Z(h0.e_2.c)
                val arcStroke = h0.e_2.d
                // The radius is half the arc stroke plus strokePx. The four bounds below form a
                // square of side 2 * radius around the center of the drawing area.
                val radius = contentScope.Z(arcStroke) / 2.0f + strokePx
                val left = z0.c_2.d(au.b_2.o0(contentScope.g())) - radius
                val top = z0.c_2.e(au.b_2.o0(contentScope.g())) - radius
                val right = z0.c_2.d(au.b_2.o0(contentScope.g())) + radius
                val bottom = z0.c_2.e(au.b_2.o0(contentScope.g())) + radius
                val topLeft = lj.e0_2.A(left, top)
                val width = right - left
                val height = bottom - top
                c1.e_2.b(
                    contentScope,
                    strokeWidth,
                    startAngle,
                    endAngle - startAngle,
                    topLeft,
                    au.b_2.S(width, height),
                    alpha,
                    c1.i_2(contentScope.Z(arcStroke), 0f, 2, 0, 26),
                    768
                )
                val layoutValue = arrowPath as a1.h_2
                // Resets the reused path before adding points, so each call builds a fresh
                // triangle from the origin, (arrowWidth * scale, 0) and the midpoint lowered by
                // the scaled height.
                layoutValue.f()
                layoutValue.d(0f, 0f)
                val arrowWidth = h0.e_2.e_4
                layoutValue.c(contentScope.Z(arrowWidth) * scale, 0f)
                layoutValue.c(contentScope.Z(arrowWidth) * scale / 2, contentScope.Z(h0.e_2.f) * scale)
                // The arrow is placed halfExtent to the right of center, minus half the scaled
                // arrow width so the triangle is centered on that spot, and lowered by half the
                // arc stroke.
                val halfExtent = Math.min(width, height) / 2f
                val offset = contentScope.Z(arrowWidth) * scale / 2f
                val centerX = width / 2f + left
                val centerY = height / 2f + top
                val arrowX = z0.c_2.d(lj.e0_2.A(centerX, centerY)) + halfExtent - offset
                val arrowY = z0.c_2.e(lj.e0_2.A(centerX, centerY))
                val p2Center = lj.e0_2.A(arrowX, contentScope.Z(arcStroke) / 2f + arrowY)
                val transform = layoutValue.d
                transform.reset()
                // The matrix is reset first, so this translation replaces the one from any earlier
                // call instead of adding to it.
                transform.setTranslate(z0.c_2.d(p2Center), z0.c_2.e(p2Center))
                val path = layoutValue.a
                path.transform(transform)
                path.close()
                val arrowCenter = contentScope.d0()
                val drawContext2 = contentScope.b0()
                val savedSize2 = drawContext2.b()
                drawContext2.a().o()
                // Rotates by endAngle around the center so the arrow sits at the end of the arc
                // drawn above.
                drawContext2.a.c(arrowCenter, endAngle)
                c1.e_2.i(contentScope, layoutValue, strokeWidth, alpha, 56)
                // Closes the inner transform before the outer one, the reverse of the order in
                // which they were opened.
                drawContext2.a().h()
                drawContext2.c(savedSize2)
                drawContext.a().h()
                drawContext.c(savedSize)
            }
        }
    }
}
