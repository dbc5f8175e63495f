/*
 * Builds the goods inquiry form screen as a function object that takes the padding, a j_2 value
 * and a change mask. invoke lays out a box holding a column, which holds a weighted, scrollable
 * part followed by a submit button and, when showDivider is set, a ScreenOverlay. The scrollable
 * part shows a product summary (thumbnail, price, extra amount, description, optional helper),
 * then a text field, a section title, PostForm and an image count limit. All text, callbacks and
 * formState come from constructor fields read on each call. stateFlags and maxImages only feed
 * shifted bit masks handed to child calls.
 */
package app.goods.inquiry

import a2.d0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.material3.c4_2
import androidx.compose.ui.platform.e1_2
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import component.FormComponentsKt
import app.ui.t0_2
import app.ui.u0_2
import app.obritec.ui2.AddressFormKt
import image.ThumbnailKt
import app.sets.j_2
import app.sets.m2_2
import app.sets.y_2
import kr.landebex.solroro.util.UtilsKt
import app.galnenor.open2.NavRouteConfigurator
import app.actions.EditPostUiState
import post.FocusClearAction
import app.ui.compose6.k1_2
import app.ui.compose6.s_2
import app.ui.compose6.w1_2
import app.ui.compose6.z0_2

/**
 * Every field is fixed at construction, so new text, amounts or formState need a new instance.
 * Callbacks are handed on without being called here: onTextChange to TextInput,
 * onDescriptionChange, onPhoneChange, onSave, onPickImage and onCancel to PostForm, onAddImage
 * inside ImageAddAction, and onSubmit to SubmitButton.
 */
