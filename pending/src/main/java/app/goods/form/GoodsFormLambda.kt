/*
 * Packs one of nine composable calls into a single two-argument function object that Compose can
 * call later with a Composer and an integer of changed flags. The `index` picks the call. Each
 * constructor fixes the index and stores its arguments in seven untyped capture slots, often in
 * shuffled order. `render` casts the slots back and passes them to the target composable in the
 * constructor's parameter order. Branches 0, 4 and 5 can skip when nothing changed. Branches 4 and
 * 5 also derive form values from two State objects and remember an action keyed on a MutableState.
 */
package app.goods.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.LaunchTasksLambda
import app.checkout.ui.InquiryDetailContent
import app.checkout.ui.OrderDetailCard
import app.checkout.ui.hasAllFields
import app.checkout.ui.historyItemCard
import app.coroutines.CameraSessionState
import app.date.DateTime
import app.galnenor.model.OrderDetail
import app.galnenor.model.PostContent
import app.galnenor.ui.QualaNiaContent
import app.galnenor.ui.ReplyContent
import app.goods.DeliveryFeeInfo
import app.goods.MyInquiryState
import app.goods.NetworkQualaNiaPolicy
import app.goods.PayOption
import app.goods.RemitBase
import app.goods.ReturnRemitOption
import app.goodsreturn.GoodsExchangeFormStep3UiState
import app.goodsreturn.GoodsReturnExchangeFormUiState
import app.goodsreturn.GoodsReturnFormStep3UiState
import app.goodsreturn.ViewModelCallbackRef
import app.model.ChannelViewModel
import app.nav.qualania.MyQualaNiaUiState
import app.ui.compose4.TransactionDetailContent
import app.ui5.AdDialog
import app.ui5.PostDetailContent
import app.ui5.readStateValue
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateFlags
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel
import returnform.RoomBuilderFactory
import slot.SlotContent

/**
 * Every slot is typed Any? and cast only inside render, so a slot holding the wrong type fails
 * with ClassCastException at the first render, not at construction. `changedFlags` is the flag
 * word captured by the caller, separate from the `changed` argument that arrives at render time.
 * The arity of 2 passed to Lambda matches invoke's two parameters.
 */
