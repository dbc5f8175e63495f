/*
 * Hosts the certificate screen in a Compose view that is disposed with the view tree's lifecycle,
 * and passes only the fragment to CertificateContent.
 */
package kr.landebex.solroro.galnenor.certificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import ok.BaseFragment

class CertificateFragment : BaseFragment(14) {

  val viewModel: CertificatesViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ) = ComposeView(requireContext()).apply {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { CertificateContent(this@CertificateFragment) }
  }
}
