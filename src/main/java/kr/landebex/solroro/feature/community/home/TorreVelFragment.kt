/*
 * Drives a community's home screen: binds the header, member row, artist photo grid, category tabs
 * and post list to TorreVelViewModel, and routes their taps into it. Results from other
 * destinations (new, updated or deleted posts, blocked users, refresh requests) and
 * activity-scoped events call back into the view model to reload or trim its data. View model
 * flows are collected only while the view is started. Their values go into the two list adapters,
 * the refresh indicator, navigation and the activity. Tapping a post goes through requestJoin,
 * which checks join state before anything opens.
 */
package kr.landebex.solroro.feature.community.home

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.cydeto.CydeToBase
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import torrevel.TorreVelFragmentArgs
import torrevel.MediaAdapter
import torrevel.PostCategoryTab
import torrevel.PostListAdapter
import app.community2.PostCategory
import app.community2.CommunityPostItem
import network.community.model.JoinStatus
import kr.landebex.solroro.dialog.community.CommunityDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.MainBottomNavViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.TorreVelFragmentBinding
import kr.landebex.solroro.extension.ui.observeNavigationResult
import app.ui.compose4.setSystemBarsAppearance
import kr.landebex.solroro.feature.community.CommunityActivationViewModel
import kr.landebex.solroro.util.GridSpacingItemDecoration
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener
import torrevel.OnTabSelectedAdapter

@AndroidEntryPoint
class TorreVelFragment : CydeToBase(R.layout.community_home_fragment, 1) {

    /**
     * Assigned in onViewCreated from the inflated view, so every use of binding in this class runs
     * after that assignment.
     */
    private var binding by autoCleared<TorreVelFragmentBinding>()

    /**
     * These three come from the activity's ViewModel store, so they are shared with the activity
     * and its other fragments; scrollToTop and eventFlow below are collected from them.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val mainBottomNavViewModel: MainBottomNavViewModel by activityViewModels()
    private val communityActivationViewModel: CommunityActivationViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it survives view recreation while the fragment sits on the back
     * stack.
     */
    private val torreVelViewModel: TorreVelViewModel by viewModels()
    private val args: TorreVelFragmentArgs by navArgs()

    /**
     * Read from the navigation arguments on first use; navArgs throws if the fragment has no
     * arguments bundle.
     */
    private val communityId by lazy { args.communityId }
    /**
     * Built once per fragment, not once per view, so it outlives view recreation; the onDestroy
     * observer below detaches it from its list for that reason.
     */
    private val artistAdapter by lazy { MediaAdapter(Glide.with(this), null) }
    /**
     * Each post's click handler passes post.id to requestJoin. The time zone value is read only
     * once, when this lazy adapter is first built, so later changes to it do not reach the
     * adapter.
     */
    private val postAdapter by lazy {
        PostListAdapter(Glide.with(this), null, { post: CommunityPostItem -> requestJoin(post.id) }, null, null, false,
            torreVelViewModel.timeZoneProvider.current(), 0)
    }

    /**
     * A post's tap. Checks run in order: a request still waiting opens the waiting dialog, a community not joined
     * opens the join dialog (its confirm sends the join), and only otherwise does the post open.
     */
    fun requestJoin(postId: Long) {
        // joinStatus and community are read as current values at tap time; nothing is collected
        // here.
        if (torreVelViewModel.joinStatus.value == JoinStatus.Waiting) {
            showJoinDialog(getString(R.string.community_waiting_message), getString(R.string.community_waiting_button), false)
        } else if (!torreVelViewModel.community.value.joined) {
            showJoinDialog(getString(R.string.community_join_message), getString(R.string.community_join_button), true)
        } else {
            // A global action is used, with this fragment's community id and the tapped post's id
            // in the bundle.
            findNavController().navigate(R.id.actionGlobal_nav_community_posts_detail, bundleOf("communityId" to communityId, "postId" to postId))
        }
    }

