package app.galnenor.open2

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavHostController
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment

fun DeepLinkNavigator(
    composeNavDeepLink: String?,
    navController: NavHostController,
    inAppMessageFallbackUrl: String?,
    pendingIntent: Intent,
    fragment: QualaNiaDetailFragment,
) {
    if (composeNavDeepLink != null) {
        // Pops "detail/main" inclusively so the deep-link target replaces the start screen instead
        // of stacking on it.
        // Only done when the graph has a destination for the link, so the start screen is kept otherwise.
        if (navController.graph.hasDeepLink(Uri.parse(composeNavDeepLink))) {
            navController.popBackStack("detail/main", true)
            // navigate(Uri) throws when no destination matches the link; the failure is swallowed.
            runCatching {
                navController.navigate(Uri.parse(composeNavDeepLink))
            }
        }
    } else if (inAppMessageFallbackUrl != null) {
        navController.handleDeepLink(
            Intent(pendingIntent).setData(Uri.parse(inAppMessageFallbackUrl)),
        )
    }

    // clean up the activity intent extras
    val activity = fragment.requireActivity() as MainActivity
    // Extras are cleared whichever branch ran, even when both links were null.
    activity.pendingIntent.removeExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK")
    activity.pendingIntent.removeExtra("COMPOSE_NAV_DEEP_LINK")
}
