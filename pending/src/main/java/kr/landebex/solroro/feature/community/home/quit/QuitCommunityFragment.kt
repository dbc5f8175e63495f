package kr.landebex.solroro.feature.community.home.quit

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import base.BindingInflater
import compoundlisteners.CheckedChangeListener
import app.binding.QuitCommunityFragmentBinding
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setEnabledState
import kr.landebex.solroro.extension.ui.setVisible
import app.community.quit.HiltBaseFragment
import app.community.quit.QuitCommunityBindingInflater
import app.community.quit.QuitCommunityCallback
import app.community.quit.QuitCommunityClickListener
import app.community.quit.QuitCommunityFragmentArgs
import quitcommunity.QuitCommunityLoader
import app.community.quit.QuitCommunityViewModel

class QuitCommunityFragment : HiltBaseFragment<QuitCommunityFragmentBinding, QuitCommunityViewModel>() {

    private val args: QuitCommunityFragmentArgs by navArgs()
    /**
     * Read on first access, after navigation has attached the fragment's arguments.
     */
    private val communityId: Long by lazy { args.communityId }
    /**
     * Same deferred read as communityId.
     */
    private val quitReason: Int by lazy { args.quitReason }

    override fun getBindingInflater(): BindingInflater {
        return QuitCommunityBindingInflater
    }

    override fun setupViews() {
        binding.root.setVisible(false)
        binding.buttons.setEnabledState(true)
        // 헤더
        binding.include.apply {
            secondView.setOnClickListener(QuitCommunityClickListener(this@QuitCommunityFragment, 0))
            titleText.text = getString(R.string.quit_community_title)
        }

        // Runs in viewModelScope, so the load is not cancelled when this view is destroyed, only
        // when the ViewModel is cleared.
        viewModel.viewModelScope.launch(block = QuitCommunityLoader(viewModel, communityId))

        binding.agreeCheck.setOnCheckedChangeListener(CheckedChangeListener(this, 2))

        binding.cancelButton.setOnClickListener(QuitCommunityClickListener(this, 1))

        binding.confirmButton.setOnClickListener(QuitCommunityClickListener(this, 2))
    }

    override fun observeState() {
        // Both observers use viewLifecycleOwner, so callbacks stop when the view is destroyed and
        // never touch a dropped binding.
        viewModel.quitEvent.observe(viewLifecycleOwner, Observer(QuitCommunityCallback(this, 0)))

        viewModel.quitState.observe(viewLifecycleOwner, Observer(QuitCommunityCallback(this, 1)))
    }
}
