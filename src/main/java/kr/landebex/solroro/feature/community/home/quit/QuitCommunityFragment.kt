/*
 * Builds the screen for leaving one community. setupViews reads the community id from the
 * navigation arguments, starts loading that community through the view model, and sets up the
 * header, cancel and confirm clicks with QuitCommunityClickListener kinds 0, 1 and 2. The confirm
 * button is enabled only while the agreement box is checked. observeState passes quitEvent and
 * quitState to QuitCommunityResultHandler kinds 0 and 1, tied to the view lifecycle so nothing is
 * handled after the view is gone.
 */
package kr.landebex.solroro.feature.community.home.quit

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.binding.QuitCommunityFragmentBinding
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import app.community.quit.HiltBaseFragment
import app.community.quit.QuitCommunityBindingInflater
import app.community.quit.QuitCommunityCallback
import app.community.quit.QuitCommunityClickListener
import app.community.quit.QuitCommunityFragmentArgs
import app.community.quit.LoadQuitCommunity
import app.community.quit.QuitCommunityResultHandler
import app.community.quit.QuitCommunityViewModel

class QuitCommunityFragment : HiltBaseFragment<QuitCommunityFragmentBinding, QuitCommunityViewModel>() {

    private val args: QuitCommunityFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read on first use and then kept for the fragment's
     * lifetime; quitReason below holds args.fromChannel the same way.
     */
    val communityId: Long by lazy { args.communityId }
    val quitReason: Int by lazy { args.fromChannel }

    override val bindingInflater get() = QuitCommunityBindingInflater

    override fun setupViews() {
        binding.root.applyStatusBarInsets(false)
        binding.buttons.applyNavigationBarInsets(true)
        // 헤더
        binding.include.apply {
            secondView.setOnClickListener(QuitCommunityClickListener(this@QuitCommunityFragment, 0))
            titleText.text = getString(R.string.quit_community_title)
        }

        // Launched in viewModelScope rather than the view's scope, so the load keeps running if
        // the view is destroyed and only stops when the view model is cleared.
        viewModel.viewModelScope.launch { LoadQuitCommunity(viewModel, communityId) }

        // The agreement check enables the confirm button (CheckedChangeListener kind 2).
        binding.agreeCheck.setOnCheckedChangeListener { _, checked -> binding.confirmButton.isEnabled = checked }

        binding.cancelButton.setOnClickListener(QuitCommunityClickListener(this, 1))

        binding.confirmButton.setOnClickListener(QuitCommunityClickListener(this, 2))
    }

    override fun observeState() {
        viewModel.quitEvent.observe(viewLifecycleOwner, Observer(QuitCommunityResultHandler(this, 0)))

        viewModel.quitState.observe(viewLifecycleOwner, Observer(QuitCommunityResultHandler(this, 1)))
    }
}
