/*
 * Popup button callback. Mode 0 reports the popup with false and, if the list held one item, may
 * open a dialog on the main activity. Any other mode reports it with true.
 */
package galnenor.ui

import androidx.compose.runtime.State
import app.ui2.DialogRunnable
import app.valrera.ValreRa

class ListRefreshAction(
    val fragment: GalnenorFragment2,
    val feedItem: ValreRa,
    val listState: State<List<ValreRa>>,
    val mode: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.galnenorViewModel.showPopup(feedItem.id, listState.value, false)

                // 마지막 팝업이었다면 조건에 따라 액티비티에서 다이얼로그를 띄웁니다.
                if (listState.value.size == 1) {
                    val activity = fragment.mainActivity
                    // Nothing happens if the fragment has no main activity or its state disallows
                    // rating. Otherwise DialogRunnable mode 0 is posted to the UI thread.
                    if (activity != null && activity.mainActivityViewModel.uiState.value.canRateApp) {
                        activity.runOnUiThread(DialogRunnable(activity, 0))
                    }
                }
            }
            else -> fragment.galnenorViewModel.showPopup(feedItem.id, listState.value, true)
        }
    }

}
