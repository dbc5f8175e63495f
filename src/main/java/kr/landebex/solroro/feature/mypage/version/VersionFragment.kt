/*
 * Shows the app version screen. setupViews sets the header title and a version line, wires the
 * header back button to popBackStack and hands the action button to VersionClickListener.
 * observeState runs VersionLifecycleLauncher on the view lifecycle scope, so that work stops with
 * the view.
 */
package kr.landebex.solroro.feature.mypage.version

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.VersionBinding
import app.version.DeliveryViewModel
import app.version.CydeTo
import app.version.VersionClickListener
import app.version.VersionLifecycleLauncher
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kotlinx.coroutines.launch

class VersionFragment : CydeTo<VersionBinding, DeliveryViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VersionBinding
        get() = VersionBinding::inflate

    override fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch { VersionLifecycleLauncher(this@VersionFragment).launch() }
    }
    override fun setupViews() {
        binding.root.applyWindowInsets()

        binding.header.secondView.setOnClickListener { findNavController().popBackStack() }
        binding.header.titleText.text = getString(R.string.app_version)
        // The number is a literal here, so it changes only when this line is edited; the text
        // reads as the localized label, a space, then 1.2.2.
        binding.versionText.text = "${getString(R.string.version)} 1.2.2"

        binding.actionButton.setOnClickListener(VersionClickListener(this, 1))
    }
}
