package app.ui4

import android.content.Context
import androidx.compose.material3.b3_2
import androidx.compose.material3.c4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import jg.r_2
import app.sets.j_2
import app.sets.m2_2
import app.sets.y_2
import kh.y0_2
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel
import app.ui.compose6.k1_2
import v0.m_2

val defaultLimiter = ma.e_2(15)
val unitScale = h2.c_2(1.0f, 1.0f)

/**
 * Fan test result card, 375 x 375, drawn over a background image.
 *
 * @param melvoDexTitle Title of the fan test, shown together with [melvoDexSubTitle].
 * @param melvoDexSubTitle Subtitle of the fan test.
 * @param gradeTitle Title of the grade reached in the test.
 * @param gradeSubTitle Subtitle of the grade.
 * @param artistImageUrl Artist image shown in the card's centre surface.
 * @param testDateTime When the test was taken.
 * @param userName Name of the user who took the test.
 * @param value Number shown on the card.
 * @param number Number shown on the card.
 * @param formattedElapsedTime Elapsed time, already formatted.
 * @param backgroundImageUrl Background image of the card.
 * @param gradeImageUrl Image of the grade.
 * @param gradeIconImageUrl Icon of the grade.
 * @param composer Compose compiler internal parameter.
 * @param changed1 Bitmask for compositional changes tracking (part 1).
 * @param changed2 Bitmask for compositional changes tracking (part 2).
 */
