/*
 * Packs the arguments of six different composable screens into one Compose content lambda and
 * picks which one to render by switchIndex. Each public constructor fixes a switchIndex and
 * spreads its arguments over the shared arg, callback and lambdaArg slots. invoke dispatches on
 * that index to a private method that casts the slots back. Indexes 1 to 4 pass straight through
 * to a screen function with the stored flags. Index 0 lays out an order detail column itself, and
 * index 5 shows either an empty view or a paged LazyColumn.
 */
package app.goods.myorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.paging.compose.LazyPagingItems
import app.goods.MyOrderDetail
import app.goods.OrderInfo
import app.goods.form.OrderFormState
import app.date.DateTime
import app.ui.compose4.PaymentDetails
import app.ui.divider.SectionDivider
import app.ui.empty.EmptyView
import app.ui.format.DateFormatType
import app.ui.goods.DeliverySection
import app.ui.lambdas.ItemClickLambda
import app.ui.lazy.PagedListContent
import app.ui.layout.applyMaterializedModifier
import app.ui.layout.endLayoutGroups
import app.ui.layout.updateCompositeKeyHash
import app.ui.orderitems.OrderItemList
import app.ui.screens.stringResource
import app.ui.theme.DateColor
import app.ui.theme.DividerColor
import app.ui.theme.LabelColor
import app.ui5.DateText
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel

/**
 * The private constructor takes the slots by position, so what each slot holds depends on
 * switchIndex. A render method that casts a slot to a type other than the one its matching
 * constructor stored there throws ClassCastException during composition. Lambda arity 2 matches
 * the Composer and changed-flags parameters of Function2.
 */
