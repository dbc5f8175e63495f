/*
 * Shows one item's detail screen in Compose and gives that content callbacks for opening the image
 * viewer, marking an item read, reporting a user and opening a profile. The activity-scoped view
 * models are shared with other fragments of the same activity, while the detail view model belongs
 * to this fragment alone. The report dialog also gets callbacks that open the confirm dialog and
 * reload the detail.
 */
package kr.landebex.solroro.galnenor.open

import action.MarkReadAction
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.dialog.report.DialogReportConfirm
import kr.landebex.solroro.model.Pics
import target.ProfileTarget
import target.ReportTarget

class QualaNiaDetailFragment : BaseFragment(22) {
    val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    val mainVm: QualaNiaMainViewModel by activityViewModels()
    val detailViewModel: QualaNiaDetailViewModel by viewModels()

    fun openImageViewer(index: Int, uris: List<Uri>) {
        // Uris are turned into their string form, in the same order, and packed with index for the
        // viewer destination.
        val pics = Pics(uris.map { it.toString() }, index)
        findNavController().navigate(QualaNiaDetailFragmentDirections.actionGalnenorToViewer(pics))
    }

    fun markRead(id: Long) {
        mainActivityViewModel.markRead(-1L, MarkReadAction(id))
    }

    fun showReportConfirmDialog() {
        DialogReportConfirm().show(childFragmentManager, "DialogReportConfirm")
    }

    fun showReportDialog(userName: String, target: ReportTarget) {
        // Assigned after the dialog is created, because the callback dismisses the dialog
        var onReport: (String) -> Unit = {}
        val title = getString(2132018543, userName)
        val dialog = CommunityReportDialog(
            title,
            { reason -> onReport(reason) },
            { showReportConfirmDialog() },
            { detailViewModel.load() }
        )
        onReport = { reason ->
            target.report(reason)
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, null)
    }

    fun showProfile(userId: Long, nickname: String, target: ProfileTarget) {
        // Does nothing if the host activity is not MainActivity.
        val activity = activity as? MainActivity ?: return
        activity.openProfile(userId, nickname, true, target)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).also { view ->
        val intent = (requireActivity() as MainActivity).currentIntent
        // getStringExtra gives null when an extra is absent, so either link may reach the content
        // as null.
        val deepLinkClearTask = intent.getStringExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK")
        val deepLink = intent.getStringExtra("COMPOSE_NAV_DEEP_LINK")
        view.setContent { QualaNiaDetailContent(this@QualaNiaDetailFragment, view, deepLink, deepLinkClearTask, intent) }
    }
}
