/*
 * Sets up the home screen: a Compose header, buttons that open other screens, and a ViewPager2
 * with tabs whose titles come from HomePagerAdapter. It also shows the start popups one at a time
 * and links the popular-posts and app-bar view models. Popups are tracked by an index and a shown
 * flag kept on MainActivity, so progress survives this fragment's view being rebuilt. Posts reload
 * when a refresh request, debounced in HomePopularPostsViewModel, reaches the pagingData observer.
 * Each collector runs in viewLifecycleOwner's scope, so it stops when the view is destroyed.
 */
package kr.landebex.solroro.home.root

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import banner.HomeBannerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentHomeBinding
import home.BaseFragment
import home.HomeLayoutSpec
import indicator.PageIndicator
import insets.WindowInsetsListener
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppBarViewModel
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.popup.DialogStartPopup
import pager.HomePagerAdapter
import popup.StartPopupItem

/**
 * Fragment class for root screen
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeLayoutSpec>() {
    /**
     * A reference to the generated binding's inflate, which fits the (inflater, parent,
     * attachToParent) signature.
     */
    override val layoutSpec: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

    override fun setupViews() {
        initLayoutWindowInsetsListener()
        initMainComposeView()
        initListeners()
        initHomePager()
    }

    /**
     * The popup collector is started only if MainActivity has not yet marked the popups as shown
     * when this runs.
     */
    override fun observeViewModels() {
        // Observe start popups
        val activity = requireActivity() as MainActivity
        if (!activity.startPopupsShown) {
            // Start popup queue
            viewLifecycleOwner.lifecycleScope.launch {
                getMainActivityViewModel().startPopups.collect { list ->
                    showStartPopups(list)
                }
            }
        }

        // Observe debounced refresh requests
        popularPostsViewModel.pagingData.observe(viewLifecycleOwner) {
            // This is the end of the refresh chain: refreshEvents sets refreshRequest, pagingData
            // emits 100 ms after the last request, and this line fetches the posts.
            popularPostsViewModel.refreshPosts()
        }

        // Observe popular posts flow
        viewLifecycleOwner.lifecycleScope.launch {
            popularPostsViewModel.popularPosts.collect { posts ->
                homeBannerAdapter?.submitList(posts)
            }
        }

        // Observe refresh requests
        viewLifecycleOwner.lifecycleScope.launch {
            popularPostsViewModel.refreshEvents.collect {
                // Writing Unit each time still emits, so every event restarts the debounce window.
                popularPostsViewModel.refreshRequest.value = Unit
            }
        }

        // Observe load more requests
        viewLifecycleOwner.lifecycleScope.launch {
            popularPostsViewModel.loadMoreEvents.collect {
                popularPostsViewModel.refreshPosts()
            }
        }

        // Observe loading flow
        viewLifecycleOwner.lifecycleScope.launch {
            popularPostsViewModel.loading.collect { isLoading ->
                appBarViewModel.setLoading(isLoading)
            }
        }

        // Observe scroll to top requests
        viewLifecycleOwner.lifecycleScope.launch {
            appBarViewModel.scrollToTopEvents.collect {
                // A scroll-to-top request from the app bar selects the first pager page.
                binding.viewPager.currentItem = 0
            }
        }
    }

    /**
     * Shows the popup at MainActivity's startPopupIndex and calls itself again from the dialog
     * callbacks until the index passes the end of the list. For example, with two items the calls
     * show index 0, then index 1 after a close, and at index 2 the check 3 <= 2 fails, so
     * startPopupsDone is set.
     */
    fun showStartPopups(list: List<StartPopupItem>) {
        val activity = requireActivity() as MainActivity
        // This is index < list.size, so an empty list goes straight to marking the popups done.
        if (activity.startPopupIndex + 1 <= list.size && !activity.startPopupsShown) {
            val item = list[activity.startPopupIndex]
            // Any exception while building or showing the dialog is swallowed, and the early
            // return still runs, so startPopupsDone stays unset.
            runCatching {
                val dialog = DialogStartPopup()
                val dialogBundle = Bundle()
                dialogBundle.putLong("POPUP_ID_KEY", item.id)
                dialogBundle.putInt("POPUP_ORDER_KEY", item.order)
                dialogBundle.putString("POPUP_IMAGE_KEY", item.imageUrl)
                dialog.arguments = dialogBundle

                // Initialize the listeners
                dialog.onCloseListener = {
                    activity.startPopupIndex += 1
                    showStartPopups(list)
                }
                // Dismissing without closing leaves the index unchanged, so the next call looks at
                // the same item again.
                dialog.onDismissListener = {
                    showStartPopups(list)
                }
                // Clicking the image hands the item to the activity and does not move the index
                // forward.
                dialog.onImageClickListener = {
                    activity.onStartPopupClick(item)
                }

                // The dialog is stored so onPause can dismiss it.
                startPopup = dialog
                runCatching {
                    showDialog(dialog)
                }
            }
            return
        }
        // All start popups have been shown
        getMainActivityViewModel().uiState.update { it.copy(startPopupsDone = true) }
    }

    /**
     * Intent to Catalog screen
     */
    private fun openFirst() {
        ActivityUtil.startCatalogActivity(requireContext(), false)
    }

    /**
     * Intent to Quiz screen
     */
    private fun openSecond() {
        ActivityUtil.startPastQuizActivity(requireContext())
    }

    /**
     * Start Catalog screen
     */
    private fun openThird() {
        ActivityUtil.startCatalogActivity(requireContext(), false)
    }

    /**
     * dismissAllowingStateLoss lets the dialog be dismissed even if the fragment state may already
     * be saved.
     */
    override fun onPause() {
        runCatching {
            startPopup?.dismissAllowingStateLoss()
        }
        super.onPause()
    }

    private fun initHomePager() {
        // Initialize view pager
        val homePagerAdapter = HomePagerAdapter(
            this, childFragmentManager,
            lifecycle
        )
        val vp = binding.viewPager
        vp.adapter = homePagerAdapter
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(index: Int) {
                super.onPageSelected(index)
            }
        })
        val tabLayout = binding.tabLayout
        // For each tab this sets the adapter's title and replaces the default label with a 14sp
        // bold TextView in the custom font.
        TabLayoutMediator(tabLayout, vp) { tab: TabLayout.Tab, position: Int ->
            // Set tab type face
            // Initialize custom font
            tab.text = homePagerAdapter.getPageTitle(position)
            val textView = TextView(context)
            textView.text = tab.text
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.COLOR_1D1D1D))
            textView.textSize = 14f
            textView.setTypeface(
                ResourcesCompat.getFont(textView.context, R.font.gnutoki_font_style),
                Typeface.BOLD
            )
            tab.customView = textView
            val params = textView.layoutParams
            // The ALIGN_PARENT_BOTTOM rule is removed only when the view's params are
            // RelativeLayout.LayoutParams. Other params are left as they are.
            if (params is RelativeLayout.LayoutParams) {
                val relativeLayoutParams = params
                relativeLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            binding.catalogButton.gravity = Gravity.CENTER
        }.attach()
    }

    private fun initMainComposeView() {
        binding.composeView.setContent { HomeContent() }
    }

    private fun initListeners() {
        binding.catalogButton.setOnClickListener { this.openFirst() }
        binding.quizButton.setOnClickListener { this.openSecond() }
        binding.catalogIcon.setOnClickListener { this.openThird() }
    }

    /**
     * Insets for the root view are handled by WindowInsetsListener, which is built with the
     * argument 2.
     */
    private fun initLayoutWindowInsetsListener() {
        val listener = WindowInsetsListener(2)
        val view: View = binding.root
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }

    fun getMainActivityViewModel(): MainActivityViewModel {
        return mainActivityViewModel
    }
    private val navController by lazy {
        findNavController()
    }

    private val popularPostsViewModel: HomePopularPostsViewModel by activityViewModels()

    /**
     * The ?. on submitList skips the update while no adapter is set.
     */
    private var homeBannerAdapter: HomeBannerAdapter? = null
    private var indicator: PageIndicator? = null
    private var startPopup: DialogStartPopup? = null

    private val appBarViewModel by activityViewModels<AppBarViewModel>()
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * The back callback is tied to this fragment's lifecycle. While the fragment is at least
     * started, back finishes the whole activity instead of popping the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handle back press with OnBackPressedDispatcher
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
    }
}