fun melvoDexCard(
    melvoDexTitle: String,
    melvoDexSubTitle: String,
    gradeTitle: String,
    gradeSubTitle: String,
    artistImageUrl: String,
    testDateTime: vj.t_2,
    userName: String,
    value: Long,
    number: Int,
    formattedElapsedTime: String,
    backgroundImageUrl: String,
    gradeImageUrl: String,
    gradeIconImageUrl: String,
    composer: j_2,
    changed1: Int,
    changed2: Int
) {
    val composerImpl = composer as y_2
    composerImpl.j0(1725282317)
    val modifierCompanion = v0.j_2.c
    // The same value is used for width and height, which gives the 375 x 375 square.
    val sizes = 375f
    val mergedModifier = androidx.compose.foundation.a_2.f(
        androidx.compose.foundation.layout.c_2.m(modifierCompanion, sizes, sizes),
        pc.f_2.u(composerImpl).C
    )
    // Box
    composerImpl.i0(733328855)
    val boxMeasurePolicy = v.s_2.c(s6.d_2.h, false, composerImpl)
    composerImpl.i0(-1323940314)
    val compositionLocalMap = composerImpl.N
    val composition = composerImpl.o()
    val composeNodeSetter = p1.h_2.b
    val node = androidx.compose.ui.layout.a_2.l(mergedModifier)
    // Computed once and reused for the nested Column and Row below.
    val hasValidApplier = composerImpl.a is k0.d_2
    if (!hasValidApplier) com.bumptech.glide.c_2.T()
    composerImpl.l0()
    if (composerImpl.M) composerImpl.n(composeNodeSetter) else composerImpl.w0()
    val setMeasurePolicy = p1.h_2.f
    com.bumptech.glide.d_2.O(composerImpl, boxMeasurePolicy, setMeasurePolicy)
    val setLocalMap = p1.h_2.e
    com.bumptech.glide.d_2.O(composerImpl, composition, setLocalMap)
    val setCompositionLocal = p1.h_2.i
    // The map is written only when M is set or the stored value differs, so an unchanged map
    // causes no write.
    if (composerImpl.M || composerImpl.K() != compositionLocalMap) {
        k1.k_2.A(compositionLocalMap, composerImpl, compositionLocalMap, setCompositionLocal)
    }
    k1.k_2.C(composerImpl, node, composerImpl, 0, 2058660585)
    val fillEl = androidx.compose.foundation.layout.b_2.a
    val backgroundImageModifier = fillEl.a(modifierCompanion)
    val context = composerImpl.l(androidx.compose.ui.platform.m0_2.b) as Context
    val imageRequest = w5.g_2(context)
    imageRequest.c = backgroundImageUrl
    imageRequest.q = java.lang.Boolean.FALSE
    f8.l_2.d(imageRequest.a(), backgroundImageModifier, null, composerImpl, 56, 1016)
    // changed1 shr 24 moves formattedElapsedTime's bits 28–30, the tenth slot, down to 4–6, the
    // callee's second slot. The "or 6" fills the first slot, which belongs to the fixed modifier.
    elapsedTimeText(
        androidx.compose.foundation.layout.a_2.r(modifierCompanion, 262f, 226f),
        formattedElapsedTime,
        composerImpl,
        changed1 shr 24 and 112 or 6,
        0
    )
    // Column
    val colModifier = fillEl.b(modifierCompanion, s6.d_2.i)
    val horizontalAlignment = s6.d_2.u
    composerImpl.i0(-483455358)
    val columnMeasurePolicy = v.y_2.a(v.k_2.c, horizontalAlignment, composerImpl)
    composerImpl.i0(-1323940314)
    val compositionLocalMap2 = composerImpl.N
    val composition2 = composerImpl.o()
    val node2 = androidx.compose.ui.layout.a_2.l(colModifier)
    if (!hasValidApplier) com.bumptech.glide.c_2.T()
    composerImpl.l0()
    if (composerImpl.M) composerImpl.n(composeNodeSetter) else composerImpl.w0()
    com.bumptech.glide.d_2.O(composerImpl, columnMeasurePolicy, setMeasurePolicy)
    com.bumptech.glide.d_2.O(composerImpl, composition2, setLocalMap)
    if (composerImpl.M || composerImpl.K() != compositionLocalMap2) {
        k1.k_2.A(compositionLocalMap2, composerImpl, compositionLocalMap2, setCompositionLocal)
    }
    k1.k_2.C(composerImpl, node2, composerImpl, 0, 2058660585)
    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 19f), composerImpl, 6)
    // Row
    val verticalAlignment = s6.d_2.r
    composerImpl.i0(693286680)
    val rowMeasurePolicy = k1_2.a(v.k_2.a, verticalAlignment, composerImpl)
    composerImpl.i0(-1323940314)
    val compositionLocalMap3 = composerImpl.N
    val composition3 = composerImpl.o()
    val node3 = androidx.compose.ui.layout.a_2.l(modifierCompanion)
    if (!hasValidApplier) com.bumptech.glide.c_2.T()
    composerImpl.l0()
    if (composerImpl.M) composerImpl.n(composeNodeSetter) else composerImpl.w0()
    com.bumptech.glide.d_2.O(composerImpl, rowMeasurePolicy, setMeasurePolicy)
    com.bumptech.glide.d_2.O(composerImpl, composition3, setLocalMap)
    if (composerImpl.M || composerImpl.K() != compositionLocalMap3) {
        k1.k_2.A(compositionLocalMap3, composerImpl, compositionLocalMap3, setCompositionLocal)
    }
    k1.k_2.C(composerImpl, node3, composerImpl, 0, 2058660585)
    composerImpl.i0(605472485)
    val annotatedStringBuilder = v1.c_2()
    val spanStyle = v1.u_2(pc.f_2.u(composerImpl).o, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
    val textToAppend = k1.k_2.s(melvoDexTitle, " ", melvoDexSubTitle)
    k8.c_2.r0(annotatedStringBuilder, spanStyle, textToAppend, melvoDexSubTitle)
    val annotatedString = annotatedStringBuilder.f()
    composerImpl.u(false)
    val titleStyle = pc.f_2.w(composerImpl).q
    val titleFontSize = ju.a_2.a2(pc.f_2.w(composerImpl).q.a.b, composerImpl)
    c4_2.c(
        annotatedString,
        null,
        pc.f_2.u(composerImpl).e_4,
        titleFontSize,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        titleStyle,
        composerImpl,
        0,
        0,
        131058
    )
    val widthModifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 3f)
    androidx.compose.foundation.layout.a_2.d(widthModifier, composerImpl, 6)
    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 27f, 12f)
    androidx.compose.foundation.a_2.c(
        ju.a_2.p2(2131231618, composerImpl),
        null,
        iconModifier,
        null,
        null,
        0f,
        null,
        composerImpl,
        440,
        120
    )
    k1.k_2.D(composerImpl, false, true, false, false)
    val spaceHeightModifier = androidx.compose.foundation.layout.c_2.h(modifierCompanion, 17f)
    androidx.compose.foundation.layout.a_2.d(spaceHeightModifier, composerImpl, 6)
    val gradeTitleStyle = pc.f_2.w(composerImpl).u
    val gradeTitleFontSize = ju.a_2.a2(pc.f_2.w(composerImpl).u.a.b, composerImpl)
    // gradeTitle's bits 7–9 are shifted down by 6 into the first slot (mask 14), where the text
    // argument goes.
    c4_2.b(
        gradeTitle,
        null,
        pc.f_2.u(composerImpl).e_4,
        gradeTitleFontSize,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        gradeTitleStyle,
        composerImpl,
        changed1 shr 6 and 14,
        0,
        65522
    )
    val fixedHeightModifier = androidx.compose.foundation.layout.c_2.h(modifierCompanion, 3f)
    androidx.compose.foundation.layout.a_2.d(fixedHeightModifier, composerImpl, 6)
    val gradeSubTitleStyle = pc.f_2.w(composerImpl).j
    val gradeSubTitleFontSize = ju.a_2.a2(pc.f_2.w(composerImpl).j.a.b, composerImpl)
    // gradeSubTitle's bits 10–12 are shifted down by 9 into the first slot.
    c4_2.b(
        gradeSubTitle,
        null,
        pc.f_2.u(composerImpl).d,
        gradeSubTitleFontSize,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        gradeSubTitleStyle,
        composerImpl,
        changed1 shr 9 and 14,
        0,
        65522
    )
    val otherHeightModifier = androidx.compose.foundation.layout.c_2.h(modifierCompanion, 22f)
    androidx.compose.foundation.layout.a_2.d(otherHeightModifier, composerImpl, 6)
    val contentSlotModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 169f, 202f)
    val roundedShape = c0.f_2.a(8)
    val surfaceColor = pc.f_2.u(composerImpl).v
    val artistContent = dm.p_2(artistImageUrl, userName, changed1, 3)
    val slotLambda = UiExtensionsKt.l(composerImpl, 904814806, artistContent)
    b3_2.a(contentSlotModifier, roundedShape, surfaceColor, 0L, 0f, 6f, null, slotLambda, composerImpl, 12779526, 88)
    k1.k_2.D(composerImpl, false, true, false, false)
    val positionedModifier1 = androidx.compose.foundation.layout.a_2.r(modifierCompanion, 51f, 152f)
    // value's bits 22–24 (eighth slot) are shifted down by 18 into bits 4–6.
    valueText(positionedModifier1, value, composerImpl, changed1 shr 18 and 112 or 6, 0)
    val positionedModifier2 = androidx.compose.foundation.layout.a_2.r(modifierCompanion, 21f, 222f)
    // changed2 holds the last three parameters, so gradeIconImageUrl's bits 7–9 are shifted down
    // by 3 into bits 4–6.
    gradeIcon(positionedModifier2, gradeIconImageUrl, composerImpl, changed2 shr 3 and 112 or 6, 0)
    val positionedModifier3 = androidx.compose.foundation.layout.a_2.r(modifierCompanion, 84f, 248f)
    testDateTimeText(positionedModifier3, testDateTime, composerImpl, 70, 0)
    val positionedModifier4 = androidx.compose.foundation.layout.a_2.r(modifierCompanion, 256f, 157f)
    // number's bits 25–27 (ninth slot) are shifted down by 21 into bits 4–6.
    numberText(positionedModifier4, number, composerImpl, changed1 shr 21 and 112 or 6, 0)
    val positionedModifier5 = androidx.compose.foundation.layout.a_2.r(modifierCompanion, 248f, 286f)
    // gradeImageUrl already sits in changed2 bits 4–6, so it only needs masking.
    gradeImage(positionedModifier5, gradeImageUrl, composerImpl, changed2 and 112 or 6, 0)
    // These four closing calls must stay paired, in count and order, with the groups opened above.
    composerImpl.u(false)
    composerImpl.u(true)
    composerImpl.u(false)
    composerImpl.u(false)
    val scope = composerImpl.y()
    if (scope != null) {
        // The scope keeps every argument, including both changed masks, so a rerun repeats this
        // call with identical inputs.
        scope.d = mu.c_2(melvoDexTitle, melvoDexSubTitle, gradeTitle, gradeSubTitle, artistImageUrl, testDateTime, userName, value, number, formattedElapsedTime, backgroundImageUrl, gradeImageUrl, gradeIconImageUrl, changed1, changed2)
    }
}

