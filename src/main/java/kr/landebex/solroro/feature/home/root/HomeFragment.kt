/*
 * Runs the home screen: a drawer, a Compose app bar, shortcut buttons to other screens, and a tab
 * pager whose current page title is copied into a header text view. setupViews wires the views.
 * observeState collects events from three view models scoped to the activity and turns them into
 * navigation, dialogs, search keywords or a jump back to the first page. Start popups are shown
 * one at a time by showNextPopup, which picks each one by the activity's selectedTabIndex. When no
 * popup is left to show, showNextPopup marks the shared promptState as finished. Back press
 * finishes the activity, and onPause dismisses any open start popup.
 */
package kr.landebex.solroro.feature.home.root

import analytics.ArticleLog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHomeBinding
import app.home2.HiltBaseFragment
import app.home2.HomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppBarViewModel
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.popup.DialogStartPopup
import logging.EventLogger
import app.model2.Popup
import alarm.TabPagerAdapter

@AndroidEntryPoint
class HomeFragment : HiltBaseFragment<FragmentHomeBinding, HomeViewModel>() {
    @Inject
    lateinit var articleLog: ArticleLog

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Built lazily on first use because requireContext() needs the fragment to be attached; every
     * text the dialog logs is passed to articleLog.sendLog.
     */
    private val dialog by lazy {
        FragmentSafeFirebaseDialog(
            context = requireContext(),
            logger = { text ->
                articleLog.sendLog(text)
            },
        )
    }

    /**
     * Holds the latest start popup created by showNextPopup so that onPause can dismiss it; it
     * stays null until a popup is created.
     */
    private var startPopup: DialogStartPopup? = null

    /**
     * These three are scoped to the activity, so other fragments in the same activity get the same
     * instances and the same event streams.
     */
    private val appBarViewModel: AppBarViewModel by activityViewModels()
    val mainViewModel: MainActivityViewModel by activityViewModels()
    private val popularPostsViewModel: HomePopularPostsViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

    override fun setupViews() {
        with(binding) {
            // Only the left and right system-bar insets become padding, while the view's own top
            // and bottom padding stay as they are; for example, a 48px left bar gives 48px of left
            // padding.
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, view.paddingTop, systemBars.right, view.paddingBottom)
                insets
            }

            // The Compose app bar uses the same activity-scoped appBarViewModel whose uiEvent and
            // uiEvent2 are collected in observeState.
            binding.headerView.setContent {
                AppBarScreen(
                    viewModel = appBarViewModel,
                )
            }
            btnTug.setOnClickListener {
                findNavController().navigate(R.id.action_to_tugScreen)
            }
            btnSns.setOnClickListener {
                findNavController().navigate(R.id.action_to_snsScreen)
            }
            btnCleanArticle.setOnClickListener {
                findNavController().navigate(R.id.action_to_cleanArticleScreen)
            }
            btnDrawer.setOnClickListener {
                binding.drawerLayout.openDrawer(
                    GravityCompat.START,
                )
            }

            // Passing childFragmentManager and this fragment's lifecycle ties the pages to this
            // fragment rather than to the activity.
            val homeAdapter =
                TabPagerAdapter(
                    this@HomeFragment,
                    childFragmentManager,
                    lifecycle,
                )
            pager.adapter = homeAdapter

