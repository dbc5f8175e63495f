/*
 * Builds reusable Compose pieces: layout modifiers that place, size or animate content, and
 * factory functions that return composable lambdas for button rows, a bottom sheet host, balloons,
 * a notice detail screen and a popup. Each factory captures its argument and reads it only when
 * the returned lambda runs inside a composition, so callers hand the lambda to a slot that expects
 * that receiver or parameter. The bottom sheet factory links a navigator's back stack to its sheet
 * state. On each back stack emission it hides the sheet, keeps the top entry and shows the sheet
 * again. Its sheet callbacks either complete pending transitions or pop the dismissed entry. The
 * text field modifier caches a computed minimum size and recomputes it only when one of its inputs
 * changes.
 */
package app.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.EmptyTextReplacement
import androidx.compose.foundation.text.TextFieldSize
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import badges.CostBadge
import categories.labelRes
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.SheetContentHost
import com.skydoves.balloon.compose.BalloonWindow
import cost.CostType
import dates.DateText
import dividers.LineDivider
import formats.DateFormat
import handlers.ItemHandler
import imageloading.rememberImagePainter
import images.ContentImage
import items.ItemScope
import kotlinx.coroutines.flow.MutableStateFlow
import messages.PopupMessage
import notice.NoticeDetail
import palette.DividerColor
import palette.SubtextColor
import popup.PopupState
import quiz.ActionButtonState
import quiz.BottomButtonContent
import quiz.BottomFixedButtonState
import quiz.PriceTag
import quiz.QuizRetryState
import quiz.RetryOption
import theme.LocalAppColors
import widgets.BalloonLayout
import widgets.CostLabel

// Places the content at the origin using the target content's z-index of the transform.
internal fun Modifier.zIndexedContent(contentTransform: ContentTransform): Modifier =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // The layout reports the child's own measured size, so the transform changes only drawing
        // order and never the size.
        layout(placeable.width, placeable.height) {
            // A placement z-index orders only siblings within the same parent, so the target
            // content draws above or below the content it replaces as the transform requests.
            placeable.place(0, 0, zIndex = contentTransform.targetContentZIndex)
        }
    }

// Transition spec for animateFloat that always uses the given spec.
internal fun <S> constantTransitionSpec(
    animationSpec: FiniteAnimationSpec<Float>,
): @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Float> = { animationSpec }

