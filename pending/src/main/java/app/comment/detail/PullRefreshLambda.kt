/*
 * Two screen bodies sit behind one Function3: the constructor used sets kind, and invoke switches
 * on it. Both constructors store their arguments in the same untyped fields, so one field can hold
 * a list under one kind and a function under the other, and invoke casts each back to the type its
 * kind stored. Kind 0 builds a PullRefreshLambdaInner from the fields and hands it to ry.d_2.c
 * with state. Kind 1 lays out CommentHeader.Content, then a nested block holding FooterList,
 * BottomButton and a final i0.p_2.a call.
 */
package app.comment.detail

import app.comment.footer.FooterList
import app.comment.header.CommentHeader
import app.comment.model.CommentHeaderData
import app.school.CommentDetailUiState
import app.theme3.LocalThemeColors
import app.theme3.ThemeColors
import app.ui.button.BottomButton
import app.vote.model.VoteReply
import kotlin.jvm.functions.Function1

class PullRefreshLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 from the VoteReply constructor and 1 from the CommentHeaderData one; invoke treats every
     * value other than 0 as the kind-1 layout.
     */
    val kind: Int
    val list: List<*>
    val ids: Set<*>
    val onClick: Function1<Any?, Any?>
    val onAction: Function1<Any?, Any?>
    /**
     * A CommentDetailUiState under kind 1 and a k0.b0_2 under kind 0.
     */
    val state: Any?
    val owner: Any?
    val secondaryList: Any?
    val leadingAction: Function<*>
    val trailingAction: Function<*>
    val onRefresh: Function<*>
    /**
     * A Function0 under kind 1, passed to BottomButton.Content, and a Function2 under kind 0,
     * passed into PullRefreshLambdaInner.
     */
    val onLoad: Function<*>
    /**
     * A List under kind 1, drawn by FooterList.Content, and a Function1 under kind 0.
     */
    val footer: Any?

    constructor(list: List<*>, state: CommentDetailUiState, owner: CommentHeaderData, secondaryList: List<*>, ids: Set<*>, onClick: Function1<Any?, Any?>, leadingAction: Function0<Any?>, trailingAction: Function0<Any?>, onRefresh: Function0<Any?>, footer: List<*>, onAction: Function1<Any?, Any?>, onLoad: Function0<Any?>) {
        kind = 1
        this.list = list
        this.state = state
        this.owner = owner
        this.secondaryList = secondaryList
        this.ids = ids
        this.onClick = onClick
        this.leadingAction = leadingAction
        this.trailingAction = trailingAction
        this.onRefresh = onRefresh
        this.footer = footer
        this.onAction = onAction
        this.onLoad = onLoad
    }

    /**
     * Here the parameters named secondaryList, onLoad, footer, list-adjacent callbacks and the
     * rest are functions, and state is a k0.b0_2 rather than a CommentDetailUiState.
     */
    constructor(state: k0.b0_2, owner: VoteReply, ids: Set<*>, onClick: Function1<Any?, Any?>, onAction: Function1<Any?, Any?>, secondaryList: Function1<Any?, Any?>, onLoad: Function2<Any?, Any?, Any?>, leadingAction: Function1<Any?, Any?>, list: List<*>, trailingAction: Function1<Any?, Any?>, onRefresh: Function1<Any?, Any?>, footer: Function1<Any?, Any?>) {
        kind = 0
        this.state = state
        this.owner = owner
        this.ids = ids
        this.onClick = onClick
        this.onAction = onAction
        this.secondaryList = secondaryList
        this.onLoad = onLoad
        this.leadingAction = leadingAction
        this.list = list
        this.trailingAction = trailingAction
        this.onRefresh = onRefresh
        this.footer = footer
    }

    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = scopeArg as i0.s_2
                val composer = composerArg as d1.n_2
                val flags = (flagsArg as Number).toInt()
                // Q() replaces the body only when flags has bit 16 set, bit 1 clear and A()
                // returns true; flags 16 gives 16 and may skip, while 17 or 0 always draw.
                if ((flags and 17) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.c(p1.p_2.a, 1.0f)
                    composer.W(-1224400529)
                    val reply = owner as VoteReply
                    // Kotlin's Boolean or does not short-circuit, so every h/j check runs on each
                    // call in this fixed order, even after one has already returned true.
                    val changed = composer.h(reply) or composer.j(ids) or composer.h(onClick) or composer.h(onAction) or composer.h(secondaryList as Function1<Any?, Any?>) or composer.h(onLoad as Function2<Any?, Any?, Any?>) or composer.h(leadingAction as Function1<Any?, Any?>) or composer.j(list) or composer.h(trailingAction as Function1<Any?, Any?>) or composer.h(onRefresh as Function1<Any?, Any?>) or composer.h(footer as Function1<Any?, Any?>)
                    var remembered = composer.K()
                    // A new PullRefreshLambdaInner goes to h0 when any check returned true or K()
                    // returned d1.k_2.a; otherwise the object K() returned is reused as content.
                    if (changed || remembered == d1.k_2.a) {
                        val leading = leadingAction as Function1<Any?, Any?>
                        val trailing = trailingAction as Function1<Any?, Any?>
                        val onSecondary = secondaryList as Function1<Any?, Any?>
                        val load = onLoad as Function2<Any?, Any?, Any?>
                        val refresh = onRefresh as Function1<Any?, Any?>
                        val onFooter = footer as Function1<Any?, Any?>
                        remembered = PullRefreshLambdaInner(list, reply, ids, onClick, onAction, onSecondary, load, leading, trailing, refresh, onFooter)
                        composer.h0(remembered)
                    }
                    val content = remembered as Function1<Any?, Any?>
                    composer.r(false)
                    ry.d_2.c(modifier, state as k0.b0_2, null, false, null, null, null, false, null, content, composer, 6, 508)
                }
                Unit
            }

            else -> {
                val scope = scopeArg as i0.s_2
                val composer = composerArg as d1.n_2
                val flags = (flagsArg as Number).toInt()
                if ((flags and 17) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val modifier = p1.p_2.a
                    // The outer node is built from scrollModifier; the setter values read from
                    // o2.j_2 here are reused unchanged for the inner footer node below.
                    val scrollModifier = s30.d_2.u(modifier, s30.d_2.t(composer), true)
                    val arrangement = i0.k_2.c
                    val alignment = p1.c_2.m
                    val column = i0.u_2.a(arrangement, alignment, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val composed = p1.a_2.c(composer, scrollModifier)
                    val nodeFactory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = o2.j_2.g
                    d1.b_2.r(setMeasurePolicy, composer, column)
                    val setLocalMap = o2.j_2.f
                    d1.b_2.r(setLocalMap, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    // The key hash setter runs when O is true or K() differs from the hash read
                    // just before, so an equal hash leaves it untouched.
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = o2.j_2.d
                    d1.b_2.r(setModifier, composer, composed)
                    val detailState = state as CommentDetailUiState
                    val leading = leadingAction as Function0<Any?>
                    CommentHeader.Content(null, list, detailState, owner as CommentHeaderData, secondaryList as List<*>, ids, onClick, leading, trailingAction as Function0<Any?>, onRefresh as Function0<Any?>, composer, 0)
                    composer.W(-555618389)
                    // colors.background from LocalThemeColors is applied to the footer block's
                    // modifier; the lookup sits in its own W/r(false) pair.
                    val colors = composer.l(LocalThemeColors) as ThemeColors
                    composer.r(false)
                    val footerModifier = androidx.compose.foundation.a_2.b(modifier, colors.background, w1.n_2.a)
                    val footerColumn = i0.u_2.a(arrangement, alignment, composer, 0)
                    val footerKeyHash = composer.P
                    val footerLocalMap = composer.n()
                    val footerComposed = p1.a_2.c(composer, footerModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(setMeasurePolicy, composer, footerColumn)
                    d1.b_2.r(setLocalMap, composer, footerLocalMap)
                    if (composer.O || composer.K() != footerKeyHash) {
                        j6.a_2.v(footerKeyHash, composer, footerKeyHash, setKeyHash)
                    }
                    d1.b_2.r(setModifier, composer, footerComposed)
                    // FooterList, BottomButton and the i0.p_2.a call all sit inside the footer
                    // node opened just above.
                    FooterList.Content(footer as List<*>, onAction, composer, 6)
                    BottomButton.Content(null, onLoad as Function0<Any?>, composer, 0)
                    i0.p_2.a(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(i0.e_2.p(modifier), 1.0f), 15f), composer, 0)
                    // Two r(true) calls, matching the two a0() blocks opened above: the footer
                    // block first, then the outer one.
                    composer.r(true)
                    composer.r(true)
                }
                Unit
            }
        }
    }
}
