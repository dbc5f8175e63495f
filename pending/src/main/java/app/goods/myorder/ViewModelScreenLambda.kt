/*
 * Captures the arguments of one of two screen calls and replays that call when invoked with a
 * Composer. switchIndex, fixed by the constructor, picks the call: 0 for the one taking a
 * MyOrderDetail, 1 for the one taking four view models. Both paths ignore the changed value of
 * invoke. Each passes on the stored flags with the lowest bit set, changedFlags through
 * updateChangedFlags, and defaultFlags as is.
 */
package app.goods.myorder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.goods.MyOrderDetail
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyorders.GoodsMyOrdersViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel

/**
 * Both constructors share these fields, so the field names fit only one layout. With switchIndex
 * 0, viewModel holds the MyOrderDetail and viewModel1 to viewModel3 hold single-argument
 * callbacks.
 */
class ViewModelScreenLambda : Lambda<Unit>, Function2<Composer?, Int, Unit> {
	val switchIndex: Int
	val modifier: Modifier
	val viewModel: Any?
	val action1: () -> Unit
	val action2: () -> Unit
	val action3: (Any?) -> Unit
	val action4: (Any?) -> Unit
	val action5: (Any?) -> Unit
	val viewModel1: Any?
	val viewModel2: Any?
	val viewModel3: Any?
	val action6: Function<*>
	val extraAction: () -> Unit
	val flags: Int
	val changedFlags: Int
	val defaultFlags: Int

	/**
	 * Sets switchIndex 0, stores action6 to action8 in the viewModel1 to viewModel3 slots, and
	 * stores action9 in action6.
	 */
	constructor(
		modifier: Modifier,
		model: MyOrderDetail,
		action1: () -> Unit,
		action2: () -> Unit,
		action3: (Any?) -> Unit,
		action4: (Any?) -> Unit,
		action5: (Any?) -> Unit,
		action6: (Any?) -> Unit,
		action7: (Any?) -> Unit,
		action8: (Any?) -> Unit,
		action9: (Any?) -> Unit,
		extraAction: () -> Unit,
		flags: Int,
		changed: Int,
		def: Int
	) : super(2) {
		this.switchIndex = 0
		this.modifier = modifier
		this.viewModel = model
		this.action1 = action1
		this.action2 = action2
		this.action3 = action3
		this.action4 = action4
		this.action5 = action5
		this.viewModel1 = action6
		this.viewModel2 = action7
		this.viewModel3 = action8
		this.action6 = action9
		this.extraAction = extraAction
		this.flags = flags
		this.changedFlags = changed
		this.defaultFlags = def
	}

	/**
	 * Sets switchIndex 1. Here the view model slots hold real view models and action6 holds a
	 * no-argument callback.
	 */
	constructor(
		modifier: Modifier,
		model: GoodsMyOrderViewModel,
		model1: GoodsMyOrdersViewModel,
		model2: SharedGoodsMyOrderViewModel,
		model3: GoodsOrderCancelViewModel,
		action1: () -> Unit,
		action2: () -> Unit,
		action3: (Any?) -> Unit,
		extraAction: () -> Unit,
		action6: () -> Unit,
		action4: (Any?) -> Unit,
		action5: (Any?) -> Unit,
		flags: Int,
		changed: Int,
		defaultFlags: Int
	) : super(2) {
		this.switchIndex = 1
		this.modifier = modifier
		this.viewModel = model
		this.viewModel1 = model1
		this.viewModel2 = model2
		this.viewModel3 = model3
		this.action1 = action1
		this.action2 = action2
		this.action3 = action3
		this.extraAction = extraAction
		this.action6 = action6
		this.action4 = action4
		this.action5 = action5
		this.flags = flags
		this.changedFlags = changed
		this.defaultFlags = defaultFlags
	}

	override fun invoke(composer: Composer?, changed: Int) {
		when (switchIndex) {
			0 -> GoodsScaffold(composer, changed)
			else -> GoodsMyOrderScaffold(composer, changed)
		}
	}

	/**
	 * These casts undo the slot placement of the index 0 constructor, turning viewModel back into
	 * MyOrderDetail and the viewModel1 to viewModel3 slots and action6 back into single-argument
	 * callbacks.
	 */
	private fun GoodsScaffold(composer: Composer?, changed: Int) {
		kotlin.jvm.internal.k_2.q(
			modifier,
			viewModel as MyOrderDetail,
			action1,
			action2,
			action3,
			action4,
			action5,
			viewModel1 as (Any?) -> Unit,
			viewModel2 as (Any?) -> Unit,
			viewModel3 as (Any?) -> Unit,
			action6 as (Any?) -> Unit,
			extraAction,
			composer,
			updateChangedFlags(flags or 1),
			updateChangedFlags(changedFlags),
			defaultFlags
		)
	}

	/**
	 * Reached only for switchIndex 1, so the four view model casts and the no-argument cast of
	 * action6 match the second constructor.
	 */
	private fun GoodsMyOrderScaffold(composer: Composer?, changed: Int) {
		kotlin.jvm.internal.k_2.r(
			modifier,
			viewModel as GoodsMyOrderViewModel,
			viewModel1 as GoodsMyOrdersViewModel,
			viewModel2 as SharedGoodsMyOrderViewModel,
			viewModel3 as GoodsOrderCancelViewModel,
			action1,
			action2,
			action3,
			extraAction,
			action6 as () -> Unit,
			action4,
			action5,
			composer,
			updateChangedFlags(flags or 1),
			updateChangedFlags(changedFlags),
			defaultFlags
		)
	}
}
