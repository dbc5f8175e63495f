/*
 * Shows a searchable list of communities for the community given in the navigation arguments and
 * passes the chosen one back through the activity-scoped view model. Typed text, the search
 * button, pull-to-refresh, retry and reaching the bottom of the scroll view all call
 * CommunityJoinViewModel.search with this communityId. isInit is true for a fresh list and false
 * only for the bottom-of-scroll load, which appends. The view model's LiveData then drives the
 * adapter's list, member count and join state, and its debounced error stream shows toasts.
 */
package kr.landebex.solroro.community.home.join

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import community.CommunityItem
import communityjoin.CommunityJoinAdapter
import communityjoin.CommunityJoinFragmentArgs
import communityjoin.OnCommunityJoinEventListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.CommunityJoinFragmentBinding
import kr.landebex.solroro.extension.ui.setBottomNavVisible
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.extension.ui.setVisibleWithFade
import kr.landebex.solroro.extension.ui.textChangesFlow
import kr.landebex.solroro.util.autoCleared
import preferences.AppPreferences
import selection.CommunitySelection

@AndroidEntryPoint
class CommunityJoinFragment : Fragment(R.layout.community_join_fragment), OnCommunityJoinEventListener {
    /** 앱 설정 */
    @Inject
    lateinit var appPreferences: AppPreferences

    /** 뷰모델 */
    private val viewModel: CommunityJoinViewModel by viewModels()

    /** 메인 액티비티 뷰모델 (선택 결과 전달용) */
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    /** 네비게이션 파라미터 */
    private val args: CommunityJoinFragmentArgs by navArgs()

    /** 커뮤니티 ID */
    private val communityId: Long by lazy { args.communityId }

    /** 리스트 어댑터 */
    private val adapter by lazy { CommunityJoinAdapter(this) }

    /** 자동 정리 바인딩 */
    private var binding by autoCleared<CommunityJoinFragmentBinding>()

    /**
     * 선택한 커뮤니티 전달 처리
     */
    fun onCommunitySelected(item: CommunityItem) {
        // The selection goes to MainActivityViewModel, so it outlives this fragment being popped;
        // it is keyed by the communityId from the arguments, not by the chosen item.
        mainViewModel.submitSelection(
            communityId,
            CommunitySelection(8, item.id, item.name, item.imageUrl)
        )
    }

    /**
     * Fragment 시작 처리
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 바인딩 초기화
        binding = CommunityJoinFragmentBinding.bind(view)

        // 현재 목적지를 메인 액티비티에 전달
        val destination = findNavController().currentDestination
        // currentDestination is nullable, so the activity is told about the destination only when
        // there is one.
        if (destination != null) {
            (activity as? MainActivity)?.onDestinationChanged(destination.id)
        }
        setBottomNavVisible(true)

        // 루트 레이아웃 표시 처리
        binding.root.setVisible(true)

        // 툴바 설정 처리
        binding.toolbar.apply {
            imgBack.setOnClickListener { findNavController().popBackStack() }
            tvTitle.text = getString(R.string.select_search)
        }

        // 새로 고침 레이아웃 설정
        val refreshLayout = binding.swipeRefresh
        // The spinner is turned off right after the call, and again when status emits, because
        // search returns before its coroutine finishes.
        refreshLayout.setOnRefreshListener {
            viewModel.search(viewModel.lastSearchText, communityId, true)
            refreshLayout.isRefreshing = false
        }

        // 리싸이클러뷰 설정
        binding.recyclerView.apply {
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualifier picks the fragment's lazy CommunityJoinAdapter.
            adapter = this@CommunityJoinFragment.adapter
            clipToPadding = false
            setVisibleWithFade(true)
        }

        // 검색 초기화 버튼 클릭 처리
        binding.btnClear.setOnClickListener { binding.editSearch.text.clear() }

        // 검색어 입력 처리 (최초 값은 제외)
        binding.editSearch.textChangesFlow()
            .drop(1)
            .debounce(300L)
            .onEach { viewModel.search(it.toString(), communityId, true) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // 검색 클릭 처리
        binding.btnSearch.setOnClickListener {
            // Searches the current text at once, without waiting for the 300 ms debounce that
            // applies to typed input.
            viewModel.search(binding.editSearch.text.toString(), communityId, true)
        }

        // 스크롤 처리
        binding.scroll.setOnScrollChangeListener { v, _, _, _, _ ->
            if (!v.canScrollVertically(1)) {
                // canScrollVertically(1) is false once the view cannot scroll further down, so
                // every scroll event at the bottom asks for the next page with isInit false.
                viewModel.search(viewModel.lastSearchText, communityId, false)
            }
        }

        // 재시도 버튼 클릭 처리
        binding.btnRetry.setOnClickListener {
            viewModel.search(viewModel.lastSearchText, communityId, true)
        }

        // 멤버 수 관찰 처리
        viewModel.memberCount.observe(viewLifecycleOwner) {
            // The adapter gets the count each time the view model updates it, starting from 0.
            adapter.memberCount = it
        }

        // 아이템 관찰 처리
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }

        // 상태 관찰 처리
        viewModel.status.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }

        // 가입 상태 관찰 처리
        viewModel.joinState.observe(viewLifecycleOwner) {
            adapter.joinState = it
        }

        // 에러 관찰 처리
        viewModel.debouncedSearchText.observe(viewLifecycleOwner) {
            // Despite its name, this LiveData carries Throwables from the view model's
            // handleError, already debounced by 100 ms.
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        }
    }
}