/**
 * Finishes a set builder: makes its backing map read-only and returns the shared empty set
 * when nothing was added.
 */
fun buildReadOnly(builder: kg.g_2<*>): kg.g_2<*> {
    val backing = builder.c
    backing.c()
    backing.n = true
    // Returns the shared kg.g_2.d instead of the builder when backing.j is zero or less. The
    // backing is still marked (n = true) in both cases, so the builder must not be reused
    // afterwards.
    return if (backing.j <= 0) kg.g_2.d else builder
}

/**
 * Detail screen of an open galnenor, backed by [QualaNiaDetailViewModel].
 *
 * @param modifier The modifier for this composable.
 * @param viewModel The view model holding the screen state.
 * @param onCloseClick Callback invoked when the close action is triggered, also on back press.
 * @param onContinueClick Callback invoked when the continue action is triggered.
 * @param composer Compose compiler internal parameter.
 * @param changed Bitmask for compositional changes tracking.
 * @param changed1 Bitmask of parameters left at their default.
 */
fun detailScreen(
    modifier: m_2,
    viewModel: QualaNiaDetailViewModel,
    onCloseClick: () -> Unit,
    onContinueClick: () -> Unit,
    composer: j_2,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as y_2
    composerImpl.j0(-519833599)
    // Bit 0 of changed1 marks modifier as left at its default.
    val actualModifier = if (changed1 and 1 != 0) v0.j_2.c else modifier
    val stateFlow = viewModel.l
    val uiState = lu.a_2.Y(stateFlow, composerImpl)
    // The value is read and cast again for each field. A state of any type other than xq.i1_2
    // throws ClassCastException here.
    val openState = uiState.getValue() as xq.i1_2
    val startDate = openState.e_4.t
    val openState2 = uiState.getValue() as xq.i1_2
    val endDate = openState2.e_4.u
    val openState3 = uiState.getValue() as xq.i1_2
    val paymentStatus = openState3.i
    // Shifting by 6 moves onCloseClick's bits 7–9 to 13–15 (mask 57344) and onContinueClick's bits
    // 10–12 to 16–18 (mask 458752). Those are the fifth and sixth slots of paymentDialog. The 576
    // puts a fixed 4 into the slots for both dates, and changed and 14 keeps modifier's own bits.
    val shiftedChanged = changed shl 6
    paymentDialog(
        actualModifier,
        startDate,
        endDate,
        paymentStatus,
        onCloseClick,
        onContinueClick,
        composerImpl,
        (changed and 14) or 576 or (57344 and shiftedChanged) or (shiftedChanged and 458752),
        0
    )
    composerImpl.i0(1157296644)
    val changedOnCloseClick = composerImpl.f(onCloseClick)
    val rememberedLambda = composerImpl.K()
    // The wrapper around onCloseClick is stored across recompositions. It is rebuilt only when
    // onCloseClick changes or the slot still holds dd.d_2.o, so the handler below never keeps an
    // outdated callback.
    val newLambda = if (changedOnCloseClick || rememberedLambda === dd.d_2.o) {
        com.google.android.gms.measurement.internal.a_2.t(7, onCloseClick, composerImpl)
    } else {
        rememberedLambda
    }
    composerImpl.u(false)
    bh.b0_2.a(0, 1, composerImpl, newLambda as () -> Unit, false)
    val scope = composerImpl.y()
    if (scope != null) {
        // The scope keeps every argument, so a rerun repeats this call with identical inputs.
        scope.d = br.i_2(actualModifier, viewModel, onCloseClick, onContinueClick, changed, changed1, 0)
    }
}

