/*
 * Screen for closing a community, identified by the community id from its navigation arguments.
 * setupViews wires the back, cancel and confirm controls and launches DelayedEmitJob for that id,
 * while observeState routes the view model's event and state LiveData into
 * CloseCommunityResultHandler. The check box toggles whether confirm is enabled, and a confirm tap
 * runs CloseCommunityWaitTask with the same id.
 */
package kr.landebex.solroro.feature.community.home.close

import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.community.close.CloseCommunityBindingInflater
import app.community.close.CloseCommunityFragmentArgs
import app.community.close.CloseCommunityViewModel
import app.community.close.HiltBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CloseCommunityFragmentBinding
import app.community.close.CloseCommunityResultHandler
import app.community.close.DelayedEmitJob
import app.community.close.CloseCommunityWaitTask
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets

@AndroidEntryPoint
class CloseCommunityFragment : HiltBaseFragment<CloseCommunityFragmentBinding, CloseCommunityViewModel>() {

    /**
     * navArgs reads the fragment's arguments on first access, and the lazy properties below cache
     * the values after their first read.
     */
    private val args by navArgs<CloseCommunityFragmentArgs>()

    // 네비게이션 인자에서 지연 로드
    val communityId: Long by lazy { args.communityId }

    val sourceChannel: Int by lazy { args.fromChannel }

    /**
     * Both observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
     * and register again when it is recreated.
     */
    override fun observeState() {
        // 일회성 이벤트 (Toast 메시지가 필요한 경우)
        // The loaded community fills the card (CloseCommunityResultHandler kind 0).
        viewModel.event.observe(viewLifecycleOwner, CloseCommunityResultHandler(this, 0))

        // 전체 UI 갱신형 상태
        // Once closed, the completion dialog, whose confirm leaves the screen (kind 1).
        viewModel.state.observe(viewLifecycleOwner, CloseCommunityResultHandler(this, 1))
    }

    override val bindingInflater get() = CloseCommunityBindingInflater

    override fun setupViews() {
        binding.root.applyStatusBarInsets(false)
        binding.bottomFixed.applyNavigationBarInsets(true)

        binding.searchBar.apply {
            (secondView as ImageView).setOnClickListener { findNavController().popBackStack() }

            titleText.text = getString(R.string.community_delete_title)
        }

        val closeViewModel = viewModel
        // viewModelScope outlives the view, so this job keeps running across view recreation and
        // is cancelled only when the view model is cleared.
        closeViewModel.viewModelScope.launch {
            DelayedEmitJob(closeViewModel, communityId)()
        }

        // Unticking the box disables confirm again, so the close can only start while the box is
        // checked.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.confirmButton.isEnabled = isChecked
        }

        binding.cancelButton.setOnClickListener { findNavController().popBackStack() }

        // Like the job above, the close task runs in viewModelScope, so leaving the view does not
        // cancel it.
        binding.confirmButton.setOnClickListener { viewModel.viewModelScope.launch { CloseCommunityWaitTask(viewModel, communityId).run() } }
    }
}
