/*
 * Composable building blocks for an amount-shortcut row, an inquiry dialog, a paged inquiry list
 * screen, a 2×2 answer-image grid and a bordered text button, plus a delivery-response mapper,
 * index range checks, view-tag helpers and direct array writes. Each composable takes a composer
 * and a `changed` bitmask and folds it into `dirty`, giving each parameter a 3-bit slot starting
 * at bit 1. It may skip its body when every slot shows the "else" value and bit 0 is clear. It
 * always ends by storing a lambda in `composer.u()`'s `d` that calls the same function again with
 * `changed or 1`.
 */
package community.info.navigation

import android.view.View
import app.model.Address
import app.model.BasicAddress
import app.model.DeliveryInfo
import app.model.FullAddress
import common.AnswerImageSlot
import common.ScreenSetup
import compose.runtime.internal.n_2
import dialog.AppDialog
import ui.layout.n1_2
import ui.layout.r1_2
import ui.layout.u_2
import inquiry.InquiryLoadErrorEffect
import inquiry.InquiryRefreshEffect
import inquiry.InquiryViewModel
import inquirydialog.InquiryDialogContent
import inquirylist.InquiryListContent
import kr.landebex.solroro.R
import app.layout.measure2.j_2
import app.modifier.p_2
import app.modifier.s_2
import remote.DeliveryInfoResponse
import theme.AppColorScheme
import theme.AppColors
import theme.AppTypography
import theme.LocalAppColorScheme
import theme.LocalAppTypography

/**
 * Wraps the result of `tv.d_2.p(type)` in a `q1.d_2`; `toAutofillTypeArray` reads that object's
 * `b` back as a collection of strings.
 */
fun newAutofillType(type: String): q1.d_2 {
    return q1.d_2(tv.d_2.p(type))
}

fun QuickAddAmountButtons(
    modifier: s_2,
    onHundredClick: () -> Unit,
    onThousandClick: () -> Unit,
    onTenThousandClick: () -> Unit,
    onAllClick: () -> Unit,
    composer: n_2,
    changed: Int
) {
    var currentModifier = modifier
    composer.Y(-423360206)
    // `or 6` fills the modifier slot (bits 1–2) up front, so only the four callbacks are tested;
    // their slots sit at 0x70, 0x380, 0x1c00 and 0xe000.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.j(onHundredClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.j(onThousandClick)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.j(onTenThousandClick)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.j(onAllClick)) 16384 else 8192
    }
    // 0x2493 tests bit 0 plus the low bit of every slot. With `changed` = 0 and all four
    // `composer.j` calls false, dirty = 6|16|128|1024|8192 = 9366, and 9366 and 0x2493 = 9362, so
    // only `composer.A()` decides the skip. A restart call has bit 0 set and never matches.
    if ((dirty and 0x2493) == 9362 && composer.A()) {
        composer.Q()
    } else {
        // The row is built from `p_2.a` rather than the `modifier` argument, and the restart
        // lambda below passes this value on.
        currentModifier = p_2.a
        // Row of four equally weighted quick-amount buttons
        val paddedModifier = androidx.compose.foundation.layout.a_2.m(currentModifier, 16f)
        val rowPolicy = n1_2.a(i0.k_2.g(8f), p1.c_2.j, composer, 6)
        val keyHash = composer.P
        val locals = composer.n()
        val rowModifier = p1.a_2.c(composer, paddedModifier)
        val factory = j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.k0()
        }
        d1.b_2.r(j_2.g, composer, rowPolicy)
        d1.b_2.r(j_2.f, composer, locals)
        val setKeyHash = j_2.j
        if (composer.O || composer.K() != keyHash) {
            j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
        }
        d1.b_2.r(j_2.d, composer, rowModifier)
        val rowScope = r1_2.a
        // Each button's click slot in `RoundedTextButton` is 0x380. Shifts move each callback's
        // slot there: 0x70 shl 3, 0x380 as is, 0x1c00 shr 3, 0xe000 shr 6.
        RoundedTextButton(
            rowScope.a(1.0f, currentModifier, true),
            h00.d_2.y(R.string.plus_1_hundred, composer),
            onHundredClick,
            composer,
            (dirty shl 3) and 0x380
        )
        RoundedTextButton(
            rowScope.a(1.0f, currentModifier, true),
            h00.d_2.y(R.string.plus_1_thousand, composer),
            onThousandClick,
            composer,
            dirty and 0x380
        )
        RoundedTextButton(
            rowScope.a(1.0f, currentModifier, true),
            h00.d_2.y(R.string.plus_10_thousand, composer),
            onTenThousandClick,
            composer,
            (dirty shr 3) and 0x380
        )
        RoundedTextButton(
            rowScope.a(1.0f, currentModifier, true),
            h00.d_2.y(R.string.plus_full_amount, composer),
            onAllClick,
            composer,
            (dirty shr 6) and 0x380
        )
        composer.r(true)
    }
    val restartModifier = currentModifier
    val scope = composer.u()
    if (scope != null) {
        scope.d = { nextComposer: n_2, _: Int ->
            QuickAddAmountButtons(
                restartModifier,
                onHundredClick,
                onThousandClick,
                onTenThousandClick,
                onAllClick,
                nextComposer,
                changed or 1
            )
        }
    }
}