/**
 * Byte for [ch] from a lookup table; characters from '~' on give 0.
 */
fun charTableValue(ch: Char): Byte {
    // The table is indexed only for codes 0 to 125. '~' (126) and every higher character return 0
    // without touching it, so the table needs at least 126 entries.
    return if (ch < '~') ck.e_2.b[ch.code] else 0.toByte()
}

/**
 * Payment dialog content with the payment date and the cancellation due date.
 *
 * @param modifier The modifier for this composable.
 * @param paymentDate The payment date.
 * @param cancelDueDate The last date for cancellation.
 * @param text Text passed to the dialog content; empty by default.
 * @param onCloseClick Callback invoked when the close action is triggered.
 * @param onContinueClick Callback invoked when the continue action is triggered.
 * @param composer Compose compiler internal parameter.
 * @param changed Bitmask for compositional changes tracking.
 * @param changed1 Bitmask of parameters left at their default.
 */
fun paymentDialog(
    modifier: m_2,
    paymentDate: vj.t_2,
    cancelDueDate: vj.t_2,
    text: String,
    onCloseClick: () -> Unit,
    onContinueClick: () -> Unit,
    composer: j_2,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as y_2
    composerImpl.j0(-1270491514)
    // In changed1, bit 0 (1) marks modifier as defaulted and bit 3 (8) marks text, the fourth
    // parameter.
    val actualModifier = if (changed1 and 1 != 0) v0.j_2.c else modifier
    val actualString = if (changed1 and 8 != 0) "" else text
    val scaledModifier = androidx.compose.foundation.layout.c_2.c(actualModifier, 0.96f)
    val bottomSheetContent = br.j_2(onCloseClick, changed, onContinueClick, actualString, paymentDate, cancelDueDate)
    val slotLambda = UiExtensionsKt.l(composerImpl, 1502609833, bottomSheetContent)
    ju.a_2.M(scaledModifier, slotLambda, composerImpl, 48, 0)
    val scope = composerImpl.y()
    if (scope != null) {
        // The scope stores actualModifier and actualString, the resolved values, together with the
        // original masks.
        scope.d = p.m_2(actualModifier, paymentDate, cancelDueDate, actualString, onCloseClick, onContinueClick, changed, changed1, 7)
    }
}

