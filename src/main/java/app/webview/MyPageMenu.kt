/*
 * Builds the my-page menu card. showMyPageMenu wraps the entries in a rounded surface coloured by
 * the theme and passes every flag and callback unchanged to MyPageMenuContent. That function lays
 * out one row per entry through the private MyPageMenuRow, and each row shows its title plus a
 * badge while it has something new. The punch and level-up rows appear only when their flag or
 * callback allows. In this file ThemeColors is Material's Surface and SolroroTheme is the app
 * theme, both under alias imports.
 */
package app.webview

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.landebex.solroro.R
import androidx.compose.material3.Surface as ThemeColors
import app.ui.theme.AppTheme as SolroroTheme

// The other version's my-page menu card, on Material's Surface and the AppTheme, as the other screens import it.

@Composable
fun showMyPageMenu(
    modifier: Modifier = Modifier,
    hasNewCoupon: Boolean,
    hasNewProfileBadge: Boolean,
    hasNewGift: Boolean,
    hasNewRaffleTicket: Boolean,
    hasNewCertificate: Boolean,
    hasNewAd: Boolean,
    hasNewFreeCharging: Boolean,
    hasNewLanraTro: Boolean,
    hasNewJeomsin: Boolean,
    hasNewQuateLin: Boolean,
    hasNewPunch: Boolean,
    isPunchEnabled: Boolean,
    onCouponBoxClick: () -> Unit,
    onProfileBadgeClick: () -> Unit,
    onGiftBoxClick: () -> Unit,
    onRaffleTicketBoxClick: () -> Unit,
    onCertificateClick: () -> Unit,
    onAdClick: () -> Unit,
    onFreeChargingClick: () -> Unit,
    onLanraTroClick: () -> Unit,
    onJeomsinClick: (String) -> Unit,
    onQuateLinClick: () -> Unit,
    onPunchClick: () -> Unit,
    onLevelUpClick: (() -> Unit)? = null,
) {

    // The Int overload of RoundedCornerShape takes a percentage of the shorter side, not dp, so
    // the corners grow with the card.
    ThemeColors(
        modifier = modifier,
        shape = RoundedCornerShape(14),
        color = SolroroTheme.colors.surface
    ) {
        // The arguments go by name because the two functions list their parameters in different
        // orders: this one puts the callbacks first, the caller puts the flags first.
        MyPageMenuContent(
            onCouponBoxClick = onCouponBoxClick,
            onProfileBadgeClick = onProfileBadgeClick,
            onGiftBoxClick = onGiftBoxClick,
            onRaffleTicketBoxClick = onRaffleTicketBoxClick,
            onCertificateClick = onCertificateClick,
            onAdClick = onAdClick,
            onFreeChargingClick = onFreeChargingClick,
            onLanraTroClick = onLanraTroClick,
            onQuateLinClick = onQuateLinClick,
            onPunchClick = onPunchClick,
            onJeomsinClick = onJeomsinClick,
            hasNewCoupon = hasNewCoupon,
            hasNewProfileBadge = hasNewProfileBadge,
            hasNewGift = hasNewGift,
            hasNewRaffleTicket = hasNewRaffleTicket,
            hasNewCertificate = hasNewCertificate,
            hasNewAd = hasNewAd,
            hasNewFreeCharging = hasNewFreeCharging,
            hasNewLanraTro = hasNewLanraTro,
            hasNewQuateLin = hasNewQuateLin,
            hasNewJeomsin = hasNewJeomsin,
            hasNewPunch = hasNewPunch,
            isPunchEnabled = isPunchEnabled,
            onLevelUpClick = onLevelUpClick,
        )
    }

}

/**
 * The menu's entries in the card's order, each with a new-badge while it has something new; the punch
 * entry only while punches are enabled. The Jeomsin entry hands on its title (the page it opens is
 * titled by it).
 */