// Keeps a text field at least as large as one line of default text in the given style.
internal fun Modifier.textFieldMinSize(style: TextStyle): Modifier = composed {
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val layoutDirection = LocalLayoutDirection.current

    // resolveDefaults fills the style's unset fields for the given direction. Keying on both
    // inputs recomputes the style when either one changes.
    val resolvedStyle = remember(style, layoutDirection) {
        resolveDefaults(style, layoutDirection)
    }
    // The resolver returns a State whose value can change later, for example when a font finishes
    // loading. Reading it below then triggers recomposition and a size update.
    val typefaceState = remember(fontFamilyResolver, resolvedStyle) {
        fontFamilyResolver.resolve(
            resolvedStyle.fontFamily,
            resolvedStyle.fontWeight ?: FontWeight.Normal,
            resolvedStyle.fontStyle ?: FontStyle.Normal,
            resolvedStyle.fontSynthesis ?: FontSynthesis.All,
        )
    }
    // The holder is created once without keys and updated in place below, so its fields always
    // hold the inputs that produced the current minSize.
    val minSizeState = remember {
        TextFieldSize(layoutDirection, density, fontFamilyResolver, style, typefaceState.value)
    }

    val typeface = typefaceState.value
    // The size is recomputed only when one of these inputs differs. For example, a larger font
    // size in style yields a new resolvedStyle, which triggers one recomputation; later
    // recompositions with the same inputs skip this block.
    if (layoutDirection != minSizeState.layoutDirection ||
        density != minSizeState.density ||
        fontFamilyResolver != minSizeState.fontFamilyResolver ||
        resolvedStyle != minSizeState.resolvedStyle ||
        typeface != minSizeState.typeface
    ) {
        minSizeState.layoutDirection = layoutDirection
        minSizeState.density = density
        minSizeState.fontFamilyResolver = fontFamilyResolver
        minSizeState.resolvedStyle = resolvedStyle
        minSizeState.typeface = typeface
        // The minimum is the measured size of the default replacement text laid out on a single
        // line.
        minSizeState.minSize = computeSizeForDefaultText(
            resolvedStyle,
            density,
            fontFamilyResolver,
            EmptyTextReplacement,
            1,
        )
    }

    Modifier.layout { measurable, constraints ->
        Modifier.defaultMinSize()
        // minSize is read inside the layout block, so measurement uses the value stored during the
        // latest composition.
        val minSize = minSizeState.minSize
        // coerceIn keeps each minimum inside the incoming range. For example, a minimum height of
        // 56px under constraints of 0 to 40px becomes 40, and under a minimum of 60px it becomes
        // 60.
        val childConstraints = constraints.copy(
            minWidth = minSize.width.coerceIn(constraints.minWidth, constraints.maxWidth),
            minHeight = minSize.height.coerceIn(constraints.minHeight, constraints.maxHeight),
        )
        val placeable = measurable.measure(childConstraints)
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

/**
 * The returned slot renders the label with the Material Text component rather than the Material3
 * one.
 */
internal fun textButtonLabel(text: String): @Composable RowScope.() -> Unit = {
    MaterialText(text)
}

// Animates the indicator to the width and offset of the current tab.
fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier = composed {
    // The width and offset use the same 250 ms tween, so the indicator slides and resizes
    // together.
    val currentTabWidth by animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
    )
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
    )
    // The indicator fills the row width, wraps to the bottom-left corner, and is then shifted and
    // sized to the tab. For example, a tab with left 120dp and width 90dp ends up spanning 120dp
    // to 210dp.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}

/**
 * When the navigator is not attached, empty flows replace its state, so collection still works and
 * no entry is hosted.
 */
@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
internal fun bottomSheetContent(navigator: BottomSheetNavigator): @Composable ColumnScope.() -> Unit = {
    val saveableStateHolder = rememberSaveableStateHolder()
    val transitionsInProgressEntries by (
        if (navigator.isAttached) navigator.state.transitionsInProgress else MutableStateFlow(emptySet())
    ).collectAsState()

    // The latest back stack entry, kept while the sheet is shown.
    val backStack = if (navigator.isAttached) navigator.state.backStack else MutableStateFlow(emptyList())
    val retainedEntry by produceState<NavBackStackEntry?>(initialValue = null, key1 = backStack) {
        // Only the top entry is hosted. Entries below it are never shown in the sheet. The sheet
        // hides first, so the leaving entry stays shown until the hide animation ends.
        backStack.collect { entries ->
            runCatching { navigator.sheetState.hide() }
            // runCatching drops any exception from hide, such as an interrupted animation, so the
            // retained entry still updates to the new top.
            value = entries.lastOrNull()
        }
    }

    if (retainedEntry != null) {
        // The effect is keyed on the entry, so each new top entry shows the sheet once. A null
        // entry leaves the sheet hidden after the hide above.
        LaunchedEffect(retainedEntry) {
            navigator.sheetState.show()
        }
    }

    SheetContentHost(
        backStackEntry = retainedEntry,
        sheetState = navigator.sheetState,
        saveableStateHolder = saveableStateHolder,
        onSheetShown = {
            transitionsInProgressEntries.forEach(navigator.state::markTransitionComplete)
        },
        onSheetDismissed = { backStackEntry ->
            if (transitionsInProgressEntries.contains(backStackEntry)) {
                // An entry that is already transitioning only needs its transition marked
                // complete, because the navigator is already moving it.
                navigator.state.markTransitionComplete(backStackEntry)
            } else {
                // Otherwise the sheet was dismissed directly, so the entry is popped with
                // saveState false, which discards its saved state.
                navigator.state.pop(backStackEntry, false)
            }
        },
    )
}

/**
 * content.value is read during composition, so replacing the State's value swaps the balloon body
 * without building a new lambda. The lambda's own parameter is unused.
 */
internal fun balloonContent(content: State<@Composable () -> Unit>): @Composable (oe.a_2) -> Unit = {
    BalloonLayout(modifier = Modifier.semantics(mergeDescendants = false, properties = oe.c_2.g)) {
        content.value()
    }
}

/**
 * The factory ignores its second argument and passes the third as the item. The handler runs only
 * when the returned action is invoked, not when it is created.
 */
internal fun itemActionFactory(handler: ItemHandler): (ItemScope, Any?, Any?) -> () -> Unit = { scope, _, item ->
    { handler.handle(scope, item) }
}

internal fun balloonAnchor(text: AnnotatedString): @Composable (BalloonWindow) -> Unit = { balloonWindow ->
    LaunchedEffect(text) {
        // The effect is keyed on text, so the balloon opens below the anchor on first composition
        // and again whenever the text changes. The 40dp box below is the anchor it aligns to.
        balloonWindow.showAlignBottom()
    }
    Box(Modifier.padding(end = 16.dp).size(40.dp))
}

/**
 * The scaffold padding is applied and then consumed, so nested content does not apply the same
 * insets again. Scrolling is set up before the inner horizontal padding, so that padding scrolls
 * with the content.
 */
internal fun noticeDetailContent(notice: NoticeDetail): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        modifier = Modifier
            .padding(padding)
            .consumeWindowInsets(padding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 15.dp)
            .fillMaxSize(),
    ) {
        Spacer(Modifier.height(20.dp))
        Column(Modifier.padding(horizontal = 3.dp)) {
            // The title is prefixed with the bracketed category label. For example, a label of
            // "Event" and a title of "Update" render as "[Event] Update".
            Text(
                text = "[${stringResource(notice.category.labelRes())}] ${notice.title}",
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(6.dp))
            DateText(
                date = notice.date,
                format = DateFormat.DateHourMinute,
                color = SubtextColor,
                fontSize = 11.sp,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(Modifier.height(14.dp))
        LineDivider(color = DividerColor)
        ContentImage(
            Modifier.padding(horizontal = 3.dp, vertical = 20.dp),
            rememberImagePainter(notice.imageUrl),
            false,
        )
    }
}

/**
 * The icon resource is chosen by cost type, and the when covers both cost type cases.
 */
internal fun actionButtonContent(state: ActionButtonState): @Composable RowScope.() -> Unit = {
    val icon = painterResource(
        when (state.costType) {
            is CostType.Standard -> 2131231602
            is CostType.Special -> 2131231601
        },
    )
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A completed action shows no icon and uses a fixed label in place of the cost text.
        if (!state.isCompleted) {
            Image(icon, null, Modifier.size(20.dp))
            Spacer(Modifier.width(5.dp))
        }
        val label = if (state.isCompleted) {
            stringResource(2132018482)
        } else {
            val costName = stringResource(
                when (state.costType) {
                    is CostType.Standard -> 2132017886
                    is CostType.Special -> 2132017228
                },
            )
            // The formatted amount and the localized cost name fill the two format arguments.
            stringResource(2132018483, com.bumptech.glide.e_2.n0(state.amount), costName)
        }
        Text(label)
    }
}