class ComposableBlockLambda private constructor(
	val switchIndex: Int,
	val arg0: Any?,
	val arg1: Any?,
	val arg2: Any?,
	val flags: Int,
	val callback: Any?,
	val intArg: Int,
	val lambdaArg1: Any?,
	val lambdaArg2: Any?,
	val lambdaArg3: Any?,
	val lambdaArg4: Any?,
	val lambdaArg5: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	/**
	 * Index 5 puts items in arg0, title and message in arg1 and arg2, changed in flags, listState
	 * in callback and defaultFlags in intArg, with the five item actions in lambdaArg1 to
	 * lambdaArg5.
	 */
	constructor(
		items: LazyPagingItems<*>,
		title: String,
		message: String,
		changed: Int,
		listState: LazyListState,
		defaultFlags: Int,
		action1: (Any?) -> Unit,
		action2: (Any?) -> Unit,
		action3: (Any?) -> Unit,
		action4: (Any?) -> Unit,
		action5: (Any?) -> Unit
	) : this(5, items, title, message, changed, listState, defaultFlags, action1, action2, action3, action4, action5)

	/**
	 * Index 0 puts the order detail in arg0, action6 in arg1, onItemClick in arg2 and
	 * onDeliveryAction in callback. changed is stored as flags and defaultFlags as intArg, and
	 * renderContent later shifts both into the flags of its child calls.
	 */
	constructor(
		detail: MyOrderDetail,
		action1: (Any?) -> Unit,
		action2: (Any?) -> Unit,
		action3: (Any?) -> Unit,
		action4: (Any?) -> Unit,
		action5: (Any?) -> Unit,
		action6: (Any?) -> Unit,
		changed: Int,
		defaultFlags: Int,
		onDeliveryAction: () -> Unit,
		onItemClick: (Any?) -> Unit
	) : this(0, detail, action6, onItemClick, changed, onDeliveryAction, defaultFlags, action1, action2, action3, action4, action5)

	/**
	 * Index 1 puts text and info in lambdaArg4 and lambdaArg5, after the three item actions, so
	 * ShowPhoneAuthScreen reads them from there and not from the first slots.
	 */
	constructor(
		modifier: Modifier,
		text: String,
		info: OrderInfo,
		items: LazyPagingItems<*>,
		items1: LazyPagingItems<*>,
		action: () -> Unit,
		action1: (Any?) -> Unit,
		action2: (Any?) -> Unit,
		action3: (Any?) -> Unit,
		changed: Int,
		defaultFlags: Int
	) : this(1, modifier, items, items1, changed, action, defaultFlags, action1, action2, action3, text, info)

	/**
	 * Index 3 puts action2 and action3 in arg1 and arg2, while the two lists, the form state and
	 * the date fill lambdaArg2 to lambdaArg5.
	 */
	constructor(
		modifier: Modifier,
		list: List<*>,
		formState: OrderFormState,
		date: DateTime,
		list1: List<*>,
		action1: (Any?) -> Unit,
		action: () -> Unit,
		action2: () -> Unit,
		action3: () -> Unit,
		changed: Int,
		defaultFlags: Int
	) : this(3, modifier, action2, action3, changed, action, defaultFlags, action1, list, formState, date, list1)

	/**
	 * Index 2 puts the four view models in lambdaArg1 to lambdaArg4 and moves action1 to
	 * lambdaArg5.
	 */
	constructor(
		modifier: Modifier,
		model: GoodsReturnExchangeFormViewModel,
		model1: SharedGoodsMyOrderViewModel,
		model2: GoodsReturnFormStep3ViewModel,
		model3: GoodsExchangeFormStep3ViewModel,
		action: () -> Unit,
		action1: () -> Unit,
		action2: () -> Unit,
		action3: () -> Unit,
		changed: Int,
		defaultFlags: Int
	) : this(2, modifier, action2, action3, changed, action, defaultFlags, model, model1, model2, model3, action1)

	/**
	 * Index 4 puts the two-argument action2 in arg1 and the single-argument action3 in lambdaArg1,
	 * with the three view models following in lambdaArg2 to lambdaArg4.
	 */
	constructor(
		modifier: Modifier,
		model: QuizMelvoDexViewModel,
		model1: QuizViewModel,
		model2: QuizMelvoDexRetryViewModel,
		action: () -> Unit,
		action1: () -> Unit,
		action2: (Any?, Any?) -> Unit,
		action3: (Any?) -> Unit,
		action4: () -> Unit,
		changed: Int,
		defaultFlags: Int
	) : this(4, modifier, action2, action4, changed, action, defaultFlags, action3, model, model1, model2, action1)

	/**
	 * Any index outside 0 to 4 goes to renderPagedList; the public constructors produce only 5 for
	 * that case.
	 */
	override fun invoke(composer: Composer, changed: Int) {
		when (switchIndex) {
			0 -> renderContent(composer, changed)
			1 -> ShowPhoneAuthScreen(composer, changed)
			2 -> GoodsReturnExchangeFormScreen(composer, changed)
			3 -> OrderFormScreen(composer, changed)
			4 -> SharedEditScreen(composer, changed)
			else -> renderPagedList(composer, changed)
		}
	}

	/**
	 * Builds the order detail as one column. It starts with a header row holding a label, the
	 * order number and the date. Three sections follow: items, payment and delivery, each preceded
	 * by a divider.
	 */
	private fun renderContent(composer: Composer, changed: Int) {
		// The changed bits masked with 0xb equal 2 only when nothing this lambda depends on is
		// reported changed, and if the composer is also skipping, the previous output is kept. For
		// changed = 2 it skips. For changed = 3 the mask gives 3 and the content is rebuilt.
		if ((changed and 0xb) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		val columnModifier = androidx.compose.foundation.layout.c_2.e(
			androidx.compose.foundation.a_2.s(Modifier, androidx.compose.foundation.a_2.q(composer))
		)
		// These casts mirror the slot layout of the index 0 constructor. If that constructor's
		// delegation is reordered without updating them, they fail at runtime.
		val myOrder = arg0 as MyOrderDetail
		val onItemAction1 = lambdaArg1 as (Any?) -> Unit
		val onItemAction2 = lambdaArg2 as (Any?) -> Unit
		val onItemAction3 = lambdaArg3 as (Any?) -> Unit
		val onItemAction4 = lambdaArg4 as (Any?) -> Unit
		val onItemAction5 = lambdaArg5 as (Any?) -> Unit
		val onItemAction6 = arg1 as (Any?) -> Unit
		val onDeliveryAction = callback as () -> Unit
		val onItemClick = arg2 as (Any?) -> Unit

		// Column layout node
		composer.startReplaceableGroup(-483455358)
		// The column stacks its children from the top and aligns them to the start edge.
		val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
		composer.startReplaceableGroup(-1323940314)
		val columnKeyHash = composer.compoundKeyHash
		val columnLocals = composer.currentCompositionLocalMap
		val nodeFactory = ComposeUiNode.Constructor
		val columnContent = modifierMaterializerOf(columnModifier)
		val validApplier = composer.applier is Applier<*>
		if (!validApplier) {
			com.bumptech.glide.c_2.T()
		}
		// A new layout node is created only while the composer is inserting. On recomposition the
		// node already at this position is reused, so the order in which nodes are emitted must
		// stay the same between compositions.
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(nodeFactory)
		} else {
			composer.useNode()
		}
		val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
		com.bumptech.glide.d_2.O(composer, columnPolicy, setMeasurePolicy)
		val setLocals = ComposeUiNode.SetResolvedCompositionLocals
		com.bumptech.glide.d_2.O(composer, columnLocals, setLocals)
		val setKeyHash = ComposeUiNode.SetCompositeKeyHash
		// The compound key hash is written to the node on first insertion. After that it is
		// written only when it differs from the value remembered here, which avoids a redundant
		// write on every recomposition.
		if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
			updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
		}
		applyMaterializedModifier(composer, columnContent, composer, 0, 2058660585)

		// Header row
		val rowModifier = androidx.compose.foundation.layout.a_2.v(Modifier, 18f)
		val rowAlignment = Alignment.CenterVertically
		composer.startReplaceableGroup(693286680)
		// The header row centers its children vertically and packs them from the start.
		val rowPolicy = rowMeasurePolicy(Arrangement.Start, rowAlignment, composer)
		composer.startReplaceableGroup(-1323940314)
		val rowKeyHash = composer.compoundKeyHash
		val rowLocals = composer.currentCompositionLocalMap
		val rowContent = modifierMaterializerOf(rowModifier)
		if (!validApplier) {
			com.bumptech.glide.c_2.T()
		}
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(nodeFactory)
		} else {
			composer.useNode()
		}
		com.bumptech.glide.d_2.O(composer, rowPolicy, setMeasurePolicy)
		com.bumptech.glide.d_2.O(composer, rowLocals, setLocals)
		if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
			updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
		}
		applyMaterializedModifier(composer, rowContent, composer, 0, 2058660585)
		val rowScope = RowScopeInstance
		val label = stringResource(2132018297, composer)
		val typographyLocal = androidx.compose.material3.i4_2.a
		val labelStyle = composer.consume(typographyLocal).m
		androidx.compose.material3.c4_2.b(
			label, null, LabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
			composer, 384, 0, 65530
		)
		androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.p(Modifier, 20f), composer, 6)
		// With weight 1 the order number takes whatever width the other row children leave, which
		// keeps the date placed after it at the row's end.
		val weightModifier = with(rowScope) { Modifier.weight(1.0f) }
		androidx.compose.material3.c4_2.b(
			myOrder.orderNumber, weightModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
			composer.consume(typographyLocal).k, composer, 0, 0, 65532
		)
		androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.p(Modifier, 10f), composer, 6)
		val orderDate = myOrder.orderDate
		val dateFormat = DateFormatType.Date
		val dateStyle = composer.consume(typographyLocal).l
		// The order date is formatted with DateFormatType.Date and drawn in DateColor.
		DateText(
			null, orderDate, dateFormat, DateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
			dateStyle, composer, 3520, 0, 65521
		)
		// There are two endLayoutGroups calls, one for each of the two nodes opened above: this
		// one follows the row's children and the last one follows the column's.
		endLayoutGroups(composer, false, true, false, false)

		// Sections separated by dividers
		val dividerColor = DividerColor
		// All three dividers share this thickness and DividerColor.
		val dividerThickness = 6f
		SectionDivider(null, dividerThickness, dividerColor, composer, 432, 1)
		val orderItems = myOrder.orderItems
		val showItemActions = myOrder.showItemActions
		// ItemClickLambda is built from onItemClick and the whole order, while the list itself
		// receives only orderItems.
		val itemClick = ItemClickLambda(15, onItemClick, myOrder)
		// The item list's flags take this lambda's stored flags shifted down three bits and keep
		// only the range 0xe000 through 0xe000000. They add 0x40, plus intArg shifted up and
		// masked to 0x70000000. For flags = 0x70000 the shift gives 0xe000, which survives the
		// mask. For intArg = 2, 2 shl 27 = 0x10000000 is kept, while intArg = 1 gives 0x8000000,
		// which the mask drops.
		val shifted = flags shr 3
		OrderItemList(
			null, orderItems, showItemActions, itemClick, onItemAction1, onItemAction2, onItemAction3,
			onItemAction4, onItemAction5, onItemAction6, composer,
			(shifted and 0xe000000) or ((0xe000 and shifted) or 0x40 or (0x70000 and shifted) or
				(0x380000 and shifted) or (0x1c00000 and shifted)) or ((intArg shl 27) and 0x70000000),
			1
		)
		SectionDivider(null, dividerThickness, dividerColor, composer, 432, 1)
		// The payment section is fed straight from the order's price, fee, discount, point and
		// total amounts and from its payment option.
		PaymentDetails(
			modifier = null,
			colorArg1 = myOrder.productPrice,
			colorArg2 = myOrder.deliveryFee,
			colorArg3 = myOrder.discountAmount,
			colorArg4 = myOrder.pointAmount,
			colorArg5 = myOrder.totalAmount,
			textConfig = myOrder.paymentOption,
			composer = composer,
			changed = 2097152,
			defaultFlags = 1
		)
		SectionDivider(null, dividerThickness, dividerColor, composer, 432, 1)
		// The delivery flags keep only the intArg bits that land in 0x1c00 after a shift of 6,
		// plus 0x40. For example, intArg = 0x10 becomes 0x400 and is kept.
		DeliverySection(
			null, myOrder.deliveryInfo, myOrder.deliveryMessage, onDeliveryAction, composer,
			((intArg shl 6) and 0x1c00) or 0x40, 1
		)
		endLayoutGroups(composer, false, true, false, false)
	}

	/**
	 * Forwards straight to the screen function with no skip check of its own. The changed argument
	 * of invoke is not used; instead the stored flags, with the lowest bit set, go through
	 * updateChangedFlags, and intArg goes last.
	 */
	private fun ShowPhoneAuthScreen(composer: Composer, changed: Int) {
		app.ui.goods.ShowPhoneAuthScreen(
			arg0 as Modifier,
			lambdaArg4 as String,
			lambdaArg5 as OrderInfo,
			arg1 as LazyPagingItems<*>,
			arg2 as LazyPagingItems<*>,
			callback as () -> Unit,
			lambdaArg1 as (Any?) -> Unit,
			lambdaArg2 as (Any?) -> Unit,
			lambdaArg3 as (Any?) -> Unit,
			composer,
			updateChangedFlags(flags or 1),
			intArg
		)
	}

	/**
	 * Uses the same forwarding as index 1, reading the slots in the order the index 2 constructor
	 * filled them.
	 */
	private fun GoodsReturnExchangeFormScreen(composer: Composer, changed: Int) {
		kotlin.jvm.internal.k_2.u(
			arg0 as Modifier,
			lambdaArg1 as GoodsReturnExchangeFormViewModel,
			lambdaArg2 as SharedGoodsMyOrderViewModel,
			lambdaArg3 as GoodsReturnFormStep3ViewModel,
			lambdaArg4 as GoodsExchangeFormStep3ViewModel,
			callback as () -> Unit,
			lambdaArg5 as () -> Unit,
			arg1 as () -> Unit,
			arg2 as () -> Unit,
			composer,
			updateChangedFlags(flags or 1),
			intArg
		)
	}

	/**
	 * Uses the same forwarding, with the slot order of the index 3 constructor.
	 */
	private fun OrderFormScreen(composer: Composer, changed: Int) {
		app.ui5.OrderFormScreen(
			arg0 as Modifier,
			lambdaArg2 as List<*>,
			lambdaArg3 as OrderFormState,
			lambdaArg4 as DateTime,
			lambdaArg5 as List<*>,
			lambdaArg1 as (Any?) -> Unit,
			callback as () -> Unit,
			arg1 as () -> Unit,
			arg2 as () -> Unit,
			composer,
			updateChangedFlags(flags or 1),
			intArg
		)
	}

	/**
	 * Uses the same forwarding, with the slot order of the index 4 constructor.
	 */
	private fun SharedEditScreen(composer: Composer, changed: Int) {
		app.ui.screens.SharedEditScreen(
			arg0 as Modifier,
			lambdaArg2 as QuizMelvoDexViewModel,
			lambdaArg3 as QuizViewModel,
			lambdaArg4 as QuizMelvoDexRetryViewModel,
			callback as () -> Unit,
			lambdaArg5 as () -> Unit,
			arg1 as (Any?, Any?) -> Unit,
			lambdaArg1 as (Any?) -> Unit,
			arg2 as () -> Unit,
			composer,
			updateChangedFlags(flags or 1),
			intArg
		)
	}

	/**
	 * Shows EmptyView when the paged items have no entries and otherwise a LazyColumn. The two
	 * branches sit in separate replaceable groups, so switching between them replaces one subtree
	 * with the other.
	 */
	private fun renderPagedList(composer: Composer, changed: Int) {
		if ((changed and 0xb) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		val items = arg0 as LazyPagingItems<*>
		// The branch follows itemCount at each composition, so it can flip between the empty view
		// and the list as paging loads items or the list empties.
		if (items.itemCount == 0) {
			composer.startReplaceableGroup(565199817)
			val emptyModifier = androidx.compose.foundation.layout.a_2.x(Modifier, 0.0f, 100f, 1)
			val title = arg1 as String
			val message = arg2 as String
			// EmptyView's flags take the stored flags shifted down 18, keep the bits in 0x70 and
			// 0x380, and add 6. For flags = 0x1c00000 the shift gives 0x70, which is kept.
			val shifted = flags shr 18
			EmptyView(emptyModifier, title, message, composer, (shifted and 0x70) or 6 or (shifted and 0x380), 0)
			composer.endReplaceableGroup()
		} else {
			composer.startReplaceableGroup(565200145)
			// LazyColumn gets the stored LazyListState from callback, so the scroll position lives
			// as long as the caller keeps that state. Its flags keep only the 0x70 bits of intArg
			// on top of 0x30006.
			LazyColumn(
				androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f),
				callback as LazyListState,
				null,
				false,
				null,
				Alignment.CenterHorizontally,
				null,
				false,
				PagedListContent(
					items,
					lambdaArg1 as (Any?) -> Unit,
					lambdaArg2 as (Any?) -> Unit,
					lambdaArg3 as (Any?) -> Unit,
					lambdaArg4 as (Any?) -> Unit,
					lambdaArg5 as (Any?) -> Unit,
					5
				),
				composer,
				(intArg and 0x70) or 0x30006,
				220
			)
			composer.endReplaceableGroup()
		}
	}
}