    fun showJoinDialog(message: String, title: String, joinOnConfirm: Boolean) {
        // The body is the community name, a line break, then the message: a community named Hiking
        // gives "Hiking", a newline, then the message text. Callers pass a button label string as
        // title.
        val content = torreVelViewModel.community.value.communityName + "\n" + message
        val thumbnailUrl = torreVelViewModel.community.value.thumbnailUrl
        // The first callback joins only when joinOnConfirm is true; the second does nothing.
        CommunityDialog(title, thumbnailUrl, content, true, {
            if (joinOnConfirm) {
                torreVelViewModel.onClickJoin()
            }
        }, {}).show(childFragmentManager, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * setting databinding
         */
        binding = TorreVelFragmentBinding.bind(view).apply {
            // Binding expressions observe with the view's lifecycle, so they stop updating when
            // the view is destroyed even though the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = torreVelViewModel
            requestManager = Glide.with(this@TorreVelFragment)
        }

        /**
         * NEW_POST_KEY 데이터 수신 후 작업
         */
        observeNavigationResult<Any?>(R.id.community_home_xml, "NEW_POST_KEY") {
            // A new post reloads the list from the start; nothing is inserted locally.
            torreVelViewModel.loadInitialData()
        }

        /**
         * DELETE_POST_ID_KEY 데이터 수신 후 작업
         */
        observeNavigationResult<Long>(R.id.community_home_xml, "DELETE_POST_ID_KEY") {
            // A deleted post is removed by its id without a reload.
            torreVelViewModel.removeItem(it)
        }

        /**
         * UPDATE_POST_KEY 데이터 수신 후 작업
         */
        observeNavigationResult<Any?>(R.id.community_home_xml, "UPDATE_POST_KEY") {
            // An updated post triggers the same full reload as a new one.
            torreVelViewModel.loadInitialData()
        }

        /**
         * BLOCK_USER_ID_KEY 데이터 수신 후 작업
         */
        observeNavigationResult(R.id.community_home_xml, "BLOCK_USER_ID_KEY", torreVelViewModel::onBlockUser)

        // Skipped when there is no current back stack entry or the host is not MainActivity.
        findNavController().currentBackStackEntry?.let { navBackStackEntry ->
            (activity as? MainActivity)?.applyBottomInsetToFragment(navBackStackEntry.destination.id)
        }

        // Only the header takes the status bar's top inset as padding. The insets are returned as
        // they are, so they are not consumed here.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.clHeader.root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        with(binding) {
            // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so
            // the pull gesture does not compete with collapsing the bar.
            appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                swipeRefreshLayout.isEnabled = verticalOffset == 0
            })
            swipeRefreshLayout.setOnRefreshListener {
                torreVelViewModel.loadInitialData()
                // The spinner is cleared at once; from here on it follows the view model's
                // isRefreshing flow collected below.
                swipeRefreshLayout.isRefreshing = false
            }
        }

        with(binding.clHeader) {
            // Does the same as the back-press callback registered further down.
            ivBack.onItemClickListener { findNavController().popBackStack() }
            clMenuMyCommunity.onItemClickListener { torreVelViewModel.onClickMyCommunity() }
            clMenuSearch.onItemClickListener { torreVelViewModel.onClickSearch() }
        }

        with(binding) {
            // Starts with false. The listener below passes true only once the bar is fully
            // collapsed. For example, with totalScrollRange 300, an offset of -300 gives true and
            // -150 gives false.
            requireActivity().window.setSystemBarsAppearance(false)
            appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                requireActivity().window.setSystemBarsAppearance(abs(verticalOffset) >= appbarLayout.totalScrollRange)
            })
        }

        with(binding.rVMembers) {
            ivInformation.onItemClickListener { torreVelViewModel.onClickInformation() }
            cvThumb.onItemClickListener { torreVelViewModel.onClickThumbnail() }
            tvJoinRequest.onItemClickListener { torreVelViewModel.onClickJoinRequest() }
            tvMember.onItemClickListener { torreVelViewModel.onClickMember() }
        }

        with(binding.rVArtists) {
            rvPhoto.run {

                itemAnimator = null
                // The column count 4 here and the 4 given to GridSpacingItemDecoration must change
                // together, or the spacing will not match the columns.
                layoutManager = GridLayoutManager(requireContext(), 4)
                adapter = artistAdapter
                addItemDecoration(GridSpacingItemDecoration(4, resources.getDimensionPixelSize(R.dimen.normal_space)))

            }
        }

        with(binding.rVArtists) {
            tvMorePhoto.onItemClickListener { torreVelViewModel.onClickMorePhoto() }
        }

        /***
         * 커뮤니티 포스트 카테고리 탭 설정
         */
        binding.tabLayout.run {
            // Tabs are built in this fixed order. Each tab is marked selected when it equals the
            // view model's current postFilter, so a recreated view restores the chosen category.
            val postCategoryTabs = listOf(
                PostCategory.All,
                PostCategory.Chat,
                PostCategory.Info,
                PostCategory.Review,
                PostCategory.Attendance
            ).map { PostCategoryTab(it, torreVelViewModel.postFilter.value == it) }

            postCategoryTabs.forEach { tabData ->
                val tab = newTab().apply {
                    tag = tabData
                    setText(tabData.textStringId)
                }
                addTab(tab, tabData.selected)
            }

            // The listener is added after all tabs, so the selection made by addTab does not call
            // onClickTab.
            addOnTabSelectedListener(OnTabSelectedAdapter(torreVelViewModel::onClickTab))
        }

        binding.rVPostList.apply {

            itemAnimator = null
            adapter = postAdapter
            // The lists let go of the adapters when the view is destroyed, so the fragment's
            // adapters do not keep the old views.
            val photoList = binding.rVArtists.rvPhoto
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    this@apply.adapter = null
                    photoList.adapter = null
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // onScrolled runs on every scroll callback, including layout passes, so
                    // loadMorePosts can be called several times while the list sits at its bottom.
                    if (!recyclerView.canScrollVertically(1)) {
                        torreVelViewModel.loadMorePosts()
                    }
                }
            })

        }

        with(binding) {
            // Joining from the button skips the dialog; the waiting button only shows the dialog
            // and never joins.
            fabJoin.onItemClickListener { torreVelViewModel.onClickJoin() }
            fabWaiting.onItemClickListener { showJoinDialog(getString(R.string.community_waiting_message), getString(R.string.community_waiting_button), false) }
        }

        // Tied to the view's lifecycle, so the callback is removed when the view is destroyed.
        // Back pops the nav stack here, not the dispatcher's default action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        torreVelViewModel.message.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        // Any error from the view model shows its message and then leaves this screen.
        torreVelViewModel.debouncedErrors.observe(viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
            findNavController().popBackStack()
        }

        // repeatOnLifecycle stops each collection when the view drops below STARTED and starts it
        // again on return; the same pattern is used for every flow below.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                torreVelViewModel.visiblePosts.collect { posts ->
                    postAdapter.submitList(posts)
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // The flow named tabs feeds the artist photo grid, not the category TabLayout.
                torreVelViewModel.tabs.collect { photos ->
                    artistAdapter.submitList(photos)
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Each emitted grade opens the post search screen along with this community's id.
                torreVelViewModel.searchEvent.collect { myGrade ->
                    findNavController().navigate(R.id.action_communityHome_to_postsSearch, bundleOf("communityId" to communityId, "myGrade" to myGrade))
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Every emitted action id is navigated with the same two arguments: communityId
                // and fromChannel.
                torreVelViewModel.navigateTo.collect { action ->
                    findNavController().navigate(action, bundleOf("communityId" to communityId, "fromChannel" to args.fromChannel))
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                torreVelViewModel.isRefreshing.collect { isRefreshing ->
                    binding.swipeRefreshLayout.isRefreshing = isRefreshing
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A join's reward goes to the callback the activity registered (its reward dialog).
                torreVelViewModel.joinReward.collect { (activity as? MainActivity)?.showJoinReward(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Driven by the activity-scoped view model, so the activity can scroll this list
                // back to its first post.
                mainActivityViewModel.scrollToTop.collect {
                    binding.rVPostList.scrollToPosition(0)
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Any activation event reloads the community's posts.
                communityActivationViewModel.eventFlow.collect {
                    torreVelViewModel.loadInitialData()
                }

            }
        }

        // This listener is on the fragment's parent FragmentManager. The one below uses the same
        // key on the activity's manager and also reloads the community, so what runs depends on
        // which manager the result is sent to.
        setFragmentResultListener("REFRESH_REQUEST") { _, _ ->
            torreVelViewModel.loadInitialData()
        }

        // Registered with the fragment, not its view, as lifecycle owner; registering the same key
        // again on this manager replaces the earlier listener.
        requireActivity().supportFragmentManager.setFragmentResultListener("REFRESH_REQUEST", this) { _, _ ->
            torreVelViewModel.loadInitialData()
            torreVelViewModel.loadCommunity(null)
        }
    }
}
