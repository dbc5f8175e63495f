/*
 * Function class whose constructor kind picks one behaviour: invoke casts the argument to the type
 * that kind expects, then either builds a value from it or passes it to a private helper. The
 * helpers branch on kind again, so a helper's behaviour depends on which kind reached it. Kinds 0,
 * 3, 7 and 21 build objects from list elements, 23 and 24 convert between c_2 and p_2, and 11 and
 * the else branch fill keyframe builders. A wrong argument type throws ClassCastException.
 */
package app.ui.compose7

import app.imageload.d0_2
import app.imageload.e_2
import app.ui.w1_2
import collectors.q0_2
import app.coroutines.e3_2
import app.payment.ui.e0_2
import layout.u0_2
import app.lambda.p_2
import app.lambda.r0_2
import app.ui.lambda2.a1_2
import t1.j_2
import t1.q_2
import t1.s_2
import t1.u_2
import app.ui.compose7.c0_2
import app.compose.screens.l0_2
import app.settings.h0_2
import z0.c_2

/**
 * kind never changes, so an instance always takes the same branch in invoke and in each helper.
 */
internal class SwitchLambda(
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> {
                // Elements 0 and 1 may be any Number; toInt truncates fractional values.
                val list = state as List<*>
                c0_2(
                    (list[0] as Number).toInt(),
                    (list[1] as Number).toInt()
                )
            }

            1 -> {
                applyLayout(state as u0_2)
                Unit
            }

            // Kinds 2 and 5 only check that the argument is a Number, then return null.
            2 -> {
                (state as Number).toInt()
                null
            }

            3 -> {
                val list = state as List<*>
                l0_2(
                    (list[0] as Number).toInt(),
                    (list[1] as Number).toInt()
                )
            }

            4 -> {
                (state as Number).toInt()
                // The numeric value is ignored; jg.t_2.c is returned for any input.
                jg.t_2.c
            }

            5 -> {
                (state as Number).toInt()
                null
            }

            6 -> {
                applyLayout(state as u0_2)
                Unit
            }

            7 -> {
                // Unlike kinds 0 and 3, elements 0 and 1 must be exactly Int and Float, and z.d0_2
                // receives the list together with 5.
                val list = state as List<*>
                h0_2(
                    list[0] as Int,
                    list[1] as Float,
                    z.d0_2(list, 5)
                )
            }

            8 -> {
                applySemantics(state as u_2)
                Unit
            }

            9 -> {
                applyLayout(state as u0_2)
                Unit
            }

            10 -> {
                applyLayout(state as u0_2)
                Unit
            }

            11 -> {
                configureKeyframes(state as r0_2)
                Unit
            }

            12 -> {
                handleEvent(state as d0_2)
                Unit
            }

            // Kinds 13 and 14 share collapseSelection, which branches on kind again.
            13 -> {
                collapseSelection(state as q0_2)
                Unit
            }

            14 -> {
                collapseSelection(state as q0_2)
                Unit
            }

            // Kinds 15 to 20 return an e_2 or null from computeSelectionRange.
            15 -> computeSelectionRange(state as q0_2)
            16 -> computeSelectionRange(state as q0_2)
            17 -> computeSelectionRange(state as q0_2)
            18 -> computeSelectionRange(state as q0_2)
            19 -> computeSelectionRange(state as q0_2)
            20 -> computeSelectionRange(state as q0_2)
            21 -> {
                val restored = state as List<*>
                // A true restored[1] selects Vertical and false selects Horizontal.
                w1_2(
                    if (restored[1] as Boolean) a1_2.Vertical else a1_2.Horizontal,
                    restored[0] as Float
                )
            }

            22 -> {
                handleEvent(state as d0_2)
                Unit
            }

            23 -> {
                // The packed value is split into p_2 only when e0_2.e1 accepts it; otherwise
                // f0.y_2.a is returned.
                val packed = (state as c_2).a
                if (e0_2.e1(packed)) p_2(
                    c_2.d(packed),
                    c_2.e(packed)
                ) else f0.y_2.a
            }

            24 -> {
                val value = state as p_2
                // Reverse of kind 23: e0_2.A packs value.a and value.b back into a c_2.
                c_2(e0_2.A(value.a, value.b))
            }

            25 -> {
                // Kind 25 only checks the type and returns Unit.
                state as f0.k_2
                Unit
            }

            26 -> {
                handleEvent(state as d0_2)
                Unit
            }

            27 -> {
                applySemantics(state as u_2)
                Unit
            }

            else -> {
                // Every kind not listed above, including negative values, lands here.
                configureKeyframes(state as r0_2)
                Unit
            }
        }
    }

    /**
     * With position p = v1.y_2.c(f), kinds 15, 17 and 19 return e_2(p - target, 0), while 16, 18
     * and 20 return e_2(0, target - p); for example, p 10 and target 4 in kind 17 give e_2(6, 0).
     */
    private fun computeSelectionRange(createSelection: q0_2): e_2? {
        return when (kind) {
            15 -> {
                val end = v1.y_2.c(createSelection.f)
                val text = createSelection.g.c
                e_2(end - e0_2.B0(v1.y_2.c(createSelection.f), text), 0)
            }

            16 -> {
                val text = createSelection.g.c
                val boundary = e0_2.A0(v1.y_2.c(createSelection.f), text)
                // A -1 from A0 yields null rather than an e_2 with a negative second value.
                if (boundary != -1) {
                    e_2(0, boundary - v1.y_2.c(createSelection.f))
                } else {
                    null
                }
            }

            17 -> {
                // A null from e() makes the result null; toInt truncates the number.
                val target = createSelection.e()?.toInt()
                if (target != null) {
                    e_2(v1.y_2.c(createSelection.f) - target, 0)
                } else {
                    null
                }
            }

            18 -> {
                val target = createSelection.d()?.toInt()
                if (target != null) {
                    e_2(0, target - v1.y_2.c(createSelection.f))
                } else {
                    null
                }
            }

            19 -> {
                val target = createSelection.c()?.toInt()
                if (target != null) {
                    e_2(v1.y_2.c(createSelection.f) - target, 0)
                } else {
                    null
                }
            }

            else -> {
                // Only kind 20 reaches this branch from invoke.
                val target = createSelection.b()?.toInt()
                if (target != null) {
                    e_2(0, target - v1.y_2.c(createSelection.f))
                } else {
                    null
                }
            }
        }
    }

    private fun collapseSelection(createSelection: q0_2) {
        when (kind) {
            // Kind 13 calls i() and kind 14 calls q().
            13 -> createSelection.i()
            else -> createSelection.q()
        }
    }

    private fun applySemantics(semantic: u_2) {
        when (kind) {
            // The cast requires kind 8's argument to be a j_2, on which q_2.e is set to Unit.
            8 -> (semantic as j_2).f(q_2.e, Unit)

            else -> s_2.g(semantic, 0)
        }
    }

    /**
     * Kind 11 sets a to 1000 and holds 1f at 0 and 499, then steps to 0f at 500 and 999; the other
     * kind sets a to 1332 with 0f at 0 using easing e3_2.b and 290f at 666, half the span.
     */
    private fun configureKeyframes(builder: r0_2) {
        when (kind) {
            11 -> {
                builder.a = 1000
                builder.a(0, 1f)
                builder.a(499, 1f)
                builder.a(500, 0f)
                builder.a(999, 0f)
            }

            else -> {
                builder.a = 1332
                builder.a(0, 0f).b = e3_2.b
                builder.a(666, 290f)
            }
        }
    }

    /**
     * Kinds 12, 22 and 26 end here, with no effect beyond the cast in invoke.
     */
    private fun handleEvent(event: d0_2) {
    }

    /**
     * Kinds 1, 6, 9 and 10 end here, with no effect beyond the cast in invoke.
     */
    private fun applyLayout(indicateInfo: u0_2) {
    }
}
