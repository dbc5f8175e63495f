/*
 * Bundles seven different Compose content bodies into one Function2<Composer, Int, Unit> class and
 * picks which one runs from the integer kind. Each secondary constructor fixes kind and packs its
 * typed arguments into the same untyped slots (viewModel through eighth, plus flags), each in its
 * own order. renderContent then casts those slots back according to kind. Kinds 1, 2 and 6 hand
 * everything to a full screen composable, while kinds 0, 3, 4 and 5 read state, remember callbacks
 * and lay out their content inline. invoke only delegates to renderContent, so an instance can be
 * passed wherever a composable lambda is expected.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import comments.OpenFandingCommentsScreen
import common.SearchTextField
import composition.LayoutGroups
import galnenor.QualaNiaNoticeCommentsScreen
import galnenor.sheetColor
import forms.FormLambda
import goods.CategoryTabs
import goods.ContentFormSection
import goods.EmptyResult
import goods.HistoryContent
import goodsstate.GoodsInquiryState
import history.HistoryUiState
import hoststate.HostState
import input.InputLambda
import input.InquiryText
import inquiryform.InquiryFormCallback
import inquiryform.InquiryFormUiState
import inquiryform.InquirySubmitCallback
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ContentFlagsChanged
import kr.landebex.solroro.extension.ui.SheetContainer
import kr.landebex.solroro.extension.ui.composableLambda
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.OrdersViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel
import lists.LaunchScope
import lists.ScrollableList
import orders.OrderDetailScreen
import paging.PagedItemsContent
import paging.PagingItems
import scopes.weightedItem
import search.SearchCategory
import styles.SheetBackground
import tabs.TabSelectContent
import widgets.SearchResultsContent

/**
 * Slot names do not describe what the slots hold: onBack holds a PaddingValues for kind 0 and kind
 * 4, and a State<InquiryText> for kind 3. Any change to a constructor's argument order must
 * therefore be mirrored in the matching when branch, or the casts there fail at runtime with
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class QualaNiaContentLambda private constructor(
    val kind: Int,
    val viewModel: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val onBack: Any?,
    val flags: Int,
    val seventh: Any?,
    val eighth: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Kind 0 stores the arguments as follows: visibleState in viewModel, sizeState in second,
     * density in third, items in fourth, indexState in fifth, contentPadding in onBack,
     * itemContent in seventh and onItemClick in eighth.
     */
    constructor(
        visibleState: MutableState<*>,
        sizeState: MutableState<*>,
        density: Density,
        items: List<*>,
        indexState: MutableIntState,
        contentPadding: PaddingValues,
        changedFlags: Int,
        itemContent: Function3<*, *, *, *>,
        onItemClick: Function1<*, *>
    ) : this(0, visibleState, sizeState, density, items, indexState, contentPadding, changedFlags, itemContent, onItemClick)

    /**
     * Kind 1 stores onSecondNavigate in seventh and onClick in eighth. The kind 1 branch reads
     * eighth third and seventh last, so OpenFandingCommentsScreen receives its callbacks in this
     * constructor's parameter order.
     */
    constructor(
        commentsViewModel: QualaNiaCommentsViewModel,
        onBackClick: Function0<*>,
        onClick: Function1<*, *>,
        onFirstAction: Function2<*, *, *>,
        onSecondAction: Function2<*, *, *>,
        onThirdAction: Function2<*, *, *>,
        onFirstNavigate: Function0<*>,
        onSecondNavigate: Function0<*>,
        changedFlags: Int
    ) : this(1, commentsViewModel, onBackClick, onFirstAction, onSecondAction, onThirdAction, onFirstNavigate, changedFlags, onSecondNavigate, onClick)

    /**
     * Kind 2 stores onSecondAction in onBack, onThirdAction in seventh and onClick in eighth. The
     * kind 2 branch reads them back so that QualaNiaNoticeCommentsScreen again gets them in this
     * parameter order.
     */
    constructor(
        noticeCommentsViewModel: QualaNiaNoticeCommentsViewModel,
        repliesViewModel: QualaNiaNoticeRepliesViewModel,
        onBackClick: Function0<*>,
        onNavigate: Function0<*>,
        onFirstAction: Function2<*, *, *>,
        onClick: Function1<*, *>,
        onSecondAction: Function2<*, *, *>,
        onThirdAction: Function2<*, *, *>,
        changedFlags: Int
    ) : this(2, noticeCommentsViewModel, repliesViewModel, onBackClick, onNavigate, onFirstAction, onSecondAction, changedFlags, onThirdAction, onClick)

    /**
     * Kind 6 has no branch of its own and is served by the else branch. onSecondNavigate sits in
     * onBack, onSecondClick in seventh and onFirstClick in eighth, and the else branch restores
     * this parameter order for OrderDetailScreen.
     */
    constructor(
        orderDetailViewModel: OrderDetailViewModel,
        ordersViewModel: OrdersViewModel,
        updateDeliveryInfoViewModel: UpdateDeliveryInfoViewModel,
        onBackClick: Function0<*>,
        onFirstNavigate: Function0<*>,
        onSecondNavigate: Function0<*>,
        onFirstClick: Function1<*, *>,
        onSecondClick: Function1<*, *>,
        changedFlags: Int
    ) : this(6, orderDetailViewModel, ordersViewModel, updateDeliveryInfoViewModel, onBackClick, onFirstNavigate, onSecondNavigate, changedFlags, onSecondClick, onFirstClick)

    /**
     * Kind 5 stores the three MutableStates in viewModel, second and fourth, onRefresh in third,
     * historyState in fifth, onFilterChange in onBack, historyViewModel in seventh and onSelect in
     * eighth.
     */
    constructor(
        onRefresh: Function0<*>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        onSelect: Function1<*, *>,
        changedFlags: Int,
        historyState: MutableState<*>,
        onFilterChange: Function2<*, *, *>,
        historyViewModel: MyQualaNiaHistoryViewModel
    ) : this(5, firstState, secondState, onRefresh, thirdState, historyState, onFilterChange, changedFlags, historyViewModel, onSelect)

    /**
     * Kind 3 stores onBackClick in viewModel, formViewModel in second, onAction in third,
     * goodsState in fourth, formState in fifth, inputState in onBack, launchScope in seventh and
     * hostState in eighth.
     */
    constructor(
        onBackClick: Function0<*>,
        formViewModel: GoodsInquiryFormViewModel,
        onAction: Function2<*, *, *>,
        changedFlags: Int,
        goodsState: MutableState<*>,
        formState: MutableState<*>,
        inputState: MutableState<*>,
        launchScope: LaunchScope,
        hostState: HostState
    ) : this(3, onBackClick, formViewModel, onAction, goodsState, formState, inputState, changedFlags, launchScope, hostState)

    /**
     * Kind 4 stores query in viewModel, category in second, categoryItems in third, searchItems in
     * fourth, onCategorySelect in fifth, contentPadding in onBack, onItemClick in seventh and
     * onQueryChange in eighth.
     */
    constructor(
        contentPadding: PaddingValues,
        query: String,
        onQueryChange: Function1<*, *>,
        changedFlags: Int,
        category: SearchCategory,
        categoryItems: PagingItems<*>,
        searchItems: PagingItems<*>,
        onCategorySelect: Function1<*, *>,
        onItemClick: Function1<*, *>
    ) : this(4, query, category, categoryItems, searchItems, onCategorySelect, contentPadding, changedFlags, onItemClick, onQueryChange)

    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    /**
     * Each branch returns on its own. Only kinds 0, 3, 4 and 5 look at changed. Kinds 1, 2 and 6
     * ignore it and pass ContentFlagsChanged(flags or 0x1) to their screen instead.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The group is skipped only when changed masked with 0xb equals 2 and the composer
                // reports skipping. For example, changed = 6 (0b0110) masks to 2 and can skip,
                // while changed = 3 masks to 3 and always recomposes.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val scrollState = androidx.compose.foundation.a_2.q(composer)
                val density = composer.consume(androidx.compose.ui.platform.e1_2.e) as Density
                // The sheet height is the Size height held in sizeState, converted to dp with the
                // Density consumed from the composer rather than the Density stored in third.
                // Reading .value here makes this branch recompose when the size changes.
                val sizeState = second as State<Size>
                val sheetModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.c_2.p(Modifier, density.toDp(sizeState.value.height)),
                    SheetBackground
                )
                val containerColor = sheetColor(0, 4)
                val visibleState = viewModel as MutableState<Boolean>
                val visible = visibleState.value
                // Remembered dismiss callback, recreated when the visibility state changes
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(visibleState)
                val cached = composer.rememberedValue()
                // Composer.Empty means nothing is remembered in this slot yet, so the callback is
                // also built on the first composition, not only when visibleState changes.
                val onDismiss = if (stateChanged || cached === Composer.Empty) {
                    com.google.android.gms.measurement.internal.a_2.f(visibleState, 2, composer)
                } else {
                    cached
                }
                composer.endReplaceableGroup()
                // visible decides whether the sheet is shown. The body is QualaNiaSheetContent
                // wrapped by composableLambda under a fixed key, and it receives the remaining
                // kind 0 slots together with visibleState.
                SheetContainer(
                    visible,
                    onDismiss as () -> Unit,
                    sheetModifier,
                    containerColor,
                    null,
                    composableLambda(
                        composer,
                        -156078932,
                        QualaNiaSheetContent(
                            third as Density,
                            scrollState,
                            fourth as List<*>,
                            fifth as MutableIntState,
                            onBack as PaddingValues,
                            flags,
                            seventh as Function3<*, *, *, *>,
                            eighth as Function1<*, *>,
                            visibleState
                        )
                    ),
                    composer,
                    199680,
                    16
                )
                return
            }
            1 -> {
                // ContentFlagsChanged(flags or 0x1) forwards the stored flags with bit 0 set,
                // whatever changed this composition received.
                OpenFandingCommentsScreen(
                    viewModel as QualaNiaCommentsViewModel,
                    second as () -> Unit,
                    eighth as (Any?) -> Unit,
                    third as (Any?, Any?) -> Unit,
                    fourth as (Any?, Any?) -> Unit,
                    fifth as (Any?, Any?) -> Unit,
                    onBack as () -> Unit,
                    seventh as () -> Unit,
                    composer,
                    ContentFlagsChanged(flags or 0x1)
                )
                return
            }
            2 -> {
                // Same flag handling as kind 1; both view models are passed first, ahead of the
                // callbacks.
                QualaNiaNoticeCommentsScreen(
                    viewModel as QualaNiaNoticeCommentsViewModel,
                    second as QualaNiaNoticeRepliesViewModel,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    fifth as (Any?, Any?) -> Unit,
                    eighth as (Any?) -> Unit,
                    onBack as (Any?, Any?) -> Unit,
                    seventh as (Any?, Any?) -> Unit,
                    composer,
                    ContentFlagsChanged(flags or 0x1)
                )
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Every goods field is read through goodsState.value, so any new goods state
                // recomposes the whole form.
                val goodsState = fourth as State<GoodsInquiryState>
                val name = goodsState.value.goods.name
                val goodsId = goodsState.value.goods.goodsId
                val orderId = goodsState.value.goods.orderId
                val imageUrl = goodsState.value.goods.imageUrl
                val selected = goodsState.value.goods.selected
                val optionName = goodsState.value.goods.optionName
                val formState = fifth as State<InquiryFormUiState>
                val label = formState.value.label
                val inputState = onBack as State<InquiryText>
                val input = inputState.value
                val inputValue = inputState.value
                // Both title and body lengths must lie within their allowed ranges
                val titleRange = inputValue.titleLengthRange
                val titleLength = inputValue.title.length
                // Both ranges are inclusive at each end. For example, with a title range of 1..40,
                // a 12-character title goes on to the body check, while an empty title yields
                // false without reading the body at all.
                val lengthsValid = if (titleRange.first <= titleLength && titleLength <= titleRange.last) {
                    val bodyRange = inputValue.bodyLengthRange
                    val bodyLength = inputValue.body.length
                    bodyRange.first <= bodyLength && bodyLength <= bodyRange.last
                } else {
                    false
                }
                // Submitting also needs formState's checked to be true. enabled is passed
                // separately and does not feed into submitEnabled.
                val submitEnabled = lengthsValid && formState.value.checked
                val enabled = formState.value.enabled
                val onBackClick = viewModel as () -> Unit
                val model = second as GoodsInquiryFormViewModel
                // The four InquiryFormCallback instances wrap the same model and differ only in
                // the index 0 to 3. Their positions in the ContentFormSection argument list decide
                // which form event each one receives.
                val firstCallback = InquiryFormCallback(model, 0)
                val secondCallback = InquiryFormCallback(model, 1)
                val thirdCallback = InquiryFormCallback(model, 2)
                val launchScope = seventh as LaunchScope
                val hostState = eighth as HostState
                // The third int rebuilds flag bits for ContentFormSection. (flags shr 6) and 0x70
                // moves bits 10–12 down to 4–6, and (flags shl 6) and 0x380000 moves bits 13–15 up
                // to 19–21. For example, flags = 0x400 gives 0x10 from the first term and 0 from
                // the second.
                ContentFormSection(
                    null,
                    name,
                    goodsId,
                    orderId,
                    imageUrl,
                    selected,
                    optionName,
                    label,
                    input,
                    submitEnabled,
                    enabled,
                    onBackClick,
                    firstCallback,
                    secondCallback,
                    thirdCallback,
                    InputLambda(7, hostState, launchScope),
                    third as (Any?, Any?) -> Unit,
                    InquiryFormCallback(model, 3),
                    InquirySubmitCallback(model),
                    FormLambda(model, goodsState, inputState),
                    composer,
                    134217728,
                    ((flags shr 6) and 0x70) or (0x380000 and (flags shl 6)),
                    1
                )
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The content padding is applied and then consumed as window insets, so
                // descendants that apply insets do not add the same space a second time.
                val contentPadding = onBack as PaddingValues
                val boxModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.u(Modifier, contentPadding).consumeWindowInsets(contentPadding)
                )
                val query = viewModel as String
                val onQueryChange = eighth as (Any?) -> Unit
                val changedFlags = flags
                val category = second as SearchCategory
                val categoryItems = third as PagingItems<*>
                val searchItems = fourth as PagingItems<*>
                val onCategorySelect = fifth as (Any?) -> Unit
                val onItemClick = seventh as (Any?) -> Unit

                // Box layout node
                composer.startReplaceableGroup(733328855)
                // A Box node is emitted by hand, aligned top-start with min constraints not
                // propagated. The steps are: remember the measure policy, create or reuse the
                // node, then set its policy, composition locals and key hash before its content
                // starts.
                val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val boxContent = androidx.compose.ui.layout.a_2.l(boxModifier)
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // inserting is true when this node enters the composition for the first time, so a
                // fresh node is created from nodeFactory. Otherwise the node already in the tree
                // is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                com.bumptech.glide.d_2.O(composer, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                com.bumptech.glide.d_2.O(composer, boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only for a new node or when the stored value
                // differs, so an unchanged node is not updated on every recomposition.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    LayoutGroups.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                LayoutGroups.startContent(composer, boxContent, composer, 0, 2058660585)

                // Column layout node inside the box
                composer.startReplaceableGroup(-483455358)
                // The Column uses top arrangement and start alignment. It repeats the Box's node
                // steps and reuses nodeFactory, setMeasurePolicy, setLocals and setKeyHash from
                // there.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnContent = androidx.compose.ui.layout.a_2.l(Modifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, columnPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    LayoutGroups.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                LayoutGroups.startContent(composer, columnContent, composer, 0, 2058660585)
                val columnScope = ColumnScopeInstance
                // The flags for the search field keep bits 4–6 of changedFlags, always set bits 1
                // and 2 through the constant 6, and move bits 19–21 down to 13–15. For example,
                // changedFlags = 0x80000 gives 0x2000 or 6 = 0x2006.
                SearchTextField(
                    androidx.compose.foundation.layout.a_2.y(
                        androidx.compose.foundation.layout.a_2.x(Modifier, 15f, 0.0f, 2),
                        0.0f, 20f, 0.0f, 0.0f, 13
                    ),
                    query,
                    null,
                    false,
                    onQueryChange,
                    null,
                    0,
                    null,
                    null,
                    0L,
                    null,
                    composer,
                    (changedFlags and 0x70) or 6 or ((changedFlags shr 6) and 0xe000),
                    0,
                    2028
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(Modifier, 6f), composer, 6)
                // An empty query shows category browsing, meaning tabs plus categoryItems. Any
                // non-empty query switches to searchItems, so the tabs disappear as soon as one
                // character is typed.
                if (query.length == 0) {
                    // Every branch opens a replaceable group with its own key, so moving between
                    // the category view, the search view and their empty states replaces the slot
                    // contents instead of mixing them.
                    composer.startReplaceableGroup(-372599058)
                    // The tabs list every SearchCategory in declaration order and mark
                    // category.ordinal as selected. The ordinal therefore doubles as the tab
                    // index, and reordering the enum reorders the tabs.
                    CategoryTabs(
                        null,
                        SearchCategory.values().toList(),
                        category.ordinal,
                        composableLambda(composer, 1918026095, TabSelectContent(changedFlags, 1, onCategorySelect)),
                        composer,
                        3136,
                        1
                    )
                    // Whenever categoryItems reports zero items, EmptyResult takes the place of
                    // the list entirely.
                    if (categoryItems.itemCount == 0) {
                        composer.startReplaceableGroup(-372598462)
                        EmptyResult(composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-372598393)
                        ScrollableList(
                            weightedItem(columnScope, androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f)),
                            null, null, false, null, null, null, false,
                            PagedItemsContent(categoryItems, onItemClick, 5),
                            composer, 0, 254
                        )
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-372597620)
                    // The search results content also receives query and changedFlags, which the
                    // category list does not get.
                    if (searchItems.itemCount == 0) {
                        composer.startReplaceableGroup(-372597553)
                        EmptyResult(composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-372597484)
                        ScrollableList(
                            weightedItem(columnScope, androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f)),
                            null, null, false, null, null, null, false,
                            SearchResultsContent(searchItems, query, changedFlags, onItemClick, 4),
                            composer, 0, 254
                        )
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                }
                // These two calls close the Column and then the Box, matching the two node
                // openings above. Dropping either leaves the composer's groups unbalanced for
                // everything that follows.
                LayoutGroups.endGroups(composer, false, true, false, false)
                LayoutGroups.endGroups(composer, false, true, false, false)
                return
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // All displayed values come from historyState.value, so each new history state
                // recomposes this content.
                val historyState = fifth as State<HistoryUiState>
                val totalAmount = historyState.value.totalAmount
                val totalCount = historyState.value.totalCount
                val isLoading = historyState.value.isLoading
                val onRefresh = third as () -> Unit
                val filter = historyState.value.filter
                val onFilterChange = onBack as (Any?, Any?) -> Unit
                val model = seventh as MyQualaNiaHistoryViewModel
                val filterCallback = FormLambda(14, onFilterChange, model, historyState)
                val items = historyState.value.items
                // The three MutableStates and onSelect are collected into one array so that a
                // single loop can check all four remember keys.
                val keys = arrayOfNulls<Any>(4)
                keys[0] = viewModel as MutableState<*>
                val firstState = keys[0] as MutableState<*>
                keys[1] = second as MutableState<*>
                val secondState = keys[1] as MutableState<*>
                keys[2] = fourth as MutableState<*>
                val thirdState = keys[2] as MutableState<*>
                keys[3] = eighth as Function1<*, *>
                val onSelect = keys[3] as Function1<*, *>
                // Remembered selection callback keyed on the three states and the select handler
                composer.startReplaceableGroup(-568225417)
                var invalid = false
                // Kotlin's Boolean or does not short-circuit, so changed() runs for every key each
                // time. This keeps the number of slot reads the same on every composition.
                for (index in 0 until 4) {
                    invalid = invalid or composer.changed(keys[index])
                }
                var selectCallback = composer.rememberedValue()
                // The new callback is stored with updateRememberedValue, so later compositions
                // reuse it until one of the four keys changes.
                if (invalid || selectCallback === Composer.Empty) {
                    selectCallback = androidx.navigation.compose.i_2(onSelect, firstState, secondState, thirdState, 10)
                    composer.updateRememberedValue(selectCallback)
                }
                composer.endReplaceableGroup()
                // The flags become ((flags shl 6) and 0x1c00) or 0x200000, which moves bits 4–6 up
                // to 10–12 and always sets bit 21. For example, flags = 0x10 gives 0x400 or
                // 0x200000 = 0x200400.
                HistoryContent(
                    totalAmount,
                    totalCount,
                    isLoading,
                    onRefresh,
                    filter,
                    filterCallback,
                    items,
                    selectCallback as (Any?, Any?) -> Unit,
                    composer,
                    ((flags shl 6) and 0x1c00) or 0x200000
                )
                return
            }
            else -> {
                // This branch is reached for kind 6, the only value the public constructors
                // produce that the branches above do not match. Flags are handled as in kinds 1
                // and 2.
                OrderDetailScreen(
                    viewModel as OrderDetailViewModel,
                    second as OrdersViewModel,
                    third as UpdateDeliveryInfoViewModel,
                    fourth as () -> Unit,
                    fifth as () -> Unit,
                    onBack as () -> Unit,
                    eighth as (Any?) -> Unit,
                    seventh as (Any?) -> Unit,
                    composer,
                    ContentFlagsChanged(flags or 0x1)
                )
                return
            }
        }
    }
}
