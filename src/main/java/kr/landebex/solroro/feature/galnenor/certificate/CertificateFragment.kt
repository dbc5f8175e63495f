/*
 * Hosts the certificate list screen in a ComposeView whose composition is disposed when the
 * fragment's view lifecycle is destroyed. The view model's state flow is collected as Compose
 * state. The screen gets the view model plus callbacks for year clicks, saving an image and
 * opening the guide, built from the fragment, its context and that state.
 */
package kr.landebex.solroro.feature.galnenor.certificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.callback2.CallbackAdapter
import app.cydeto.CydeToBase
import androidx.compose.runtime.collectAsState
import app.ui.actions.DispatchLambda

class CertificateFragment :
    CydeToBase(14) {
    val viewModel: CertificatesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            val state = viewModel.stateFlow.collectAsState()
            // The year callback receives the collected State holder itself, not a copy of its
            // value at composition time.
            CertificateScreen(viewModel = viewModel, onYearClick = { DispatchLambda(7, this, state).invoke() },
                onSaveImage = CallbackAdapter(this, 6), onGuideClick = { DispatchLambda(8, requireContext(), this).invoke() })
        }
        return view
    }
}
