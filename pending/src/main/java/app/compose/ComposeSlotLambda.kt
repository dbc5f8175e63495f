/*
 * Packs many different composable calls into one function object of shape (j_2, Int) -> Unit. Each
 * constructor stores up to five arguments in the untyped fields first through fifth, along with
 * two flag words and a kind number. When the object is invoked, renderContent switches on kind,
 * casts the five fields back to the types that branch expects, and forwards them with the composer
 * and flags to one screen or component function. Most kinds are a single forwarding call, but kind
 * 2 builds a column inline, with an optional title box and a trailing content slot. The fields are
 * fixed at construction, so the builder must put each argument in the slot its kind reads, or the
 * cast throws at invocation.
 */
package app.compose

import app.ui.AddressFormScreenKt
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.f4_2
import androidx.compose.material3.v2_2
import androidx.compose.material3.x2_2
import androidx.compose.ui.platform.n2_2
import collect.Artist
import auth.AuthenticationScreensKt
import app.bank.Bank
import app.coroutines.CameraSessionState
import app.checkout.ui.CheckoutUiKt
import app.ui4.CommentUiKt
import app.ui5.ComponentsKt
import content.ScreenContentKey
import app.date.DateTime
import app.obritec.ui2.AddressFormKt
import icon.TopBarIcon
import app.sets.j_2
import app.sets.m2_2
import app.sets.y_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import kr.landebex.solroro.extension.ui.updateChangedFlags
import kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmain.GoodsMainViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyorders.GoodsMyOrdersViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsupdatedelivery.GoodsUpdateDeliveryViewModel
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel
import kr.landebex.solroro.feature.signup.SignUpViewModel
import kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel
import kr.landebex.solroro.feature.signup.countryselect.CountrySelectViewModel
import model.CertificateDetail
import app.model.EvneRen
import navigation.BackStackEntry
import navigation.ListenerRef
import app.callelio.QuizCategory
import app.callelio.QuizTypeInfo
import app.callelio.SchoolMelvoDexReport
import quiz.WeeklyQuiz
import render.SignUpScreenRenderer
import resources.StringResources
import app.ui.compose4.ScheduleUiKt
import search.ArtistSearchKt
import app.galnenor.ui.ArtistSelectionScreenKt
import signup.SelectionState
import app.payment.ui.UiComposablesKt
import slots.ComposableSlotHelpers
import text.TextStyleRef
import theme.Theme
import v0.m_2

