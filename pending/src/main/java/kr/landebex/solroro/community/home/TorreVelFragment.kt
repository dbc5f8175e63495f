/*
 * Drives the community home screen: binds a view-based layout to TorreVelViewModel, wires the
 * toolbar, info card, photo grid, category tabs and post list to navigation destinations, and
 * mirrors the view model's flows and LiveData into those views. Membership state in
 * communityAppConfig gates opening a post, showing a CommunityDialog to non-members and pending
 * members, and only the join variant sends requestJoin. Fragment results posted under mainFragment
 * (new, deleted and updated posts, blocked users) and REFRESH_REQUEST feed back into the view
 * model, so the list follows changes made on other screens. Every collector runs in
 * viewLifecycleOwner.lifecycleScope, so it stops with the view and starts again when the view is
 * recreated.
 */
package kr.landebex.solroro.community.home

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.BaseFragment

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import home.CategoryTab
import home.CommunityHomeFragmentArgs
import home.CommunityMemberAdapter
import home.CommunityPhotoAdapter
import home.CommunityPostAdapter
import home.HomeTab

import kotlin.math.abs

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.MainBottomNavViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.community.CommunityActivationViewModel
import kr.landebex.solroro.databinding.TorreVelFragmentBinding
import kr.landebex.solroro.dialog.community.CommunityDialog
import kr.landebex.solroro.extension.ui.observeFragmentResult
import kr.landebex.solroro.extension.ui.setFlagForFragment
import kr.landebex.solroro.util.GridSpacingItemDecoration
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener

import model.JoinStatus
import model.PostCategory

/**
 * 커뮤니티 홈
 */
@AndroidEntryPoint
class TorreVelFragment : BaseFragment(R.layout.community_home_fragment, 1) {
    /**
     * Assigned in onViewCreated, which must run before any listener or collector below reads it.
     */
    private var binding: TorreVelFragmentBinding by autoCleared()

    /**
     * These are shared with the hosting activity, so their state outlives this fragment.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    private val bottomNavViewModel: MainBottomNavViewModel by activityViewModels()
    private val activationViewModel: CommunityActivationViewModel by activityViewModels()

    /**
     * Scoped to this fragment; the same instance backs the data-binding layout, the adapters and
     * every collector below.
     */
    private val homeViewModel: TorreVelViewModel by viewModels()

    private val navArgs: CommunityHomeFragmentArgs by navArgs()
    /**
     * Read lazily, so navArgs is resolved only on first use, once the arguments exist; the id then
     * goes into every navigation bundle below.
     */
    private val communityId by lazy { navArgs.communityId }

    private val memberAdapter by lazy {
        // A member tap opens the member profile with an empty selectedPostId and the tapped user's
        // id.
        CommunityMemberAdapter { selectedUserId ->
            findNavController().navigate(
                R.id.community_member_profile,
                bundleOf(
                    "communityId" to communityId,
                    "selectedPostId" to "",
                    "selectedUserId" to selectedUserId,
                ),
            )
        }
    }

    private val photoAdapter by lazy {
        // A profile tap opens the member profile with the community id and an empty post id, and
        // passes no user id.
        CommunityPhotoAdapter(
            profileClickListener = {
                findNavController().navigate(
                    R.id.community_member_profile,
                    bundleOf(
                        "communityId" to communityId,
                        "selectedPostId" to "",
                    ),
                )
            },
        )
    }

    private val postAdapter by lazy {
        // Option taps hand the post to setClickPost, comment taps go through onPostClick's
        // membership check, and name taps open the member profile keyed by the post id.
        CommunityPostAdapter(
            optionsClickListener = { post ->
                homeViewModel.setClickPost(post)
            },
            goToCommentScreen = { postId ->
                onPostClick(postId)
            },
            userNameClickListener = { selectedPostId ->
                findNavController().navigate(
                    R.id.community_member_profile,
                    bundleOf(
                        "communityId" to communityId,
                        "selectedPostId" to selectedPostId,
                    ),
                )
            },
        )
    }

    // 가입 전이거나 가입 대기 중이면 안내 다이얼로그를 띄움
    fun onPostClick(postId: Long) {
        // The checks run in order, so non-membership wins: with isMember false and joinStatus
        // Waiting, the user gets the join dialog, not the waiting one.
        if (!homeViewModel.communityAppConfig.value.isMember) {
            val s = getString(R.string.demand_community_subscription)
            val s1 = getString(R.string.join)
            showConfirmDialog(s, s1, true)
        } else if (homeViewModel.communityAppConfig.value.joinStatus == JoinStatus.Waiting) {
            val s = getString(R.string.awaiting_subscription)
            val s1 = getString(R.string.confirm)
            showConfirmDialog(s, s1, false)
        } else {
            val model = homeViewModel
            val communityId = communityId
            // Taps during a load are ignored, so overlapping openPost calls can't start; the
            // coroutine runs in the view model's scope, and navigation follows later through
            // openPostEvent.
            if (!model.isLoading.value) {
                model.viewModelScope.launch {
                    model.openPost(communityId, postId)
                }
            }
        }
    }

