/*
 * Builds and runs the home tab: a news banner list, a looping event banner pager with a page
 * counter, a snapping Galnenor carousel, a popular posts list and several Compose sections.
 * setupViews attaches adapters, listeners and Compose content to the binding and starts the first
 * post load. observeState then collects each view model flow in its own coroutine while the view
 * is started, and pushes the values into those adapters and views. galnenorAdapter is lateinit and
 * is assigned in setupViews, so the combinedState collector needs setupViews to have run first.
 */
package app.home

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.graphics.toArgb
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.community2.CommunityPostItem
import app.binding.HomeFragmentBinding
import app.model.EventBanner
import app.model.Galnenor
import app.quaroro.ClickCallback
import app.quaroro.GalnenorAdapter
import app.ui2.GalnenorDetailAction
import app.util.collectWhenStarted
import kotlinx.coroutines.withContext
import app.model.Slide
import hotpost.HotPostAdapter
import hotpost.OnHotPostItemClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.home.homeTab.SpeedyLinearLayoutManager
import kr.landebex.solroro.feature.home.root.HomePopularPostsViewModel
import kr.landebex.solroro.util.onItemClickListener
import app.ui2.TermsAndPolicyAction
import app.ui.theme.ColorTokens
import app.ui.theme.AppTheme.Theme as MainTheme

