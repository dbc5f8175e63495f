/*
 * Provides the Compose building blocks for a few screens and some plain helpers that turn result
 * data into display values. The composables keep no shared state: each one reads colors and
 * typography from composition locals and reports taps only through its callbacks. The retry sheet
 * and the countdown timer are the stateful parts. The sheet hides itself before it hands a pending
 * retry to its caller. The timer keeps its progress in remembered state, animates it toward zero
 * and pauses with the lifecycle. The non-UI functions map result DTOs to a summary with
 * per-category totals, format milliseconds, interleave strings, and read semantics data from a
 * layout node's modifier chain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.solroro.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import borders.borderStroke
import button.CustomOutlinedIconButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.countdownTextSize
import app.designsystem.themeColors as designColors
import app.designsystem.themeTypography as designTypography
import domain.ResultSummary
import dto.ItemDto
import dto.ResultDto
import entry.toEntry
import icon.ResourceIcon
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import label.labelResId
import mapper.toDomain
import app.model.Artist
import model.CategorizedItem
import model.CategoryTotal
import model.MyArtistOrder
import retry.LessonRetrySheetContent
import retry.LessonRetryState
import retry.LessonRetryUiState
import sheet.AppModalBottomSheet
import theme.BorderColor
import theme.HighlightColor
import theme.LocalPodoalColors
import theme.LocalPodoalTypography
import unit.UnitButtonUiState

@Composable
fun UnitButton(
    modifier: Modifier,
    uiState: UnitButtonUiState,
    onUnitButtonClick: (UnitButtonUiState) -> kotlin.Unit,
) {
    // Container and content colors come as pairs from the same local color scheme, both switched
    // by isSelected.
    val color = if (uiState.isSelected) {
        LocalPodoalColors.current.selectedContainer
    } else {
        LocalPodoalColors.current.container
    }
    val contentColor = if (uiState.isSelected) LocalPodoalColors.current.selectedContent else LocalPodoalColors.current.content
    // Only the selected button gets a border
    val border = if (uiState.isSelected) borderStroke(LocalPodoalColors.current.selectedBorder, 1) else null
    // The selectable Surface overload marks the button as selected for accessibility, and the
    // click hands back the whole uiState so the caller can tell which button was tapped.
    Surface(
        selected = uiState.isSelected,
        onClick = { onUnitButtonClick(uiState) },
        modifier = modifier
            .height(42.dp),
        shape = RoundedCornerShape(14.dp),
        color = color,
        contentColor = contentColor,
        border = border,
    ) {
        Text(text = stringResource(uiState.labelResId))
    }
}

@Composable
fun UnitButtonRow(
    modifier: Modifier = Modifier,
    buttonStates: List<UnitButtonUiState>,
    onUnitButtonClick: (UnitButtonUiState) -> kotlin.Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Every button gets weight 1f, so n buttons share the width left after the (n-1) 8dp gaps
        // equally. For example, three buttons in a 300dp row get (300-16)/3 ≈ 94.7dp each. An
        // empty list renders an empty row.
        buttonStates.forEach { uiState ->
            UnitButton(
                modifier = Modifier.weight(1f),
                uiState = uiState,
                onUnitButtonClick = onUnitButtonClick,
            )
        }
    }
}

@Composable
fun MyArtistOrderBar(
    modifier: Modifier,
    selectedArtist: Artist?,
    selectedMyArtistOrder: MyArtistOrder,
    onFilterClick: () -> kotlin.Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(selectedMyArtistOrder.labelResId()),
            fontSize = 16.sp,
            style = LocalPodoalTypography.current.subtitle,
        )
        Spacer(modifier = Modifier.widthIn(min = 4.dp))
        // A null artist shows an empty string, but the 4dp spacer before it still takes its space.
        Text(
            text = selectedArtist?.name ?: "",
            color = HighlightColor,
            fontSize = 16.sp,
            style = LocalPodoalTypography.current.subtitle,
        )

        // This weighted spacer takes all the free width, which pushes the filter button to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        CustomOutlinedIconButton(
            iconResId = R.drawable.ic_adjust_medium_normal,
            onClick = onFilterClick
        )
    }
}

@Composable
fun NicknameRow(
    modifier: Modifier = Modifier,
    nickname: String,
    hasFanClubMembership: Boolean,
    onNicknameChangeClick: () -> kotlin.Unit,
) {
    // The border is drawn before the clip and the click comes after it, with the same 14dp shape
    // for both, so the press ripple stays inside the rounded outline. Taps are ignored unless
    // hasFanClubMembership is true.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .border(
                width = 1.dp,
                color = BorderColor,
                shape = RoundedCornerShape(
                    size = 14.dp
                )
            )
            .clip(
                shape = RoundedCornerShape(
                    size = 14.dp
                )
            )
            .clickable(
                enabled = hasFanClubMembership,
                onClick = onNicknameChangeClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The nickname is centered across the full width, and the pen badge below overlays it at
        // the end edge.
        Text(
            text = nickname,
            color = designColors().primaryText,
            style = designTypography().body
        )
        // The pen badge shows only when the row is clickable, because both depend on
        // hasFanClubMembership.
        if (hasFanClubMembership) {
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(26.dp)
                    .clip(CircleShape)
                    .background(designColors().iconBackground)
                    .align(Alignment.CenterEnd),
                contentAlignment = Alignment.Center,
            ) {
                // The color is read here and captured, so the tint lambda only returns a fixed
                // value.
                val penTint = designColors().iconTint
                ResourceIcon(
                    iconResId = R.drawable.ic_pen_fill_medium_normal,
                    tint = { penTint }
                )
            }
        }
    }
}

@Composable
fun ErrorMessage(
    modifier: Modifier = Modifier,
    message: String,
) {
    Row(modifier = modifier) {
        ResourceIcon(
            iconResId = R.drawable.ic_exclamation_mark_medium_normal,
            tint = { HighlightColor }
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = message,
            color = HighlightColor,
            style = LocalPodoalTypography.current.caption
        )
    }
}

@Composable
fun LessonRetryBottomSheet(
    modifier: Modifier = Modifier,
    uiState: LessonRetryUiState,
    isAdReady: Boolean,
    showAd: () -> kotlin.Unit,
    onRetry: (LessonRetryState) -> kotlin.Unit,
    onFinish: () -> kotlin.Unit,
    clearLessonRetryState: () -> kotlin.Unit,
) {
    // skipPartiallyExpanded opens the sheet fully. Refusing every change to Hidden, together with
    // isDismissible = false and the empty onDismissRequest, keeps user gestures from closing it.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden },
    )
    // Runs each time retryState changes. A non-null state first waits for the hide animation, then
    // calls onRetry with that state, and only then clears it. Clearing last means the callback
    // gets the state before it is reset, and the next non-null value triggers the effect again.
    LaunchedEffect(uiState.retryState) {
        uiState.retryState?.let { retryState ->
            sheetState.hide()
            onRetry(retryState)
            clearLessonRetryState()
        }
    }
    val coroutineScope = rememberCoroutineScope()
    AppModalBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        onDismissRequest = {},
        isDismissible = false,
    ) {
        // Both handlers launch hide without waiting for it. The ad is requested at once, and
        // finishing clears the retry state before onFinish runs.
        LessonRetrySheetContent(
            isAdReady = isAdReady,
            onShowAdClick = {
                coroutineScope.launch { sheetState.hide() }
                showAd()
            },
            onFinishClick = {
                coroutineScope.launch { sheetState.hide() }
                clearLessonRetryState()
                onFinish()
            },
        )
    }
}

// Builds the semantics node of the layout node from its outermost semantics modifier.
fun createSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
    // head returns the outermost semantics modifier node. The !! throws a NullPointerException
    // when the layout node has none, so only call this on nodes that carry semantics.
    val outerSemanticsNode = layoutNode.nodes.head(Nodes.Semantics)!!.node
    // When no collapsed configuration exists, an empty one is used so the node still gets built.
    val config = layoutNode.collapsedSemantics ?: SemanticsConfiguration()
    return SemanticsNode(outerSemanticsNode, mergingEnabled, layoutNode, config)
}

@Composable
fun CustomCountdownTimer(
    color: Color,
    textColor: Color,
    modifier: Modifier,
    strokeWidth: Dp = 5.dp,
    size: Dp,
    customTimerString: String,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    totalSeconds: UInt,
    secondsLeft: UInt,
) {
    // Starts at 0x0 and is filled in by onSizeChanged. The Canvas reads it to size the arcs.
    val timerSize = remember { mutableStateOf(IntSize(0, 0)) }
    // Resets to true whenever a different lifecycleOwner is passed, assuming the new owner is
    // resumed.
    val isResumed = remember(lifecycleOwner) { mutableStateOf(true) }
    // Saveable, so the last shown progress survives recreation. It starts at 1f, a full ring.
    val lastProgress = rememberSaveable { mutableStateOf(1f) }
    // Progress never grows back above the last shown value
    var progress = secondsLeft.toFloat() / totalSeconds.toFloat()
    if (progress > lastProgress.value) {
        progress = lastProgress.value
    }
    // Created once, so progress only sets the starting value. Later progress values do not reach
    // the animation.
    val animatable = remember { Animatable(progress) }
    // Saves the animation's current value on every recomposition, so a recreation resumes from
    // where the ring was drawn.
    lastProgress.value = animatable.value
    // Restarts whenever the resume state or secondsLeft changes, which cancels the running
    // animation. It then animates linearly from the current value to 0 over the remaining time,
    // e.g. 10 seconds left gives 10000 ms. While paused, the restarted effect does nothing and the
    // value stays where it stopped.
    LaunchedEffect(isResumed.value, secondsLeft) {
        if (isResumed.value) {
            animatable.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = secondsLeft.toInt() * 1000, easing = LinearEasing),
            )
        }
    }
    LaunchedEffect(secondsLeft) {
        // At zero seconds the ring is emptied at once, even if the animation has not yet reached
        // 0.
        if (secondsLeft == 0u) {
            animatable.snapTo(0f)
        }
    }
    // The observer is tied to this owner and removed on dispose, so a replaced or departed owner
    // stops driving the timer.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    isResumed.value = false
                    // stop runs on the given scope and freezes the value at its current fraction.
                    // ON_RESUME then restarts the first effect from that value.
                    coroutineScope.launch { animatable.stop() }
                }
                Lifecycle.Event.ON_RESUME -> isResumed.value = true
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The literal [SECONDS_LEFT] placeholder is replaced with the remaining whole seconds. The
        // test tags let UI tests find the text and the ring.
        androidx.compose.material.Text(
            text = customTimerString.replace("[SECONDS_LEFT]", secondsLeft.toString()),
            modifier = Modifier.semantics { testTag = "custom_countdown_timer_text" },
            color = textColor,
            fontSize = countdownTextSize,
            textAlign = TextAlign.Start,
            maxLines = 2,
        )
        // Padding comes before onSizeChanged, so the reported size is the inner area the Canvas
        // fills.
        Box(
            modifier = Modifier
                .size(size)
                .padding(2.dp)
                .onSizeChanged { timerSize.value = it }
                .background(Color.Black.copy(alpha = 0.9f), CircleShape)
                .semantics { testTag = "custom_timer_container" },
            contentAlignment = Alignment.Center,
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                val strokePx = strokeWidth.toPx()
                // The arc is inset by half the stroke so the stroke stays inside the box. For
                // example, a 100px box with a 10px stroke gives a 90x90 arc at (5,5).
                val arcSize = Size(timerSize.value.width - strokePx, timerSize.value.height - strokePx)
                val topLeft = Offset(strokePx / 2, strokePx / 2)
                // A full ring in textColor acts as the track. The second arc, in color, starts at
                // twelve o'clock and sweeps 360 times the animated value clockwise, e.g. 0.25
                // covers 90 degrees. The Canvas reads animatable.value while drawing, so each
                // animation frame redraws it.
                drawArc(
                    color = textColor,
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = Stroke(width = strokePx),
                )
                drawArc(
                    color = color,
                    startAngle = -90f,
                    sweepAngle = 360f * animatable.value,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = Stroke(width = strokePx),
                )
            }
        }
    }
}

@Throws(IOException::class)
fun <T> StringBuilder.appendItem(element: T, transform: ((T) -> CharSequence)?) {
    // The transform takes priority over every type check. Otherwise null and CharSequence go
    // through the CharSequence overload, where StringBuilder writes null as "null". Char is
    // appended as a single character, and anything else as its toString.
    when {
        transform != null -> append(transform(element))
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

fun ResultDto.toResultSummary(): ResultSummary {
    // partition keeps the list order in both halves.
    val (selectedItems, otherItems) = items.partition { it.isSelected }
    // ratio * 100 is truncated by toInt, e.g. 0.456 becomes 45. The unselected totals are passed
    // before the selected ones.
    return ResultSummary(
        id.toString(),
        title,
        description,
        label,
        toDomain(status),
        (ratio * 100).toInt(),
        otherItems.toCategoryTotals(),
        selectedItems.toCategoryTotals(),
    )
}

// Whole seconds print without a fraction, anything else as a decimal.
fun formatMillisAsSeconds(millis: Long): String {
    val divisor = 1000L
    // mod always returns a non-negative remainder. For example, 3000 becomes "3", 1500 becomes
    // "1.5", and -1500 becomes "-1.5".
    if (millis.mod(divisor).toInt() == 0) {
        return (millis / divisor).toString()
    }
    return (millis / 1000.0).toString()
}

// Finds the outermost semantics modifier that merges its descendants, if any.
fun findMergingSemanticsModifier(layoutNode: LayoutNode): SemanticsModifierNode? =
    layoutNode.nodes.firstFromHead(Nodes.Semantics) { it.shouldMergeDescendantSemantics }

// Alternates the characters of both strings; the first may be one character longer.
fun interleave(first: String, second: String): String {
    val difference = first.length - second.length
    // Only a length difference of 0 or 1 is accepted, so the longer string, if any, must be the
    // first.
    if (difference < 0 || difference > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val builder = StringBuilder(second.length + first.length)
    // The first string drives the loop and its extra character comes last, e.g. "abc" and "de"
    // give "adbec". Two empty strings give an empty string.
    for (index in 0 until first.length) {
        builder.append(first[index])
        if (second.length > index) {
            builder.append(second[index])
        }
    }
    return builder.toString()
}

// Sums the values of the categorized entries per category, keeping first-seen order.
fun List<ItemDto>.toCategoryTotals(): ArrayList<CategoryTotal> {
    // Payloads that do not decode to a CategorizedItem are dropped. groupBy keeps categories in
    // the order they first appear. An empty list gives an empty result.
    val totals = map { toEntry(it.payload) }
        .filterIsInstance<CategorizedItem>()
        .groupBy { it.detail.category }
        .mapValues { (_, entries) -> entries.sumOf { it.detail.value } }
    // The ArrayList is sized to the number of categories before it is filled.
    return totals.mapTo(ArrayList(totals.size)) { (category, total) -> CategoryTotal(category, total) }
}
