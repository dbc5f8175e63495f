/*
 * Places placeable at a position read from the animation held in state, aiming at a target derived
 * from offset.
 */
package app.compose

import kotlin.jvm.internal.Lambda

/**
 * Places [placeable] at the animated position obtained from [state].
 */
class OffsetLayoutBlock(
    @JvmField val state: p.n1_2,
    @JvmField val placeable: n1.v0_2,
    @JvmField val offset: Long,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val placementScope = scope as n1.u0_2
        val node = this.state
        val animation = node.c
        val target = p.u_2(node, offset, 1)
        // The animated value must be an h2.g_2; its a field becomes the placement position.
        val position = (animation.a(node.f, target).value as h2.g_2).a
        n1.u0_2.i(placementScope, placeable, position)
        return Unit
    }
}
