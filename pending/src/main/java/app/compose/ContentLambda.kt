/*
 * Packs up to six captured values and two flag ints into one two-argument callback, and renders
 * one of twenty-one numbered bodies or a default chosen by caseIndex. Each secondary constructor
 * either fixes caseIndex or takes it as a parameter, then places its parameters into the arg1–arg6
 * slots in its own order. renderContent later casts those slots back to the types its chosen case
 * expects, so a constructor's slot layout and the case's casts must agree. Most cases forward the
 * values, the composer and the flag ints to a single screen or component, while cases 2 and 8
 * build their content in place. invoke only delegates to renderContent.
 */
package app.compose

import android.app.Activity
import app.chat.ChatUiKt
import app.obritec.ui2.AddressFormKt
import app.checkout.ui.CheckoutUiKt
import app.common.ui.ScreensKt
import app.common.ui.components.ViewFinder
import app.model.GalnenorRanking
import app.galnenor.model.GalnenorRankingEntry
import app.model.ProportionInfo
import app.galnenor.open2.QualaNiaDetailUiState
import app.galnenor.ui.ArtistSelectionScreenKt
import app.ui4.CommentUiKt
import app.goods.ui.GoodsCommentsUiKt
import app.obritec.ui2.ReturnFormKt
import app.model.ComparisonItem
import app.quiz.lesson.QuizLessonRetryUiState
import app.payment.ui.UiComposablesKt
import app.ui.theme.ColorTokens
import app.sets.m2_2
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsdetail.GoodsDetailViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail.GoodsMyERCDetailViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyercs.GoodsMyERCsViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.signup.SignUpViewModel
import kr.landebex.solroro.feature.signup.nickname.NicknameViewModel
import kr.landebex.solroro.feature.signup.terms.TermsViewModel
import kr.landebex.solroro.feature.store.StoreAdsViewModel
import kr.landebex.solroro.feature.store.StoreViewModel
import app.ui.compose6.u1_2

/**
 * Content lambda shared across the compose call sites; [caseIndex] selects the body.
 */