/**
 * Whether [type] has [typeConstructor] as its constructor or in any of its type arguments,
 * skipping star projections and arguments whose type parameter is in [visited].
 */
fun referencesTypeParameter(
    type: zi.d0_2,
    typeConstructor: zi.u0_2,
    visited: Set<*>?
): Boolean {
    if (type.p0() == typeConstructor) return true
    val descriptor = type.p0().b()
    val withTypeParameters = descriptor as? kh.j_2
    val typeParameters = withTypeParameters?.j()
    // Each argument keeps its position, which picks the type parameter at the same index.
    val indexedArguments = r_2.k2(type.o0() as Iterable<*>)
    if (indexedArguments !is Collection<*> || !indexedArguments.isEmpty()) {
        for (element in indexedArguments) {
            val indexed = element as jg.w_2<*>
            val index = indexed.a
            val argument = indexed.b as zi.x0_2

            // If the descriptor is not a kh.j_2 there are no type parameters. Then visited never
            // applies, and only argument.b() can skip an argument.
            val typeParameter = if (typeParameters != null) r_2.C1(index, typeParameters) as y0_2? else null
            val isSkipped = (typeParameter != null && visited != null && visited.contains(typeParameter)) || argument.b()
            if (!isSkipped) {
                val argumentType = argument.getType()
                // visited is passed down unchanged, so the same parameters are skipped at every
                // depth. The search stops at the first argument that matches.
                if (referencesTypeParameter(argumentType, typeConstructor, visited)) return true
            }
        }
    }
    return false
}

/**
 * Image pager with a "current / total" page counter; shows nothing but the box when [imageUrls] is empty.
 *
 * @param modifier The modifier for this composable.
 * @param imageUrls URLs of the images to show.
 * @param onImageClick Callback invoked when an image is clicked.
 * @param composer Compose compiler internal parameter.
 * @param changed Bitmask for compositional changes tracking.
 * @param changed1 Bitmask of parameters left at their default.
 */
