/*
 * Packs several unrelated callbacks into one two-argument function, with screenId choosing the
 * branch and owner, title and context reused as differently typed captured values in each branch.
 * Id 0 splits a bounded width into column sizes and positions for a vertical grid. Id 1 saves a
 * WebView's state into a Bundle next to two strings. Ids 3 and 4 open owner or guest actions on a
 * QualaNiaDetailFragment, and id 5 loads a URL and then calls e4.v_2.v with "webview". Ids 2, 6, 7
 * and 8, and any id outside 0 to 8, go to content, which emits UI through the composer passed as
 * p1.
 */
package app.compose.screens

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.material3.c4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import androidx.compose.material3.w0_2
import androidx.compose.ui.platform.b1_2
import androidx.compose.ui.platform.e1_2
import androidx.compose.ui.platform.i2_2
import app.notice.detail.ItemClickAction
import app.goods.a1_2
import app.goods.t0_2
import app.goods.u0_2
import app.sets.j3_2
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.core.ads.almevex.AlmeVexActivity
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel
import kr.landebex.solroro.ui.webview.WebViewViewModel
import app.obritec.ui2.c1_2
import app.ads.FinishActivityFunction
import app.ads.AlmeVexCountdown
import app.annotations.lazy.EpisodeWrapper
import app.ui.compose6.k1_2
import app.ui.compose6.m1_2
import app.ui.compose6.x1_2
import app.ui.compose6.z0_2
import app.galnenor.open2.GalnenorCallbackRef

/**
 * The types of owner, title and context depend on screenId. For 2 they are an AlmeVexActivity and
 * two nullable Strings. For 6, 7 and 8 they are a b1_2, the row's item and a Context. For 3 and 4
 * they are an e4.p_2, a QualaNiaDetailFragment and a replies or comments view model. For 5 they
 * are a WebViewViewModel, a Context and a pr.b_2. For 0 they are padding values, grid cells and an
 * arrangement, for 1 three key Strings, and otherwise a modifier, a b6.j_2 and an mm.k1_2. A
 * mismatch only shows up as a cast failure when invoke runs.
 */
