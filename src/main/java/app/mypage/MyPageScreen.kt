/*
 * Draws the my-page tab from the UI state flow of a Koin-supplied MainViewModel and turns each tap
 * into one of the caller's callbacks or a view-model call. Data flows one way: the state drives
 * the profile header, currency rows, menu badges, reward text and invitation card. The only calls
 * back into the view model are refresh, levelUp, resetState and errorShown. The level-up result
 * and the error list are one-shot values: each is acted on inside a LaunchedEffect and then
 * cleared through the view model, so the next value can surface. The settings rows and the
 * currency names come from the two private helpers at the end.
 */
package app.mypage

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model.CurrencyType
import app.dialogs.LevelUpDialog
import app.model.RalveNoAmount
import app.ui.screens2.showInvitationCard
import app.util.formatAmount
import app.webview.showMyPageMenu
import kr.landebex.solroro.R
import kr.landebex.solroro.util.showToast
import org.koin.androidx.compose.koinViewModel
import refresh.PullRefreshLayout
import theme.AppTheme

/**
 * The other version's my-page tab over its Koin [MainViewModel]: loads the page on its first
 * show and on a pull, hands each error on once. Its entries hand on to the routes that open their screens; the
 * menu's level-up asks the view model, whose result shows as a toast (no reward) or the level-up dialog.
 */