fun imageGallery(
    modifier: m_2,
    imageUrls: List<*>,
    onImageClick: (Int) -> Unit,
    composer: j_2,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as y_2
    composerImpl.j0(-681969521)
    val modifierCompanion = v0.j_2.c
    // Bit 0 of changed1 marks modifier as left at its default.
    val actualModifier = if (changed1 and 1 != 0) modifierCompanion else modifier
    val fillMaxWidthModifier = androidx.compose.foundation.layout.c_2.g(actualModifier)
    val galleryModifier = androidx.compose.foundation.layout.a_2.g(fillMaxWidthModifier, 1f)
    // Box
    composerImpl.i0(733328855)
    val boxMeasurePolicy = v.s_2.c(s6.d_2.h, false, composerImpl)
    composerImpl.i0(-1323940314)
    val compositionLocalMap = composerImpl.N
    val composition = composerImpl.o()
    val composeNodeSetter = p1.h_2.b
    val node = androidx.compose.ui.layout.a_2.l(galleryModifier)
    // Computed once and reused for the nested Row.
    val hasValidApplier = composerImpl.a is k0.d_2
    if (!hasValidApplier) com.bumptech.glide.c_2.T()
    composerImpl.l0()
    if (composerImpl.M) composerImpl.n(composeNodeSetter) else composerImpl.w0()
    val setMeasurePolicy = p1.h_2.f
    com.bumptech.glide.d_2.O(composerImpl, boxMeasurePolicy, setMeasurePolicy)
    val setLocalMap = p1.h_2.e
    com.bumptech.glide.d_2.O(composerImpl, composition, setLocalMap)
    val setCompositionLocal = p1.h_2.i
    if (composerImpl.M || composerImpl.K() != compositionLocalMap) {
        k1.k_2.A(compositionLocalMap, composerImpl, compositionLocalMap, setCompositionLocal)
    }
    k1.k_2.B(0, node, m2_2(composerImpl), composerImpl, 2058660585)
    val fillEl = androidx.compose.foundation.layout.b_2.a
    composerImpl.i0(-434448817)
    // With an empty list, no pager state is created and no counter is shown. That way the pager is
    // never sized 0.
    if (!imageUrls.isEmpty()) {
        val pagerState = ju.a_2.r2(imageUrls.size, composerImpl)
        val pageContent = rq.q_2(changed, 1, imageUrls, onImageClick)
        val slotLambdaImages = UiExtensionsKt.l(composerImpl, -1632739831, pageContent)
        ju.a_2.q(
            null,
            pagerState,
            false,
            0f,
            null,
            null,
            null,
            false,
            false,
            0L,
            slotLambdaImages,
            composerImpl,
            0,
            6,
            1021
        )
        val clipShadowModifier = androidx.compose.ui.draw.a_2.b(
            androidx.compose.foundation.layout.a_2.w(fillEl.b(modifierCompanion, s6.d_2.p), 15f, 20f),
            c0.f_2.a(100)
        )
        val largeCirclePillModifier = androidx.compose.foundation.a_2.f(clipShadowModifier, eo.a_2.p)
        val imageMarginModifier = androidx.compose.foundation.layout.a_2.x(
            largeCirclePillModifier,
            8f,
            0f,
            2
        )
        val circularIndicatorModifier = androidx.compose.foundation.layout.a_2.y(
            imageMarginModifier,
            0f,
            1f,
            0f,
            3f,
            5
        )

        // Row
        val verticalAlignment = s6.d_2.r
        val spaceSpacing = v.k_2.h(3f)
        composerImpl.i0(693286680)
        val rowMeasurePolicy = k1_2.a(spaceSpacing, verticalAlignment, composerImpl)
        composerImpl.i0(-1323940314)
        val compositionLocalMap2 = composerImpl.N
        val composition2 = composerImpl.o()
        val node2 = androidx.compose.ui.layout.a_2.l(circularIndicatorModifier)
        if (!hasValidApplier) com.bumptech.glide.c_2.T()
        composerImpl.l0()
        if (composerImpl.M) composerImpl.n(composeNodeSetter) else composerImpl.w0()
        com.bumptech.glide.d_2.O(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        com.bumptech.glide.d_2.O(composerImpl, composition2, setLocalMap)
        if (composerImpl.M || composerImpl.K() != compositionLocalMap2) {
            k1.k_2.A(compositionLocalMap2, composerImpl, compositionLocalMap2, setCompositionLocal)
        }
        k1.k_2.B(0, node2, m2_2(composerImpl), composerImpl, 2058660585)

        // Adds 1 to the page value from pagerState for display, so the first page (0) shows as
        // "1".
        val currentPageOneBased = (pagerState.a(pagerState.c.i()) + 1).toString()
        val typographyLocal = i4_2.a
        val pageTextStyle = (composerImpl.l(typographyLocal) as h4_2).o
        val currentFontWeight = a2.d0_2.g
        c4_2.b(
            currentPageOneBased,
            null,
            eo.a_2.e0,
            0L,
            null,
            currentFontWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            pageTextStyle,
            composerImpl,
            196992,
            0,
            65498
        )
        c4_2.b(
            "/",
            null,
            eo.a_2.f0,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            (composerImpl.l(typographyLocal) as h4_2).o,
            composerImpl,
            390,
            0,
            65530
        )
        c4_2.b(
            pagerState.a.toString(),
            null,
            eo.a_2.f0,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            (composerImpl.l(typographyLocal) as h4_2).o,
            composerImpl,
            384,
            0,
            65530
        )
        k1.k_2.D(composerImpl, false, true, false, false)
    }
    k1.k_2.D(composerImpl, false, false, true, false)
    composerImpl.u(false)
    val scope = composerImpl.y()
    if (scope != null) {
        // The scope keeps every argument, so a rerun repeats this call with identical inputs.
        scope.d = eq.m_2(actualModifier, imageUrls, onImageClick, changed, changed1, 2)
    }
}