            // Keeps txtTitle in step with the selected page, using the same getPageTitle the tabs
            // use.
            pager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.txtTitle.text =
                            (binding.pager.adapter as TabPagerAdapter).getPageTitle(position)
                    }
                },
            )

            // Creates one tab per page and labels it with its page title; attach() must be called
            // for the tabs to appear and to follow swipes.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.text = (pager.adapter as TabPagerAdapter).getPageTitle(position)
            }.attach()
        }
    }

    override fun observeState() {
        // Checked only once, when observeState runs; if the activity has already handled an
        // intent, start popups are never collected.
        if (!(requireActivity() as MainActivity).isIntentHandled) {
            viewLifecycleOwner.lifecycleScope.launch {
                mainViewModel.startPopups.collect { popups ->
                    showNextPopup(popups)
                }
            }
        }
        // The query reaching here has already been debounced by 100 ms in the view model and is
        // passed on to the app bar.
        popularPostsViewModel.debouncedQuery.observe(
            viewLifecycleOwner,
        ) { keyword ->
            appBarViewModel.setSearchKeyword(keyword)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            appBarViewModel.uiEvent.collect { event ->
                when (event) {
                    is AppBarViewModel.UiEvent.NavigateToScreen -> {
                        // Navigates with the bundle when one is given, otherwise by destination id
                        // alone; any other event type is ignored.
                        event.bundle?.let { bundle ->
                            findNavController().navigate(
                                event.destinationId,
                                bundle,
                            )
                        } ?: findNavController().navigate(event.destinationId)
                    }
                    is AppBarViewModel.UiEvent.ShowDialog -> {
                        dialog.show(event.dialogType)
                    }
                    else -> Unit
                }
            }
        }
        // Handled the same way as the app bar events, so either view model can navigate or open
        // the shared dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.uiEvent.collect { event ->
                when (event) {
                    is MainActivityViewModel.UiEvent.NavigateToScreen -> {
                        event.bundle?.let { bundle ->
                            findNavController().navigate(
                                event.destinationId,
                                bundle,
                            )
                        } ?: findNavController().navigate(event.destinationId)
                    }
                    is MainActivityViewModel.UiEvent.ShowDialog -> {
                        dialog.show(event.dialogType)
                    }
                    else -> Unit
                }
            }
        }
        // uiEvent2 carries a URI that is handed straight to the nav controller.
        viewLifecycleOwner.lifecycleScope.launch {
            appBarViewModel.uiEvent2.collect { uri ->
                findNavController().navigate(uri)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.uiEvent2.collect { uri ->
                findNavController().navigate(uri)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            popularPostsViewModel.clickCreatePost.collect {
                findNavController().navigate(R.id.action_to_createPostScreen)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A refresh always returns the pager to its first page.
            popularPostsViewModel.refreshEvent.collect {
                binding.pager.currentItem = 0
            }
        }
    }

    // Shows the start popups one by one; once none is left, marks the popup step as done.
    fun showNextPopup(popups: List<Popup>) {
        val activity = requireActivity() as MainActivity
        // The index is in range when index + 1 <= size. With 3 popups, index 2 passes (3 <= 3) and
        // shows popups[2], while index 3 fails (4 <= 3) and falls through to marking the popups
        // finished. An intent that has already been handled also leads straight to that final
        // step.
        if (activity.selectedTabIndex + 1 <= popups.size && !activity.isIntentHandled) {
            val popup = popups[activity.selectedTabIndex]
            runCatching {
                val popupDialog =
                    DialogStartPopup.create(
                        popup = popup,
                        onCloseIfLastPopup = {
                            if (activity.selectedTabIndex + 1 == popups.size) {
                                mainViewModel.promptState.update { it.copy(isPopupFinished = true) }
                            }
                        },
                        onCloseAndNext = {
                            showNextPopup(popups = popups)
                        },
                        logPopupClick = {
                            activity.logPopupClick(popup)
                        },
                    )
                startPopup = popupDialog
                // Any failure while showing the dialog is swallowed, and startPopup still refers
                // to the dialog so that onPause can try to dismiss it.
                runCatching {
                    showDialog(popupDialog)
                }
            }
            // Returns early so that promptState is not marked finished while a popup is still
            // pending.
            return
        }
        mainViewModel.promptState.update { it.copy(isPopupFinished = true) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is bound to this fragment's lifecycle; while it is active, back closes the
        // activity instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
    }

    override fun onPause() {
        runCatching {
            // dismissAllowingStateLoss does not throw if the state has already been saved, and
            // runCatching swallows any other failure; startPopup is not cleared here.
            startPopup?.dismissAllowingStateLoss()
        }
        super.onPause()
    }
}