/**
 * Shows `AppDialog` with the fixed inquiry title and message, and forwards `onDismissRequest` as
 * its sixth argument.
 */
fun InquiryScreen(onDismissRequest: () -> Unit, composer: n_2, changed: Int) {
    composer.Y(1913450804)
    // `onDismissRequest` owns bits 1–2; the value comes from `composer.j` only when the caller
    // left that slot at zero.
    val dirty = if ((changed and 6) == 0) {
        (if (composer.j(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composer.A()) {
        composer.Q()
    } else {
        // `(dirty shl 15) and 0x70000` moves bits 1–2 to bits 16–17, the slot for the sixth
        // argument. 0x36 fills the title and message slots. 476 has bits 2, 3, 4, 6, 7 and 8 set,
        // matching the argument positions passed as null or false.
        AppDialog(
            InquiryDialogContent.title,
            InquiryDialogContent.message,
            null,
            null,
            null,
            onDismissRequest,
            null,
            false,
            false,
            composer,
            ((dirty shl 15) and 0x70000) or 0x36,
            476
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = { nextComposer: n_2, _: Int ->
            InquiryScreen(onDismissRequest, nextComposer, changed or 1)
        }
    }
}

/**
 * Resolves or reuses an `InquiryViewModel`, then renders its paged inquiries through
 * `InquiryListContent`. It also starts a refresh effect and an error effect that reports load
 * failures to `handleError`.
 */
fun ShowDismissDialog(
    modifier: p_2,
    inquiry: InquiryViewModel,
    onNavigationClick: () -> Unit,
    navigateToInquiryForm: () -> Unit,
    navigateToInquiryResult: (Any?) -> Unit,
    handleError: (Throwable) -> Unit,
    composer: n_2,
    changed: Int
) {
    composer.Y(-1664775803)
    // Unlike the other composables, all four callback slots are filled from `composer.j` without
    // first checking `changed`. 0x16 pre-fills the modifier slot and bit 4 of the view-model slot.
    val dirty = changed or 0x16 or
        (if (composer.j(onNavigationClick)) 256 else 128) or
        (if (composer.j(navigateToInquiryForm)) 2048 else 1024) or
        (if (composer.j(navigateToInquiryResult)) 16384 else 8192) or
        (if (composer.j(handleError)) 131072 else 65536)
    val currentModifier: p_2
    val currentViewModel: InquiryViewModel
    // 74898 is 0x12492, so the skip needs bit 0 clear and the values 128, 1024, 8192 and 65536 in
    // the four callback slots.
    if ((0x12493 and dirty) == 74898 && composer.A()) {
        composer.Q()
        currentModifier = modifier
        currentViewModel = inquiry
    } else {
        composer.S()
        val dirtyAfterDefaults: Int
        // A restart call sets bit 0. In that case, when `composer.z()` is false, the modifier and
        // view model captured by the restart lambda are reused and no new lookup happens.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.Q()
            currentViewModel = inquiry
            dirtyAfterDefaults = dirty and 0x70.inv()
            currentModifier = modifier
        } else {
            currentModifier = p_2.a
            composer.W(-924953623)
            // Lookup needs a store owner from the composition; without one the screen throws
            // `IllegalStateException` instead of building a view model.
            val owner = v5.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = c40.b_2.s(owner)
            val koinScope = b70.a_2.a(composer)
            val resolved = c50.b_2.l(InquiryViewModel::class, owner.viewModelStore, extras, koinScope)
            composer.r(false)
            currentViewModel = resolved as InquiryViewModel
            // Clears the view-model slot (bits 4–6) in both branches, so later checks read only
            // the callback slots.
            dirtyAfterDefaults = dirty and 0x70.inv()
        }
        composer.s()
        ScreenSetup(null, false, composer, 0, 3)
        val pagingItems = f6.h_2.a(currentViewModel.inquiries, composer)
        composer.W(5004770)
        // The click lambda is rebuilt only when the `navigateToInquiryResult` slot holds 16384, or
        // when `composer.K()` returns the `d1.k_2.a` value. Otherwise the lambda read back is
        // reused.
        val resultCallbackChanged = (dirtyAfterDefaults and 0xe000) == 16384
        var itemClick = composer.K()
        val empty = d1.k_2.a
        if (resultCallbackChanged || itemClick === empty) {
            itemClick = { item: Any? -> navigateToInquiryResult(item) }
            composer.h0(itemClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onItemClick = itemClick as (Any?) -> Unit
        composer.r(false)
        // Shifting by 12 moves the `onNavigationClick` slot (0x380) to 0x380000 and the
        // `navigateToInquiryForm` slot (0x1c00) to 0x1c00000, the slots of list arguments 7 and 8.
        // 30 sets bits 1–4, matching the four null arguments.
        val shifted = dirtyAfterDefaults shl 12
        InquiryListContent(
            currentModifier,
            null,
            null,
            null,
            null,
            pagingItems,
            onNavigationClick,
            navigateToInquiryForm,
            onItemClick,
            composer,
            (shifted and 0x1c00000) or (6 or (0x380000 and shifted)),
            30
        )
        val effectKey = mn.b0_2.a
        composer.W(5004770)
        // The refresh effect object is rebuilt when `composer.h(pagingItems)` is true and is
        // started under the fixed key `mn.b0_2.a`.
        val itemsChanged = composer.h(pagingItems)
        var refreshEffect = composer.K()
        if (itemsChanged || refreshEffect === empty) {
            refreshEffect = InquiryRefreshEffect(pagingItems, null)
            composer.h0(refreshEffect)
        }
        val refreshBlock = refreshEffect as co.o_2
        composer.r(false)
        d1.b_2.f(refreshBlock, composer, effectKey)
        val loadState = pagingItems.d()
        composer.W(-1633490746)
        // The error effect is rebuilt when the paging items change or the `handleError` slot holds
        // 131072. It is keyed on the current load state, so it is handed to `d1.b_2.f` again with
        // each new load state.
        val errorKeysChanged = composer.h(pagingItems) or ((dirtyAfterDefaults and 0x70000) == 131072)
        var errorEffect = composer.K()
        if (errorKeysChanged || errorEffect === empty) {
            errorEffect = InquiryLoadErrorEffect(pagingItems, handleError, null)
            composer.h0(errorEffect)
        }
        val errorBlock = errorEffect as co.o_2
        composer.r(false)
        d1.b_2.f(errorBlock, composer, loadState)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = { nextComposer: n_2, _: Int ->
            ShowDismissDialog(
                currentModifier,
                currentViewModel,
                onNavigationClick,
                navigateToInquiryForm,
                navigateToInquiryResult,
                handleError,
                nextComposer,
                changed or 1
            )
        }
    }
}

/**
 * Lays out four image slots as a column of two rows, numbered 1–4 on screen. Each slot gets add
 * and remove callbacks that pass the zero-based index 0–3.
 */
fun AnswerImageRow(
    modifier: s_2,
    answerImageUris: List<*>,
    onAddClick: (Int) -> Unit,
    onRemoveClick: (Int) -> Unit,
    composer: n_2,
    changed: Int
) {
    composer.Y(-760571079)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.j(answerImageUris)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.j(onAddClick)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.j(onRemoveClick)) 2048 else 1024
    }
    // 1170 is 0x492: bit 0 clear and the "else" values 2, 16, 128 and 1024 in the modifier, list,
    // add and remove slots.
    if ((dirty and 0x493) == 1170 && composer.A()) {
        composer.Q()
    } else {
        val base = p_2.a
        // Column holding two rows of two image slots each
        val columnPolicy = u_2.a(i0.k_2.g(16f), p1.c_2.m, composer, 6)
        val columnKeyHash = composer.P
        val columnLocals = composer.n()
        val columnModifier = p1.a_2.c(composer, modifier)
        val factory = j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = j_2.g
        d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
        val setLocals = j_2.f
        d1.b_2.r(setLocals, composer, columnLocals)
        val setKeyHash = j_2.j
        if (composer.O || composer.K() != columnKeyHash) {
            j6.a_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = j_2.d
        d1.b_2.r(setModifier, composer, columnModifier)
        val rowWidth = 343f
        val firstRowSize = androidx.compose.foundation.layout.d_2.t(base, 0.0f, rowWidth, 1)
        val rowSpacing = 24f
        val rowArrangement = i0.k_2.g(rowSpacing)
        val rowAlignment = p1.c_2.j
        val firstRowPolicy = n1_2.a(rowArrangement, rowAlignment, composer, 6)
        val firstRowKeyHash = composer.P
        val firstRowLocals = composer.n()
        val firstRowModifier = p1.a_2.c(composer, firstRowSize)
        composer.a0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, firstRowPolicy)
        d1.b_2.r(setLocals, composer, firstRowLocals)
        if (composer.O || composer.K() != firstRowKeyHash) {
            j6.a_2.v(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
        }
        d1.b_2.r(setModifier, composer, firstRowModifier)
        val rowScope = r1_2.a
        val firstSlotModifier = rowScope.a(1.0f, base, true)
        // A missing entry becomes an empty string. Any entry present must be a non-null `String`,
        // or the cast throws. Entries after index 3 are never shown.
        val firstUri = (if (answerImageUris.size > 0) answerImageUris[0] else "") as String
        composer.W(5004770)
        // `addClickBits` and `removeClickBits` are computed once and shared by all four slots, so
        // a changed `onAddClick` (256) or `onRemoveClick` (2048) rebuilds every cached lambda of
        // that kind.
        val addClickBits = dirty and 0x380
        val addClickChanged = addClickBits == 256
        var firstAdd = composer.K()
        val empty = d1.k_2.a
        if (addClickChanged || firstAdd === empty) {
            firstAdd = { onAddClick(0) }
            composer.h0(firstAdd)
        }
        @Suppress("UNCHECKED_CAST")
        val onFirstAdd = firstAdd as () -> Unit
        composer.r(false)
        composer.W(5004770)
        val removeClickBits = dirty and 0x1c00
        val removeClickChanged = removeClickBits == 2048
        var firstRemove = composer.K()
        if (removeClickChanged || firstRemove === empty) {
            firstRemove = { onRemoveClick(0) }
            composer.h0(firstRemove)
        }
        @Suppress("UNCHECKED_CAST")
        val onFirstRemove = firstRemove as () -> Unit
        composer.r(false)
        // 48 fills bits 4–5, the slot of the second argument, the constant slot number.
        AnswerImageSlot(firstSlotModifier, 1, firstUri, onFirstAdd, onFirstRemove, composer, 48)
        val secondSlotModifier = rowScope.a(1.0f, base, true)
        // Index 1 is read only when the list has at least two entries; the same guard pattern
        // protects indices 2 and 3.
        val secondUri = (if (1 < answerImageUris.size) answerImageUris[1] else "") as String
        composer.W(5004770)
        var secondAdd = composer.K()
        if (addClickBits == 256 || secondAdd === empty) {
            secondAdd = { onAddClick(1) }
            composer.h0(secondAdd)
        }
        @Suppress("UNCHECKED_CAST")
        val onSecondAdd = secondAdd as () -> Unit
        composer.r(false)
        composer.W(5004770)
        var secondRemove = composer.K()
        if (removeClickBits == 2048 || secondRemove === empty) {
            secondRemove = { onRemoveClick(1) }
            composer.h0(secondRemove)
        }
        @Suppress("UNCHECKED_CAST")
        val onSecondRemove = secondRemove as () -> Unit
        composer.r(false)
        AnswerImageSlot(secondSlotModifier, 2, secondUri, onSecondAdd, onSecondRemove, composer, 48)
        // This call pairs with the first row's `a0()`. The next two pair with the second row and
        // then the column, so the calls must stay in this order.
        composer.r(true)
        val secondRowSize = androidx.compose.foundation.layout.d_2.t(base, 0.0f, rowWidth, 1)
        val secondRowPolicy = n1_2.a(i0.k_2.g(rowSpacing), rowAlignment, composer, 6)
        val secondRowKeyHash = composer.P
        val secondRowLocals = composer.n()
        val secondRowModifier = p1.a_2.c(composer, secondRowSize)
        composer.a0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, secondRowPolicy)
        d1.b_2.r(setLocals, composer, secondRowLocals)
        if (composer.O || composer.K() != secondRowKeyHash) {
            j6.a_2.v(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
        }
        d1.b_2.r(setModifier, composer, secondRowModifier)
        val thirdSlotModifier = rowScope.a(1.0f, base, true)
        val thirdUri = (if (2 < answerImageUris.size) answerImageUris[2] else "") as String
        composer.W(5004770)
        var thirdAdd = composer.K()
        if (addClickBits == 256 || thirdAdd === empty) {
            thirdAdd = { onAddClick(2) }
            composer.h0(thirdAdd)
        }
        @Suppress("UNCHECKED_CAST")
        val onThirdAdd = thirdAdd as () -> Unit
        composer.r(false)
        composer.W(5004770)
        var thirdRemove = composer.K()
        if (removeClickBits == 2048 || thirdRemove === empty) {
            thirdRemove = { onRemoveClick(2) }
            composer.h0(thirdRemove)
        }
        @Suppress("UNCHECKED_CAST")
        val onThirdRemove = thirdRemove as () -> Unit
        composer.r(false)
        AnswerImageSlot(thirdSlotModifier, 3, thirdUri, onThirdAdd, onThirdRemove, composer, 48)
        val fourthSlotModifier = rowScope.a(1.0f, base, true)
        val fourthUri = (if (3 < answerImageUris.size) answerImageUris[3] else "") as String
        composer.W(5004770)
        var fourthAdd = composer.K()
        if (addClickBits == 256 || fourthAdd === empty) {
            fourthAdd = { onAddClick(3) }
            composer.h0(fourthAdd)
        }
        @Suppress("UNCHECKED_CAST")
        val onFourthAdd = fourthAdd as () -> Unit
        composer.r(false)
        composer.W(5004770)
        var fourthRemove = composer.K()
        if (removeClickBits == 2048 || fourthRemove === empty) {
            fourthRemove = { onRemoveClick(3) }
            composer.h0(fourthRemove)
        }
        @Suppress("UNCHECKED_CAST")
        val onFourthRemove = fourthRemove as () -> Unit
        composer.r(false)
        AnswerImageSlot(fourthSlotModifier, 4, fourthUri, onFourthAdd, onFourthRemove, composer, 48)
        composer.r(true)
        composer.r(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = { nextComposer: n_2, _: Int ->
            AnswerImageRow(modifier, answerImageUris, onAddClick, onRemoveClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws a full-width box with a 0.5 border in `AppColors.borderColor`, corners of radius 6, the
 * app background color and 8 units of padding. The box is clickable and shows `text` centered in
 * the label style at font size 10.
 */
fun RoundedTextButton(modifier: s_2, text: String, onClick: () -> Unit, composer: n_2, changed: Int) {
    composer.Y(-1413005236)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.h(text)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.j(onClick)) 256 else 128
    }
    // 146 is 0x92: bit 0 clear and the values 2, 16 and 128 in the modifier, text and click slots.
    if ((dirty and 0x93) == 146 && composer.A()) {
        composer.Q()
    } else {
        val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
        val borderColor = AppColors.borderColor
        val cornerRadius = 6f
        // The border and the corner shape both use radius 6, so the background and the border
        // follow the same rounded outline.
        val decorated = androidx.compose.foundation.a_2.b(
            w30.b_2.j(
                rr.c_2.o(fillWidth, 0.5f, borderColor, r0.e_2.a(cornerRadius)),
                r0.e_2.a(cornerRadius)
            ),
            AppColors.backgroundColor,
            w1.n_2.a
        )
        composer.W(5004770)
        // The wrapping lambda is kept across calls and is replaced only when the click slot holds
        // 256 or no lambda was stored yet.
        val clickChanged = (dirty and 0x380) == 256
        var clickHandler = composer.K()
        if (clickChanged || clickHandler === d1.k_2.a) {
            clickHandler = { onClick() }
            composer.h0(clickHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val onButtonClick = clickHandler as () -> Unit
        composer.r(false)
        val boxModifierSource = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.f(decorated, false, null, null, onButtonClick, 7),
            8f
        )
        val boxPolicy = i0.p_2.d(p1.c_2.e, false)
        val keyHash = composer.P
        val locals = composer.n()
        val boxModifier = p1.a_2.c(composer, boxModifierSource)
        val factory = j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.k0()
        }
        d1.b_2.r(j_2.g, composer, boxPolicy)
        d1.b_2.r(j_2.f, composer, locals)
        val setKeyHash = j_2.j
        if (composer.O || composer.K() != keyHash) {
            j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
        }
        d1.b_2.r(j_2.d, composer, boxModifier)
        composer.W(1476397810)
        val typography = composer.l(LocalAppTypography) as AppTypography
        composer.r(false)
        val textStyle = typography.label
        val fontSize = n50.d_2.q(10)
        composer.W(-555618389)
        val colorScheme = composer.l(LocalAppColorScheme) as AppColorScheme
        composer.r(false)
        // `(dirty shr 3) and 0xe` moves the text slot (bits 4–6) to bits 1–3, the first argument.
        // 0xc00 fills the slot of the fourth argument, the font size.
        z0.t3_2.b(
            text,
            null,
            colorScheme.textColor,
            fontSize,
            null,
            0L,
            null,
            null,
            0L,
            1,
            false,
            1,
            0,
            null,
            textStyle,
            composer,
            ((dirty shr 3) and 0xe) or 0xc00,
            3120,
            55282
        )
        composer.r(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = { nextComposer: n_2, _: Int ->
            RoundedTextButton(modifier, text, onClick, nextComposer, changed or 1)
        }
    }
}

/**
 * A simple delivery type gets a `BasicAddress` with detail, recipient and phone only. Any other
 * type gets a `FullAddress` that also carries postal code and road address. The constructor
 * argument orders differ: detail comes first in one and last in the other.
 */
fun DeliveryInfoResponse.toUiModel(): DeliveryInfo {
    val deliveryType = this.type
    val address: Address
    if (deliveryType.isSimple) {
        address = BasicAddress(addressDetail, recipient, phoneNumber)
    } else {
        address = FullAddress(recipient, phoneNumber, postalCode, roadAddress, addressDetail)
    }
    return DeliveryInfo(id, name, deliveryType, address, memo, requestNote)
}

/**
 * Valid indices run from 0 to size − 1. With size 3, index 3 throws; with size 0, every index
 * throws.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Unlike `checkElementIndex`, index equal to size is allowed. With size 3, indices 0–3 pass and 4
 * throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Bounds are checked before order. (−1, 2, 5) gives `IndexOutOfBoundsException`, (3, 2, 5) gives
 * `IllegalArgumentException`, and (2, 2, 5) passes as an empty range.
 */
fun checkRangeIndices(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Only the upper bound is tested: with size 3, index 4 throws, while a negative index passes.
 */
fun checkEndIndex(index: Int, size: Int) {
    if (index > size) {
        throw IndexOutOfBoundsException("toIndex ($index) is greater than size ($size).")
    }
}

/**
 * Checks this view first, then each value from `tv.d_2.j` while it is a `View`. A tag under the id
 * that holds a different type is skipped and the walk continues upward. Reaching a non-View or
 * null parent returns null.
 */
fun View.findSavedStateRegistryOwner(): x6.f_2? {
    var view: View? = this
    // Walk up the view hierarchy until an owner tag is found
    while (view != null) {
        val owner = view.getTag(R.id.view_tree_saved_state_registry_owner) as? x6.f_2
        if (owner != null) {
            return owner
        }
        val parent = tv.d_2.j(view)
        view = parent as? View
    }
    return null
}

/**
 * The argument must be a `q1.d_2` whose `b` is a collection of strings, as built by
 * `newAutofillType`; any other content type throws `ClassCastException`.
 */
fun toAutofillTypeArray(contentType: q1.k_2): Array<String> {
    @Suppress("UNCHECKED_CAST")
    return ((contentType as q1.d_2).b as Collection<String>).toTypedArray()
}

fun View.setSavedStateRegistryOwner(savedStateRegistryOwner: x6.f_2?) {
    // Uses the same tag id that `findSavedStateRegistryOwner` reads, so passing null removes the
    // owner for this view and its lookups fall through to ancestors.
    setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
}

fun setTopElement(topElement: e1.i0_2, index: Int, element: Any?) {
    // The target slot is `f − a[b − 1].c + index`. With f = 10, c = 4 and index 1, the write lands
    // in `e[7]`. `b` must be at least 1, or `a[-1]` throws.
    topElement.e[topElement.f - topElement.a[topElement.b - 1].c + index] = element
}

fun setTopTwoElements(
    topTwoElements: e1.i0_2,
    firstIndex: Int,
    firstElement: Any?,
    secondIndex: Int,
    secondElement: Any?
) {
    // The base offset is computed once and both writes use it. With f = 10, c = 4 and indices 0
    // and 2, the elements go to `e[6]` and `e[8]`.
    val base = topTwoElements.f - topTwoElements.a[topTwoElements.b - 1].c
    val elements = topTwoElements.e
    elements[firstIndex + base] = firstElement
    elements[base + secondIndex] = secondElement
}
