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
import app.binding.ItemCheckBinding
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyNavigationBarPadding
import kr.landebex.solroro.extension.ui.applyStatusBarPadding
import ug.o_2

@AndroidEntryPoint
class CloseCommunityFragment : HiltBaseFragment<ItemCheckBinding, CloseCommunityViewModel>() {

    private val args by navArgs<CloseCommunityFragmentArgs>()

    // 네비게이션 인자에서 지연 로드
    private val communityId: Long by lazy { args.communityId }

    private val sourceChannel: Int by lazy { args.fromChannel }

    override fun observeState() {
        // 일회성 이벤트 (Toast 메시지가 필요한 경우)
        viewModel.event.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
        }

        // 전체 UI 갱신형 상태
        viewModel.state.observe(viewLifecycleOwner) { isClosing ->
            binding.confirmButton.isClickable = isClosing != true
        }

        // Collected on the view lifecycle, so the pop stops once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.closedEvent.collect {
                findNavController().popBackStack()
            }
        }
    }

    override fun getBindingInflater(): o_2 = CloseCommunityBindingInflater

    override fun setupViews() {
        binding.root.applyStatusBarPadding(false)
        binding.bottomFixed.applyNavigationBarPadding(true)

        binding.searchBar.apply {
            (secondView as ImageView).setOnClickListener { findNavController().popBackStack() }

            titleText.text = getString(R.string.community_delete_title)
        }

        val closeViewModel = viewModel
        // Launched in the view model's scope, so the fetch is not cancelled with the view.
        closeViewModel.viewModelScope.launch {
            closeViewModel.fetchCommunity(communityId)
        }

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.confirmButton.isEnabled = isChecked
        }

        binding.cancelButton.setOnClickListener { findNavController().popBackStack() }

        binding.confirmButton.setOnClickListener { viewModel.closeCommunity(communityId, sourceChannel) }
    }
}
