package ads.reward

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.model.RalveNo
import app.model3.AdRewardItem
import app.model3.BroadCastable
import app.model3.HasAmount
import app.model3.PaidUser
import app.ui.badge.showBonusDialog
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount

/*
 * The ad pass's reward dialog:
 * the day's ad steps on a pager that runs from the steps taken before the pass to the last one, the confirm section,
 * the bonus section for a bonus with an amount, and a button that skips the animations. Art is left out (plain text).
 */

/** The pager's scroll easing (ShowScreenEntryFlow). */
@JvmField
val defaultEasing: Easing = FastOutSlowInEasing

/** The dialog over the whole screen; only its own buttons close it. */
@Composable
fun showAdRewards(
    adRewards: List<AdRewardItem>,
    totalAdStepSize: Long,
    droppedAdStepSize: Long,
    endDateTime: Instant,
    adPassBonusType: BroadCastable,
    bonusUsers: List<PaidUser>,
    nickname: String?,
    onDismissRequest: () -> Unit,
) {
    FullScreenDialog(onDismissRequest = {}, dismissible = false) {
        showAdPassDialog(Modifier, adRewards, totalAdStepSize, droppedAdStepSize, endDateTime, adPassBonusType, bonusUsers, nickname, onDismissRequest)
    }
}

@Composable
fun showAdPassDialog(
    modifier: Modifier = Modifier,
    adRewards: List<AdRewardItem>,
    totalAdStepSize: Long,
    droppedAdStepSize: Long,
    endDateTime: Instant,
    adPassBonusType: BroadCastable,
    bonusUsers: List<PaidUser>,
    nickname: String?,
    onDismissRequest: () -> Unit,
) {
    // Saved across recreation: once started, the entry flow goes straight to its end.
    val started = rememberSaveable { mutableStateOf(false) }
    val background = remember { Animatable(0f) }
    val pagerState = rememberPagerState(droppedAdStepSize.toInt()) { adRewards.size }
    val pager = remember { Animatable(0f) }
    val confirm = remember { Animatable(0f) }
    val confirmSecond = remember { Animatable(0f) }
    val pagerSecond = remember { Animatable(0f) }
    val pagerThird = remember { Animatable(0f) }
    val bonusFirst = remember { mutableStateOf(false) }
    val bonus1 = remember { Animatable(0f) }
    val bonus2 = remember { Animatable(0f) }
    val bonus3 = remember { Animatable(0f) }
    val bonusSecond = remember { mutableStateOf(false) }
    val bonus4 = remember { Animatable(0f) }
    val bonus5 = remember { Animatable(0f) }
    val bonus6 = remember { Animatable(0f) }
    val replayVisible = remember { mutableStateOf(true) }
    val restart = remember { mutableStateOf(false) }
    // The two ends: without a bonus amount, and with one (every value straight to its final state).
    val rewardAnimation: suspend () -> Unit = {
        StepAnimationContinuation(background, pagerState, adRewards, pager, confirm, confirmSecond, restart)
    }
    val bonusAnimation: suspend () -> Unit = {
        ShowAnimationSequence(background, pagerState, adRewards, pager, confirm, confirmSecond, pagerSecond, pagerThird,
            bonus5, bonus1, bonus2, bonus3, bonus4, bonus6, bonusFirst, bonusSecond, restart).invoke()
    }
    LaunchedEffect(adRewards, pagerState, restart.value) {
        ShowScreenEntryFlow(adPassBonusType, rewardAnimation, bonusAnimation, droppedAdStepSize, totalAdStepSize, pagerState,
            pager, confirm, confirmSecond, pagerSecond, restart, started, background, replayVisible, pagerThird, bonusFirst,
            bonus1, bonus2, bonus4, bonus5, bonus6, bonus3, bonusSecond).invoke(this)
    }
    Box(modifier.fillMaxSize().background(Color(0xCC000000)).graphicsLayer { alpha = background.value }) {
        val scope = rememberCoroutineScope()
        ReplayButton(Modifier.align(Alignment.TopEnd), replayVisible.value) {
            scope.launch { ShowConditionalRoute(adPassBonusType, rewardAnimation, bonusAnimation, replayVisible).invoke() }
        }
        Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            RewardPager(Modifier, pagerState, adRewards, droppedAdStepSize, endDateTime, bonusUsers,
                { pager.value }, { pagerSecond.value }, { pagerThird.value }, { pagerThird.value })
            ConfirmSection(Modifier, { confirm.value }, { confirmSecond.value }, { confirmSecond.value }, onDismissRequest)
        }
        if (adPassBonusType is HasAmount) {
            showBonusDialog(Modifier, adPassBonusType, bonusFirst.value, bonusSecond.value, nickname,
                { bonus1.value }, { bonus2.value }, { bonus3.value }, { bonus3.value }, { bonus3.value },
                { bonus4.value }, { bonus4.value }, { bonus5.value }, { bonus6.value }, { bonus6.value }, onDismissRequest)
        }
    }
}