    fun showConfirmDialog(
        confirmTitle: String,
        confirmButtonText: String,
        isReject: Boolean,
    ) {
        // The body puts the community name above the message, and the dialog title is the
        // community guideline text.
        val body = "${homeViewModel.communityAppConfig.value.communityName}\n$confirmTitle"
        val guideLineText = homeViewModel.communityAppConfig.value.guideline
        val communityDialog =
            CommunityDialog(
                confirmText = confirmButtonText,
                titleText = guideLineText,
                body = body,
                isConfirmDialog = true,
                onClick = {
                    if (isReject) {
                        // Only the join variant (isReject true) sends the request; for the waiting
                        // variant onClick does nothing.
                        homeViewModel.requestJoin(communityId)
                    }
                },
                onDismiss = {},
            )
        // Shown on childFragmentManager, so the dialog belongs to this fragment rather than the
        // activity.
        communityDialog.show(childFragmentManager, null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding =
            TorreVelFragmentBinding
                .bind(view)
                .apply {
                    // With the view's lifecycle owner set, the layout's binding expressions
                    // observe homeViewModel's LiveData and stop when the view is destroyed.
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = homeViewModel
                    requestManager = Glide.with(this@TorreVelFragment)
                }

        // Other screens post results on mainFragment's back stack entry: a new post id is fetched,
        // a deleted one dropped, an updated one passed to updatePost, and a blocked user's posts
        // removed from the local list.
        observeFragmentResult<String>(R.id.mainFragment, "NEW_POST_KEY") { newPostId ->
            homeViewModel.getPost(newPostId)
        }
        observeFragmentResult<String>(R.id.mainFragment, "DELETE_POST_ID_KEY") { postId ->
            homeViewModel.deletePost(postId)
        }
        observeFragmentResult<String>(R.id.mainFragment, "UPDATE_POST_KEY") { updatedPostId ->
            homeViewModel.updatePost(updatedPostId)
        }
        val blockModel = homeViewModel
        observeFragmentResult<String>(R.id.mainFragment, "BLOCK_USER_ID_KEY") { blockUserId ->
            blockModel.removePostsByUserId(blockUserId)
        }

        // Reports the current destination id to MainActivity; the safe cast skips this when the
        // fragment sits in a different activity.
        findNavController().currentDestination?.let { destination ->
            (activity as? MainActivity)?.setCurrentDestination(destination.id)
        }

        // Pads the root by the system bar and display cutout insets, top and bottom only;
        // returning windowInsets unconsumed lets child views receive them too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, windowInsets ->
            val insets =
                windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
                )
            root.updatePadding(
                top = insets.top,
                bottom = insets.bottom,
            )
            windowInsets
        }

