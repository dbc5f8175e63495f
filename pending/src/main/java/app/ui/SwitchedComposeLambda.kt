/*
 * Takes four untyped captures and picks one of four composable bodies by caseIndex. Case 0 may
 * return a modifier that draws through b.c_2 with an alpha value kept across recompositions. Case
 * 1 lays out children under a graphics modifier whose scale and alpha are driven by visible. Case
 * 2 resolves a k0.e1_2 state and works on a k0.r2_2 slot table. Any other index builds a layout
 * holding a title call and ju.a_2.e0 with a navController.
 */
package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.fragment.app.Fragment
import kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaFragment

/**
 * Three-argument lambda whose body is selected by [caseIndex].
 */
class SwitchedComposeLambda(
    val captureA: Any?,
    val captureB: Any?,
    val captureC: Any?,
    val captureD: Any?,
    val caseIndex: Int,
) : kotlin.jvm.internal.Lambda<Any?>(3), ug.o_2 {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val unit = ig.z_2.a
        val empty = dd.d_2.o
        var modifier: v0.m_2 = v0.j_2.c
        return when (caseIndex) {
            0 -> {
                val composed = arg1 as v0.m_2
                val composer = arg2 as k0.j_2
                val composerImpl = composer as k0.y_2
                // p.k0_2.k returns the slot value. On the first composition that value is the
                // empty marker, so nu.a_2.c(1.0f) is stored, and the same object comes back on
                // later passes.
                var alphaState = p.k0_2.k(composerImpl, 1634330012, -492369756)
                if (alphaState === empty) {
                    alphaState = nu.a_2.c(1.0f)
                    composerImpl.u0(alphaState)
                }
                composerImpl.u(false)
                val alpha = alphaState as q.d_2
                val brush = captureA as a1.q_2?
                // Nothing is drawn for a solid brush holding the unspecified value
                val brushSpecified = !(brush is a1.v0_2 && brush.a == a1.v_2.h)
                val fieldState = captureB as FieldState
                // If the field is not focused, the value.b check fails or the brush is
                // unspecified, the base v0.j_2.c is returned rather than composed.
                if (fieldState.isFocused()) {
                    val value = captureC as b2.d0_2
                    if (v1.y_2.b(value.b) && brushSpecified) {
                        val selection = value.b
                        val selectionKey = v1.y_2(selection)
                        // CursorAnimation gets the same alpha object that the b.c_2 draw object
                        // later reads. hu.c_2.z receives it with value.a and the selection key.
                        val animation = CursorAnimation(alpha, null)
                        hu.c_2.z(value.a, selectionKey, animation, composerImpl)
                        val mapping = captureD as b2.p_2?
                        modifier = androidx.compose.ui.draw.a_2.f(
                            composed,
                            b.c_2(alpha, mapping, value, fieldState, brush, 1)
                        )
                    }
                }
                composerImpl.u(false)
                modifier
            }

            1 -> {
                val children = arg1 as ug.n_2
                val composer = arg2 as k0.j_2
                val changed = (arg3 as Number).toInt()
                // When the 0xe bits of changed are all zero, 4 is added if h(children) is true and
                // 2 otherwise. For example, changed 0 with h true gives dirty 4. Otherwise the
                // caller's bits are kept.
                val dirty =
                    if ((changed and 0xe) == 0) changed or (if ((composer as k0.y_2).h(children)) 4 else 2) else changed
                // When dirty and 0x5b equals 18 and H() is true, c0() is called and unit is
                // returned without composing anything.
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as k0.y_2
                    if (skipping.H()) {
                        skipping.c0()
                        return unit
                    }
                }
                a1.s_2.t(captureA)
                a1.s_2.t(captureB)
                val visible = mb.j0_2.H(null, null)
                var delay = 75
                // With visible true, the duration is 150 and the delay is 75, unless x1 of
                // captureC has size 1, in which case the delay is 0. With visible false, the
                // values are 75 and 0.
                val duration = if (visible) 150 else 75
                if (!visible || jg.r_2.x1(captureC as List<*>?).size == 1) {
                    delay = 0
                }
                val alphaSpec = nu.a_2.Z1(duration, delay, q.a0_2.c)
                a1.s_2.t(captureA)
                val sheetState = captureD as g0.z1_2?
                val onHidden = g0.m_2(5, null, sheetState)
                val composerImpl = composer as k0.y_2
                var alphaState = p.k0_2.k(composerImpl, 1016418159, -492369756)
                if (alphaState === empty) {
                    // The starting alpha is 1 when not visible and 0 when visible. The starting
                    // scale is likewise 1 or 0.8. hu.c_2.A then drives both stored values with
                    // visible.
                    alphaState = nu.a_2.c(if (!visible) 1.0f else 0.0f)
                    composerImpl.u0(alphaState)
                }
                composerImpl.u(false)
                val alphaAnimation = alphaState as q.d_2
                hu.c_2.A(visible, g0.k3_2(alphaAnimation, visible, alphaSpec, onHidden, null), composerImpl)
                val alphaValue = alphaAnimation.c
                composerImpl.u(false)
                val scaleSpec = nu.a_2.Z1(duration, delay, q.a0_2.a)
                composerImpl.i0(2003504988)
                composerImpl.i0(-492369756)
                var scaleState = composerImpl.K()
                if (scaleState === empty) {
                    scaleState = nu.a_2.c(if (!visible) 1.0f else 0.8f)
                    composerImpl.u0(scaleState)
                }
                composerImpl.u(false)
                val scaleAnimation = scaleState as q.d_2
                hu.c_2.A(visible, g0.l3_2(scaleAnimation, visible, scaleSpec, null), composerImpl)
                val scaleValue = scaleAnimation.c
                composerImpl.u(false)
                // The scale value is used for both axes, and the alpha value comes from the alpha
                // animation.
                val graphics = androidx.compose.ui.graphics.a_2.n(
                    modifier,
                    (scaleValue.value as Number).toFloat(),
                    (scaleValue.value as Number).toFloat(),
                    (alphaValue.value as Number).toFloat(),
                    0.0f,
                    null,
                    false,
                    131064
                )
                a1.s_2.t(captureA)
                val semantics = t1.l_2.a(graphics, false, g0.i3_2(0))
                composerImpl.i0(733328855)
                val measurePolicy = v.s_2.c(s6.d_2.h, false, composer)
                composerImpl.i0(-1323940314)
                val keyHash = composerImpl.N
                val locals = composerImpl.o()
                val factory = p1.h_2.b
                val content = androidx.compose.ui.layout.a_2.l(semantics)
                // Composing needs composerImpl.a to be a k0.d_2. Otherwise glide.c_2.T is called
                // and a NullPointerException is thrown.
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                // When M is true a node is created from factory; otherwise w0() is called. The
                // measure policy and locals are set through d_2.O in both cases.
                if (composerImpl.M) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.w0()
                }
                com.bumptech.glide.d_2.O(composer, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composer, locals, p1.h_2.e)
                val setKeyHash = p1.h_2.i
                // keyHash is written only when M is true or when the current slot value differs
                // from it.
                if (composerImpl.M || !mb.j0_2.H(composerImpl.K(), keyHash)) {
                    k1.k_2.A(keyHash, composerImpl, keyHash, setKeyHash)
                }
                content.invoke(k0.m2_2(composer), composer, 0)
                composerImpl.i0(2058660585)
                // children receive only the 0xe bits of dirty.
                children.invoke(composer, dirty and 0xe)
                composerImpl.u(false)
                // These closing calls are paired with the i0 and node calls above, so adding or
                // removing a group on either side breaks the pairing.
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
                unit
            }

            2 -> {
                val slots = arg2 as k0.r2_2
                var state = captureA as k0.e1_2?
                if (state == null) {
                    val parent = (captureB as k0.y_2).b
                    a1.s_2.t(captureC)
                    state = parent.h()
                    if (state == null) {
                        f8.l_2.v0("Could not resolve state for movable content")
                        throw NullPointerException()
                    }
                }
                mb.j0_2.W(null, "table")
                f8.l_2.W0(slots.m <= 0 && slots.o(slots.r + 1) == 1)
                val current = slots.r
                val start = slots.h
                val end = slots.i
                slots.a(1)
                slots.J()
                slots.e()
                throw NullPointerException()
            }

            else -> {
                val bottomSheetNavigator = arg1 as a9.h_2
                val composer = arg2 as k0.j_2
                val changed = (arg3 as Number).toInt()
                // The same dirty calculation as case 1, except that it uses
                // f(bottomSheetNavigator) instead of h.
                val dirty =
                    if ((changed and 0xe) == 0) changed or (if ((composer as k0.y_2).f(bottomSheetNavigator)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as k0.y_2
                    if (skipping.H()) {
                        skipping.c0()
                        return unit
                    }
                }
                // navController is built from an array holding only bottomSheetNavigator.
                val navController = f8.l_2.R0(arrayOf<e4.z0_2>(bottomSheetNavigator), composer)
                val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier)
                // captureA must be a MyQualaNiaFragment, or the cast throws ClassCastException.
                // The fragment feeds the title state, the back dispatcher and the v.q_2 content.
                val fragment: Fragment = captureA as MyQualaNiaFragment
                val viewModel = captureB as lj.d0_2?
                val sheetState = captureC as g0.y2_2?
                val state = captureD as k0.j3_2?
                val composerImpl = composer as k0.y_2
                composerImpl.i0(-483455358)
                val measurePolicy = v.y_2.a(v.k_2.c, s6.d_2.t, composerImpl)
                composerImpl.i0(-1323940314)
                val keyHash = composerImpl.N
                val locals = composerImpl.o()
                val factory = p1.h_2.b
                val content = androidx.compose.ui.layout.a_2.l(fillModifier)
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.w0()
                }
                com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composerImpl, locals, p1.h_2.e)
                val setKeyHash = p1.h_2.i
                if (composerImpl.M || !mb.j0_2.H(composerImpl.K(), keyHash)) {
                    k1.k_2.A(keyHash, composerImpl, keyHash, setKeyHash)
                }
                k1.k_2.C(composerImpl, content, composerImpl, 0, 2058660585)
                // G1 gets no inputs and rr.h_2(fragment, 18). Its state value is read as a String,
                // and any other value type throws ClassCastException.
                val titleState: k0.j3_2 =
                    k8.c_2.G1(arrayOfNulls<Any>(0), null, rr.h_2(fragment, 18), composerImpl, 6) as k0.i1_2
                val title = titleState.value as String
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                val onBackPressedDispatcher = fragment.requireActivity().onBackPressedDispatcher
                k8.c_2.L(null, title, null, et.a_2(onBackPressedDispatcher, 0), composerImpl, 0, 5)
                val fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The modifier is full width with a LayoutWeightElement of weight 1.0 and fill
                // true, passed through foundation.a_2.f with eo.a_2.e0. The content object
                // captures the fragment, the title state, navController, viewModel, sheetState and
                // state.
                ju.a_2.e0(
                    navController,
                    "my/qualania",
                    androidx.compose.foundation.a_2.f(fillWidth.b(LayoutWeightElement(1.0f, true)), eo.a_2.e0),
                    null,
                    null,
                    v.q_2(fragment, titleState, navController, viewModel, sheetState, state, 4),
                    composerImpl,
                    56,
                    24
                )
                // Closes the groups and the node opened for this layout, in the pairing its open
                // calls require.
                k1.k_2.D(composerImpl, false, true, false, false)
                unit
            }
        }
    }
}
