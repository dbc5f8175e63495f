package kr.landebex.solroro.feature.galnenor.open

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.cydeto.CydeToBase
import app.galnenor.open2.QualaNiaDetailRoutes
import app.ui.theme.AppTheme.Theme as AppTheme
import app.ui2.PicDetailAction
import kr.landebex.solroro.model.Pics

// The detail's own graph (app/galnenor/open2/QualaNiaDetailRoutes.kt) shows the detail screen and its inner screens.
class QualaNiaDetailFragment : CydeToBase(22) {
    val viewModel: QualaNiaDetailViewModel by viewModels()

    fun showPics(index: Int, uris: List<Uri>) {
        // Pics takes strings, so each Uri is converted; index is passed through unchanged.
        val pics = Pics(uris.map { it.toString() }, index)
        findNavController().navigate(PicDetailAction(pics))
    }

    /** The ad page's back (PrivacyPolicyRoute kind 1): through the activity's dispatcher, which the detail's graph pops. */
    fun onItemClick() = requireActivity().onBackPressedDispatcher.onBackPressed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme { QualaNiaDetailRoutes(this@QualaNiaDetailFragment, viewModel) }
            }
        }
}
