package kr.landebex.solroro.feature.galnenor.open

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.cydeto.CydeToBase

class QualaNiaApplyFragment : CydeToBase(21) {

    private val viewModel: QualaNiaApplyViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {

                }
            }
        }
}
