/*
 * Measures content in three ways chosen by kind. Kind 0 measures a q_2 view group held in owner
 * through Android MeasureSpecs. Kind 1 only copies a direction value onto an s_2 owner and reports
 * a zero size. Any other kind splits the measurables in two and builds sizes and positions from a
 * list returned by a Function0 in extra. For kind 0 the four intrinsic methods a, b, d and e
 * measure the view directly; for other kinds they defer to lk.b_2. Method c returns whatever
 * scope.h0 builds from a size and a callback.
 */
package app.viewinterop

import android.view.View
import app.compose.ui.k0_2
import app.compose.ui.l0_2
import app.compose.ui.m0_2
import app.compose.ui.n0_2
import app.compose.ui.p_2
import app.layout.measure2.h0_2
import app.viewinterop.i_2
import app.viewinterop.q_2
import app.window2.s_2
import s0.j2_2

/**
 * owner and extra are untyped, and each branch casts them to the type it needs, so a value that
 * does not match kind throws ClassCastException at the first cast.
 */
class MeasurePolicyImpl(
    val kind: Int,
    val owner: Any,
    val extra: Any?
) : l0_2 {
    /**
     * For kind 0 returns the view's measured height when its width spec comes from i_2.j with i
     * and its height is left unspecified.
     */
    override fun a(
        scope: p_2,
        list: List<Any?>,
        i: Int
    ): Int {
        when(kind){
            0 -> {
                // Size 0 with mode 0 is MeasureSpec.UNSPECIFIED; despite the name, this spec is
                // passed in the height slot of measure below.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    0
                )
                val layout = owner as q_2
                // layoutParams!! throws NullPointerException if the view has no layout params yet.
                layout.measure(
                    i_2.j(
                        layout,
                        0,
                        i,
                        layout.layoutParams!!.width
                    ),
                    widthSpec
                )
                return layout.measuredHeight
            }
            // Kind 1 and every other kind delegate with the same arguments, so these two branches
            // behave alike.
            1 -> return lk.b_2.c(
                this,
                scope,
                list,
                i
            )
            else -> return lk.b_2.c(
                this,
                scope,
                list,
                i
            )
        }
    }

    /**
     * Runs the same steps as a for kind 0, so both return the same height for a given i; other
     * kinds use lk.b_2.k instead of lk.b_2.c.
     */
    override fun b(
        scope: p_2,
        list: List<Any?>,
        i: Int
    ): Int {
        when(kind){
            0 -> {
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    0
                )
                val layout = owner as q_2
                layout.measure(
                    i_2.j(
                        layout,
                        0,
                        i,
                        layout.layoutParams!!.width
                    ),
                    widthSpec
                )
                return layout.measuredHeight
            }
            1 -> return lk.b_2.k(
                this,
                scope,
                list,
                i
            )
            else -> return lk.b_2.k(
                this,
                scope,
                list,
                i
            )
        }
    }

    /**
     * Produces the result through scope.h0. The long l is read only through n3.a_2 accessors, with
     * k and i paired for the width spec and j and h for the height spec.
     */
    override fun c(
        scope: n0_2,
        list: List<Any?>,
        l: Long
    ): m0_2 {
        when(kind){
            0 -> {
                val layout = owner as q_2
                // This cast runs before the child check, so extra must be an h0_2 even when the
                // view has no children.
                val layerIllustrations = extra as h0_2
                val childCount = layout.childCount
                val layerBounds: m0_2
                // With no children the reported size is k(l) by j(l), and the callback is the
                // no-op ViewActionLambda(1).
                if (childCount == 0) {
                    layerBounds = scope.h0(
                        n3.a_2.k(
                            l
                        ),
                        n3.a_2.j(
                            l
                        ),
                        emptyMap(),
                        ViewActionLambda.NO_OP_WINDOW
                    )
                } else {
                    // Only a nonzero k(l) or j(l) replaces the first child's minimum width or
                    // height; zero leaves the existing minimum untouched.
                    if (n3.a_2.k(
                            l
                        ) != 0
                    ) layout.getChildAt(0).minimumWidth = n3.a_2.k(
                        l
                    )
                    if (n3.a_2.j(
                            l
                        ) != 0
                    ) layout.getChildAt(0).minimumHeight = n3.a_2.j(
                        l
                    )
                    // Each spec comes from i_2.j, given the view, one pair of values read from l
                    // and the matching layout param.
                    layout.measure(
                        i_2.j(
                            layout,
                            n3.a_2.k(l),
                            n3.a_2.i(l),
                            layout.layoutParams!!.width
                        ),
                        i_2.j(
                            layout,
                            n3.a_2.j(l),
                            n3.a_2.h(l),
                            layout.layoutParams!!.height
                        )
                    )
                    // The callback is NodeActionLambda kind 1, which passes this view and the h0_2
                    // from extra to k_2.d.
                    layerBounds = scope.h0(
                        layout.measuredWidth,
                        layout.measuredHeight,
                        emptyMap(),
                        NodeActionLambda(
                            layout,
                            layerIllustrations,
                            1
                        )
                    )
                }
                return layerBounds
            }
            // Kind 1 ignores the list and l: it copies extra onto the owner's
            // parentLayoutDirection and reports a 0 by 0 result with r3.b_2.e as the callback.
            1 -> {
                (owner as s_2).parentLayoutDirection = extra as n3.m_2
                val exception = r3.b_2.e
                return scope.h0(
                    0,
                    0,
                    emptyMap(),
                    exception
                )
            }
            else -> {
                // Measurables whose j() is not a j2_2 keep their order here, so entry n of the
                // list from extra pairs with the nth such measurable.
                val layouts = mutableListOf<k0_2>()
                for (element in list) {
                    val MeasureScope = element as k0_2
                    if (MeasureScope.j() !is j2_2) {
                        layouts.add(MeasureScope)
                    }
                }
                // The Function0 is invoked on every call. A null result leaves list3 null, and a
                // null entry is skipped but still uses up its index.
                val type = extra as Function0<*>
                val menu = type.invoke() as List<v1.c_2?>?
                val list3 = menu?.let {
                    // withIndex yields (index, value), so v is the index and offset is the entry;
                    // an index past the end of layouts throws IndexOutOfBoundsException.
                    it.withIndex().mapNotNull { (v, offset) ->
                        if (offset == null) return@mapNotNull null
                        val layout = layouts[v]
                        val layoutParent = offset.c
                        val offsetvalue = offset.a
                        // Width is floor(c - a): c = 110.7 and a = 10.2 give 100.5, stored as 100.
                        // Height is floor(d - b), computed the same way.
                        val offsetrangefillspecs = Math.floor((layoutParent - offsetvalue).toDouble())
                            .toFloat().toInt()
                        val offsetrangenotemorespecs = offset.d
                        val offsetranges = offset.b
                        // Each kept measurable is measured with the value n3.b_2.b builds from
                        // that width, that height and the constant 5.
                        val measurable = layout.I(
                            n3.b_2.b(
                                offsetrangefillspecs,
                                Math.floor((offsetrangenotemorespecs - offsetranges).toDouble())
                                    .toFloat().toInt(), 5
                            )
                        )
                        val offsetrange = offsetvalue
                        val offsetintent = offsetranges
                        // Packs round(a) into the high 32 bits and round(b) into the low 32. The
                        // mask stops a negative b from filling the high bits: a = 10.4 and b =
                        // -1.2 round to 10 and -1 and pack to 0x0000000AFFFFFFFF.
                        val offsetGroupInfo = n3.j_2(
                            (Math.round(offsetrange).toLong() shl 32) or
                                    (Math.round(offsetintent).toLong() and 4294967295L)
                        )
                        Pair(
                            measurable,
                            offsetGroupInfo
                        )
                    }
                }
                // A second pass over the same list collects the j2_2 measurables, which go to
                // s0.x0_2.o together with owner cast to a Function0.
                val imageMeasurables = mutableListOf<k0_2>()
                for (element in list) {
                    val MeasureScope = element as k0_2
                    if (MeasureScope.j() is j2_2) {
                        imageMeasurables.add(MeasureScope)
                    }
                }
                val invoke = s0.x0_2.o(
                    owner as Function0<*>,
                    imageMeasurables
                )
                // The reported size is i(l) by h(l), taken from l and not from any child. list3
                // and the x0_2 result reach the callback that qk.f_2 builds with kind 6.
                return scope.h0(
                    n3.a_2.i(
                        l
                    ),
                    n3.a_2.h(
                        l
                    ),
                    emptyMap(),
                    qk.f_2(
                        6,
                        list3,
                        invoke
                    )
                )
            }
        }
    }

    /**
     * For kind 0 returns the measured width when the height spec comes from i_2.j with i and the
     * width is unspecified; other kinds defer to lk.b_2.o.
     */
    override fun d(
        scope: p_2,
        list: List<Any?>,
        i: Int
    ): Int {
        when(kind){
            0 -> {
                val layout = owner as q_2
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    0
                )
                layout.measure(
                    widthSpec,
                    i_2.j(
                        layout,
                        0,
                        i,
                        layout.layoutParams!!.height
                    )
                )
                return layout.measuredWidth
            }
            1 -> return lk.b_2.o(
                this,
                scope,
                list,
                i
            )
            else -> return lk.b_2.o(
                this,
                scope,
                list,
                i
            )
        }
    }

    /**
     * For kind 0 it repeats d and so returns the same width; other kinds defer to lk.b_2.g.
     */
    override fun e(
        scope: p_2,
        list: List<Any?>,
        i: Int
    ): Int {
        when(kind){
            0 -> {
                val layout = owner as q_2
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    0
                )
                layout.measure(
                    widthSpec,
                    i_2.j(
                        layout,
                        0,
                        i,
                        layout.layoutParams!!.height
                    )
                )
                return layout.measuredWidth
            }
            1 -> return lk.b_2.g(
                this,
                scope,
                list,
                i
            )
            else -> return lk.b_2.g(
                this,
                scope,
                list,
                i
            )
        }

    }
}