class ScreenLambda(
    @JvmField val screenId: Int,
    @JvmField val owner: Any?,
    @JvmField val title: Any?,
    @JvmField val context: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        /**
         * Reads state.value and narrows it to Int through Number, so Int and Long values both
         * work; a null or non-numeric value makes the cast throw.
         */
        @JvmStatic
        fun intValue(state: j3_2<*>): Int {
            return (state.value as Number).toInt()
        }
    }

    /**
     * Emits the UI for the composable ids. s6.d_2.r and v0.j_2.c are read once and shared by every
     * row below. Each branch returns on its own, so nothing falls through from one branch into the
     * next.
     */
    fun content(composer: k0.j_2, changed: Int) {
        val verticalAlignment = s6.d_2.r
        val modifierCompanion = v0.j_2.c
        when (screenId) {
            2 -> {
                // The mask 0xb keeps bits 0, 1 and 3 of changed, so the test passes for 2 or 6 but
                // not for 3 or 10. Only then is H() consulted, and when it is true, c0() runs and
                // the branch emits nothing.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                val activity = owner as AlmeVexActivity
                // The three view-model values go through eu.a_2.K0 with the same composer in a
                // fixed order. The results must be j3_2 states, because intValue and .value read
                // them below.
                val adEvent = eu.a_2.K0(activity.viewModel.adEvent, composer)
                val skippable = eu.a_2.K0(activity.viewModel.canSkip, composer)
                val remainingSeconds = eu.a_2.K0(activity.viewModel.remainingSeconds, composer)
                // A remaining count of 5 gives true, while 0 or a negative count gives false; this
                // flag is the last argument to bh.b0_2.a.
                val isCounting = intValue(remainingSeconds) > 0
                bh.b0_2.a(48, 0, composer, bk.n_2.v, isCounting)
                // The key is the constant Unit, and the AlmeVexCountdown captures the activity,
                // both states and adEvent.
                hu.c_2.A(Unit, AlmeVexCountdown(activity, skippable, remainingSeconds, adEvent, null), composer)
                val localUriHandler = e1_2.o
                // The value looked up for e1_2.o must be an i2_2, or the cast throws; it goes into
                // EpisodeWrapper together with context cast to String.
                val navController = (composer as k0.y_2).l(localUriHandler) as i2_2
                // The countdown is read again through intValue rather than reused. skippable's
                // value is passed as a nullable Boolean, and the activity is wrapped in
                // FinishActivityFunction.
                c6.a_2.i(
                    null,
                    intValue(remainingSeconds),
                    title as String?,
                    skippable.value as Boolean?,
                    FinishActivityFunction(activity),
                    EpisodeWrapper(17, navController, context as String?),
                    composer,
                    0,
                    1
                )
                return
            }

            6 -> {
                // Same mask test as the ad branch: a masked value of 2 with H() true means c0()
                // and an early return.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                // title must be a u0_2 and also a t0_2, because its c field is later read through
                // that second cast.
                val item = title as u0_2
                // The modifier wraps ItemClickAction with the b1_2 from owner, the item, the
                // Context and the code 3. Branches 7 and 8 differ only in the item types and in
                // this code, which is 7 and 9 there.
                val modifier = androidx.compose.foundation.a_2.m(
                    androidx.compose.ui.draw.a_2.b(modifierCompanion, c0.f_2.a(3f)),
                    false,
                    ItemClickAction(owner as b1_2, item, context as Context, 3),
                    7
                )
                val composerImpl = composer as k0.y_2
                // The keys 693286680 and -1323940314 repeat for every row here, with -483455358
                // replacing the first for the column. After the children, each branch calls
                // k1.k_2.D, so an edit that adds or removes nested blocks must keep the openings
                // and these closing calls in step.
                composerImpl.i0(693286680)
                val measurePolicy = k1_2.a(v.k_2.a, verticalAlignment, composerImpl)
                composerImpl.i0(-1323940314)
                val compoundKey = composerImpl.N
                val localMap = composerImpl.o()
                val constructor = p1.h_2.b
                val materialized = androidx.compose.ui.layout.a_2.l(modifier)
                // Emission continues only when composerImpl.a is a k0.d_2. For any other value,
                // c_2.T() runs and a NullPointerException ends the branch.
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                // With M true, the node is created from p1.h_2.b; otherwise w0() is called. In
                // both cases the measure policy and the local map are then applied through
                // p1.h_2.f and p1.h_2.e.
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
                val setCompositeKeyHash = p1.h_2.i
                // p1.h_2.i is applied with the key read before emission whenever M is true or K()
                // no longer matches that key.
                if (composerImpl.M || composerImpl.K() != compoundKey) {
                    k1.k_2.A(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                }
                k1.k_2.C(composerImpl, materialized, composerImpl, 0, 2058660585)
                // The text is item.c in the k style of the h4_2 looked up under i4_2.a; every
                // other optional argument stays null, 0 or false.
                c4_2.b(
                    (item as t0_2).c, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.l(i4_2.a) as h4_2).k, composerImpl, 0, 0, 65534
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.p(modifierCompanion, 4f), composerImpl, 6
                )
                w0_2.a(
                    ju.a_2.p2(2131231389, composerImpl), null,
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12f, 21f), 0L, composerImpl, 440, 8
                )
                k1.k_2.D(composerImpl, false, true, false, false)
                return
            }

            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                // Same row as branch 6, except that title must be a jm.y_2 that is also a jm.x_2,
                // and ItemClickAction gets code 7.
                val item = title as jm.y_2
                val modifier = androidx.compose.foundation.a_2.m(
                    androidx.compose.ui.draw.a_2.b(modifierCompanion, c0.f_2.a(3f)),
                    false,
                    ItemClickAction(owner as b1_2, item, context as Context, 7),
                    7
                )
                val composerImpl = composer as k0.y_2
                composerImpl.i0(693286680)
                val measurePolicy = k1_2.a(v.k_2.a, verticalAlignment, composerImpl)
                composerImpl.i0(-1323940314)
                val compoundKey = composerImpl.N
                val localMap = composerImpl.o()
                val constructor = p1.h_2.b
                val materialized = androidx.compose.ui.layout.a_2.l(modifier)
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
                val setCompositeKeyHash = p1.h_2.i
                if (composerImpl.M || composerImpl.K() != compoundKey) {
                    k1.k_2.A(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                }
                k1.k_2.C(composerImpl, materialized, composerImpl, 0, 2058660585)
                c4_2.b(
                    (item as jm.x_2).c, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.l(i4_2.a) as h4_2).k, composerImpl, 0, 0, 65534
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.p(modifierCompanion, 4f), composerImpl, 6
                )
                w0_2.a(
                    ju.a_2.p2(2131231389, composerImpl), null,
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12f, 21f), 0L, composerImpl, 440, 8
                )
                k1.k_2.D(composerImpl, false, true, false, false)
                return
            }

            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                // Same row again, with title as a jm.b1_2 that is also an a1_2; the click code is
                // 9, not 8.
                val item = title as jm.b1_2
                val modifier = androidx.compose.foundation.a_2.m(
                    androidx.compose.ui.draw.a_2.b(modifierCompanion, c0.f_2.a(3f)),
                    false,
                    ItemClickAction(owner as b1_2, item, context as Context, 9),
                    7
                )
                val composerImpl = composer as k0.y_2
                composerImpl.i0(693286680)
                val measurePolicy = k1_2.a(v.k_2.a, verticalAlignment, composerImpl)
                composerImpl.i0(-1323940314)
                val compoundKey = composerImpl.N
                val localMap = composerImpl.o()
                val constructor = p1.h_2.b
                val materialized = androidx.compose.ui.layout.a_2.l(modifier)
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
                val setCompositeKeyHash = p1.h_2.i
                if (composerImpl.M || composerImpl.K() != compoundKey) {
                    k1.k_2.A(compoundKey, composerImpl, compoundKey, setCompositeKeyHash)
                }
                k1.k_2.C(composerImpl, materialized, composerImpl, 0, 2058660585)
                c4_2.b(
                    (item as a1_2).c, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.l(i4_2.a) as h4_2).k, composerImpl, 0, 0, 65534
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.p(modifierCompanion, 4f), composerImpl, 6
                )
                w0_2.a(
                    ju.a_2.p2(2131231389, composerImpl), null,
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12f, 21f), 0L, composerImpl, 440, 8
                )
                k1.k_2.D(composerImpl, false, true, false, false)
                return
            }

            else -> {
                // This branch is also reached through invoke for any id outside 0 to 8. It builds
                // its content from owner as a v0.m_2 modifier, title as a b6.j_2 and context as an
                // mm.k1_2.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.w(owner as v0.m_2, 16f, 15)
                val header = title as b6.j_2
                val item = context as mm.k1_2
                val composerImpl = composer as k0.y_2

                // Outer row: text column on the left, image on the right
                composerImpl.i0(693286680)
                val arrangementStart = v.k_2.a
                val rowPolicy = k1_2.a(arrangementStart, verticalAlignment, composerImpl)
                composerImpl.i0(-1323940314)
                val rowKey = composerImpl.N
                val rowLocals = composerImpl.o()
                val constructor = p1.h_2.b
                val rowContent = androidx.compose.ui.layout.a_2.l(modifier)
                // hasApplier is computed once and rechecked before each of the four nested blocks,
                // without reading composerImpl.a again.
                val hasApplier = composerImpl.a is k0.d_2
                if (!hasApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                val setMeasurePolicy = p1.h_2.f
                com.bumptech.glide.d_2.O(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = p1.h_2.e
                com.bumptech.glide.d_2.O(composerImpl, rowLocals, setLocals)
                val setCompositeKeyHash = p1.h_2.i
                if (composerImpl.M || composerImpl.K() != rowKey) {
                    k1.k_2.A(rowKey, composerImpl, rowKey, setCompositeKeyHash)
                }
                k1.k_2.C(composerImpl, rowContent, composerImpl, 0, 2058660585)

                // Weighted text column
                val columnModifier = p.k0_2.H(m1_2.a, modifierCompanion, 1.0f)
                composerImpl.i0(-483455358)
                val columnPolicy = v.y_2.a(v.k_2.c, s6.d_2.t, composerImpl)
                composerImpl.i0(-1323940314)
                val columnKey = composerImpl.N
                val columnLocals = composerImpl.o()
                val columnContent = androidx.compose.ui.layout.a_2.l(columnModifier)
                if (!hasApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                com.bumptech.glide.d_2.O(composerImpl, columnPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.O(composerImpl, columnLocals, setLocals)
                if (composerImpl.M || composerImpl.K() != columnKey) {
                    k1.k_2.A(columnKey, composerImpl, columnKey, setCompositeKeyHash)
                }
                k1.k_2.C(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // header.b is drawn with eo.a_2.M1 in the same argument slot that statusColor
                // fills below, and with the e_4 style. Its 384 flag differs from the 0 the other
                // texts pass.
                val headerText = header.b
                val typography = i4_2.a
                val headerStyle = (composerImpl.l(typography) as h4_2).e_4
                c4_2.b(
                    headerText, null, eo.a_2.M1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headerStyle, composerImpl, 384, 0, 65530
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.h(modifierCompanion, 7f), composerImpl, 6
                )

                // Status row
                composerImpl.i0(693286680)
                val statusRowPolicy = k1_2.a(arrangementStart, verticalAlignment, composerImpl)
                composerImpl.i0(-1323940314)
                val statusRowKey = composerImpl.N
                val statusRowLocals = composerImpl.o()
                val statusRowContent = androidx.compose.ui.layout.a_2.l(modifierCompanion)
                if (!hasApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                com.bumptech.glide.d_2.O(composerImpl, statusRowPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.O(composerImpl, statusRowLocals, setLocals)
                if (composerImpl.M || composerImpl.K() != statusRowKey) {
                    k1.k_2.A(statusRowKey, composerImpl, statusRowKey, setCompositeKeyHash)
                }
                k1.k_2.C(composerImpl, statusRowContent, composerImpl, 0, 2058660585)

                // Status badge: icon and name
                val iconSpacing = 2f
                // x1_2.s receives the same two keys that the other rows pass to i0 directly, plus
                // the start arrangement and the vertical alignment, and returns the badge's
                // policy. iconSpacing (2f) is used both here and as the spacer width after the
                // icon.
                val badgeModifier = androidx.compose.foundation.layout.a_2.x(modifierCompanion, 0.0f, iconSpacing, 1)
                val badgePolicy = x1_2.s(composerImpl, 693286680, arrangementStart, verticalAlignment, composerImpl, -1323940314)
                val badgeKey = composerImpl.N
                val badgeLocals = composerImpl.o()
                val badgeContent = androidx.compose.ui.layout.a_2.l(badgeModifier)
                if (!hasApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.w0()
                }
                com.bumptech.glide.d_2.O(composerImpl, badgePolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.O(composerImpl, badgeLocals, setLocals)
                if (composerImpl.M || composerImpl.K() != badgeKey) {
                    k1.k_2.A(badgeKey, composerImpl, badgeKey, setCompositeKeyHash)
                }
                k1.k_2.C(composerImpl, badgeContent, composerImpl, 0, 2058660585)
                val iconModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 12f)
                val status = item.a
                val iconRes: Int
                // Only hm.e_2 and hm.d_2 are handled, and any other status throws
                // androidx.fragment.app.y_2 before the icon is drawn. The colour choice below
                // repeats this two-way test, so a new status type must be added in both places.
                if (status is hm.e_2) {
                    iconRes = 2131231514
                } else {
                    if (status !is hm.d_2) {
                        throw androidx.fragment.app.y_2(0)
                    }
                    iconRes = 2131231516
                }
                androidx.compose.foundation.a_2.c(
                    ju.a_2.p2(iconRes, composerImpl), null, iconModifier, null, null, 0.0f, null, composerImpl, 440, 120
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.p(modifierCompanion, iconSpacing), composerImpl, 6
                )
                val currentStatus = item.a
                val statusName = currentStatus.name
                val statusStyle = (composerImpl.l(typography) as h4_2).o
                val statusColor: Long
                // hm.e_2 pairs with eo.a_2.r0 and hm.d_2 with eo.a_2.o1, the same split as the
                // icon. item.a is read a second time here.
                if (currentStatus is hm.e_2) {
                    statusColor = eo.a_2.r0
                } else {
                    if (currentStatus !is hm.d_2) {
                        throw androidx.fragment.app.y_2(0)
                    }
                    statusColor = eo.a_2.o1
                }
                c4_2.b(
                    statusName, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    statusStyle, composerImpl, 0, 0, 65530
                )
                k1.k_2.D(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.p(modifierCompanion, 8f), composerImpl, 6
                )
                // The description under key 1201752803 is emitted only when item.b has at least
                // one character; an empty string leaves the block with no content.
                composerImpl.i0(1201752803)
                val description = item.b
                if (description.length > 0) {
                    ju.a_2.B(null, description, composerImpl, 0, 1)
                }
                k1.k_2.D(composerImpl, false, false, true, false)
                k1.k_2.D(composerImpl, false, false, true, false)
                composerImpl.u(false)
                // header.a is the resource id for this 86f image, the only part besides header.b
                // that depends on the header.
                val imageModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 86f)
                androidx.compose.foundation.a_2.c(
                    ju.a_2.p2(header.a, composerImpl), null, imageModifier, null, null, 0.0f, null, composerImpl, 440, 120
                )
                k1.k_2.D(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Ids 0, 1, 3, 4 and 5 return a value or run an action here. Every other id casts p1 to k0.j_2
     * and p2 to Number, calls content, and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (screenId) {
            0 -> {
                val density = p1 as h2.b_2
                val constraints = (p2 as h2.a_2).a
                // A width equal to Int.MAX_VALUE is rejected with this message before any padding
                // or size arithmetic happens.
                if (h2.a_2.i(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val paddingValues = owner as z0_2
                val direction = h2.j_2.Ltr
                val startPadding = androidx.compose.foundation.layout.a_2.i(paddingValues, direction)
                // Padding is resolved for Ltr only. The two sides are summed, converted through
                // density.C and subtracted from the width, so if C yields 32, a width of 400
                // leaves 368.
                val horizontalPadding = androidx.compose.foundation.layout.a_2.h(paddingValues, direction) + startPadding
                val containerWidth = h2.a_2.i(constraints) - density.C(horizontalPadding)
                val gridCells = title as d_2
                val arrangement = context as v.g_2
                // The gap is arrangement.a() converted through density.C. gridCells must be a c_2,
                // whose a field is the column count.
                val gap = density.C(arrangement.a())
                val columnCount = (gridCells as c_2).a
                // The result of x1_2.l is split evenly, and the first extra columns get one more.
                // For example, 100 over 3 gives base 33 and extra 1, so the sizes are 34, 33 and
                // 33, which add back to 100. A column count of 0 makes the division throw
                // ArithmeticException.
                val remainder = x1_2.l(columnCount, -1, gap, containerWidth)
                val base = remainder / columnCount
                val extra = remainder % columnCount
                val sizes = ArrayList<Int>(columnCount)
                for (i in 0 until columnCount) {
                    sizes.add((if (i < extra) 1 else 0) + base)
                }
                val finalSizes = jg.r_2.c2(sizes)
                // positions matches finalSizes in length and is filled in place by arrangement.c
                // for this width, density and Ltr; both arrays then go into e0_2.
                val positions = IntArray(finalSizes.size)
                arrangement.c(containerWidth, density, direction, finalSizes, positions)
                return e0_2(finalSizes, positions)
            }

            1 -> {
                val saverScope = p1 as s0.c_2
                val state = p2 as c9.x_2
                val bundle = Bundle()
                // state.h must hold a WebView or null. With null, saveState is skipped and the
                // bundle stays empty.
                val webView = state.h.value as WebView?
                webView?.saveState(bundle)
                // Three ig.j_2 entries pair the key Strings from owner, title and context with
                // state.d's value, state.a's value and the bundle, in that order, before jg.z_2.g0
                // receives them.
                return jg.z_2.g0(
                    arrayOf(
                        ig.j_2(
                            owner as String?,
                            state.d.value as String?
                        ),
                        ig.j_2(
                            title as String?,
                            state.a.value as String?
                        ),
                        ig.j_2(
                            context as String?,
                            bundle
                        )
                    )
                )
            }

            2 -> {
                content(p1 as k0.j_2, (p2 as Number).toInt())
                return Unit
            }

            3 -> {
                val reply = p1 as lm.b0_2
                val isCurrentUser = p2 as Boolean
                val screen = owner as e4.p_2
                // When c1_2.K(screen) is false, nothing runs. Otherwise a true p2 shows owner
                // actions with reply.b, reply.e_4 and a GalnenorCallbackRef on the replies view
                // model with code 5, and a false p2 shows guest actions.
                if (c1_2.K(screen)) {
                    if (isCurrentUser) {
                        val fragment = title as QualaNiaDetailFragment
                        val callback = GalnenorCallbackRef(context as QualaNiaNoticeRepliesViewModel, 5)
                        fragment.showOwnerActions(reply.b, reply.e_4, callback)
                    } else {
                        (title as QualaNiaDetailFragment).showGuestActions()
                    }
                }
                return Unit
            }

            4 -> {
                // Same shape as id 3 but for a comment: the owner path uses
                // QualaNiaCommentsViewModel and code 12 instead of 5.
                val comment = p1 as lm.p_2
                val canWriteBoard = p2 as Boolean
                val screen = owner as e4.p_2
                if (c1_2.K(screen)) {
                    if (canWriteBoard) {
                        val fragment = title as QualaNiaDetailFragment
                        val callback = GalnenorCallbackRef(context as QualaNiaCommentsViewModel, 12)
                        fragment.showOwnerActions(comment.b, comment.e_4, callback)
                    } else {
                        (title as QualaNiaDetailFragment).showGuestActions()
                    }
                }
                return Unit
            }

            5 -> {
                val url = p1 as String
                val onResult = p2 as ug.k_2
                val model = owner as WebViewViewModel
                // The title comes from string resource 2132017196 through the Context in title.
                // loadUrl then gets the url, that title and the ug.k_2 callback, and only
                // afterwards does e4.v_2.v run with the pr.b_2's a field and "webview".
                val titleText = (title as Context).getString(2132017196)
                model.loadUrl(url, titleText, onResult)
                e4.v_2.v((context as pr.b_2).a, "webview", null, 6)
                return Unit
            }

            6 -> {
                // Ids 6, 7 and 8 reach content through the same casts as id 2, and content chooses
                // the row by screenId again.
                content(p1 as k0.j_2, (p2 as Number).toInt())
                return Unit
            }

            7 -> {
                content(p1 as k0.j_2, (p2 as Number).toInt())
                return Unit
            }

            8 -> {
                content(p1 as k0.j_2, (p2 as Number).toInt())
                return Unit
            }

            else -> {
                // Any id outside 0 to 8 lands here and also in content's default branch, so such
                // an id always gets the header, status and image layout.
                content(p1 as k0.j_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
