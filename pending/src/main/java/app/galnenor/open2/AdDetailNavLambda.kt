package app.galnenor.open2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Callback that takes an ad id and navigates only when isLoggedIn holds for the entry. For ad id
 * 42: variant 0 goes to "apply/selectad/42", 1 to "apply/addetail/42", any other to
 * "detail/addetail/42".
 */
class AdDetailNavLambda(val backStackEntry: NavBackStackEntry,
                        val navController: NavHostController,
                        val variant: Int) : Function1<Long, Unit> {
    fun navigateToAdDetail(adId: Long) {
            when (variant) {
                0 -> {
                    if (PostPicNavigation.isLoggedIn(backStackEntry)) {
                        navController.navigate("apply/selectad/$adId")
                    }
                }
                1 -> {
                    if (PostPicNavigation.isLoggedIn(backStackEntry)) {
                        navController.navigate("apply/addetail/$adId")
                    }
                }
                else -> {
                    if (PostPicNavigation.isLoggedIn(backStackEntry)) {
                        navController.navigate("detail/addetail/$adId")
                    }
                }
            }
    }
    override fun invoke(adId: Long) {
        navigateToAdDetail(adId)
    }
}
