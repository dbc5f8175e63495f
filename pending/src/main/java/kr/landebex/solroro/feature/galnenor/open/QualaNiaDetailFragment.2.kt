/*
 * Hosts a Compose view and gives its screen callbacks that lead elsewhere: a picture viewer
 * through the navigation controller, a friend screen through the activity-scoped view model, a
 * post through MainActivity, and report dialogs as child fragments. The report dialog's pick
 * callback is bound after the dialog is built so that it can close that dialog.
 */
package kr.landebex.solroro.feature.galnenor.open

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.cydeto.CydeToBase
import app.ui2.PicDetailAction
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.dialog.report.DialogReportConfirm
import kr.landebex.solroro.model.Pics
import app.model2.Friend

class QualaNiaDetailFragment : CydeToBase(22) {
    /**
     * main and mainViewModel are shared with the host activity, while viewModel belongs to this
     * fragment, so the reload the report dialog triggers refreshes only this fragment's detail.
     */
    private val main: MainActivityViewModel by activityViewModels()
    private val mainViewModel: QualaNiaMainViewModel by activityViewModels()
    private val viewModel: QualaNiaDetailViewModel by viewModels()

    fun showPics(index: Int, uris: List<Uri>) {
        // Each Uri becomes its string form in the same order, and index is passed along unchanged.
        val pics = Pics(uris.map { it.toString() }, index)
        findNavController().navigate(PicDetailAction(pics))
    }

    fun openFriend(id: Long) {
        main.openScreen(-1L, Friend(id))
    }

    fun showReportConfirm() {
        DialogReportConfirm().show(childFragmentManager, "DialogReportConfirm")
    }

    fun showReportDialog(nickname: String, onReport: (String) -> Unit) {
        // Replaced once the dialog exists, so the callback can dismiss it.
        var onReportSelected: (String) -> Unit = {}
        val message = getString(2132018616, nickname)
        // The first lambda reads onReportSelected only when it is called, so it sees the
        // assignment made below; the third lambda reloads this fragment's detail.
        val dialog = CommunityReportDialog(
            message,
            { reason -> onReportSelected(reason) },
            { showReportConfirm() },
            { viewModel.reload() }
        )
        // onReport receives the reason before the dialog is dismissed.
        onReportSelected = { reason ->
            onReport(reason)
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, null)
    }

    fun openPost(id: Long, title: String, onResult: () -> Unit) {
        // A host that is not MainActivity, or no host at all, turns this into a no-op, and
        // onResult is then never called.
        val mainActivity = activity as? MainActivity
        mainActivity?.openPostDetail(id, title, true, onResult)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val deepLink = (requireActivity() as MainActivity).deepLink
            val deepLinkClear = deepLink.getStringExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK")
            val deepLinkData = deepLink.getStringExtra("COMPOSE_NAV_DEEP_LINK")
            setContent {
                AppTheme {

                }
            }
        }
}
