/*
 * Renders the page as one scrollable vertical column built from fixed, ready-made values and
 * callbacks. The class stores every input as a constructor field, and its composable invoke
 * operator passes them down to a fixed series of section components: the profile header, the
 * amount list, the menu, a currency amount, the invitation card, the settings list and the footer.
 * A centered caption ends the column. The class holds no mutable state of its own, so what it
 * shows changes only when a caller builds it with new arguments and calls it again.
 */
package app.mypage

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.RalveNoAmount
import app.model.ProfileBadge
import balance.showCurrencyAmount
import footer.MyPageFooter
import invitation.showInvitationCard
import kr.landebex.solroro.R
import menu.showMyPageMenu
import profile.ProfileHeader
import scroll.scrollModifier
import settings.SettingsList
import app.theme3.ColorPalette
import theme.PodoalTheme
import wallet.AppCurrencyAmountList

/**
 * Each field goes to exactly one child: the flags and click lambdas are forwarded unchanged, and
 * this class invokes none of them itself. Two separate settings callbacks exist: onSettingsClick
 * goes to ProfileHeader, while onSettingsItemClick goes to SettingsList under that list's
 * onSettingsClick parameter. Both header and body are RalveNoAmount values; header feeds
 * showCurrencyAmount, body feeds showInvitationCard, and the summaries list feeds
 * AppCurrencyAmountList.
 */
class MyPageScreenContent(
    private val scrollState: ScrollState,
    private val title: String,
    private val subtitle: String,
    private val titleStyle: ProfileBadge,
    private val tag: String,
    private val elevation: Float,
    private val loadingColor: Long,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val onEditClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val summaries: List<RalveNoAmount>,
    private val onAmountClick: () -> Unit,
    private val showProfile: Boolean,
    private val showNewBadge: Boolean,
    private val showGiftBadge: Boolean,
    private val showRaffleBox: Boolean,
    private val showRaffleBadge: Boolean,
    private val canAdView: Boolean,
    private val hasAdPass: Boolean,
    private val isLanraTroEnabled: Boolean,
    private val isJeomsinEnabled: Boolean,
    private val isQuateLinEnabled: Boolean,
    private val isPunchEnabled: Boolean,
    private val hasPunchBadge: Boolean,
    private val onAdClick: () -> Unit,
    private val onAdPassClick: () -> Unit,
    private val onSchoolClick: () -> Unit,
    private val onJeomsinClick: () -> Unit,
    private val onGameClick: () -> Unit,
    private val onPunchClick: () -> Unit,
    private val onRaffleClick: () -> Unit,
    private val onInviteClick: () -> Unit,
    private val onWebLinkClick: (String) -> Unit,
    private val onLevelUpClick: () -> Unit,
    private val onSolroroHelpClick: () -> Unit,
    private val header: RalveNoAmount,
    private val body: RalveNoAmount,
    private val onSharePromoClick: () -> Unit,
    private val onNoticeClick: () -> Unit,
    private val onSettingsItemClick: () -> Unit,
    private val onFaqClick: () -> Unit,
    private val onQnaClick: () -> Unit,
    private val onLogoutClick: () -> Unit,
    private val onWithdrawClick: () -> Unit,
    private val onDetailClick: () -> Unit
) {

    // Because this is a composable invoke operator, an instance can be called like a composable
    // function, for example screen(), but only from inside a composition.
    @Composable
    operator fun invoke() {
        // Horizontal padding is chained after whatever scrollModifier returns for scrollState with
        // its flag set to true, so the 16 dp inset is added on top of that modifier, not before
        // it.
        val modifier = scrollModifier(
            Modifier,
            scrollState,
            true
        ).padding(horizontal = 16.dp)

        // Children are laid out top to bottom in declaration order, so moving a call moves that
        // section on screen. Fixed spacers of 16 or 24 dp separate the sections. The closing
        // caption reads its text with stringResource and its style from PodoalTheme, both of which
        // need the composition, and it spans the full width so that TextAlign.Center centers it
        // within the column.
        Column(
            modifier = modifier,
            content = {
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                ProfileHeader(
                    title = title,
                    subtitle = subtitle,
                    titleStyle = titleStyle,
                    tag = tag,
                    elevation = elevation,
                    loadingColor = loadingColor,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    onEditClick = onEditClick,
                    onShareClick = onShareClick,
                    onSettingsClick = onSettingsClick
                )
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
                AppCurrencyAmountList(
                    items = summaries,
                    emptyText = onAmountClick
                )
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
                showMyPageMenu(
                    showProfile = showProfile,
                    showNewBadge = showNewBadge,
                    showGiftBadge = showGiftBadge,
                    showRaffleBox = showRaffleBox,
                    showRaffleBadge = showRaffleBadge,
                    canAdView = canAdView,
                    hasAdPass = hasAdPass,
                    isLanraTroEnabled = isLanraTroEnabled,
                    isJeomsinEnabled = isJeomsinEnabled,
                    isQuateLinEnabled = isQuateLinEnabled,
                    isPunchEnabled = isPunchEnabled,
                    hasPunchBadge = hasPunchBadge,
                    onAdClick = onAdClick,
                    onAdPassClick = onAdPassClick,
                    onSchoolClick = onSchoolClick,
                    onJeomsinClick = onJeomsinClick,
                    onGameClick = onGameClick,
                    onPunchClick = onPunchClick,
                    onRaffleClick = onRaffleClick,
                    onInviteClick = onInviteClick,
                    onWebLinkClick = onWebLinkClick,
                    onLevelUpClick = onLevelUpClick,
                    onSolroroHelpClick = onSolroroHelpClick
                )
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                showCurrencyAmount(
                    items = header
                )
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
                showInvitationCard(
                    currencyBalance = body,
                    onSharePromoClick = onSharePromoClick
                )
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
                SettingsList(
                    appVersion = "1.9.0",
                    onNoticeClick = onNoticeClick,
                    onSettingsClick = onSettingsItemClick,
                    onFaqClick = onFaqClick,
                    onQnaClick = onQnaClick,
                    onLogoutClick = onLogoutClick,
                    onWithdrawClick = onWithdrawClick
                )
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                MyPageFooter(
                    onClick = onDetailClick
                )
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
                val companyInfo = stringResource(R.string.my_page_landebex_inc)
                val textStyle = PodoalTheme.typography.caption
                Text(
                    text = companyInfo,
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorPalette.subText,
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
            }
        )
    }
}
