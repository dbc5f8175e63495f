/*
 * Composable screens and helpers for the end-of-period rewards flow and for app-link navigation,
 * plus a few non-UI utilities. The stateful RewardsScreen reads RewardViewModel state and passes
 * it to the stateless overload, which stacks a dimmed background under PeriodCompleteContent. Its
 * exit button calls checkRewards, and the screen leaves only once the state reports shouldExit.
 * AppLinkEffects turns a pending deep link into view-model events and errors. It handles the first
 * of each, either navigating, asking for confirmation inside a lesson, showing an error dialog or
 * forwarding an exception, and then reports back so the queue advances.
 */
package app.reward.ui2

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import app.applink.AppLinkNavigationEvent
import app.applink.AppLinkState
import app.applink.AppLinkViewModel
import app.core.ContextHolder
import app.data.lesson.LessonProgressResponse
import app.dialog.common.AppLinkErrorDialog
import app.dialog.notfound.ContentNotFoundDialog
import app.dialog.unavailable.ContentUnavailableDialog
import app.home.actions.MainTopBarActions
import app.home.topbar.MainTopBar
import app.lesson.LessonProgress
import app.lesson.LessonType
import app.link.AppLinkNotFoundError
import app.link.AppLinkUnavailableError
import app.link.AppLinkUnknownError
import app.reward.RewardViewModel
import app.reward.dialog.RewardsDialog
import app.reward.header.PeriodCompleteHeader
import app.reward.layout.NoBonusConfirmMeasurePolicy
import app.school.LessonReport
import app.school.dialog.LessonExitDialog
import app.school.melvodex.MelvoDexRoute
import app.school.lesson.LessonRoute
import theme.AppTheme
import app.theme.bars.BlackSystemBarStyle
import app.ui.background.DimmedBackground
import app.ui.components.AppButton
import app.ui.icon.DrawableIcon
import app.ui.selector.SelectorAlignment
import app.ui.selector.SelectorColorStyle
import app.ui.selector.SelectorIconColorFilter
import app.ui.systembar.SystemBarStyleEffect
import kr.landebex.solroro.R
import org.koin.compose.viewmodel.koinViewModel