@Composable
fun MyPageMenuContent(
    onCouponBoxClick: () -> Unit,
    onProfileBadgeClick: () -> Unit,
    onGiftBoxClick: () -> Unit,
    onRaffleTicketBoxClick: () -> Unit,
    onCertificateClick: () -> Unit,
    onAdClick: () -> Unit,
    onFreeChargingClick: () -> Unit,
    onLanraTroClick: () -> Unit,
    onQuateLinClick: () -> Unit,
    onPunchClick: () -> Unit,
    onJeomsinClick: (String) -> Unit,
    hasNewCoupon: Boolean,
    hasNewProfileBadge: Boolean,
    hasNewGift: Boolean,
    hasNewRaffleTicket: Boolean,
    hasNewCertificate: Boolean,
    hasNewAd: Boolean,
    hasNewFreeCharging: Boolean,
    hasNewLanraTro: Boolean,
    hasNewQuateLin: Boolean,
    hasNewJeomsin: Boolean,
    hasNewPunch: Boolean,
    isPunchEnabled: Boolean,
    onLevelUpClick: (() -> Unit)? = null,
) {
    // stringResource is composable and cannot be called inside the click lambda, so the Jeomsin
    // title is resolved here during composition and captured for its row.
    val jeomsinTitle = stringResource(R.string.mypage_menu_jeomsin)
    // Only vertical padding is set here, because every row adds its own horizontal padding.
    Column(Modifier.padding(vertical = 8.dp)) {
        // The row order is fixed: coupon box, profile badge, gift box, raffle ticket box,
        // certificate, ad, free charging, LanraTro, Jeomsin, QuateLin, then punch and level-up
        // when they are present.
        MyPageMenuRow(R.string.mypage_menu_coupon_box, hasNewCoupon, onCouponBoxClick)
        MyPageMenuRow(R.string.mypage_menu_profile_badge, hasNewProfileBadge, onProfileBadgeClick)
        MyPageMenuRow(R.string.mypage_menu_gift_box, hasNewGift, onGiftBoxClick)
        MyPageMenuRow(R.string.mypage_menu_raffle_ticket_box, hasNewRaffleTicket, onRaffleTicketBoxClick)
        MyPageMenuRow(R.string.mypage_menu_certificate, hasNewCertificate, onCertificateClick)
        MyPageMenuRow(R.string.mypage_menu_ad, hasNewAd, onAdClick)
        MyPageMenuRow(R.string.mypage_menu_free_charging, hasNewFreeCharging, onFreeChargingClick)
        MyPageMenuRow(R.string.mypage_menu_lanratro, hasNewLanraTro, onLanraTroClick)
        // Unlike the other rows, this callback takes a String, so it is wrapped in a lambda that
        // hands on the title resolved above.
        MyPageMenuRow(R.string.mypage_menu_jeomsin, hasNewJeomsin) { onJeomsinClick(jeomsinTitle) }
        MyPageMenuRow(R.string.mypage_menu_quatelin, hasNewQuateLin, onQuateLinClick)
        // While punches are disabled the row is left out altogether, and hasNewPunch has no
        // effect.
        if (isPunchEnabled) {
            MyPageMenuRow(R.string.mypage_menu_punch, hasNewPunch, onPunchClick)
        }
        // The other version's page asks for the user's level-up here (its menu's onLevelUpClick).
        onLevelUpClick?.let { MyPageMenuRow(R.string.mypage_menu_level_up, false, it) }
    }
}

/**
 * Draws one menu entry. The title fills the row's width, and a "new" badge sits at the end only
 * while hasNew is true.
 */
@Composable
private fun MyPageMenuRow(@StringRes title: Int, hasNew: Boolean, onClick: () -> Unit) {
    // Clickable comes before padding, so the whole padded row is the touch target.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(title), Modifier.weight(1f), color = SolroroTheme.colors.text)
        if (hasNew) {
            // The badge uses a fixed background colour and white 10 sp text instead of theme
            // colours. The CircleShape background gives its padded text rounded ends.
            Text(
                stringResource(R.string.mypage_menu_new),
                Modifier.background(Color(0xFFE53935), CircleShape).padding(horizontal = 6.dp),
                color = Color.White,
                fontSize = 10.sp,
            )
        }
    }
}
