package app.ui.rewards

import talrarel.showAttendancePopup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.AdBannerState
import app.billing.CanGet
import app.billing.CanGetInfoEvent
import app.billing.PackageBundle
import app.billing.PodoJellyProduct
import app.billing.PodoScreenContent
import app.community.ui2.PackageListScreen
import kotlinx.datetime.Instant
import app.model.RalveNoAmount
import app.network.model.NetworkInAppStorePackage
import app.billing.InfoEvent
import app.billing.AttendanceDialogState
import app.billing.Show
import app.billing.ShowInfoEvent
import app.billing.PromoEvent
import app.billing.ShowTypeEvent
import app.coupon.show.CouponCodeErrorDialogState
import app.coupon.show.CouponCodeErrorType
import app.coupon.show.CouponErrorType
import app.coupon.show.ErrorShown
import popup.InfoDialogState
import popup.ShowPackageInfo
import kr.landebex.solroro.R
import tab.PodoFarmTab

/** One line of text, for the farm's compiled-form lambdas (TitleContentLambda) to call by name. */
@Composable
fun SolroroText(text: String) = Text(text)

/**
 * The body of RewardTabs (TalsaRiaKt) over the arguments its restart lambda holds: the title, back,
 * the user's currencies, the ad banners, the tabs and the chosen tab's rows. A package's tap asks for
 * its info ([PodoScreenContent.onQueryChange]), a PodoJelly product's tap buys it
 * ([PodoScreenContent.onSearch]); a failed purchase shows the billing error until it is confirmed.
 * A package's tap ([PodoScreenContent.onFocusChange]) buys it or tells why not; its info button asks
 * for its info ([PodoScreenContent.onQueryChange]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RewardTabsContent(args: PodoScreenContent, title: @Composable () -> Unit) {
    val tabs = args.items as List<PodoFarmTab>
    var selected by remember(args.selectedTab) { mutableStateOf(args.selectedTab) }
    val context = LocalContext.current
    Column(args.modifier.fillMaxSize()) {
        Row(Modifier.padding(8.dp)) {
            Button(onClick = { args.onClickBack.invoke() }) { Text(stringResource(R.string.farm_back)) }
            Row(Modifier.padding(8.dp)) { title() }
        }
        Row(Modifier.padding(8.dp)) {
            (args.errors as List<RalveNoAmount>).forEach { Text("${it.ralveNo.name} ${it.amount}", Modifier.padding(end = 12.dp)) }
        }
        LazyRow(Modifier.padding(horizontal = 8.dp)) {
            items(args.actions as List<AdBannerState>) { banner ->
                Card(Modifier.padding(end = 8.dp).clickable { args.onItemClick.invoke(banner) }) {
                    Text(banner.title, Modifier.padding(12.dp))
                }
            }
        }
        if (tabs.isNotEmpty()) {
            TabRow(selectedTabIndex = tabs.indexOf(selected).coerceAtLeast(0)) {
                tabs.forEach { tab ->
                    Tab(selected = tab == selected, onClick = { selected = tab }, text = { Text(stringResource(tabLabel(tab))) })
                }
            }
        }
        LazyColumn(Modifier.padding(8.dp)) {
            when (selected) {
                // The package page: its empty page, each bundle, the store info below.
                PodoFarmTab.Packages -> (args.tabs as List<PackageBundle>).also { if (it.isEmpty()) item { Column(Modifier.padding(top = 80.dp)) { Text(stringResource(R.string.farm_empty_page_title)); Text(stringResource(R.string.farm_empty_page_sub)) } } }.onEach { bundle ->
                    // Its title, the time left of its sale, its packages (PackageListScreen; a recommended bundle with its badge).
                    item {
                        PackageListScreen(title = bundle.title, expiry = bundle.period?.endInclusive as? Instant,
                            packages = bundle.packages as List<NetworkInAppStorePackage>, showBanner = bundle.isRecommended,
                            onPackageClick = { args.onFocusChange.invoke(it) }, onPackageInfoClick = { args.onQueryChange.invoke(it.id.toString()) })
                    }
                }.also { if (it.isNotEmpty()) item { Text(stringResource(R.string.store_info), Modifier.padding(top = 40.dp)) } }
                PodoFarmTab.PodoJelly -> items(args.extraItems as List<PodoJellyProduct>) { product ->
                    Text("${product.productId} ${product.price}".trim(), Modifier.padding(vertical = 4.dp).clickable { args.onSearch.invoke(product) })
                }
                // Each row with its tap: the attendance and meal rewards take them, an offerwall opens.
                PodoFarmTab.FreeFarm -> items(buildList<Pair<String, () -> Unit>> {
                    (args.drawHandler as? CanGet)?.info?.let {
                        add(context.getString(R.string.farm_attendance_day, it.currentDay, it.currentRewardAmount.amount) to { args.onSubmit.invoke(it) })
                    }
                    (args.scrollState as? CanGetInfoEvent)?.info?.let {
                        add(context.getString(R.string.farm_meal_reward, it.rewardAmount.amount) to { args.onDismiss.invoke(it) })
                    }
                    (args.menuItems as List<app.billing.OfferwallItem>).forEach { add(it.type.name to { args.onError.invoke(it) }) }
                }) { (text, onClick) -> Text(text, Modifier.padding(vertical = 4.dp).clickable(onClick = onClick)) }
                PodoFarmTab.Coupon -> item { LocalCouponTab.current() }
            }
        }
    }
    if (args.hasMore) {
        AlertDialog(
            onDismissRequest = { args.onRetry.invoke() },
            text = { Text(stringResource(R.string.farm_billing_error)) },
            confirmButton = { TextButton(onClick = { args.onRetry.invoke() }) { Text(stringResource(R.string.farm_ok)) } },
        )
    }
}

/** The coupon tab's content (app.community.navigation2.CouponSection over the coupon view models), given by the farm's NavHost. */
val LocalCouponTab = staticCompositionLocalOf<@Composable () -> Unit> { {} }