/** A dialog over the whole screen; [dismissible] lets back and outside taps close it. */
@Composable
fun FullScreenDialog(onDismissRequest: () -> Unit, dismissible: Boolean, content: @Composable () -> Unit) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible, usePlatformDefaultWidth = false),
        content = content,
    )
}

/** Skips the animations to their end while they run. */
@Composable
fun ReplayButton(modifier: Modifier, visible: Boolean, onClick: () -> Unit) {
    if (visible) TextButton(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.ad_pass_skip), color = Color.White) }
}

/**
 * The day's ad steps, one a page: a step's number and what it paid, the steps taken before the pass
 * dimmed; the pass's end and the users whose bonus is broadcast below. The pager fades in with [alpha], the step
 * landed on with [highlight]; [detail] and [detailSecond] show the bonus users.
 */
@Composable
fun RewardPager(
    modifier: Modifier,
    pagerState: PagerState,
    adRewards: List<AdRewardItem>,
    droppedAdStepSize: Long,
    endDateTime: Instant,
    bonusUsers: List<PaidUser>,
    alpha: () -> Float,
    highlight: () -> Float,
    detail: () -> Float,
    detailSecond: () -> Float,
) {
    Column(modifier.graphicsLayer { this.alpha = alpha() }, horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalPager(pagerState, Modifier.width(AdRewardPagerWidth.dp), contentPadding = PaddingValues(horizontal = 74.dp)) { page ->
            val item = adRewards[page]
            val landed = page == pagerState.pageCount - 1
            Column(
                Modifier.padding(8.dp).graphicsLayer { if (page < droppedAdStepSize || item.isReceive) this.alpha = 0.4f else if (landed) scaleX = 1f + highlight() * 0.2f },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.ad_pass_step, item.no), color = Color.White)
                item.rewards.filterIsInstance<RalveNo>().forEach { Text("+${it.amount.amount.formatCount()}", color = Color.White) }
            }
        }
        Text(stringResource(R.string.ad_pass_end, endDateTime.toString().take(10)), color = Color.White)
        Column(Modifier.graphicsLayer { this.alpha = detail() * detailSecond() }) {
            bonusUsers.forEach { Text(it.nickname, color = Color.White) }
        }
    }
}

private const val AdRewardPagerWidth = 300

/** The confirm button, scaled, faded and turned in by its three values. */
@Composable
fun ConfirmSection(modifier: Modifier, scale: () -> Float, alpha: () -> Float, rotation: () -> Float, onConfirm: () -> Unit) {
    Button(
        onClick = onConfirm,
        modifier = modifier.padding(top = 24.dp).graphicsLayer {
            scaleX = scale(); scaleY = scale(); this.alpha = alpha(); rotationX = rotation() * 90f - 90f
        },
    ) { Text(stringResource(R.string.confirm)) }
}