class ContentLambda private constructor(
    val caseIndex: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val changedBits: Int,
    val extraBits: Int
) : Lambda<Unit>(2), Function2<k0.j_2, Int, Unit> {

    /**
     * Fixes caseIndex to 3 and stores every parameter in declaration order (navController in arg1
     * through onAction in arg6), which is the order case 3 passes them to NavigationTopBar.
     */
    constructor(
        navController: e4.l0_2,
        title: String,
        modifier: v0.m_2,
        alignment: v0.c_2,
        subtitle: String,
        onAction: Function1<*, *>,
        changedBits: Int,
        extraBits: Int
    ) : this(3, navController, title, modifier, alignment, subtitle, onAction, changedBits, extraBits)

    /**
     * Slot layout is first→arg1, second→arg2, modifier→arg3, third→arg4, fourth→arg5,
     * function→arg6. Cases 19 and 20 read the slots back as arg1, arg6, arg3, arg2, arg4, arg5,
     * which restores this constructor's parameter order.
     */
    constructor(
        first: Any?,
        function: Function<*>,
        modifier: v0.m_2,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changedBits: Int,
        extraBits: Int,
        caseIndex: Int
    ) : this(caseIndex, first, second, modifier, third, fourth, function, changedBits, extraBits)

    /**
     * Fixes caseIndex to 0. keySelector goes to arg2 and onTransform to arg6, and case 0 reads
     * them back in those positions, so the AnimatedContent call receives onTransform third and
     * keySelector fifth.
     */
    constructor(
        state: q.p1_2,
        modifier: v0.m_2,
        onTransform: Function1<*, *>,
        alignment: v0.c_2,
        keySelector: Function1<*, *>,
        content: Function4<*, *, *, *, *>,
        changedBits: Int,
        extraBits: Int
    ) : this(0, state, keySelector, modifier, alignment, content, onTransform, changedBits, extraBits)

    /**
     * Fixes caseIndex to 2 and has no changedBits parameter: topInset is stored in the changedBits
     * slot and later read there as the top padding. bottomInset may be null, and case 2 checks for
     * that before using it.
     */
    constructor(
        insets: u1_2,
        density: n1.f1_2,
        topItems: ArrayList<*>,
        topInset: Int,
        bottomItems: ArrayList<*>,
        bottomInset: Int?,
        content: Function3<*, *, *, *>,
        extraBits: Int
    ) : this(2, insets, bottomItems, density, bottomInset, content, topItems, topInset, extraBits)

    /**
     * Fixes caseIndex to 17. Case 17 reads arg3, arg1, arg2, arg6, arg4, arg5, which gives
     * LessonRetryScreen the parameters in exactly this constructor's order, modifier first.
     */
    constructor(
        modifier: v0.m_2,
        uiState: QuizLessonRetryUiState,
        onFirst: Function0<*>,
        onSelect: Function1<*, *>,
        onSecond: Function0<*>,
        onThird: Function0<*>,
        changedBits: Int,
        extraBits: Int
    ) : this(17, uiState, onFirst, modifier, onSecond, onThird, onSelect, changedBits, extraBits)

    /**
     * Slot layout is first→arg1, second→arg2, modifier→arg3, function→arg4, otherFunction→arg5,
     * callback→arg6. Cases 6, 10, 11 and 16 read arg3, arg1, arg2, arg4, arg5, arg6, which is this
     * parameter order.
     */
    constructor(
        modifier: v0.m_2,
        first: Any?,
        second: Any?,
        function: Function<*>,
        otherFunction: Function<*>,
        callback: Function1<*, *>,
        changedBits: Int,
        extraBits: Int,
        caseIndex: Int
    ) : this(caseIndex, first, second, modifier, function, otherFunction, callback, changedBits, extraBits)

    /**
     * second and third swap places here: third goes to arg2 and second to arg6. Cases 4, 7, 12,
     * 13, 14, 15 and the default case read arg3, arg1, arg6, arg2, arg4, arg5, which restores
     * modifier, first, second, third, fourth, function.
     */
    constructor(
        modifier: v0.m_2,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        function: Function<*>,
        changedBits: Int,
        extraBits: Int,
        caseIndex: Int
    ) : this(caseIndex, first, third, modifier, fourth, function, second, changedBits, extraBits)

    /**
     * otherCallback goes to arg2 and callback to arg6. Cases 5 and 18 read arg3, arg1, arg4, arg5,
     * arg6, arg2, which restores modifier, first, second, third, callback, otherCallback.
     */
    constructor(
        modifier: v0.m_2,
        first: Any?,
        second: Any?,
        third: Any?,
        callback: Function1<*, *>,
        otherCallback: Function1<*, *>,
        changedBits: Int,
        extraBits: Int,
        caseIndex: Int
    ) : this(caseIndex, first, otherCallback, modifier, second, third, callback, changedBits, extraBits)

    /**
     * Fixes caseIndex to 9. Case 9 reads arg3, arg1, arg2, arg4, arg6, arg5, which passes
     * GoodsDetailScreen modifier, viewModel, onBack, onSelect, onChange, onClose in this order.
     */
    constructor(
        modifier: v0.m_2,
        viewModel: GoodsDetailViewModel,
        onBack: Function0<*>,
        onSelect: Function2<*, *, *>,
        onChange: Function1<*, *>,
        onClose: Function0<*>,
        changedBits: Int,
        extraBits: Int
    ) : this(9, viewModel, onBack, modifier, onSelect, onClose, onChange, changedBits, extraBits)

    /**
     * Fixes caseIndex to 8. arg1 receives the fixed value v.a0_2.a rather than a parameter, and
     * case 8 casts it to v.z_2 when it builds its modifier. uiState sits in arg3, onFirst in arg6
     * and onSecond in arg2.
     */
    constructor(
        uiState: QualaNiaDetailUiState,
        onFirst: Function1<*, *>,
        onSecond: Function1<*, *>,
        changedBits: Int,
        onThird: Function0<*>,
        onFourth: Function0<*>,
        extraBits: Int
    ) : this(8, v.a0_2.a, onSecond, uiState, onThird, onFourth, onFirst, changedBits, extraBits)

    /**
     * Any caseIndex outside 0–20, including negative values, falls through to the StoreScreen
     * branch. A slot whose runtime type does not match the case's cast throws ClassCastException
     * here, during composition, not when the object is constructed.
     */
    fun renderContent(composer: k0.j_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Like most delegating cases, this passes changedBits with its lowest bit set
                // through updateChangedFlags and ignores the changed argument. Only cases 2 and 8
                // read changed.
                UiExtensionsKt.AnimatedContent(
                    arg1 as q.p1_2,
                    arg3 as v0.m_2,
                    arg6 as Function1<Any?, Any?>,
                    arg4 as v0.c_2,
                    arg2 as Function1<Any?, Any?>,
                    arg5 as Function4<Any?, Any?, Any?, Any?, Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            1 -> {
                ViewFinder.AnimatedVisibility(
                    arg1 as q.p1_2,
                    arg6 as Function1<Any?, Any?>,
                    arg3 as v0.m_2,
                    arg2 as p.v0_2,
                    arg4 as p.w0_2,
                    arg5 as Function3<Any?, Any?, Any?, Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            2 -> {
                // When bits 0, 1 and 3 of changed equal exactly 2 (for example changed = 6, since
                // 6 and 0xb = 2) and H() returns true, c0() is called and the padding work below
                // is skipped.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as k0.y_2
                    if (skippingComposer.H()) {
                        skippingComposer.c0()
                        return
                    }
                }
                // Horizontal padding always comes from insetsPadding. Only the top and bottom
                // edges can be replaced by explicit values converted through density.T.
                val insets = arg1 as u1_2
                val density = arg3 as n1.f1_2
                val insetsPadding = v.j0_2(insets, density)
                // If the top item list is empty, the top edge comes from the insets. Otherwise the
                // topInset held in changedBits is converted, so for non-empty topItems a
                // changedBits of 16 becomes density.T(16).
                val top = if ((arg6 as List<*>).isEmpty()) insetsPadding.d() else density.T(changedBits)
                // the bottom inset only applies while there are bottom items and an inset was given
                val bottom = if ((arg2 as List<*>).isNotEmpty() && arg4 != null) {
                    density.T(arg4 as Int)
                } else {
                    insetsPadding.a()
                }
                // start and end are resolved against density.layoutDirection, so in a
                // right-to-left layout they take the opposite physical sides.
                val start = androidx.compose.foundation.layout.a_2.i(insetsPadding, density.layoutDirection)
                val end = androidx.compose.foundation.layout.a_2.h(insetsPadding, density.layoutDirection)
                // Flags passed to content are bits 7–9 of extraBits moved down to bits 4–6. For
                // example, extraBits = 0x80 gives (0x80 shr 3) and 0x70 = 0x10.
                val contentPadding = v.b1_2(start, top, end, bottom)
                (arg5 as Function3<Any?, Any?, Any?, Unit>).invoke(contentPadding, composer, (extraBits shr 3) and 0x70)
            }

            3 -> {
                ChatUiKt.NavigationTopBar(
                    arg1 as e4.l0_2,
                    arg2 as String,
                    arg3 as v0.m_2,
                    arg4 as v0.c_2,
                    arg5 as String,
                    arg6 as Function1<Any?, Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            4 -> {
                GoodsCommentsUiKt.NavigationScreen(
                    arg3 as v0.m_2,
                    arg1 as e4.l0_2,
                    arg6 as String,
                    arg2 as Function0<Unit>,
                    arg4 as Function0<Unit>,
                    arg5 as Function0<Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            5 -> {
                ArtistSelectionScreenKt.RankingDetailCard(
                    arg3 as v0.m_2,
                    arg1 as GalnenorRanking,
                    arg4 as ProportionInfo,
                    arg5 as GalnenorRankingEntry,
                    arg6 as Function1<Any?, Unit>,
                    arg2 as Function1<Any?, Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            6 -> {
                kotlin.jvm.internal.k_2.v(
                    arg3 as v0.m_2,
                    arg1 as HallOfFameViewModel,
                    arg2 as Function0<Unit>,
                    arg4 as Function2<Any?, Any?, Unit>,
                    arg5 as Function0<Unit>,
                    arg6 as Function1<Any?, Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            7 -> {
                CommentUiKt.CommentContent(
                    arg3 as v0.m_2,
                    arg1 as ComparisonItem,
                    arg6 as ComparisonItem,
                    arg2 as String,
                    arg4 as Function0<Unit>,
                    arg5 as Function0<Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            8 -> {
                // Same early return as case 2: when changed and 0xb equals 2 and H() is true, only
                // c0() runs.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as k0.y_2
                    if (skippingComposer.H()) {
                        skippingComposer.c0()
                        return
                    }
                }
                // The scope is the fixed v.a0_2.a value placed in arg1 by the constructor, not a
                // caller-supplied value.
                val scope = arg1 as v.z_2
                val companion = v0.j_2.c
                // The modifier combines the scope-based call on a full-size (1.0f) modifier with
                // the result of q(composer), and this combined value is what gets materialized
                // below.
                val modifier = androidx.compose.foundation.a_2.s(
                    p.k0_2.G(scope, androidx.compose.foundation.layout.c_2.f(companion, 1.0f)),
                    androidx.compose.foundation.a_2.q(composer)
                )
                val uiState = arg3 as QualaNiaDetailUiState
                val onFirst = arg6 as Function1<Any?, Unit>
                val onSecond = arg2 as Function1<Any?, Unit>
                val onThird = arg4 as Function0<Unit>
                val onFourth = arg5 as Function0<Unit>
                val composerImpl = composer as k0.y_2
                // From here to the four u calls at the end, the calls on composerImpl run in a
                // fixed sequence: the two i0 keys, node creation or reuse, property setting and
                // content emission. Removing or reordering a step changes that sequence.
                composerImpl.i0(-483455358)
                val measurePolicy = v.y_2.a(v.k_2.c, s6.d_2.t, composerImpl)
                composerImpl.i0(-1323940314)
                val keyHash = composerImpl.N
                val localMap = composerImpl.o()
                val nodeFactory = p1.h_2.b
                val materialized = androidx.compose.ui.layout.a_2.l(modifier)
                // Requires composerImpl.a to be a k0.d_2. Otherwise c_2.T() is called and a
                // NullPointerException is thrown before any node work starts.
                if (composerImpl.a !is k0.d_2) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composerImpl.l0()
                // When M is true, a node is created from nodeFactory. Otherwise w0() is called
                // instead, and the same properties are applied either way.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.w0()
                }
                com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
                com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
                val keyHashSetter = p1.h_2.i
                // The keyHash setter runs when a node was just created or when K() no longer
                // equals the keyHash read earlier.
                if (composerImpl.M || composerImpl.K() != keyHash) {
                    k1.k_2.A(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                k1.k_2.B(0, materialized, m2_2(composerImpl), composerImpl, 2058660585)
                val content = uiState.content
                // Bits 22–27 of changedBits become header flags, with 0x40 always added. For
                // example, changedBits = 0x800000 gives shiftedBits 0x100, so the flags are 0x100
                // or 0x40 = 0x140.
                val shiftedBits = changedBits shr 15
                UiComposablesKt.ContentHeader(
                    null,
                    content,
                    onFirst,
                    onSecond,
                    composerImpl,
                    (shiftedBits and 0x380) or 0x40 or (shiftedBits and 0x1c00),
                    1
                )
                // The same J call with 6f and ColorTokens.DividerColor is repeated between the
                // header and summary, the summary and primary button, and the primary button and
                // notice. The notice and secondary button have none between them.
                val dividerColor = ColorTokens.DividerColor
                val dividerThickness = 6f
                au.b_2.J(null, dividerThickness, dividerColor, composerImpl, 432, 1)
                kotlin.jvm.internal.k_2.V(uiState.summary, composerImpl, 8)
                au.b_2.J(null, dividerThickness, dividerColor, composerImpl, 432, 1)
                // Primary button flags are bits 28–30 of changedBits moved to bits 4–6. For
                // example, changedBits = 0x20000000 gives 0x20. onThird is the callback passed.
                GoodsCommentsUiKt.PrimaryActionButton((changedBits shr 24) and 0x70, 1, composerImpl, null, onThird)
                au.b_2.J(null, dividerThickness, dividerColor, composerImpl, 432, 1)
                CheckoutUiKt.NoticeSection(0, composerImpl, uiState.content.notice)
                // Secondary button flags are bits 1–3 of extraBits moved to bits 4–6. For example,
                // extraBits = 2 gives 0x10. onFourth is the callback passed.
                ArtistSelectionScreenKt.SecondaryActionButton((extraBits shl 3) and 0x70, 1, composerImpl, null, onFourth)
                // Ends the content with an 18f-sized layout call on the companion modifier, after
                // both action buttons.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.h(companion, 18f),
                    composerImpl,
                    6
                )
                // These four u calls (false, true, false, false) end the sequence opened after the
                // modifier was built. Their count and order must stay matched to the calls above.
                composerImpl.u(false)
                composerImpl.u(true)
                composerImpl.u(false)
                composerImpl.u(false)
            }

            9 -> {
                GoodsCommentsUiKt.GoodsDetailScreen(
                    arg3 as v0.m_2,
                    arg1 as GoodsDetailViewModel,
                    arg2 as Function0<Unit>,
                    arg4 as Function2<Any?, Any?, Unit>,
                    arg6 as Function1<Any?, Unit>,
                    arg5 as Function0<Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            10 -> {
                kotlin.jvm.internal.k_2.o(
                    arg3 as v0.m_2,
                    arg1 as String,
                    arg2 as i4.e_2,
                    arg4 as Function0<Unit>,
                    arg5 as Function0<Unit>,
                    arg6 as Function1<Any?, Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            11 -> {
                AddressFormKt.GoodsMyERCsScreen(
                    arg3 as v0.m_2,
                    arg1 as GoodsMyERCsViewModel,
                    arg2 as GoodsMyERCDetailViewModel,
                    arg4 as Function0<Unit>,
                    arg5 as Function2<Any?, Any?, Unit>,
                    arg6 as Function1<Any?, Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            12 -> {
                ScreensKt.MessageScreen(
                    arg3 as v0.m_2,
                    arg1 as String,
                    arg6 as String,
                    arg2 as String,
                    arg4 as String,
                    arg5 as Function0<Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            13 -> {
                ChatUiKt.GoodsExchangeFormStep3Screen(
                    arg3 as v0.m_2,
                    arg1 as SharedGoodsMyOrderViewModel,
                    arg6 as GoodsReturnExchangeFormViewModel,
                    arg2 as GoodsExchangeFormStep3ViewModel,
                    arg4 as Function0<Unit>,
                    arg5 as Function0<Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            14 -> {
                CheckoutUiKt.GoodsReturnExchangeFormScreen(
                    arg3 as v0.m_2,
                    arg1 as GoodsReturnExchangeFormViewModel,
                    arg6 as SharedGoodsMyOrderViewModel,
                    arg2 as Function0<Unit>,
                    arg4 as Function0<Unit>,
                    arg5 as Function2<Any?, Any?, Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            15 -> {
                ReturnFormKt.GoodsReturnFormStep3Screen(
                    arg3 as v0.m_2,
                    arg1 as SharedGoodsMyOrderViewModel,
                    arg6 as GoodsReturnExchangeFormViewModel,
                    arg2 as GoodsReturnFormStep3ViewModel,
                    arg4 as Function0<Unit>,
                    arg5 as Function0<Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            16 -> {
                ViewFinder.MelvoDexLoadingScreen(
                    arg3 as v0.m_2,
                    arg1 as MelvoDexLoadingViewModel,
                    arg2 as QuizViewModel,
                    arg4 as Function0<Unit>,
                    arg5 as Function2<Any?, Any?, Unit>,
                    arg6 as Function1<Any?, Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            17 -> {
                UiComposablesKt.LessonRetryScreen(
                    arg3 as v0.m_2,
                    arg1 as QuizLessonRetryUiState,
                    arg2 as Function0<Unit>,
                    arg6 as Function1<Any?, Unit>,
                    arg4 as Function0<Unit>,
                    arg5 as Function0<Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            18 -> {
                UiComposablesKt.OptionListScreen(
                    arg3 as v0.m_2,
                    arg1 as List<*>,
                    arg4 as String,
                    arg5 as Function0<Unit>,
                    arg6 as Function1<Any?, Unit>,
                    arg2 as Function1<Any?, Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            19 -> {
                UiComposablesKt.NicknameScreen(
                    arg1 as Function0<Unit>,
                    arg6 as Function0<Unit>,
                    arg3 as v0.m_2,
                    arg2 as e4.p_2,
                    arg4 as SignUpViewModel,
                    arg5 as NicknameViewModel,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            20 -> {
                ScreensKt.TermsScreen(
                    arg1 as Function0<Unit>,
                    arg6 as Function0<Unit>,
                    arg3 as v0.m_2,
                    arg2 as e4.p_2,
                    arg4 as SignUpViewModel,
                    arg5 as TermsViewModel,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }

            else -> {
                UiComposablesKt.StoreScreen(
                    arg3 as v0.m_2,
                    arg1 as Activity,
                    arg6 as StoreViewModel,
                    arg2 as StoreAdsViewModel,
                    arg4 as Function0<Unit>,
                    arg5 as Function0<Unit>,
                    composer,
                    UiExtensionsKt.updateChangedFlags(changedBits or 1),
                    extraBits
                )
            }
        }
    }

    /**
     * Entry point used through Function2: it forwards the composer and changed flags unchanged and
     * returns Unit.
     */
    override fun invoke(p1: k0.j_2, p2: Int): Unit {
        renderContent(p1, p2)
        return Unit
    }
}
