/*
 * Hosts the home Compose screen inside a ComposeView, sharing three activity-scoped view models
 * with HomeScreen and forwarding navigation requests to MainActivity. Popup lists that HomeScreen
 * passes back are shown one dialog at a time, with the position kept in MainActivity's popupIndex
 * and isPopupFinished, so progress outlives this fragment. Notices and popups are fetched only
 * when isNormalUser emits false, while banners are always requested. The most recent dialog is
 * kept so it can be dismissed on pause.
 */
package kr.landebex.solroro.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dialog.PopupDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import model.Popup
import navigation.Destination
import viewmodel.BannerViewModel
import viewmodel.HomeViewModel
import viewmodel.NoticeViewModel

@AndroidEntryPoint
class HomeFragment : Fragment() {

    private val homeViewModel: HomeViewModel by activityViewModels()
    private val bannerViewModel: BannerViewModel by activityViewModels()
    private val noticeViewModel: NoticeViewModel by activityViewModels()
    private val getHomeViewModel get() = homeViewModel
    private var dialog: PopupDialog? = null


    // Shows the popup at the activity's current popup index, unless popups are finished
    fun showPopupDialog(list: List<Popup>){
        val activity = requireActivity() as MainActivity
        // The check keeps list[popupIndex] in range: with 3 popups, index 2 passes (3 <= 3) and
        // shows the last one, while index 3 fails and stops the chain.
        if (activity.popupIndex + 1 <= list.size && !activity.isPopupFinished) {
            val item = list[activity.popupIndex]
            // If building the dialog throws, the exception is swallowed and no popup is shown. The
            // right action advances and recurses to the next popup, the middle action advances but
            // opens the item instead of chaining, and the left action hides the whole list for
            // today.
            runCatching {
                val popup = PopupDialog.newInstance(item,
                    rightAction = {
                        activity.popupIndex++
                        showPopupDialog(list)
                    },
                    leftAction = { getHomeViewModel.hidePopupToday(list) },
                    middleAction = {
                        activity.popupIndex++
                        getHomeViewModel.openPopup(item)
                    })
                // Stored so that onPause can dismiss whichever dialog is currently up.
                dialog = popup
                runCatching {
                    popup.show(childFragmentManager, null)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition together with the fragment's view rather than its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomeScreen(viewModel = getHomeViewModel,
                bannerViewModel = bannerViewModel,
                noticeViewModel = noticeViewModel,
                onNavigate = { forwardToActivity(it) }) {
                // Trailing lambda that receives the popup list from HomeScreen.
                showPopupDialog(it)
            }
        }
    }

    override fun onPause() {
        runCatching {
            // Dismissal does not advance popupIndex, so a later call shows the same popup again.
            dialog?.dismissAllowingStateLoss()
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as MainActivity
        // The finished flag is read only once, when the view is created.
        activity.takeIf { !it.isPopupFinished }?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                // Every false emission fetches notices and popups again, and collectLatest cancels
                // handling still running for an older emission.
                isNormalUser().collectLatest { normal ->
                    if(!normal){
                        getHomeViewModel.getNotice()
                        getHomeViewModel.getPop()
                    }
                }
            }
        }
        getHomeViewModel.getBanner()
    }

    /**
     * The cast throws if the host activity is not MainActivity.
     */
    private fun forwardToActivity(destination: Destination) = (requireActivity() as MainActivity).navigate(destination)

    companion object {
        private const val REQUEST_CODE = 0
    }
}
