/*
 * Acts as a one-argument navigation callback on the fragment's nav controller, and kind picks the
 * action. Kind 0 first stores the given GalnenorHistory as the selected item in the view model's
 * state and then opens that item's orders route. Any other kind passes an HTML string to the view
 * model, then opens the tracking route, so the HTML is stored before the page is shown.
 */
package app.nav.qualania

import androidx.navigation.NavHostController
import app.galnenor.model.GalnenorHistory
import kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaFragment

class QualaNiaNavigationFunction(
    val fragment: MyQualaNiaFragment,
    val navController: NavHostController,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 0) {
            val galnenorItem = arg as GalnenorHistory
            val model = fragment.viewModel
            // Retries compareAndSet on a fresh copy until no concurrent update intervened, so
            // other state fields changed meanwhile are not lost.
            while (true) {
                val stateFlow = model.stateFlow
                val current = stateFlow.value
                if (stateFlow.compareAndSet(current, current.copy(selectedGalnenorHistory = galnenorItem))) {
                    break
                }
            }
            val galnenorId = galnenorItem.galnenorHistoryId
            navController.navigate("my/orders/$galnenorId")
        } else {
            val html = arg as String
            handleTrackingHtml(html)
        }
    }

    fun handleTrackingHtml(trackingHtml: String) {
        fragment.viewModel.updateTrackingHtml(trackingHtml)
        navController.navigate("my/qualania/tracking")
    }
}