        binding.apply {
            // 앱바가 펼쳐져 있을 때만 당겨서 새로고침 허용
            appBar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    layoutRefresh.isEnabled = verticalOffset == 0
                },
            )
            layoutRefresh.setOnRefreshListener {
                // The spinner is cleared at once, and the isLoading collector below then drives
                // it, so it shows again only while loading is true.
                layoutRefresh.isRefreshing = false
                homeViewModel.refresh()
            }
        }

        binding.toolbar.apply {
            ivBack.onItemClickListener {
                findNavController().popBackStack()
            }
            clMenuMyCommunity.onItemClickListener {
                findNavController().navigate(R.id.myCommunityFragment)
            }
            clMenuSearch.onItemClickListener {
                findNavController().navigate(R.id.communitySearchFragment)
            }
        }

        // The flag starts off; the listener then sets it on every offset change. Example: with
        // totalScrollRange 300, offset -300 gives collapsed true, which selects the toolbar and
        // sets the flag, while offset -120 gives false.
        setFlagForFragment(false)
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val collapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                binding.toolbar.root.isSelected = collapsed
                setFlagForFragment(collapsed)
            },
        )

        binding.layoutCommunityInfo.apply {
            ivInformation.onItemClickListener {
                // Both the info icon and the thumbnail open the same community info screen.
                findNavController().navigate(R.id.communityInfoFragment)
            }
            cvThumb.onItemClickListener {
                findNavController().navigate(R.id.communityInfoFragment)
            }
            tvJoinRequest.onItemClickListener {
                findNavController().navigate(
                    R.id.communityJoinRequestFragment,
                    bundleOf("communityId" to communityId),
                )
            }
            tvMember.onItemClickListener {
                findNavController().navigate(
                    R.id.communityMemberFragment,
                    bundleOf("communityId" to communityId),
                )
            }
        }

        binding.layoutArtistChat.apply {
            rvArtist.apply {
                itemAnimator = null
                // A four-column grid with xsmall spacing between cells; itemAnimator is null, so
                // submitted lists swap in without item animations.
                layoutManager = GridLayoutManager(requireContext(), 4)
                adapter = photoAdapter
                addItemDecoration(
                    GridSpacingItemDecoration(
                        4,
                        resources.getDimensionPixelSize(R.dimen.spacing_xsmall),
                    ),
                )
            }

            tvMorePhoto.onItemClickListener {
                findNavController().navigate(
                    R.id.communityPhotoFragment,
                    bundleOf("communityId" to communityId),
                )
            }
        }

        binding.tvFilter.apply {
            val categoryModel = homeViewModel
            // Tabs come from a fixed list of five categories, and the one equal to the view
            // model's current category is added as selected, so a recreated view restores the
            // choice. Example: if category is Info, the third tab starts selected.
            val tabs: List<HomeTab> =
                listOf(
                    PostCategory.All,
                    PostCategory.Chat,
                    PostCategory.Info,
                    PostCategory.Review,
                    PostCategory.Attendance,
                ).map { CategoryTab(it, categoryModel.category.value == it) }
            for (item in tabs) {
                val tab = newTab()
                tab.tag = item
                val categoryTab = item as CategoryTab
                tab.setText(categoryTab.titleRes)
                addTab(tab, categoryTab.selected)
            }

            val selectModel = homeViewModel
            // The listener is added after the tabs, so adding the preselected tab does not call
            // changeCategory, and reselecting the current tab does nothing.
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // The tag holds the CategoryTab set above; a tab without one is ignored.
                        val selectedTab = tab.tag as? CategoryTab ?: return
                        // 선택한 카테고리를 카테고리 값에 업데이트
                        selectModel.changeCategory(selectedTab.category)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                },
            )
        }

        binding.rvCommon.apply {
            itemAnimator = null
            adapter = postAdapter
            val artistList = binding.layoutArtistChat.rvArtist
            // Both adapters are lazy fields that live as long as the fragment, so they are
            // detached when the view lifecycle ends to keep the destroyed RecyclerViews from being
            // held through them.
            viewLifecycleOwner.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        this@apply.adapter = null
                        artistList.adapter = null
                    }
                },
            )
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // A page is requested only on a downward scroll that has reached the end.
                        // Example: a scroll with dy 40 that lands on the last item calls
                        // loadMorePosts, but an upward scroll at the end does not.
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            homeViewModel.loadMorePosts()
                        }
                    }
                },
            )
        }

        binding.apply {
            // These buttons open the same two dialogs as onPostClick, without opening a post
            // afterwards.
            fabJoin.onItemClickListener {
                showConfirmDialog(
                    getString(R.string.demand_community_subscription),
                    getString(R.string.join),
                    true,
                )
            }
            fabWaiting.onItemClickListener {
                showConfirmDialog(
                    getString(R.string.awaiting_subscription),
                    getString(R.string.confirm),
                    false,
                )
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view and does not stack
        // across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        homeViewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        homeViewModel.openPostEvent.observe(viewLifecycleOwner) { postId ->
            findNavController().navigate(
                R.id.communityPostDetailFragment,
                bundleOf(
                    "communityId" to communityId,
                    "postId" to postId,
                ),
            )
        }

        // These collectors run until the view is destroyed, not only while it is started, so they
        // keep updating views while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.communityAppConfig.collect { info ->
                binding.fabJoin.isVisible = !info.isMember
                binding.fabWaiting.isVisible = info.joinStatus == JoinStatus.Waiting
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.posts.collect { posts ->
                postAdapter.submitList(posts)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.photos.collect { photos ->
                photoAdapter.submitList(photos)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every category change after the current value sends the list back to the top.
            homeViewModel.category.drop(1).collect {
                binding.rvCommon.scrollToPosition(0)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Drives the swipe spinner from the view model's loading state after the refresh
            // listener has cleared it.
            homeViewModel.isLoading.collect { loading ->
                binding.layoutRefresh.isRefreshing = loading
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both counts are shown as plain numbers, with no formatting or limit.
            homeViewModel.joinRequestCount.collect { count ->
                binding.layoutCommunityInfo.tvJoinRequest.text = count.toString()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.memberCount.collect { count ->
                binding.layoutCommunityInfo.tvMember.text = count.toString()
            }
        }

        // 리프레시 플래그를 전달 받으면 갱신 요청
        setFragmentResultListener("REFRESH_REQUEST") { _, _ ->
            homeViewModel.refresh()
        }
        // The same key is also watched on the activity's fragment manager, tied to this fragment's
        // lifecycle, so a refresh request sent through either manager reaches refresh.
        requireActivity().supportFragmentManager.setFragmentResultListener("REFRESH_REQUEST", this) { _, _ ->
            homeViewModel.refresh()
        }

        // Error messages appear the same way as toastMessage, as short toasts.
        homeViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