/** Composable slot lambdas merged into one class; [kind] selects the body that runs. */
class ComposeSlotLambda :
    Lambda<Unit>,
    (j_2, Int) -> Unit {

    /**
     * Untyped argument slots. Which slot holds which value depends on kind, and each branch of
     * renderContent casts them back. Every kind except 2 reads second as the m_2 modifier.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val changed: Int
    /**
     * Second flag word, forwarded unchanged to each target. Kind 2 reads only bits 25 to 27 of it,
     * through (changedSecond shr 24) and 0xe.
     */
    @JvmField val changedSecond: Int
    /**
     * Branch selector for renderContent. Each value from 0 through 26 has its own branch, and any
     * other value runs the else branch, TextStyleRow, whose casts expect a String in fourth and a
     * TextStyleRef in first.
     */
    @JvmField val kind: Int

    /**
     * General constructor for kinds that read second as a modifier; super(2) declares the arity of
     * the invoke this object provides. Here second is typed m_2 but stored in an Any? field, so a
     * kind 2 instance comes from the dedicated constructor below, which stores a v2_2 there
     * instead.
     */
    constructor(first: Any?, second: m_2, third: Any?, fourth: Any?, fifth: Any?, changed: Int, changedSecond: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.changed = changed
        this.changedSecond = changedSecond
    }

    /**
     * Makes the instance usable wherever a (j_2, Int) -> Unit slot is expected. Only kind 2 reads
     * p2; every other branch ignores it.
     */
    override fun invoke(p1: j_2, p2: Int) = renderContent(p1, p2)

    constructor(
        modifier: m_2,
        content: ScreenContentKey,
        items: Any?,
        scrollState: (j_2, Int) -> Unit,
        currentRalveNo: (Any?, j_2, Int) -> Unit,
        changed: Int,
        changedSecond: Int,
    ) : super(2) {
        // Fixes kind 4 and maps modifier to second, the content key to third, items to first and
        // the two lambdas to fourth and fifth. The slot order differs from the parameter order, so
        // reordering these assignments breaks the casts in the Theme.ThemedContent call.
        this.kind = 4
        this.second = modifier
        this.third = content
        this.first = items
        this.fourth = scrollState
        this.fifth = currentRalveNo
        this.changed = changed
        this.changedSecond = changedSecond
    }

    constructor(
        content: ((j_2, Int) -> Unit)?,
        currentRalveNo: (Any?, j_2, Int) -> Unit,
        changed: Int,
        states: v2_2,
        scrollState: () -> Unit,
        items: SelectionState,
        changedSecond: Int,
    ) : super(2) {
        // Fixes kind 2. Content goes to first and may be null, which case 2 treats as no title
        // box. States lands in second, which is why case 2 never reads second as a modifier.
        this.kind = 2
        this.first = content
        this.fifth = currentRalveNo
        this.changed = changed
        this.second = states
        this.third = scrollState
        this.fourth = items
        this.changedSecond = changedSecond
    }

    /**
     * Lets callers pass the modifier first; it still lands in second, where every branch except 2
     * reads it.
     */
    constructor(modifier: m_2, first: Any?, third: Any?, fourth: Any?, fifth: Any?, changed: Int, changedSecond: Int, kind: Int) : super(2) {
        this.kind = kind
        this.second = modifier
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.changed = changed
        this.changedSecond = changedSecond
    }

    /**
     * Typed variant for kinds that read fourth as a String, third as a () -> Unit and fifth as a
     * (Any?) -> Unit, such as 9, 10 and the else branch. The types help only at the call site,
     * because the fields themselves are untyped.
     */
    constructor(modifier: m_2, first: Any?, fourth: String, third: () -> Unit, fifth: (Any?) -> Unit, changed: Int, changedSecond: Int, kind: Int) : super(2) {
        this.kind = kind
        this.second = modifier
        this.first = first
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
        this.changed = changed
        this.changedSecond = changedSecond
    }

    /**
     * Variant for kinds with a String in fourth, such as 0, 5 and 17. The caller still passes
     * kind, and a mismatched kind shows up only when a cast in renderContent throws.
     */
    constructor(modifier: m_2, fourth: String, first: Any?, third: Any?, fifth: Any?, changed: Int, changedSecond: Int, kind: Int) : super(2) {
        this.kind = kind
        this.second = modifier
        this.fourth = fourth
        this.first = first
        this.third = third
        this.fifth = fifth
        this.changed = changed
        this.changedSecond = changedSecond
    }

    /**
     * Every branch other than 2 is one forwarding call: it casts the five slots in its own order
     * and passes composer, changed with bit 0 forced on, and changedSecond unchanged. For example,
     * changed = 0x10 becomes 0x11 before updateChangedFlags sees it, while 0x11 stays 0x11. A null
     * in a slot cast to a non-null type, or a value of the wrong type, throws when the instance is
     * invoked, not when it is built.
     */
    fun renderContent(composer: j_2, p2: Int) {
        when (kind) {
            // Kind 1 is the only branch that reads first as q.p1_2.
            1 -> ArtistSelectionScreenKt.SelectableTabRow(first as q.p1_2, second as m_2, third as q.b0_2, fourth as (Any?) -> Unit, fifth as (Any?, j_2, Int) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            0 -> ArtistSelectionScreenKt.CrossfadeContent(first, second as m_2, third as q.b0_2, fourth as String, fifth as (Any?, j_2, Int) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            // First is passed without a cast, so items may be any value, including null.
            4 -> Theme.ThemedContent(second as m_2, third as ScreenContentKey, first, fourth as (j_2, Int) -> Unit, fifth as (Any?, j_2, Int) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            // All four text slots are cast to non-null String, so kind 17 needs fourth, first,
            // third and fifth all set.
            17 -> ScheduleUiKt.ScheduleInfo(second as m_2, fourth as String, first as String, third as String, fifth as String, composer, updateChangedFlags(changed or 1), changedSecond)
            3 -> ArtistSearchKt.LabeledSwitch(first as (Any?) -> Unit, second as m_2, third as (Any?) -> Unit, fourth as (Any?) -> Unit, fifth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            2 -> {
                // Column with an optional centered title box above the content slot.
                if ((p2 and 0xb) == 2) {
                    val composerImpl = composer as y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                // The column's modifier is built here from v0.j_2.c and 1.0f rather than read from
                // a field, because second holds states in this kind.
                val modifier = androidx.compose.foundation.layout.c_2.f(v0.j_2.c, 1.0f)
                val content = first as ((j_2, Int) -> Unit)?
                val currentRalveNo = fifth as (Any?, j_2, Int) -> Unit
                val states = second as v2_2
                val scrollState = third as () -> Unit
                val items = fourth as SelectionState
                val composerImpl = composer as y_2
                composerImpl.i0(-483455358)
                val measurePolicy = v.y_2.a(v.k_2.c, s6.d_2.t, composer)
                composerImpl.i0(-1323940314)
                val localDensity = androidx.compose.ui.platform.e1_2.e
                // Density, layout direction and view configuration are each read once through l;
                // the same locals are read again for the title box further down.
                val density = composerImpl.l(localDensity) as h2.b_2
                val localLayoutDirection = androidx.compose.ui.platform.e1_2.k
                val layoutDirection = composerImpl.l(localLayoutDirection) as h2.j_2
                val localViewConfiguration = androidx.compose.ui.platform.e1_2.p
                val viewConfiguration = composerImpl.l(localViewConfiguration) as n2_2
                val nodeConstructor = p1.h_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(modifier)
                // Computed once and reused for the title box, so the type of a is tested only once
                // per call.
                val validApplier = composerImpl.a is k0.d_2
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                }
                composerImpl.l0()
                // M chooses between n with the node constructor and w0. The title box repeats the
                // same choice with the same nodeConstructor.
                if (composerImpl.M) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.w0()
                }
                composerImpl.x = false
                // The four setter references are captured once and reused for the box in the same
                // order: measure policy, density, layout direction, view configuration.
                val setMeasurePolicy = p1.h_2.f
                com.bumptech.glide.d_2.O(composer, measurePolicy, setMeasurePolicy)
                val setDensity = p1.h_2.d
                com.bumptech.glide.d_2.O(composer, density, setDensity)
                val setLayoutDirection = p1.h_2.g
                com.bumptech.glide.d_2.O(composer, layoutDirection, setLayoutDirection)
                val setViewConfiguration = p1.h_2.h
                com.bumptech.glide.d_2.O(composer, viewConfiguration, setViewConfiguration)
                composerImpl.t()
                // Hands over skippableContent, derived from the column modifier built above.
                ComposeGroupHelpers.invokeContentAndStartGroup(0, skippableContent, m2_2(composer), composer, composerImpl, 2058660585)
                val scope = v.a0_2.a
                composerImpl.i0(-11289811)
                // When content is null, the three labels and the title box are skipped, and only
                // the currentRalveNo slot runs inside the column.
                if (content != null) {
                    val firstLabel = StringResources.stringOf(x2_2.V, composer)
                    val secondLabel = StringResources.stringOf(x2_2.W, composer)
                    val thirdLabel = StringResources.stringOf(x2_2.X, composer)
                    val alignment = s6.d_2.u
                    // Combines horizontal alignment s6.d_2.u with a v.q_2 built from states, the
                    // labels, scrollState and items. The labels are passed as second, third,
                    // first, so the order they are read above is not the order v.q_2 receives
                    // them.
                    val titleModifier = t1.l_2.a(
                        HorizontalAlignElement(alignment), true,
                        v.q_2(states, secondLabel, thirdLabel, firstLabel, scrollState, items, 1)
                    )
                    composerImpl.i0(733328855)
                    // The box gets its own measure policy from s6.d_2.h and false, then repeats
                    // the column's node sequence with the box values.
                    val boxMeasurePolicy = v.s_2.c(s6.d_2.h, false, composer)
                    composerImpl.i0(-1323940314)
                    val boxDensity = composerImpl.l(localDensity) as h2.b_2
                    val boxLayoutDirection = composerImpl.l(localLayoutDirection) as h2.j_2
                    val boxViewConfiguration = composerImpl.l(localViewConfiguration) as n2_2
                    val boxContent = androidx.compose.ui.layout.a_2.k(titleModifier)
                    if (!validApplier) {
                        com.bumptech.glide.c_2.T()
                    }
                    composerImpl.l0()
                    if (composerImpl.M) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.w0()
                    }
                    composerImpl.x = false
                    com.bumptech.glide.d_2.O(composer, boxMeasurePolicy, setMeasurePolicy)
                    com.bumptech.glide.d_2.O(composer, boxDensity, setDensity)
                    com.bumptech.glide.d_2.O(composer, boxLayoutDirection, setLayoutDirection)
                    com.bumptech.glide.d_2.O(composer, boxViewConfiguration, setViewConfiguration)
                    composerImpl.t()
                    ComposeGroupHelpers.invokeContentAndStartGroup(0, boxContent, m2_2(composer), composer, composerImpl, 2058660585)
                    // The title content receives only bits 25 to 27 of changedSecond. For
                    // changedSecond = 0x06000000, shr 24 gives 6 and and 0xe keeps 6; for
                    // 0x01000000 the result is 0.
                    content.invoke(composer, (changedSecond shr 24) and 0xe)
                    // These four u calls end the box's nested sequence before control returns to
                    // the column level. Their booleans differ, so they are not interchangeable in
                    // order.
                    composerImpl.u(false)
                    composerImpl.u(true)
                    composerImpl.u(false)
                    composerImpl.u(false)
                }
                // Runs whether or not content was null, which is why it sits outside the if.
                composerImpl.u(false)
                // The scope is v.a0_2.a, and the flags move bits 0 to 3 of changed up by three and
                // keep bits 4 to 6. For example, changed = 0x04 gives 0x20 or 6 = 38, while
                // changed = 0x10 shifts to 0x80, is masked to 0, and yields 6.
                currentRalveNo.invoke(scope, composer, ((changed shl 3) and 0x70) or 6)
                composerImpl.u(false)
                // Last step of kind 2: once currentRalveNo has run, the column's sequence is
                // closed with true, false, false before returning.
                ComposeGroupHelpers.endGroups(composerImpl, true, false, false)
                return
            }
            // Kind 11 takes an EvneRen in first and three () -> Unit callbacks in third, fourth
            // and fifth.
            11 -> ScheduleUiKt.ArtistActions(second as m_2, first as EvneRen, third as () -> Unit, fourth as () -> Unit, fifth as () -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            9 -> CommentUiKt.CommentContent(second as m_2, first as ListenerRef, fourth as String, third as () -> Unit, fifth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            // Kinds 20, 21 and 22 share a layout: a list in first and a one-argument callback in
            // fifth, differing only in what third holds.
            22 -> ArtistSelectionScreenKt.SelectionList(second as m_2, first as List<Any?>, third as QuizTypeInfo, fourth as () -> Unit, fifth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            6 -> CheckoutUiKt.IconTitleBar(second as m_2, first as TopBarIcon, third as (j_2, Int) -> Unit, fourth as f4_2, fifth as () -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            21 -> ComponentsKt.QuizCategoryList(second as m_2, first as List<Any?>, third as QuizCategory, fourth as () -> Unit, fifth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            23 -> ComposableSlotHelpers.TestReportContent(second as m_2, first as SchoolMelvoDexReport, third as (Any?) -> Unit, fourth as () -> Unit, fifth as () -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            5 -> CheckoutUiKt.TitleBar(second as m_2, fourth as String, first as (j_2, Int) -> Unit, third as f4_2, fifth as () -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            16 -> AddressFormScreenKt.GoodsMyOrdersScreen(second as m_2, first as GoodsMyOrdersViewModel, third as () -> Unit, fourth as (Any?) -> Unit, fifth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            12 -> ComposableSlotHelpers.CertificateDetailContent(second as m_2, first as CertificateDetail, third as (Any?) -> Unit, fourth as () -> Unit, fifth as () -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            // Same slot layout as kind 9 except that first is an EvneRen; the target is d0 on the
            // imported k_2.
            10 -> k_2.d0(second as m_2, first as EvneRen, fourth as String, third as () -> Unit, fifth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            // Third is cast to Int?, so a null there is accepted here.
            20 -> ComposableSlotHelpers.IndexedItemList(second as m_2, first as List<Any?>, third as Int?, fourth as () -> Unit, fifth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            19 -> ComponentsKt.WeeklyQuizCard(second as m_2, first as WeeklyQuiz, third as DateTime, fourth as () -> Unit, fifth as () -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            // Kind 25 expects two view models, an AuthenticationViewModel in fourth and a
            // CountrySelectViewModel in fifth.
            25 -> UiComposablesKt.CountrySelectScreen(second as m_2, first as BackStackEntry, third as () -> Unit, fourth as AuthenticationViewModel, fifth as CountrySelectViewModel, composer, updateChangedFlags(changed or 1), changedSecond)
            18 -> AddressFormKt.UpdateDeliveryScreen(second as m_2, first as GoodsUpdateDeliveryViewModel, third as GoodsMyOrderViewModel, fourth as () -> Unit, fifth as (j_2, Int) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            // Kinds 24 and 26 pass first, a () -> Unit, ahead of the modifier, unlike most
            // branches.
            26 -> SignUpScreenRenderer.SearchArtistScreen(first as () -> Unit, second as m_2, third as BackStackEntry, fourth as SignUpViewModel, fifth as SearchArtistViewModel, composer, updateChangedFlags(changed or 1), changedSecond)
            15 -> AddressFormScreenKt.ArtistContent(second as m_2, first as Artist, third as () -> Unit, fourth as (Any?) -> Unit, fifth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            // Kind 14 reads a () -> Unit from first and a GoodsMainViewModel from fifth, and
            // passes them to p on k_2.
            14 -> k_2.p(second as m_2, first as () -> Unit, third as () -> Unit, fourth as (Any?) -> Unit, fifth as GoodsMainViewModel, composer, updateChangedFlags(changed or 1), changedSecond)
            13 -> CheckoutUiKt.GoodsInquiryFormScreen(second as m_2, first as GoodsInquiryFormViewModel, third as SharedGoodsMyOrderViewModel, fourth as () -> Unit, fifth as (j_2, Int) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            24 -> AuthenticationScreensKt.AuthenticationScreen(first as () -> Unit, second as m_2, third as AuthenticationViewModel, fourth as () -> Unit, fifth as () -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            7 -> AddressFormScreenKt.BankSelection(second as m_2, first as List<Any?>, third as Bank, fourth as (Any?) -> Unit, fifth as () -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            // Kind 8 differs from kind 7 in that first holds a CameraSessionState and the list
            // sits in third.
            8 -> AddressFormScreenKt.SessionItemList(second as m_2, first as CameraSessionState, third as List<Any?>, fourth as (Any?) -> Unit, fifth as (j_2, Int) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
            else -> UiComposablesKt.TextStyleRow(second as m_2, fourth as String, first as TextStyleRef, third as () -> Unit, fifth as (Any?) -> Unit, composer, updateChangedFlags(changed or 1), changedSecond)
        }
    }
}
