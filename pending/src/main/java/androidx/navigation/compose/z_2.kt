/*
 * Resolves a transition value for a navigation change. It reads the destination from an entry
 * taken off the transition scope and walks the sequence that androidx.work.p_2.t builds from that
 * destination. It returns the first non-null result from a transition property set on a g_2 or e_2
 * node. If no node gives one, it falls back to one of the two default lambdas. g picks the
 * direction of the change, and h.c.value picks which property pair and which default are used.
 */
package androidx.navigation.compose

import e4.p_2
import kotlin.jvm.internal.Lambda
import app.compose.s_2
import app.compose.v0_2
import app.compose.w0_2
import app.compose.y_2

// Transitions declared on the destination hierarchy take precedence over the given defaults.
class z_2(
    @JvmField val h: h_2,
    @JvmField val i: Function1<Any?, Any?>,
    @JvmField val j: Function1<Any?, Any?>,
    @JvmField val g: Int,
) : Lambda<Any?>(1), Function1<s_2, Any?> {

    override fun invoke(scope: s_2): Any? =
        when (g) {
            // g 0 reads the entry from transition.a() and yields a v0_2. Any other g reads
            // transition.b() and yields a w0_2.
            0 -> {
                val transition = scope as y_2
                val entry = transition.a() as p_2
                val destination = entry.d as g_2
                // When the flag is true, g_2.p, e_2.t and the default i are used; when it is
                // false, g_2.n, e_2.r and j are used.
                if (h.c.value as Boolean) {
                    // Nodes of other types, null properties and properties that return null are
                    // skipped, and the walk goes on to the next node.
                    androidx.work.p_2.t(destination)
                        .firstNotNullOfOrNull {
                            when (it) {
                                is g_2 -> it.p?.invoke(transition) as v0_2?
                                is e_2 -> it.t?.invoke(transition) as v0_2?
                                else -> null
                            }
                        } ?: i(transition) as v0_2?
                } else {
                    androidx.work.p_2.t(destination)
                        .firstNotNullOfOrNull {
                            when (it) {
                                is g_2 -> it.n?.invoke(transition) as v0_2?
                                is e_2 -> it.r?.invoke(transition) as v0_2?
                                else -> null
                            }
                        } ?: j(transition) as v0_2?
                }
            }
            else -> {
                val transition = scope as y_2
                val entry = transition.b() as p_2
                val destination = entry.d as g_2
                // Same choice for the other branch: true uses g_2.q, e_2.u and i, while false uses
                // g_2.o, e_2.s and j.
                if (h.c.value as Boolean) {
                    androidx.work.p_2.t(destination)
                        .firstNotNullOfOrNull {
                            when (it) {
                                is g_2 -> it.q?.invoke(transition) as w0_2?
                                is e_2 -> it.u?.invoke(transition) as w0_2?
                                else -> null
                            }
                        } ?: i(transition) as w0_2?
                } else {
                    androidx.work.p_2.t(destination)
                        .firstNotNullOfOrNull {
                            when (it) {
                                is g_2 -> it.o?.invoke(transition) as w0_2?
                                is e_2 -> it.s?.invoke(transition) as w0_2?
                                else -> null
                            }
                        } ?: j(transition) as w0_2?
                }
            }
        }
}
