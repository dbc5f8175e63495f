/*
 * Calls drawScope.a() before c1.e_2.j, so that call comes after the content. The four constructor
 * values pass straight through, with 0.0f, 0 and 104 fixed.
 */
package app.ui.compose5

/** Draws the content, then a brush-filled shape over it. */
class BrushDrawLambda(
   @JvmField val brush: a1.q_2,
   @JvmField val startColor: Long,
   @JvmField val endColor: Long,
   @JvmField val pulseOffset: mb.j0_2
) : kotlin.jvm.internal.l_2(1), ug.k_2 {
   override fun invoke(input: Any?): Any? {
      val drawScope = input as p1.f0_2
      mb.j0_2.W(drawScope, "\$this\$onDrawWithContent")
      drawScope.a()
      c1.e_2.j(drawScope, brush, startColor, endColor, 0.0f, pulseOffset, 0, 104)
      return ig.z_2.a
   }
}
