package app.ads4

import android.content.Intent
import android.net.Uri
import timber.log.Timber
import app.model.DigitalTurbine
import app.model.EltetecCPA
import app.model.EltetecCPS
import app.model.EltetecFinance
import app.model.EltetecSocial
import app.model.ProviderId
import app.model.TNK
import model.Tapjoy
import app.link.CommunityTabRoute
import app.link.HomeTabRoute
import app.link.MyPageTabRoute
import app.link.OfferwallsRoute
import app.link.VoteTab

class DeepLinkRouter(
    private val mainNavigator: MainNavigator,
    private val onOpenCategory: (ProviderId) -> Unit,
    private val onOpenSurvey: () -> Unit,
    private val onOpenOffers: () -> Unit,
    private val onOpenCoupons: () -> Unit,
    private val onOpenRewards: () -> Unit,
    private val onCouponCode: (String) -> Unit,
) {
    private val intentState = mainNavigator.bottomBarState
    private val linkOpener = mainNavigator.navController

    fun route(isLoggedIn: Boolean, uri: Uri) {
        when {
            // Matched by prefix, unlike the tab routes below, which need an exact string match.
            uri.toString().startsWith(OfferwallsRoute.path) -> {
                // The provider is the part after the offerwall base path.
                val path = uri.toString().split("${OfferwallsRoute.path}/").lastOrNull().orEmpty()
                onOpenCategory(
                    when (path) {
                        "eltetec/finance" -> EltetecFinance
                        "tapjoy" -> Tapjoy
                        "eltetec" -> EltetecFinance
                        "eltetec/shopping" -> EltetecCPS
                        "eltetec/join" -> EltetecCPA
                        "dt" -> DigitalTurbine
                        "tnk" -> TNK
                        "eltetec/social" -> EltetecSocial
                        else -> Tapjoy
                    },
                )
            }

            HomeTabRoute.segments.contains(uri.toString()) -> {
                onOpenSurvey()
            }

            VoteTab.paths.contains(uri.toString()) -> {
                onOpenOffers()
            }

            CommunityTabRoute.segments.contains(uri.toString()) -> {
                onOpenCoupons()
            }

            MyPageTabRoute.segments.contains(uri.toString()) -> {
                onOpenRewards()
            }

            // Logged-in users navigate in place; navigation failures are logged, not thrown.
            isLoggedIn -> {
                runCatching { linkOpener.navigate(uri) }.exceptionOrNull()?.let { Timber.e(it) }
            }

            else -> {
                // This changes the shared intent itself, then passes a copy that clears the task.
                val intent = intentState.value.apply {
                    data = uri
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                runCatching { linkOpener.handleDeepLink(Intent(intent)) }.exceptionOrNull()?.let { Timber.e(it) }
            }
        }

        // Runs after every branch, so this intent no longer carries the routed link.
        intentState.value.apply {
            data = null
            removeExtra("link")
        }
        // Any coupon code is passed on, whichever route was taken.
        uri.getQueryParameter("couponCode")?.let { onCouponCode(it) }
    }
}