/** Lays out the no-bonus confirmation content. */
@Composable
fun NoBonusConfirmContent(
    modifier: Modifier = Modifier,
    topTitleAlpha: () -> Float,
    noBonusConfirmButtonAlpha: () -> Float,
    noBonusConfirmButtonSlideIn: () -> Float,
    onCloseClick: () -> Unit,
) {
    val measurePolicy = remember { NoBonusConfirmMeasurePolicy }
    // The multi-content Layout gives the measure policy one measurable list per slot, in this
    // order: the title first, then the button. The policy must index them the same way.
    Layout(
        contents = listOf(
            { NoBonusTopTitle(alpha = topTitleAlpha) },
            {
                NoBonusConfirmButton(
                    alpha = noBonusConfirmButtonAlpha,
                    slideIn = noBonusConfirmButtonSlideIn,
                    onClick = onCloseClick,
                )
            },
        ),
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}


@Composable
fun AppLinkEffects(
    viewModel: AppLinkViewModel,
    appLinkState: AppLinkState,
    handleError: (Throwable) -> Unit,
) {
    // Each queue in uiState is handled head first. Every branch below reports back to the view
    // model so the next entry can surface.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val pendingDeepLink = appLinkState.pendingDeepLink
    // The lambda is rebuilt whenever the pending link changes. Navigating clears the pending link
    // and consumes the head event, so the same link is not handled twice.
    val navigate = remember(pendingDeepLink.value) {
        { event: AppLinkNavigationEvent ->
            appLinkState.navigate(event)
            pendingDeepLink.value = null
            viewModel.consumeEvent()
        }
    }
    // Keyed on the pending link, so each new non-null link is passed to the view model once.
    // Clearing it to null starts the effect again, which then does nothing.
    LaunchedEffect(pendingDeepLink.value) {
        pendingDeepLink.value?.let { viewModel.handleAppLink(it) }
    }
    val currentDestination = appLinkState.navigator.currentDestination()
    // Works out whether the user is inside a lesson from the current route: MelvoDexRoute or
    // LessonRoute, otherwise None. A null destination also counts as None.
    val lessonType = if (currentDestination != null) {
        if (currentDestination.hasRoute<MelvoDexRoute>()) {
            LessonType.MelvoDex
        } else if (currentDestination.hasRoute<LessonRoute>()) {
            LessonType.Lesson
        } else {
            LessonType.None
        }
    } else {
        LessonType.None
    }
    if (uiState.events.isNotEmpty()) {
        // Only navigation events are acted on here.
        when (val event = uiState.events.first()) {
            is AppLinkNavigationEvent -> {
                if (lessonType != LessonType.None) {
                    // Leaving a running lesson needs confirmation first
                    LessonExitDialog(
                        lessonType,
                        {
                            // The lesson destination is popped before navigating, so the link
                            // target replaces the lesson instead of opening above it. Dismissing
                            // the dialog only consumes the event and stays in the lesson.
                            appLinkState.popBackStack()
                            navigate(event)
                        },
                        viewModel::consumeEvent,
                    )
                } else {
                    // Navigation runs as an effect rather than during composition. Keyed on the
                    // event, so each queued event starts it once while this branch stays composed.
                    LaunchedEffect(event) { navigate(event) }
                }
            }
        }
    }
    if (uiState.errors.isNotEmpty()) {
        // Each known error kind maps to its own dialog. All three report through
        // appLinkErrorDialogShown so the view model can drop the shown error.
        when (uiState.errors.first()) {
            AppLinkUnknownError -> AppLinkErrorDialog(viewModel::appLinkErrorDialogShown)
            AppLinkNotFoundError -> ContentNotFoundDialog(viewModel::appLinkErrorDialogShown)
            AppLinkUnavailableError -> ContentUnavailableDialog(viewModel::appLinkErrorDialogShown)
        }
    }
    if (uiState.exceptions.isNotEmpty()) {
        val error = uiState.exceptions.first()
        // Keyed on the exception object, so each one is forwarded once. onErrorHandled runs after
        // handleError, letting the next exception in the list start a new effect.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}


@Composable
fun PeriodCompleteContent(
    modifier: Modifier = Modifier,
    showRewards: Boolean,
    report: LessonReport,
    onExitClick: () -> Unit,
    onRewardsDialogShown: () -> Unit,
) {
    // The rewards dialog needs both the flag and at least one reward. An empty reward list shows
    // nothing even when showRewards is true.
    if (showRewards) {
        val rewards = report.rewards
        if (rewards.isNotEmpty()) {
            RewardsDialog(rewards, onRewardsDialogShown)
        }
    }
    Column(modifier = modifier.fillMaxWidth()) {
        // A z-index of 3 draws the header above the card that follows it, so any overlap shows the
        // header on top.
        PeriodCompleteHeader(Modifier.zIndex(3f), report.summary)
        // Modifier order matters here. The outer 40 dp padding narrows the card, clip and
        // background then paint only that narrower area, and the inner 20 dp padding insets the
        // text and button. Only the bottom corners are rounded so the card joins the header above
        // it.
        Column(
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
                .background(AppTheme.colors.backgroundTertiary)
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(40.dp))
            Text(
                text = stringResource(R.string.lanratro_period_complete),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline,
            )
            Spacer(Modifier.height(40.dp))
            AppButton(
                text = stringResource(R.string.lanratro_period_end),
                onClick = onExitClick,
            )
            Spacer(Modifier.height(25.dp))
        }
    }
}

/**
 * Stateful entry point that wires RewardViewModel to the stateless overload below.
 */
@Composable
fun RewardsScreen(
    modifier: Modifier = Modifier,
    viewModel: RewardViewModel = koinViewModel(),
    onExit: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    SystemBarStyleEffect(BlackSystemBarStyle, false)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // System back leaves at once through onExit, while the on-screen exit button goes through
    // checkRewards first.
    BackHandler { onExit() }
    // shouldExit is nullable. Only true triggers onExit, and null or false do nothing. Keying on
    // the value restarts the check each time it changes.
    LaunchedEffect(uiState.shouldExit) {
        if (uiState.shouldExit == true) onExit()
    }
    RewardsScreen(
        modifier = modifier,
        showRewards = uiState.showRewards,
        report = uiState.report,
        onExitClick = viewModel::checkRewards,
        onRewardsDialogShown = viewModel::onRewardsDialogShown,
    )
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        // Same pattern as the app-link exceptions: each error object is passed to handleError
        // once, then acknowledged so the next one can surface.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}

@Composable
fun RewardsScreen(
    modifier: Modifier,
    showRewards: Boolean,
    report: LessonReport,
    onExitClick: () -> Unit,
    onRewardsDialogShown: () -> Unit,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // matchParentSize sizes the background to the Box without affecting how the Box measures,
        // so the box gets its size from the centered content.
        DimmedBackground(modifier = Modifier.matchParentSize())
        PeriodCompleteContent(
            showRewards = showRewards,
            report = report,
            onExitClick = onExitClick,
            onRewardsDialogShown = onRewardsDialogShown,
        )
    }
}

@Composable
fun SelectorField(
    modifier: Modifier = Modifier,
    text: String,
    hintText: String,
    leadingContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    alignment: SelectorAlignment = SelectorAlignment.LayoutDirection,
    colorStyle: SelectorColorStyle = SelectorColorStyle.Default,
    iconRes: Int = R.drawable.ic_arrow_down_large_normal,
    onClick: () -> Unit,
) {
    // A disabled field uses the disabled colour whatever the colour style, so colorStyle only
    // matters while enabled.
    val backgroundColor = if (enabled) {
        when (colorStyle) {
            SelectorColorStyle.Default -> AppTheme.colors.backgroundSecondary
            SelectorColorStyle.Secondary -> AppTheme.colors.backgroundTertiary
        }
    } else {
        AppTheme.colors.backgroundDisabled
    }
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 48.dp)
            .clip(RoundedCornerShape(14.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .background(backgroundColor)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (alignment == SelectorAlignment.Center && enabled) {
            // Leading icon balances the trailing one so the text stays centered
            val colorFilter = remember { SelectorIconColorFilter }
            DrawableIcon(iconRes = iconRes, colorFilter = colorFilter)
            Spacer(Modifier.width(8.dp))
        }
        // Weight 1 gives the text row all the width left between the icons. A long text then
        // ellipsizes instead of pushing the trailing icon out of the field.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = when (alignment) {
                SelectorAlignment.LayoutDirection -> Arrangement.Start
                SelectorAlignment.Center -> Arrangement.Center
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (leadingContent != null) {
                leadingContent()
                Spacer(Modifier.width(8.dp))
            }
            // Empty text shows the hint in the hint colour. Otherwise Color.Unspecified leaves the
            // colour to the text style. A null textAlign keeps the default start alignment for
            // LayoutDirection.
            Text(
                text = if (text.isEmpty()) hintText else text,
                color = if (text.isEmpty()) AppTheme.colors.textHint else Color.Unspecified,
                textAlign = when (alignment) {
                    SelectorAlignment.LayoutDirection -> null
                    SelectorAlignment.Center -> TextAlign.Center
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body,
            )
        }
        // Disabled fields show neither icon, so the centered case also drops its leading balance
        // icon and stays symmetric.
        if (enabled) {
            Spacer(Modifier.width(8.dp))
            DrawableIcon(iconRes = iconRes)
        }
    }
}

@Composable
fun HomeTopBar(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    logoUrl: String,
    showPasstival: Boolean,
    showHallOfFame: Boolean,
    passtivalImageUrl: String?,
    isPasstivalNew: Boolean,
    isPasstivalActive: Boolean,
    showMelmeTia: Boolean,
    hasNewNotification: Boolean,
    onLogoClick: () -> Unit,
    onPasstivalClick: (String?) -> Unit,
    onHallOfFameClick: () -> Unit,
    onMelmeTiaClick: () -> Unit,
    onNotificationClick: () -> Unit,
) {
    MainTopBar(
        modifier = modifier,
        scrollIndex = listState.firstVisibleItemIndex,
        logoUrl = logoUrl,
        onLogoClick = onLogoClick,
    ) {
        // Arguments are positional, so they must follow MainTopBarActions' parameter order. That
        // order differs from this function's: for example, isPasstivalActive comes before
        // isPasstivalNew, and showHallOfFame comes after onHallOfFameClick.
        MainTopBarActions(
            showPasstival,
            passtivalImageUrl,
            isPasstivalActive,
            isPasstivalNew,
            onPasstivalClick,
            onHallOfFameClick,
            showHallOfFame,
            showMelmeTia,
            onMelmeTiaClick,
            hasNewNotification,
            onNotificationClick,
        )
    }
}

/** Stores the application context when one is given and returns the stored one. */
fun appContext(context: Context?): Context {
    if (context != null) {
        // The application context is stored rather than the given one, so an Activity passed in is
        // not kept by the holder. Passing null just reads the stored value.
        ContextHolder.value = context.applicationContext
    }
    return ContextHolder.value
}

/**
 * Copies count and total straight across.
 */
fun LessonProgressResponse.toLessonProgress(): LessonProgress = LessonProgress(count, total)

/** Returns the last value reached when stepping from [start] towards [end] by [step]. */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    // Uses floor modulo, which is never negative for a positive divisor, so negative starts work
    // too. Example: start 1, end 10, step 4 gives 10 mod 4 = 2 and 1 mod 4 = 1, so 10 - (2 - 1) =
    // 9, the last of 1, 5, 9.
    if (step > 0) {
        if (start < end) {
            return end - (end.mod(step) - start.mod(step)).mod(step)
        }
    } else {
        // In this branch the step is not positive, so this test only catches a step of zero.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (start > end) {
            // Mirrors the ascending case with the step's absolute value. Example: start 10, end 1,
            // step -4 gives (10 mod 4 - 1 mod 4) mod 4 + 1 = 2, the last of 10, 6, 2.
            return (start.mod(-step) - end.mod(-step)).mod(-step) + end
        }
    }
    // An empty progression, with start past end in the step's direction, returns end unchanged.
    return end
}

/** Rotates around the z axis; a zero angle leaves the modifier unchanged. */
fun Modifier.rotated(degrees: Float): Modifier {
    // Skipping the graphics layer for a zero angle avoids adding a layer that would not change the
    // drawing.
    if (degrees == 0f) {
        return this
    }
    return graphicsLayer(rotationZ = degrees)
}
