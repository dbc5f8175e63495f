package kr.landebex.solroro.feature.galnenor.open

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.cydeto.CydeToBase
import app.galnenor.open2.QualaNiaApplyRoutes
import app.ui.theme.AppTheme.Theme as AppTheme

// Its content's body was empty: the apply flow's own graph (app/galnenor/open2/QualaNiaApplyRoutes.kt, after
// ApplyScreenContent and ApplyRouteContent) shows the guide, the artist pick, the form, the ad pick and an ad's detail.
class QualaNiaApplyFragment : CydeToBase(21) {

    val viewModel: QualaNiaApplyViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    QualaNiaApplyRoutes(this@QualaNiaApplyFragment)
                }
            }
        }
}
