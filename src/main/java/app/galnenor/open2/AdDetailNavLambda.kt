package app.galnenor.open2

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Callback that takes an ad id and navigates only while the entry is resumed (a tap during a transition is dropped). For ad id
 * 42: variant 0 goes to "apply/selectad/42", 1 to "apply/addetail/42", any other to
 * "detail/addetail/42".
 */
class AdDetailNavLambda(val backStackEntry: NavBackStackEntry,
                        val navController: NavHostController,
                        val variant: Int) : Function1<Long, Unit> {
    fun navigateToAdDetail(adId: Long) {
            when (variant) {
                0 -> {
                    if (backStackEntry.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        navController.navigate("apply/selectad/$adId")
                    }
                }
                1 -> {
                    if (backStackEntry.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        navController.navigate("apply/addetail/$adId")
                    }
                }
                else -> {
                    if (backStackEntry.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        navController.navigate("detail/addetail/$adId")
                    }
                }
            }
    }
    override fun invoke(adId: Long) {
        navigateToAdDetail(adId)
    }
}