/**
 * Only LabelWithPrice can show a badge, and only when its price is an Amount. None and Hidden show
 * the label alone, and any other content renders nothing.
 */
internal fun bottomFixedButtonContent(state: BottomFixedButtonState): @Composable RowScope.() -> Unit = {
    when (val content = state.content) {
        is BottomButtonContent.Label -> Text(stringResource(2132018469))
        is BottomButtonContent.LabelWithPrice -> Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(2132018469))
            when (val price = content.price) {
                PriceTag.None -> Unit
                is PriceTag.Amount -> {
                    Spacer(Modifier.width(5.dp))
                    CostBadge(amount = price.amount, costType = price.costType)
                }
                is PriceTag.Hidden -> Unit
            }
        }
        else -> Unit
    }
}

/**
 * Each retry option builds its own row contents, and any option not matched below renders nothing.
 */
internal fun quizRetryButtonContent(state: QuizRetryState): @Composable RowScope.() -> Unit = {
    when (val option = state.option) {
        is RetryOption.IconLabel -> {
            Text(stringResource(2132018454))
            Spacer(Modifier.width(5.dp))
            Icon(
                painter = painterResource(2131231338),
                contentDescription = null,
                tint = LocalAppColors.current.iconTint,
            )
        }
        is RetryOption.Paid -> {
            // The count and the max count are passed as strings. For example, a count of 2 and a
            // max count of 3 pass "2" and "3".
            Text(stringResource(2132018475, state.count.toString(), state.maxCount.toString()))
            Spacer(Modifier.width(5.dp))
            CostLabel(costType = option.cost.type, amount = option.cost.amount)
        }
        RetryOption.Plain -> Text(stringResource(2132018454))
        else -> Unit
    }
}

/**
 * Any state other than Visible passes 0 and 0L, so the popup receives zero values instead of null.
 */
internal fun popupContent(state: PopupState): @Composable AnimatedVisibilityScope.() -> Unit = {
    val visible = state as? PopupState.Visible
    PopupMessage(value = visible?.value ?: 0, timeMillis = visible?.timeMillis ?: 0L)
}