/**
 * The farm's package dialogs: a package's info popup (its title), a sold-out package, a package past
 * its buy limit. Each closes with its button.
 */
@Composable
fun PackageDialogs(infoDialogState: InfoDialogState, showSoldOut: Boolean, limitDialogState: PromoEvent, onDismiss: () -> Unit) {
    val text = when {
        infoDialogState is ShowPackageInfo -> infoDialogState.info.title
        showSoldOut -> stringResource(R.string.farm_pop_soldout_text)
        limitDialogState is ShowTypeEvent -> stringResource(R.string.farm_package_limit)
        else -> return
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        // The sold-out dialog's title.
        title = if (infoDialogState !is ShowPackageInfo && showSoldOut) { { Text(stringResource(R.string.farm_pop_soldout_title)) } } else null,
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.farm_ok)) } },
    )
}

/**
 * The farm's reward dialogs: the attendance reward taken (its popup under
 * [attendancePopupImageUrl], as the farm's RewardTabs hands that image on), the meal reward taken (its amount).
 * Each closes with its button.
 */
@Composable
fun RewardDialogs(attendanceDialogState: AttendanceDialogState, mealDialogState: InfoEvent, attendancePopupImageUrl: String = "", onDismiss: () -> Unit) {
    val text = when {
        attendanceDialogState is Show -> return showAttendancePopup(attendancePopupImageUrl, attendanceDialogState.info, onDismiss)
        mealDialogState is ShowInfoEvent -> stringResource(R.string.farm_meal_taken, mealDialogState.info.rewardAmount.amount)
        else -> return
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.farm_ok)) } },
    )
}

/**
 * A coupon code's error (CouponUiState.couponCodeErrorDialogState), by its CouponCodeErrorType
 * (the messages in its order); OK closes it.
 */
@Composable
fun CouponPopup(dialogState: CouponCodeErrorDialogState, onDismissRequest: () -> Unit) {
    val error = (dialogState as? ErrorShown)?.error ?: return
    val message = when (error) {
        CouponCodeErrorType.Invalid -> R.string.coupon_popup_wrong
        CouponCodeErrorType.AlreadyUsed -> R.string.coupon_popup_alreadyused
        CouponCodeErrorType.Exceed -> R.string.coupon_popup_exceeded
        CouponCodeErrorType.AbnormalRequest -> R.string.coupon_popup_notavailable
        CouponCodeErrorType.Expired -> R.string.coupon_popup_expiration
        CouponCodeErrorType.Unknown -> R.string.coupon_popup_cantregister
    }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        text = { Text(stringResource(message)) },
        confirmButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.confirm)) } },
    )
}

/**
 * A coupon's use error (CouponUiState.couponErrorDialogState): its message by the type's order; OK closes it.
 */
@Composable
fun CouponErrorPopup(errorType: CouponErrorType, onDismissRequest: () -> Unit) {
    val messageRes = when (errorType.ordinal) {
        0 -> R.string.coupon_popup_notavailable
        1 -> R.string.coupon_popup_expiration
        else -> R.string.coupon_popup_cantregister
    }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        text = { Text(stringResource(messageRes)) },
        confirmButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.confirm)) } },
    )
}

private fun tabLabel(tab: PodoFarmTab) = when (tab) {
    PodoFarmTab.Coupon -> R.string.farm_coupon_title
    PodoFarmTab.Packages -> R.string.farm_package_title
    PodoFarmTab.PodoJelly -> R.string.farm_jelly_title
    PodoFarmTab.FreeFarm -> R.string.farm_free_tilte
}