class HomePopularPostsFragment :
  BaseCydeTo<HomeFragmentBinding, HomeViewModel>(),
  NewsBannerClickListener,
  ClickCallback,
  OnHotPostItemClickListener {
  /**
   * Scoped to the hosting activity, so other fragments of that activity share it. Popular posts,
   * refresh state, toggle results and post-open signals come from it.
   */
  val popularPostsViewModel: HomePopularPostsViewModel by activityViewModels()

  private val mainViewModel: MainActivityViewModel by activityViewModels()

  private val recyclerAdapter: NewsBannerAdapter by lazy { NewsBannerAdapter(this) }

  val requestManager: RequestManager by lazy { Glide.with(this) }

  /**
   * Runs the expired-item poller. It is cancelled and replaced on each Refresh state, so this code
   * keeps at most one poller running.
   */
  var viewJob: Job? = null

  /**
   * Assigned in setupViews. Reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var galnenorAdapter: GalnenorAdapter

  private val eventBannerAdapter: EventBannerAdapter by lazy {
    EventBannerAdapter(requestManager, HomeEventHandler(this, 0))
  }

  /**
   * Set in setupViews to an auto-scroller over the event pager. The continuation classes invoke it
   * and do nothing while it is still null.
   */
  var bannerScrollJob: BannerAutoScroll? = null

  private val postsListAdapter: HotPostAdapter by lazy {
    HotPostAdapter(
      requestManager,
      this,
    )
  }

  var pendingReload = false

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> HomeFragmentBinding
    get() = HomeFragmentBinding::inflate

  /**
   * Runs the steps in this order: it wires the refresh gesture, starts the first post load, and
   * creates galnenorAdapter before recyclerThird and its indicator use it.
   */
  override fun setupViews() {
    with(mainViewModel) {
      viewModelScope.launch { loadUserInfo() }
    }

    with(binding) {
      // The listener clears the spinner at once. After that, the isRefreshing collector in
      // observeState shows the view model's real loading state.
      swipeRefresh.setOnRefreshListener {
        popularPostsViewModel.loadPosts()
        swipeRefresh.isRefreshing = false
      }
    }
    // Runs on every view creation, so a recreated view reloads the posts.
    popularPostsViewModel.loadPosts()

    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = popularPostsViewModel
    requestManager

    with(binding) {
      viewLifecycleOwner.lifecycleScope
      galnenorAdapter =
        GalnenorAdapter(
          requestManager,
          this@HomePopularPostsFragment,
          this@HomePopularPostsFragment.viewModel.settingsRepository.loadSettings(),
        )

      // The list stays hidden until listView emits a non-empty list. With the item animator off,
      // list updates are drawn without change animations.
      recyclerFirst.run {
        visibility = View.GONE
        itemAnimator = null
        adapter = recyclerAdapter
        layoutManager = SpeedyLinearLayoutManager()
        addOnScrollListener(HomeScrollListener(this@HomePopularPostsFragment, 0))
      }

      listContainer.setOnClickListener(BindingClickListener(this@HomePopularPostsFragment, this, 0))

      composeTop.setContent {
        MainTheme {
          HomePictureTop()
        }
      }

      pager.run {
        adapter = eventBannerAdapter
        bannerScrollJob = BannerAutoScroll(this)
        val pageChangeCallback =
          object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
              super.onPageSelected(position)
              updateIndicator(position, eventBannerAdapter.itemCount)
            }

            override fun onPageScrollStateChanged(state: Int) {
              if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Jump from the loop copies at both ends to the real pages
                val position = currentItem
                // Positions 0 and itemCount - 1 are treated as copies of the last and first real
                // pages. With itemCount 5, settling on 0 jumps without animation to 3, and
                // settling on 4 jumps to 1.
                if (position == 0) {
                  setCurrentItem(eventBannerAdapter.itemCount - 2, false)
                } else if (position == eventBannerAdapter.itemCount - 1) {
                  setCurrentItem(1, false)
                }
              }
            }
          }
        val pager = this
        // The callback lives exactly as long as the view lifecycle. The observer is added after
        // that lifecycle is already created, so onCreate is delivered on adding, which registers
        // the callback right away. onDestroy removes it with the view.
        viewLifecycleOwner.lifecycle.addObserver(
          object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
              pager.registerOnPageChangeCallback(pageChangeCallback)
            }

            override fun onDestroy(owner: LifecycleOwner) {
              pager.unregisterOnPageChangeCallback(pageChangeCallback)
            }
          },
        )
      }

      // Returns false, so touches are never consumed and normal scrolling goes on.
      scrollView.setOnTouchListener { _, _ -> false }

      cardItem.llShowAD.onItemClickListener(FragmentClickListener(this@HomePopularPostsFragment, 0))
      cardItem.llShowMission.onItemClickListener(FragmentClickListener(this@HomePopularPostsFragment, 1))

      composeBottom.setContent {
        MainTheme {
          HomeBoxCollection()
        }
      }

      recyclerSecond.adapter = postsListAdapter.apply {
        showBottomLine = true
      }

      writeButton.setOnClickListener(FragmentClickListener(this@HomePopularPostsFragment, 2))
      searchButton.setOnClickListener(BindingClickListener(this@HomePopularPostsFragment, this, 1))

      recyclerThird.run {
        adapter = galnenorAdapter
        setItemViewCacheSize(5)
        setHasFixedSize(true)
        addOnScrollListener(HomeScrollListener(this@HomePopularPostsFragment, 1))
      }
      // The indicator and the RecyclerView share one snap helper, so the indicator follows the
      // item that snaps into place.
      val snapHelper = LinearSnapHelper()
      snapHelper.attachToRecyclerView(recyclerThird)
      pagerIndicator.attachToRecyclerView(recyclerThird, snapHelper)
      // Lets the indicator track item count changes when galnenorAdapter gets a new list.
      galnenorAdapter.registerAdapterDataObserver(pagerIndicator.adapterDataObserver)

      emptyText.setOnClickListener(FragmentClickListener(this@HomePopularPostsFragment, 3))

      composeMiddle.setContent {
        MainTheme {
          HomeFooter(onTermsClick = TermsNavigationReference(this@HomePopularPostsFragment))
        }
      }
    }
  }

  /**
   * Each flow is collected in its own coroutine that repeatOnLifecycle cancels on stop and starts
   * again on start. A stop and start therefore collects each flow again from its current value.
   */
  override fun observeState() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.composerView.collect {
          // The cast throws ClassCastException if composerView emits any other type.
          it as HomeTabEventSlidesUiState
          // Refresh redraws the banners and restarts the view job (the expired-banner poller), Update only
          // redraws them, None leaves them as they are.
          if (it.state !is None) showEventBanners(it.eventBanners as List<EventBanner>)
          if (it.state is Refresh) {
            // The old poller is cancelled before the new one starts, so two pollers never overlap.
            // The new job runs in the view's lifecycleScope and ends with the view.
            viewJob?.cancel()
            viewJob = viewLifecycleOwner.lifecycleScope.launch {
              viewLifecycleOwner.collectWhenStarted { withContext(viewModel.repository) { ExpiredItemsPoller(viewModel)(this) } }
            }
          }
        }
      }
    }

    viewModel.exposedLive.observe(viewLifecycleOwner, Observer(HomeEventHandler(this, 2)))

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.listView.collect { newsList ->
          newsList as List<Slide>
          // The news list is shown only when it has at least one item.
          binding.recyclerFirst.isVisible = newsList.isNotEmpty()
          recyclerAdapter.submitList(newsList)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.combinedState.collect { galnenorAdapter.submitList(it as List<Galnenor>) }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        popularPostsViewModel.popularPosts.collect { postsListAdapter.submitList(it) }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        popularPostsViewModel.isRefreshing.collect { binding.swipeRefresh.isRefreshing = it }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Only failures reach the user, as a short toast with the error message. Successful
        // results are ignored.
        popularPostsViewModel.toggleResult.collect { result ->
          result.onFailure { throwable ->
            Toast.makeText(requireContext(), throwable.message, Toast.LENGTH_SHORT).show()
          }
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A tapped post that still stands opens the post screen, only while the home tab is
        // the current destination; openPost signals the post's id, then its community's.
        popularPostsViewModel.refreshSignals.collect { (postId, communityId) ->
          val navController = findNavController()
          // A signal that arrives after the user has left the home tab does not navigate, so the
          // post never opens over another screen.
          if (navController.currentDestination?.id == R.id.homeFragment) {
            navController.navigate(
              R.id.actionGlobal_nav_community_posts_detail,
              bundleOf("communityId" to communityId, "postId" to postId, "fromHome" to 101),
            )
          }
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A tapped post or its community that is gone: a dialog tells so.
        popularPostsViewModel.openSignals.collect {
          // Only true shows the dialog. false is ignored.
          if (it) TitleDialog(getString(R.string.community_post_gone)).show(childFragmentManager, null)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.isEmpty.collect { binding.emptyText.isVisible = it as Boolean }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        mainViewModel.scrollToTop.collect { binding.scrollView.smoothScrollTo(0, 0) }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A home refresh requested through the activity view model reloads the popular posts.
        mainViewModel.refreshHome.collect { popularPostsViewModel.loadPosts() }
      }
    }
  }

  /**
   * The promo card shows when there is at least one banner. The page counter shows only when there
   * are two or more, so a single banner shows the card without the counter.
   */
  fun showEventBanners(list: List<EventBanner>) {
    binding.promoCard.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
    binding.singleText.root.visibility = if (list.size > 1) View.VISIBLE else View.GONE
    eventBannerAdapter.submitList(list)

    // Keeps the banners but resets the state marker to None, which observeState's banner collector
    // skips.
    viewModel.composerState.update { HomeTabEventSlidesUiState((it as HomeTabEventSlidesUiState).eventBanners, None.INSTANCE) }

    // Jumps without animation to position 1, the first real page in the loop scheme, and then
    // redraws the counter for it.
    binding.pager.setCurrentItem(1, false)
    updateIndicator(binding.pager.currentItem, eventBannerAdapter.itemCount)
  }

  /**
   * Scrolls relative to the last visible item. For example, with last visible 3 and offset 1, it
   * scrolls to 4. It does nothing when no item is visible or while a scroll is under way, so
   * repeated calls do not stack.
   */
  fun scrollNewsBanner(
    offset: Int,
    smooth: Boolean,
  ) {
    val view = binding.recyclerFirst
    val lastVisible = (view.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
    if (lastVisible != RecyclerView.NO_POSITION && view.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
      if (smooth) {
        view.smoothScrollToPosition(lastVisible + offset)
      } else {
        view.scrollToPosition(lastVisible + offset)
      }
    }
  }

  /**
   * Turns a pager position into "current / total" text with the current number highlighted. With
   * itemCount 5, total is 3: position 0 shows 3 / 3, position 4 shows 1 / 3, and position 2 shows
   * 2 / 3. With itemCount 1, position 0 shows 1 / 1.
   */
  fun updateIndicator(
    position: Int,
    itemCount: Int,
  ) {
    // The first and last pages are loop copies and are not counted
    val total = if (itemCount > 1) itemCount - 2 else itemCount
    val current =
      when (position) {
        0 -> total
        itemCount - 1 -> 1
        else -> position
      }
    val text = "$current / $total"
    val spannable: Spannable = SpannableString(text)
    // The span covers only the current number's digits, for example the first character of "3 /
    // 3".
    spannable.setSpan(
      ForegroundColorSpan(ColorTokens.Highlight.toArgb()),
      0,
      current.toString().length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    binding.singleText.titleText.text = spannable
  }

  fun navigateToTermsAndPolicy(url: String) {
    findNavController().navigate(TermsAndPolicyAction(url))
  }

  override fun onItemClick(galnenor: Galnenor) {
    // Opens the detail screen for the tapped item's galnenorId through navigateWithOptions.
    navigateWithOptions(this, GalnenorDetailAction(galnenor.galnenorId))
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  /**
   * Skips the tap only when the post is both the user's own report and still under review. It also
   * skips the tap while posts are loading, so a second tap during a load is dropped. Otherwise
   * openPost runs in the view model's scope, and observeState receives the outcome through
   * refreshSignals or openSignals.
   */
  override fun onItemClick(post: CommunityPostItem) {
    if (!post.myReport || !post.reviewing) {
      val model = popularPostsViewModel
      val boardId = post.communityId
      val postId = post.id
      if (!model.isLoading.value) {
        model.viewModelScope.launch { model.openPost(boardId, postId) }
      }
    }
  }
}
