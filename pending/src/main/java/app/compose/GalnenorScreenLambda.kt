/*
 * Packs six arguments, a flags value and a kind code into one two-argument function object. Its
 * invoke unpacks them and calls the composable selected by kind. Each secondary constructor fixes
 * a kind (4, 0, 1 or 3) and stores its arguments in a field order that render reads back in a
 * different order. A constructor and its render branch therefore have to be changed together.
 * Kinds 2 and 5 to 7, and any other value, are reached only through the primary constructor.
 */
package app.compose

import galnenor.QualaNiaApplyScreens
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ComposeExtensions
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.write.QualaNiaWriteNoticeViewModel
import kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaViewModel
import screens.GalnenorScreens

/**
 * Composable body shared by several call sites; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class GalnenorScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Stores sideEffect in third and state in fourth. Kind 4 in render reads second, fourth,
     * third, so the screen gets event, state, sideEffect in this parameter order.
     */
    constructor(
        viewModel: QualaNiaApplyViewModel,
        event: Function2<*, *, *>,
        state: Function2<*, *, *>,
        sideEffect: Function1<*, *>,
        dispatch: Function1<*, *>,
        params: Function0<*>,
        flags: Int,
    ) : this(viewModel, event, sideEffect, state, dispatch, params, flags, 4)

    /**
     * Builds kind 0. Third holds sideEffect and fourth holds state, which render uses as the
     * transitionSpec function and the scope it is applied to.
     */
    constructor(
        context: q.p1_2,
        key: Any?,
        flags: Int,
        sideEffect: Function1<*, *>,
        state: p.y_2,
        event: t0.u_2,
        dispatch: Function4<*, *, *, *, *>,
    ) : this(context, key, sideEffect, state, event, dispatch, flags, 0)

    /**
     * Builds kind 1 with state in second and event in third. Render swaps them back by reading
     * first, third, second.
     */
    constructor(
        fragment: q.p1_2,
        event: Function1<*, *>,
        state: v0.m_2,
        sideEffect: p.v0_2,
        dispatch: p.w0_2,
        renderer: Function3<*, *, *, *>,
        flags: Int,
    ) : this(fragment, state, event, sideEffect, dispatch, renderer, flags, 1)

    /**
     * Builds kind 3 with dispatch in third. Render reads fourth and fifth before third, which
     * restores modifier, state, horizontalAlignment, recomposeScope, dispatch, context.
     */
    constructor(
        modifier: v.z_2,
        state: e4.p_2,
        horizontalAlignment: g0.y2_2,
        recomposeScope: s0.e_2,
        dispatch: Function1<*, *>,
        context: Function1<*, *>,
        flags: Int,
    ) : this(modifier, state, dispatch, horizontalAlignment, recomposeScope, context, flags, 3)

    fun render(composer: k0.j_2, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when changed masked with 0xb equals exactly 2 and H() returns true.
                // In that case c0() is called and the branch returns without building any content;
                // any other flag value falls through.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as k0.y_2
                    if (skippingComposer.H()) {
                        skippingComposer.c0()
                        return
                    }
                }
                val transitionSpec = third as Function1<Any?, Any?>
                val scope = fourth as p.y_2
                val composerImpl = composer as k0.y_2
                composerImpl.i0(-492369756)
                // The value from K() is replaced only when it is identical to the sentinel
                // dd.d_2.o. Otherwise the result stored earlier through u0 is reused, so
                // transitionSpec is not invoked again at this point.
                var remembered = composerImpl.K()
                val empty: zb.d_2 = dd.d_2.o
                if (remembered === empty) {
                    remembered = transitionSpec.invoke(scope) as p.j0_2
                    composerImpl.u0(remembered)
                }
                composerImpl.u(false)
                val contentTransform = remembered as p.j0_2
                val transition = first as q.p1_2
                val isInitial: Boolean = transition.c().a() == second
                composerImpl.i0(1157296644)
                // The result of f(isInitial) decides whether the stored exit is recomputed. A true
                // result or a sentinel slot forces a new value; otherwise the earlier exit is
                // kept.
                val initialChanged = composerImpl.f(isInitial)
                var exitValue = composerImpl.K()
                if (initialChanged || exitValue === empty) {
                    // If the transition's c().a() equals second, exit is the fixed p.w0_2.b.
                    // Otherwise transitionSpec is invoked again and its b field is used.
                    exitValue = if (transition.c().a() == second) {
                        p.w0_2.b
                    } else {
                        (transitionSpec.invoke(scope) as p.j0_2).b
                    }
                    composerImpl.u0(exitValue)
                }
                composerImpl.u(false)
                val exit = exitValue as p.w0_2
                composerImpl.i0(-492369756)
                var holderValue = composerImpl.K()
                if (holderValue === empty) {
                    // The holder is created only while the slot holds the sentinel. Its c field is
                    // therefore reassigned on every pass below instead of being trusted from
                    // creation.
                    holderValue = p.t_2(second == transition.d())
                    composerImpl.u0(holderValue)
                }
                composerImpl.u(false)
                val holder = holderValue as p.t_2
                val enter = contentTransform.a
                val modifier = androidx.compose.ui.layout.a_2.j(v0.j_2.c, p.h_2(contentTransform, 0))
                // Marks whether this content belongs to the current target state
                holder.c = second == transition.d()
                val combined = modifier.b(holder)
                val key = this.second
                // The flags argument groups as (flags and 0xe) or 0x30000, because infix and/or
                // evaluate left to right; for example, flags 0x7 gives 0x30006. The child lambda
                // is built from scope, key, fifth, sixth and flags.
                xt.a_2.b(
                    transition,
                    p.i_2(key, 0),
                    combined,
                    enter,
                    exit,
                    ComposeExtensions.composableLambda(
                        composer,
                        -1894897681,
                        p.k_2(scope, key, fifth as t0.u_2, sixth as Function4<*, *, *, *, *>, flags)
                    ),
                    composer,
                    flags and 0xe or 0x30000,
                    0
                )
                return
            }
            1 -> {
                xt.a_2.a(
                    first as q.p1_2,
                    third as Function1<*, *>,
                    second as v0.m_2,
                    fourth as p.v0_2,
                    fifth as p.w0_2,
                    sixth as Function3<*, *, *, *>,
                    composer,
                    ComposeExtensions.updateChangedFlags(flags or 1)
                )
                return
            }
            // Calls a on first with the other five fields. Unlike the other branches, 1 is OR-ed
            // into the result of updateChangedFlags rather than into flags before the call.
            2 -> {
                (first as r0.b_2).a(
                    second,
                    third,
                    fourth,
                    fifth,
                    sixth,
                    composer,
                    ComposeExtensions.updateChangedFlags(flags) or 1
                )
                return
            }
            3 -> {
                com.bumptech.glide.c_2.g(
                    first as v.z_2,
                    second as e4.p_2,
                    fourth as g0.y2_2,
                    fifth as s0.e_2,
                    third as Function1<*, *>,
                    sixth as Function1<*, *>,
                    composer,
                    ComposeExtensions.updateChangedFlags(flags or 1)
                )
                return
            }
            4 -> {
                QualaNiaApplyScreens.qualaNiaApplyScreen(
                    first as QualaNiaApplyViewModel,
                    second as Function2<*, *, *>,
                    fourth as Function2<*, *, *>,
                    third as Function1<*, *>,
                    fifth as Function1<*, *>,
                    sixth as Function0<*>,
                    composer,
                    ComposeExtensions.updateChangedFlags(flags or 1)
                )
                return
            }
            // Kinds 5, 6 and 7 have no dedicated constructor, so the caller must place each field
            // in the order these calls read them.
            5 -> {
                kotlin.jvm.internal.k_2.E(
                    first as QualaNiaNoticeCommentsViewModel,
                    second as Function0<*>,
                    third as Function1<*, *>,
                    fourth as Function2<*, *, *>,
                    fifth as Function2<*, *, *>,
                    sixth as Function3<*, *, *, *>,
                    composer,
                    ComposeExtensions.updateChangedFlags(flags or 1)
                )
                return
            }
            6 -> {
                mb.j0_2.s(
                    first as QualaNiaEditNoticeViewModel,
                    second as Function0<*>,
                    third as Function0<*>,
                    fourth as Function2<*, *, *>,
                    fifth as Function0<*>,
                    sixth as Function0<*>,
                    composer,
                    ComposeExtensions.updateChangedFlags(flags or 1)
                )
                return
            }
            7 -> {
                GalnenorScreens.qualaNiaWriteNoticeScreen(
                    first as QualaNiaWriteNoticeViewModel,
                    second as Function0<*>,
                    third as Function0<*>,
                    fourth as Function2<*, *, *>,
                    fifth as Function0<*>,
                    sixth as Function0<*>,
                    composer,
                    ComposeExtensions.updateChangedFlags(flags or 1)
                )
                return
            }
            else -> {
                // Any kind outside 0 to 7, including negative values, lands here.
                GalnenorScreens.myQualaNiaScreen(
                    first as MyQualaNiaViewModel,
                    second as Function2<*, *, *>,
                    third as Function1<*, *>,
                    fourth as Function0<*>,
                    fifth as Function2<*, *, *>,
                    sixth as Function1<*, *>,
                    composer,
                    ComposeExtensions.updateChangedFlags(flags or 1)
                )
                return
            }
        }
    }

    /**
     * p1 must be a k0.j_2 and p2 a Number, or the casts throw ClassCastException. p2 is narrowed
     * with toInt, and the call returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as k0.j_2, (p2 as Number).toInt())
        return Unit
    }
}