@Composable
fun MyPageRoute(
    handleError: (Throwable) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MainViewModel = koinViewModel(),
    onEditClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
    onAmountClick: () -> Unit = {},
    onAdClick: () -> Unit = {},
    onSchoolClick: () -> Unit = {},
    onGameClick: () -> Unit = {},
    onPunchClick: () -> Unit = {},
    onRaffleClick: () -> Unit = {},
    onGiftClick: () -> Unit = {},
    onProfileBadgeClick: () -> Unit = {},
    onWebLinkClick: (String) -> Unit = {},
    onSharePromoClick: () -> Unit = {},
    onNoticeClick: () -> Unit = {},
    onFaqClick: () -> Unit = {},
    onQnaClick: () -> Unit = {},
    onLogoutClick: () -> Unit = {},
    onWithdrawClick: () -> Unit = {},
    onGoodsFreeClick: () -> Unit = {},
) {
    // Collection follows the lifecycle, so updates pause while the screen is below STARTED and
    // resume with the latest value; each new state recomposes this function.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Keyed on the view model, the load runs once when the tab enters composition, and again only
    // if a different view model instance is passed, not on each recomposition. A pull calls the
    // same refresh.
    LaunchedEffect(viewModel) { viewModel.refresh() }
    // The level-up's result: shown once, then dropped.
    val context = LocalContext.current
    // The when is a statement, so it need not cover every value; any other levelUpState draws
    // nothing.
    when (val levelUp = state.levelUpState) {
        is LevelCountUp -> LaunchedEffect(levelUp) {
            // The two levels are passed as text: with prevLevel 3 and currentLevel 4, the resource
            // gets "3" and "4" for its two placeholders.
            context.showToast(context.getString(R.string.levelup_toast_message, levelUp.prevLevel.toString(), levelUp.currentLevel.toString()))
            // Clearing the state makes this branch leave composition, so a later level-up, even
            // one with equal numbers, starts a fresh effect instead of matching the old key.
            viewModel.resetState()
        }
        is GetRewardEvent -> LevelUpDialog(
            modifier = null,
            currentLevel = levelUp.currentLevel,
            rewardItems = levelUp.rewards,
            adPassStoreEnabled = levelUp.isStoreBannerVisible,
            onDismiss = viewModel::resetState,
            onGoodsFree30 = { viewModel.resetState(); onGoodsFreeClick() },
        )
    }
    (state.errors.firstOrNull() as? Throwable)?.let { error ->
        LaunchedEffect(error) {
            // Only a first entry that is a Throwable is handled, and the effect is keyed on that
            // error, so it runs once per distinct error.
            handleError(error)
            // Removing the handled error makes the next one first, which keys a new effect; errors
            // therefore reach handleError one at a time, in list order.
            viewModel.errorShown(error)
        }
    }
    // The layout's spinner follows isRefreshing as the view model sets it, and a pull gesture
    // calls the same refresh as the first show.
    PullRefreshLayout(isRefreshing = state.isRefreshing, onRefresh = viewModel::refresh, modifier = modifier) {
        // Scroll is applied before padding, so the 16 dp side padding sits inside the scrolled
        // content.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            Spacer(Modifier.height(16.dp))
            // The profile header: nickname and level; its tap edits the profile.
            Column(Modifier.fillMaxWidth().clickable(onClick = onEditClick)) {
                Text(state.userProfile.nickname, style = AppTheme.typography.subtitle1, color = AppTheme.colors.textPrimary)
                // The level goes through toInt so that the resource's number placeholder receives
                // an Int.
                Text(stringResource(R.string.my_page_level, state.userProfile.level.toInt()), color = AppTheme.colors.textSecondary)
            }
            Spacer(Modifier.height(24.dp))
            // The user's currencies; a tap opens the wallet.
            state.userRalveNoAmounts.forEach { amount ->
                Row(Modifier.fillMaxWidth().clickable(onClick = onAmountClick).padding(vertical = 4.dp)) {
                    // Every row calls the same onAmountClick whichever currency it shows; the name
                    // comes from nameRes below and the figure from formatAmount.
                    Text(stringResource(amount.ralveNo.nameRes()), Modifier.weight(1f), color = AppTheme.colors.textPrimary)
                    Text(formatAmount(amount.amount), color = AppTheme.colors.textPrimary)
                }
            }
            Spacer(Modifier.height(24.dp))
            // Badges come from state where the view model supplies them and are fixed to false
            // otherwise. The Jeomsin tap opens a link only when state.jeomsinUrl is non-null. The
            // level-up tap calls viewModel.levelUp, whose outcome comes back as the levelUpState
            // handled above.
            showMyPageMenu(
                hasNewCoupon = false,
                hasNewProfileBadge = state.hasNewProfileBadge,
                hasNewGift = state.hasGiftBadge,
                hasNewRaffleTicket = state.hasRaffleTicketBoxBadge,
                hasNewCertificate = false,
                hasNewAd = state.canAdView,
                hasNewFreeCharging = false,
                hasNewLanraTro = false,
                hasNewJeomsin = false,
                hasNewQuateLin = false,
                hasNewPunch = state.hasPunchBadge,
                isPunchEnabled = state.isPunchEnabled,
                onCouponBoxClick = {},
                onProfileBadgeClick = onProfileBadgeClick,
                onGiftBoxClick = onGiftClick,
                onRaffleTicketBoxClick = onRaffleClick,
                onCertificateClick = {},
                onAdClick = onAdClick,
                onFreeChargingClick = {},
                onLanraTroClick = onSchoolClick,
                onJeomsinClick = { state.jeomsinUrl?.let(onWebLinkClick) },
                onQuateLinClick = onGameClick,
                onPunchClick = onPunchClick,
                onLevelUpClick = viewModel::levelUp,
            )
            Spacer(Modifier.height(16.dp))
            // The ad reward figure uses the same formatAmount as the currency rows.
            Text(stringResource(R.string.my_page_ad_reward, formatAmount(state.adRewardAmount.amount)), color = AppTheme.colors.textSecondary)
            Spacer(Modifier.height(24.dp))
            // The card shows the invitation's reward, and its tap goes to onSharePromoClick.
            showInvitationCard(invitation = state.invitationInfo.reward, onInvitationClick = onSharePromoClick)
            Spacer(Modifier.height(24.dp))
            // The rows keep this order: notices, settings, FAQ, inquiries, sign-out, withdrawal.
            // Each row only calls its callback, so sign-out and withdrawal run whatever the caller
            // passes, with no confirmation on this screen.
            SettingsRow(R.string.my_page_notices, onNoticeClick)
            SettingsRow(R.string.my_page_settings, onSettingsClick)
            SettingsRow(R.string.my_page_faq, onFaqClick)
            SettingsRow(R.string.my_page_inquiries, onQnaClick)
            SettingsRow(R.string.my_page_sign_out, onLogoutClick)
            SettingsRow(R.string.my_page_withdraw, onWithdrawClick)
            Text(stringResource(R.string.my_page_version) + " 1.9.0", Modifier.padding(vertical = 12.dp), color = AppTheme.colors.textSecondary)
            Spacer(Modifier.height(24.dp))
            // The footer fills the width so that its centred alignment centres it across the
            // screen.
            Text(
                stringResource(R.string.my_page_landebex_inc),
                Modifier.fillMaxWidth(),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.caption,
            )
            Spacer(Modifier.height(24.dp))
        }
    }
}

@Composable
private fun SettingsRow(@StringRes title: Int, onClick: () -> Unit) {
    // Because clickable sits outside the padding, the whole 12 dp band around the text responds to
    // taps, not just the glyphs.
    Text(
        stringResource(title),
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        color = AppTheme.colors.textPrimary,
    )
}

/**
 * The when is an expression with no else branch, so it must cover every CurrencyType value; adding
 * a value fails to compile until it gets a string here.
 */
@StringRes
private fun CurrencyType.nameRes(): Int = when (this) {
    CurrencyType.Solroro -> R.string.gift_currency_solroro
    CurrencyType.PodoJelly -> R.string.gift_currency_podojelly
    CurrencyType.QuateLinCoin -> R.string.gift_currency_quatelincoin
}