class GoodsFormLambda private constructor(@JvmField val index: Int, @JvmField val capture0: Any?, @JvmField val capture1: Any?, @JvmField val capture2: Any?, @JvmField val capture3: Any?, @JvmField val capture4: Any?, @JvmField val capture5: Any?, @JvmField val capture6: Any?, @JvmField val changedFlags: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Only branches 0, 4 and 5 look at `changed`, and only in their skip checks. Every branch
     * passes the stored `changedFlags`, or values derived from it, to its composable.
     */
    fun render(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The 283 constructor stores title in capture1, but it is read here and passed
                // last, after count, which restores that constructor's parameter order.
                val topContent = capture0 as SlotContent
                val middleContent = capture2 as SlotContent
                val bottomContent = capture3 as SlotContent
                val onFirst = capture4 as Function0<Unit>
                val onSecond = capture5 as Function0<Unit>
                val count = capture6 as Int?
                val title = capture1 as String
                // The flag word passed below keeps bits 1–9 in place. It moves bits 13–15 down by
                // 3 into bits 10–12, and moves bits 22–30 down by 9 into bits 13–21. Bits 0, 10–12
                // and 16–21 of changedFlags are dropped. For example, changedFlags 0x2000 (bit 13)
                // becomes 0x2000 shr 3 = 0x400.
                val shifted = changedFlags shr 9
                OrderDetailCard(
                    topContent,
                    middleContent,
                    bottomContent,
                    onFirst,
                    onSecond,
                    count,
                    title,
                    composer,
                    (changedFlags and 0xe) or (changedFlags and 0x70) or (changedFlags and 0x380) or ((changedFlags shr 3) and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000),
                    0,
                )
            }
            // There is no skip check here, so this branch always calls historyItemCard. The stored
            // flags, with bit 0 set, go through updateFlags, and `changed` is not used.
            1 -> historyItemCard(
                capture0 as ChannelViewModel,
                capture1 as String,
                capture2 as String,
                capture3 as String,
                capture4 as String,
                capture5 as String,
                capture6 as DateTime,
                composer,
                updateFlags(changedFlags or 1),
            )
            // The 275 constructor puts inquiryState in capture2 and the first string in capture1,
            // so reading capture2 before capture1 hands the arguments over in constructor order.
            2 -> InquiryDetailContent(
                capture0 as DateTime,
                capture2 as MyInquiryState,
                capture1 as String,
                capture3 as String,
                capture4 as String,
                capture5 as List<*>,
                capture6 as Function2<Any?, Any?, Unit>,
                composer,
                updateFlags(changedFlags or 1),
            )
            // With the 287 constructor's layout, capture2, 3, 5, 4, 6, 1 hold callback0,
            // function0, callback1, action, function1 and callback2, so this call receives them in
            // that constructor's parameter order.
            3 -> ReplyContent(
                capture0 as NetworkQualaNiaPolicy,
                capture2 as Function1<Any?, Unit>,
                capture3 as Function1<Any?, Unit>,
                capture5 as Function1<Any?, Unit>,
                capture4 as Function0<Unit>,
                capture6 as Function1<Any?, Unit>,
                capture1 as Function1<Any?, Unit>,
                composer,
                updateFlags(changedFlags or 1),
            )
            4 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val formState = capture3 as State<*>
                // The title goes through readStateValue, while the other fields come from casting
                // formState.value directly; both read the same State object.
                val title = readStateValue(formState).product.name
                val formValue = formState.value as GoodsExchangeFormStep3UiState
                val accountNumber = formValue.accountNumber
                val accountHolder = formValue.accountHolder
                val reasonState = capture5 as State<*>
                val selectedReason = (reasonState.value as GoodsReturnExchangeFormUiState).selectedReason
                // A null selected reason counts as not the seller's reason, which makes a pay
                // option required below.
                val isSellerReason = selectedReason?.isSellerReason ?: false
                val selectedPayOption: PayOption? = formValue.selectedPayOption
                val goodsExchangePayOptions = formValue.payOptions
                val exchangeDeliveryFee = formValue.deliveryFee
                val deliveryFeeInfo: DeliveryFeeInfo? = formValue.deliveryFeeInfo
                val showAll = hasAllFields(formValue)
                // When it is the seller's reason, complete fields are enough; otherwise a pay
                // option must also be chosen. For example, isSellerReason false, hasAllFields true
                // and selectedPayOption null give false.
                val isFormValid = if (isSellerReason) showAll else showAll and (formValue.selectedPayOption != null)
                val scope = capture6 as lj.d0_2
                val cameraState = capture1 as CameraSessionState
                // This object is built anew on every recomposition of this branch from the camera
                // state and scope slots.
                val launchTasks = LaunchTasksLambda(3, cameraState, scope)
                val model = capture0 as GoodsExchangeFormStep3ViewModel
                // The three references are bound to the same view model and differ only in the
                // number passed.
                val callback1 = ViewModelCallbackRef(model, 1)
                val callback2 = ViewModelCallbackRef(model, 2)
                val callback3 = ViewModelCallbackRef(model, 3)
                val onClose = capture4 as Function0<Unit>
                val collector = capture2 as MutableState<*>
                // Callback remembered as long as the state it captures stays the same
                composer.startReplaceableGroup(1157296644)
                // `changed` compares the collector with the value recorded at this point in the
                // previous composition.
                val collectorChanged = composer.changed(collector)
                val remembered = composer.rememberedValue()
                // When the collector differs or nothing has been remembered yet, the action comes
                // from the call below with the collector; otherwise the remembered object is
                // reused. It is cast to Function0 only at the AdDialog call.
                val onAction = if (collectorChanged || remembered == Composer.Empty) com.google.android.gms.measurement.internal.a_2.f(collector, 19, composer) else remembered
                // This must pair with the start call above so the group structure stays balanced
                // between compositions.
                composer.endReplaceableGroup()
                // The first argument is null, and only bits 13–15 of changedFlags are passed on as
                // the second flag word. For example, 0x6000 goes through unchanged.
                AdDialog(
                    null,
                    title,
                    accountNumber,
                    accountHolder,
                    isSellerReason,
                    selectedPayOption,
                    goodsExchangePayOptions,
                    exchangeDeliveryFee,
                    deliveryFeeInfo,
                    isFormValid,
                    launchTasks,
                    callback1,
                    callback2,
                    callback3,
                    onClose,
                    onAction as Function0<Unit>,
                    composer,
                    136577024,
                    changedFlags and 0xe000,
                    1,
                )
            }
            5 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val formState = capture3 as State<*>
                val title = RoomBuilderFactory.readState(formState).product.name
                val formValue = formState.value as GoodsReturnFormStep3UiState
                val accountNumber = formValue.accountNumber
                val accountHolder = formValue.accountHolder
                val reasonState = capture5 as State<*>
                val selectedReason = (reasonState.value as GoodsReturnExchangeFormUiState).selectedReason
                val isSellerReason = selectedReason?.isSellerReason ?: false
                val selectedPayOption: RemitBase? = formValue.selectedPayOption
                val goodsReturnPayOptions = formValue.payOptions
                val returnDeliveryFee = formValue.deliveryFee
                val price = formValue.price
                val deliveryFeeInfo: DeliveryFeeInfo? = formValue.deliveryFeeInfo
                val initialDeliveryFee = formValue.initialDeliveryFee
                val initialRegionDeliveryFee = formValue.initialRegionDeliveryFee
                // A ReturnRemitOption selection switches both the deduction and the refund to
                // their remit values. Any other option, or none, uses the total values.
                val totalDeductionAmount = if (formValue.selectedPayOption is ReturnRemitOption) formValue.remitDeductionAmount else formValue.totalDeductionAmount
                val totalRefundPrice = if (formValue.selectedPayOption is ReturnRemitOption) formValue.remitRefundPrice else formValue.totalRefundPrice
                // This uses the state's own canSubmit instead of hasAllFields. The pay-option rule
                // for the case where it is not the seller's reason is the same as in branch 4.
                val isFormValid = if (isSellerReason) formValue.canSubmit else formValue.canSubmit and (formValue.selectedPayOption != null)
                val isLoading = formValue.isLoading
                val onClose = capture4 as Function0<Unit>
                val scope = capture6 as lj.d0_2
                val cameraState = capture1 as CameraSessionState
                val launchTasks = LaunchTasksLambda(4, cameraState, scope)
                val model = capture0 as GoodsReturnFormStep3ViewModel
                val callback1 = ViewModelCallbackRef(model, 11)
                val callback2 = ViewModelCallbackRef(model, 12)
                val callback3 = ViewModelCallbackRef(model, 13)
                val collector = capture2 as MutableState<*>
                // Callback remembered as long as the state it captures stays the same
                composer.startReplaceableGroup(1157296644)
                val collectorChanged = composer.changed(collector)
                val remembered = composer.rememberedValue()
                val onAction = if (collectorChanged || remembered == Composer.Empty) com.google.android.gms.measurement.internal.a_2.f(collector, 21, composer) else remembered
                composer.endReplaceableGroup()
                // The second flag word moves bits 13–15 of changedFlags up by 6 into bits 19–21.
                // For example, 0x2000 shl 6 = 0x80000.
                RoomBuilderFactory.ReturnFormContent(
                    null,
                    title,
                    accountNumber,
                    accountHolder,
                    isSellerReason,
                    selectedPayOption,
                    goodsReturnPayOptions,
                    returnDeliveryFee,
                    price,
                    deliveryFeeInfo,
                    initialDeliveryFee,
                    initialRegionDeliveryFee,
                    totalDeductionAmount,
                    totalRefundPrice,
                    isFormValid,
                    isLoading,
                    onClose,
                    launchTasks,
                    callback1,
                    callback2,
                    callback3,
                    onAction as Function0<Unit>,
                    composer,
                    1076101120,
                    (changedFlags shl 6) and 0x380000,
                    0,
                    1,
                )
            }
            // This takes the same slot layout as branch 3 (the 287 constructor), but function0 and
            // function1 are cast to two-argument functions here.
            6 -> QualaNiaContent(
                capture0 as MyQualaNiaUiState,
                capture2 as Function1<Any?, Unit>,
                capture3 as Function2<Any?, Any?, Unit>,
                capture5 as Function1<Any?, Unit>,
                capture4 as Function0<Unit>,
                capture6 as Function2<Any?, Any?, Unit>,
                capture1 as Function1<Any?, Unit>,
                composer,
                updateFlags(changedFlags or 1),
            )
            // This branch and the final else read the 285 constructor's layout: capture4, 5, 2
            // hold action0, action1, action2, capture3 holds function0, capture6 holds callback
            // and capture1 holds function1. Any index other than 0–7 reaches the else branch.
            7 -> TransactionDetailContent(
                capture0 as OrderDetail,
                capture4 as Function0<Unit>,
                capture5 as Function0<Unit>,
                capture2 as Function0<Unit>,
                capture3 as Function1<Any?, Unit>,
                capture6 as Function1<Any?, Unit>,
                capture1 as Function1<Any?, Unit>,
                composer,
                updateFlags(changedFlags or 1),
            )
            else -> PostDetailContent(
                capture0 as PostContent,
                capture4 as Function0<Unit>,
                capture5 as Function0<Unit>,
                capture2 as Function0<Unit>,
                capture3 as Function0<Unit>,
                capture6 as Function1<Any?, Unit>,
                capture1 as Function0<Unit>,
                composer,
                updateFlags(changedFlags or 1),
            )
        }
    }

    /**
     * Compose calls this with the Composer first and the changed flags second. A non-Composer
     * first argument or a non-Number second argument fails its cast.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        render(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * This sets index 2. Stored order: dateTime, first, inquiryState, second, third, items,
     * onEvent.
     */
    constructor(dateTime: DateTime, inquiryState: MyInquiryState, first: String, second: String, third: String, items: List<*>, onEvent: Function2<Any?, Any?, Unit>, changedFlags: Int) : this(2, dateTime, first, inquiryState, second, third, items, onEvent, changedFlags)

    /**
     * This sets index 1 and stores the arguments in their given order.
     */
    constructor(viewModel: ChannelViewModel, first: String, second: String, third: String, fourth: String, fifth: String, dateTime: DateTime, changedFlags: Int) : this(1, viewModel, first, second, third, fourth, fifth, dateTime, changedFlags)

    /**
     * This sets index 4. The slots hold model, cameraState, collector, formState, onClose,
     * reasonState and scope, the positions branch 4 reads.
     */
    constructor(model: GoodsExchangeFormStep3ViewModel, onClose: Function0<Unit>, collector: MutableState<*>, changedFlags: Int, formState: MutableState<*>, reasonState: MutableState<*>, scope: lj.d0_2, cameraState: CameraSessionState) : this(4, model, cameraState, collector, formState, onClose, reasonState, scope, changedFlags)

    /**
     * This sets index 5 with the same slot layout as the index 4 constructor, though onClose comes
     * first in its parameter list.
     */
    constructor(onClose: Function0<Unit>, model: GoodsReturnFormStep3ViewModel, collector: MutableState<*>, changedFlags: Int, formState: MutableState<*>, reasonState: MutableState<*>, scope: lj.d0_2, cameraState: CameraSessionState) : this(5, model, cameraState, collector, formState, onClose, reasonState, scope, changedFlags)

    /**
     * This sets index 0. It stores title second, in capture1, although it is the last parameter.
     */
    constructor(topContent: SlotContent, middleContent: SlotContent, bottomContent: SlotContent, onFirst: Function0<Unit>, onSecond: Function0<Unit>, count: Int?, title: String, changedFlags: Int) : this(0, topContent, title, middleContent, bottomContent, onFirst, onSecond, count, changedFlags)

    /**
     * The caller supplies the index, which render dispatches to branch 7 or the else branch; the
     * slots are read with those branches' casts.
     */
    constructor(target: Any?, action0: Function0<Unit>, action1: Function0<Unit>, action2: Function0<Unit>, function0: Function<*>, callback: Function1<Any?, Unit>, function1: Function<*>, changedFlags: Int, index: Int) : this(index, target, function1, action2, function0, action0, action1, callback, changedFlags)

    /**
     * The caller supplies the index, which is meant for branch 3 or 6. Those branches cast
     * function0 and function1 to different arities.
     */
    constructor(target: Any?, callback0: Function1<Any?, Unit>, function0: Function<*>, callback1: Function1<Any?, Unit>, action: Function0<Unit>, function1: Function<*>, callback2: Function1<Any?, Unit>, changedFlags: Int, index: Int) : this(index, target, callback2, callback0, function0, action, callback1, function1, changedFlags)
}