class InquiryFormContent(
    val showDivider: Boolean,
    val onSubmit: () -> Unit,
    val submitEnabled: Boolean,
    val maxImages: Int,
    val stateFlags: Int,
    val label: String,
    val onTextChange: (String) -> Unit,
    val formState: EditPostUiState,
    val onDescriptionChange: (String) -> Unit,
    val onPhoneChange: (String) -> Unit,
    val onSave: () -> Unit,
    val onPickImage: (Any?) -> Unit,
    val onCancel: () -> Unit,
    val errorMessage: String,
    val description: String,
    val showHelper: Boolean,
    val helperText: String,
    val priceWon: Long,
    val extraAmount: Long,
    val onAddImage: Function2<*, *, *>,
) : (z0_2, j_2, Int) -> Unit {
    override fun invoke(padding: z0_2, composer: j_2, changed: Int) {
        val composerImpl = composer as y_2
        // The caller's mask is kept when it has any bit in 0xe. Otherwise f(padding) decides: true
        // ORs in 4, false ORs in 2. For example, changed = 16 with f false gives dirty = 18, and
        // 18 and 0x5b is 18, so the skip path below runs if H() is also true. changed = 0 with f
        // true gives 4, which never skips.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composerImpl.f(padding)) 4 else 2) else changed
        // Nothing changed: skip the whole group
        if ((dirty and 0x5b) == 18 && composerImpl.H()) {
            composerImpl.c0()
        } else {
            val emptyModifier = v0.j_2.c
            val contentModifier = w1_2.a(androidx.compose.foundation.layout.a_2.u(emptyModifier, padding), padding)
            composerImpl.i0(733328855)
            val topStart = s6.d_2.h
            // Every layout node below follows this order: build the policy, read the hash from N
            // and the locals from o(), check the applier type, call n(constructor) when M is true
            // or w0 otherwise, then write the policy and locals through O. The hash is written
            // through A only when M is true or K() differs from it. A new node must keep this
            // order.
            val boxPolicy = s_2.c(topStart, false, composerImpl)
            composerImpl.i0(-1323940314)
            val boxHash = composerImpl.N
            val boxLocals = composerImpl.o()
            val constructor = p1.h_2.b
            val boxContent = androidx.compose.ui.layout.a_2.l(contentModifier)
            val applier = composerImpl.a
            if (applier !is k0.d_2) {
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
            com.bumptech.glide.d_2.O(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = p1.h_2.e
            com.bumptech.glide.d_2.O(composerImpl, boxLocals, setLocals)
            val setHash = p1.h_2.i
            if (composerImpl.M || composerImpl.K() != boxHash) {
                k1.k_2.A(boxHash, composerImpl, boxHash, setHash)
            }
            // Besides 2058660585, this call takes -483455358, the same number passed to i0 just
            // before the scroll column's policy. That is why the outer column's policy below has
            // no i0 call of its own. The same bundling happens in the calls to y and s further
            // down.
            p.k0_2.w(0, boxContent, m2_2(composerImpl), composerImpl, 2058660585, -483455358)
            val columnArrangement = v.k_2.c
            val columnAlignment = s6.d_2.t
            val outerColumnPolicy = v.y_2.a(columnArrangement, columnAlignment, composerImpl)
            composerImpl.i0(-1323940314)
            val outerColumnHash = composerImpl.N
            val outerColumnLocals = composerImpl.o()
            val outerColumnContent = androidx.compose.ui.layout.a_2.l(emptyModifier)
            if (applier !is k0.d_2) {
                com.bumptech.glide.c_2.T()
                throw NullPointerException()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(constructor)
            } else {
                composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, outerColumnPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.O(composerImpl, outerColumnLocals, setLocals)
            if (composerImpl.M || composerImpl.K() != outerColumnHash) {
                k1.k_2.A(outerColumnHash, composerImpl, outerColumnHash, setHash)
            }
            outerColumnContent.invoke(m2_2(composerImpl), composerImpl, 0)
            composerImpl.i0(2058660585)
            // Scrollable part that takes the remaining height
            val scrollModifier = androidx.compose.foundation.a_2.s(emptyModifier, androidx.compose.foundation.a_2.q(composerImpl))
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // Weight 1.0 with fill set gives the scroll column the height the outer column has
            // left after its other children. SubmitButton is emitted later in that outer column,
            // so it stays below the scrolling area.
            val weightedModifier = scrollModifier.b(LayoutWeightElement(1.0f, true))
            composerImpl.i0(-483455358)
            val scrollColumnPolicy = v.y_2.a(columnArrangement, columnAlignment, composerImpl)
            composerImpl.i0(-1323940314)
            val scrollColumnHash = composerImpl.N
            val scrollColumnLocals = composerImpl.o()
            val scrollColumnContent = androidx.compose.ui.layout.a_2.l(weightedModifier)
            if (applier !is k0.d_2) {
                com.bumptech.glide.c_2.T()
                throw NullPointerException()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(constructor)
            } else {
                composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, scrollColumnPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.O(composerImpl, scrollColumnLocals, setLocals)
            if (composerImpl.M || composerImpl.K() != scrollColumnHash) {
                k1.k_2.A(scrollColumnHash, composerImpl, scrollColumnHash, setHash)
            }
            k1.k_2.B(0, scrollColumnContent, m2_2(composerImpl), composerImpl, 2058660585)
            val fullWidth = androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0f)
            // These sizes are shared. horizontalPadding 15 is also used in the submit button
            // modifier. topPadding 20 is also used for formTitle and the button. smallGap 10 is
            // also used for the spacer after the text field and for the limit box. Changing one of
            // them moves several places.
            val horizontalPadding = 15f
            val horizontallyPadded = androidx.compose.foundation.layout.a_2.x(fullWidth, horizontalPadding, 0.0f, 2)
            val topPadding = 20f
            val smallGap = 10f
            val formColumnModifier =
                androidx.compose.foundation.layout.a_2.y(horizontallyPadded, 0.0f, topPadding, 0.0f, smallGap, 5)
            val formColumnPolicy =
                k1.k_2.y(composerImpl, -483455358, columnArrangement, columnAlignment, composerImpl, -1323940314)
            val formColumnHash = composerImpl.N
            val formColumnLocals = composerImpl.o()
            val formColumnContent = androidx.compose.ui.layout.a_2.l(formColumnModifier)
            if (applier !is k0.d_2) {
                com.bumptech.glide.c_2.T()
                throw NullPointerException()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(constructor)
            } else {
                composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, formColumnPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.O(composerImpl, formColumnLocals, setLocals)
            if (composerImpl.M || composerImpl.K() != formColumnHash) {
                k1.k_2.A(formColumnHash, composerImpl, formColumnHash, setHash)
            }
            p.k0_2.w(0, formColumnContent, m2_2(composerImpl), composerImpl, 2058660585, 693286680)
            // Product summary row
            val rowArrangement = v.k_2.a
            val rowAlignment = s6.d_2.q
            val summaryRowPolicy = k1_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.i0(-1323940314)
            val summaryRowHash = composerImpl.N
            val summaryRowLocals = composerImpl.o()
            val summaryRowContent = androidx.compose.ui.layout.a_2.l(emptyModifier)
            if (applier !is k0.d_2) {
                com.bumptech.glide.c_2.T()
                throw NullPointerException()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(constructor)
            } else {
                composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, summaryRowPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.O(composerImpl, summaryRowLocals, setLocals)
            if (composerImpl.M || composerImpl.K() != summaryRowHash) {
                k1.k_2.A(summaryRowHash, composerImpl, summaryRowHash, setHash)
            }
            k1.k_2.B(0, summaryRowContent, m2_2(composerImpl), composerImpl, 2058660585)
            val flags = stateFlags
            // Thumbnail gets null and errorMessage, plus only the 0x70 bits of stateFlags. For
            // example, stateFlags 0x35 passes 0x30.
            ThumbnailKt.Thumbnail(null, errorMessage, composerImpl, flags and 0x70, 1)
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.p(emptyModifier, 14f), composerImpl, 6
            )
            composerImpl.i0(-483455358)
            val detailColumnPolicy = v.y_2.a(columnArrangement, columnAlignment, composerImpl)
            composerImpl.i0(-1323940314)
            val detailColumnHash = composerImpl.N
            val detailColumnLocals = composerImpl.o()
            val detailColumnContent = androidx.compose.ui.layout.a_2.l(emptyModifier)
            if (applier !is k0.d_2) {
                com.bumptech.glide.c_2.T()
                throw NullPointerException()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(constructor)
            } else {
                composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, detailColumnPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.O(composerImpl, detailColumnLocals, setLocals)
            if (composerImpl.M || composerImpl.K() != detailColumnHash) {
                k1.k_2.A(detailColumnHash, composerImpl, detailColumnHash, setHash)
            }
            p.k0_2.w(0, detailColumnContent, m2_2(composerImpl), composerImpl, 2058660585, 693286680)
            val priceRowPolicy = k1_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.i0(-1323940314)
            val priceRowHash = composerImpl.N
            val priceRowLocals = composerImpl.o()
            val priceRowContent = androidx.compose.ui.layout.a_2.l(emptyModifier)
            if (applier !is k0.d_2) {
                com.bumptech.glide.c_2.T()
                throw NullPointerException()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(constructor)
            } else {
                composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, priceRowPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.O(composerImpl, priceRowLocals, setLocals)
            if (composerImpl.M || composerImpl.K() != priceRowHash) {
                k1.k_2.A(priceRowHash, composerImpl, priceRowHash, setHash)
            }
            k1.k_2.B(0, priceRowContent, m2_2(composerImpl), composerImpl, 2058660585)
            // Both texts in this row use WithAlignmentLineElement with the same baseline value, so
            // they line up on that line. The 4 wide spacer between them is their only gap. The
            // price is the getKoreanCurrency form of priceWon, drawn with weight g and color C0.
            val koreanCurrency = UtilsKt.getKoreanCurrency(priceWon)
            val priceStyle = lu.a_2.n0(composerImpl).h
            val fontWeight = d0_2.g
            val priceColor = eo.a_2.C0
            val baseline = n1.d_2.a
            c4_2.b(
                koreanCurrency, WithAlignmentLineElement(baseline), priceColor, 0L, null, fontWeight, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, priceStyle, composerImpl, 196992, 0, 65496
            )
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.p(emptyModifier, 4f), composerImpl, 6
            )
            // extraAmount is passed through n0 and becomes the single format argument of V1, so
            // the string shows the template's result, not the raw Long. It is drawn at size
            // a1(11).
            val amountText = nu.a_2.V1(
                2132018250, arrayOf<Any?>(com.bumptech.glide.e_2.n0(extraAmount)), composerImpl
            )
            val amountStyle = lu.a_2.n0(composerImpl).l
            val amountSize = nu.a_2.a1(11)
            c4_2.b(
                amountText, WithAlignmentLineElement(baseline), 0L, amountSize, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, amountStyle, composerImpl, 3072, 0, 65524
            )
            k1.k_2.D(composerImpl, false, true, false, false)
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.h(emptyModifier, 8f), composerImpl, 6
            )
            // The mask comes from bits 12 to 15 of stateFlags. For example, stateFlags 0x6000
            // shifts to 6, and 6 and 0xe is 6. Two of the int arguments are 2.
            c4_2.b(
                description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                lu.a_2.n0(composerImpl).m, composerImpl, (flags shr 12) and 0xe, 3120, 55294
            )
            composerImpl.i0(-1929039631)
            // helperText and its 2 high spacer appear only when showHelper is true. When it is
            // false, nothing is emitted between the description and the two D calls. The mask is
            // (flags shr 18) and 0xe, ORed with 0xd80. For example, stateFlags 0x80000 gives 2 or
            // 0xd80 = 0xd82.
            if (showHelper) {
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.h(emptyModifier, 2f), composerImpl, 6
                )
                val helperStyle = lu.a_2.n0(composerImpl).l
                val helperSize = nu.a_2.a1(11)
                c4_2.b(
                    helperText, null, eo.a_2.w, helperSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, helperStyle, composerImpl, ((flags shr 18) and 0xe) or 0xd80, 0, 65522
                )
            }
            // These two D calls follow the detail column and the summary row, the two nodes still
            // open from the summary part, in reverse order of opening.
            k1.k_2.D(composerImpl, false, false, true, false)
            k1.k_2.D(composerImpl, false, false, true, false)
            composerImpl.u(false)
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.h(emptyModifier, 30f), composerImpl, 6
            )
            // Inquiry text field, clears focus on its keyboard action
            val focusManager = composerImpl.l(e1_2.f) as y0.e_2
            val fieldModifier = androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0f)
            val fieldPlaceholder = nu.a_2.U1(2132018206, composerImpl)
            val keyboardOptions = u0_2(6, 6, 3)
            val keyboardActions = t0_2(null, FocusClearAction(focusManager, 14), null, 59)
            val flagsShr18 = flags shr 18
            val imageFlags = maxImages
            val imageFlagsShl9 = imageFlags shl 9
            // The last mask mixes both flag fields. With stateFlags 0x1000000 and maxImages 0x100:
            // flagsShr18 is 0x40, masked to 0x40; imageFlagsShl9 is 0x20000, masked to 0x20000.
            // The result is 0x40 or 6 or 0x20000 = 0x20046. label and onTextChange are the only
            // form fields passed here.
            FormComponentsKt.TextInput(
                fieldModifier, label, fieldPlaceholder, false, false, onTextChange, 0, null, null, 0.0f, 0L, null,
                keyboardOptions, keyboardActions, false, null, 0, composerImpl,
                (flagsShr18 and 0x70) or 6 or (0x70000 and imageFlagsShl9), 0, 118744
            )
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.h(emptyModifier, smallGap), composerImpl, 6
            )
            // Image section
            val sidePadding = 3f
            val titleBoxModifier = androidx.compose.foundation.layout.a_2.x(emptyModifier, sidePadding, 0.0f, 2)
            val titleBoxPolicy = p.k0_2.s(composerImpl, 733328855, topStart, false, composerImpl, -1323940314)
            val titleBoxHash = composerImpl.N
            val titleBoxLocals = composerImpl.o()
            val titleBoxContent = androidx.compose.ui.layout.a_2.l(titleBoxModifier)
            if (applier !is k0.d_2) {
                com.bumptech.glide.c_2.T()
                throw NullPointerException()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(constructor)
            } else {
                composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, titleBoxPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.O(composerImpl, titleBoxLocals, setLocals)
            if (composerImpl.M || composerImpl.K() != titleBoxHash) {
                k1.k_2.A(titleBoxHash, composerImpl, titleBoxHash, setHash)
            }
            k1.k_2.B(0, titleBoxContent, m2_2(composerImpl), composerImpl, 2058660585)
            val sectionTitle = nu.a_2.U1(2132017773, composerImpl)
            val sectionStyle = lu.a_2.n0(composerImpl).l
            val grayColor = eo.a_2.w
            c4_2.b(
                sectionTitle, null, grayColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                sectionStyle, composerImpl, 384, 0, 65530
            )
            k1.k_2.D(composerImpl, false, true, false, false)
            // formTitle comes from o, which also receives emptyModifier and topPadding. formHint
            // and NavRouteConfigurator.DEFAULT go to PostForm unchanged.
            val formTitle = a1.s_2.o(emptyModifier, topPadding, composerImpl, 6, 2132017855, composerImpl)
            val formHint = nu.a_2.U1(2132017854, composerImpl)
            val route = NavRouteConfigurator.DEFAULT
            // onAddImage reaches PostForm only through ImageAddAction together with this
            // instance's formState and 0. onPickImage is passed on its own.
            val imageAddAction = ImageAddAction(onAddImage, formState, 0)
            val imageFlagsShr6 = imageFlags shr 6
            val imageFlagsShr21 = imageFlags shr 21
            // With maxImages 0, every shifted term is 0. The first mask is then the constant
            // 0xc00c08 and the second mask is 0. Larger values add bits 0x70 and 0x380 from
            // maxImages shr 6, bits 0xe000000 from maxImages shl 9, and bits 0xe and 0x70 from
            // maxImages shr 21.
            AddressFormKt.PostForm(
                formState, onDescriptionChange, onPhoneChange, route, formTitle, formHint, false, false, onSave,
                imageAddAction, onPickImage, onCancel, composerImpl,
                (imageFlagsShr6 and 0x380) or ((imageFlagsShr6 and 0x70) or 0xc00c08) or (0xe000000 and imageFlagsShl9),
                (imageFlagsShr21 and 0xe) or (imageFlagsShr21 and 0x70), 64
            )
            val limitBoxModifier = com.google.android.gms.measurement.internal.a_2.s(
                emptyModifier, smallGap, composerImpl, 6, emptyModifier, sidePadding, 0.0f, 2, 733328855
            )
            val limitBoxPolicy = s_2.c(topStart, false, composerImpl)
            composerImpl.i0(-1323940314)
            val limitBoxHash = composerImpl.N
            val limitBoxLocals = composerImpl.o()
            val limitBoxContent = androidx.compose.ui.layout.a_2.l(limitBoxModifier)
            if (applier !is k0.d_2) {
                com.bumptech.glide.c_2.T()
                throw NullPointerException()
            }
            composerImpl.l0()
            if (composerImpl.M) {
                composerImpl.n(constructor)
            } else {
                composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, limitBoxPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.O(composerImpl, limitBoxLocals, setLocals)
            if (composerImpl.M || composerImpl.K() != limitBoxHash) {
                k1.k_2.A(limitBoxHash, composerImpl, limitBoxHash, setHash)
            }
            k1.k_2.B(0, limitBoxContent, m2_2(composerImpl), composerImpl, 2058660585)
            // The number shown is formState.imageCountLimit passed as the format argument of V1.
            // maxImages does not appear in this text; it only feeds masks.
            c4_2.b(
                nu.a_2.V1(2132017315, arrayOf<Any?>(com.bumptech.glide.e_2.n0(formState.imageCountLimit)), composerImpl),
                null, grayColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                lu.a_2.n0(composerImpl).l, composerImpl, 384, 0, 65530
            )
            // These three D calls follow the limit box, the form column and the scroll column, in
            // reverse order of opening. The submit button after them therefore sits in the outer
            // column, not in the scrolling area.
            k1.k_2.D(composerImpl, false, true, false, false)
            k1.k_2.D(composerImpl, false, true, false, false)
            k1.k_2.D(composerImpl, false, true, false, false)
            val buttonText = nu.a_2.U1(2132018774, composerImpl)
            // The first mask takes 0x380 from maxImages shr 21 and 0x1c00 from stateFlags shr 18.
            // Both are 0 when the two fields are 0. Its modifier reuses horizontalPadding 15 and
            // topPadding 20. submitEnabled and onSubmit are passed unchanged.
            FormComponentsKt.SubmitButton(
                (imageFlagsShr21 and 0x380) or (flagsShr18 and 0x1c00), 0, composerImpl,
                androidx.compose.foundation.layout.a_2.w(emptyModifier, horizontalPadding, topPadding), buttonText,
                onSubmit, submitEnabled
            )
            k1.k_2.D(composerImpl, false, true, false, false)
            composerImpl.i0(880580649)
            // ScreenOverlay is emitted only when showDivider is true. It comes after the outer
            // column's D call and before the box's, using c_2.e on emptyModifier.
            if (showDivider) {
                UiExtensionsKt.ScreenOverlay(androidx.compose.foundation.layout.c_2.e(emptyModifier), composerImpl, 6, 0)
            }
            k1.k_2.D(composerImpl, false, false, true, false)
            composerImpl.u(false)
        }
    }
}
