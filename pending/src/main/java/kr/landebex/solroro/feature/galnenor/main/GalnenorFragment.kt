/*
 * Builds the Galnenor main screen from a bound layout. The root is padded for the status bar,
 * app-bar buttons and a Compose top bar become navigation actions or popup requests, and a
 * ViewPager2 with linked tabs holds the pages. Click handlers read the current year, month,
 * primary and secondary values from the activity-scoped AppBarViewModel with first() and turn its
 * Korean labels into navigation arguments. Collectors started at the end react, for the life of
 * the view, to flags in AppBarViewModel and MainBottomNavViewModel, which other screens of the
 * same activity share. One of them replays the calendar click, so the listeners must be installed
 * before collection begins.
 */
package kr.landebex.solroro.feature.galnenor.main

import adapter.FandingPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import galnenor.GalnenorTab
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppBarViewModel
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainBottomNavViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.GalnenorFragmentBinding
import kr.landebex.solroro.ui.theme.SolroroTheme
import kr.landebex.solroro.util.autoCleared

/**
 * Galnenor home screen with app bar actions, pager tabs, and reactions to bottom-nav events.
 */
class GalnenorFragment : BaseFragment(R.layout.galnenor_fragment, 20) {
    private var binding: GalnenorFragmentBinding by autoCleared()
    /**
     * All three view models are activity-scoped, so values set by other fragments of the same
     * activity reach this screen, and changes made here reach them.
     */
    private val galnenorViewModel: GalnenorViewModel by activityViewModels()
    private val appBarViewModel: AppBarViewModel by activityViewModels()
    /**
     * Resolved on first use and then reused; first use always happens inside a click handler or
     * collector, after the view exists.
     */
    private val navController by lazy { findNavController() }
    private val mainBottomNavViewModel: MainBottomNavViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view already inflated from the layout id passed to the base class; most
        // listeners and collectors below read this binding.
        binding = GalnenorFragmentBinding.bind(view)
        // Reports the current destination id to the host activity; the safe cast makes this do
        // nothing when the host is not MainActivity.
        findNavController().currentDestination?.let {
            (activity as? MainActivity)?.setCurrentDestination(it.id)
        }

        binding.apply {
            // Pads only the top, by the system-bar height, and returns CONSUMED so child views
            // receive no further insets; the other edges keep their layout padding.
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updatePadding(top = systemBars.top)
                WindowInsetsCompat.CONSUMED
            }

            calendar.setOnClickListener {
                lifecycleScope.launch {
                    // first() suspends until each flow has a value; a null value is then treated
                    // as "전체".
                    val year_value = appBarViewModel.year.first() ?: "전체"
                    val month_value = appBarViewModel.month.first() ?: "전체"
                    // A year of "전체", or any text containing "월", maps to 0. Otherwise "년" is
                    // removed and the rest is parsed, so "N년" gives N; text that still isn't an
                    // integer makes toInt throw inside this coroutine.
                    val calendar_year_value =
                        if ((year_value == "전체") || year_value.contains(other = "월")) 0 else year_value.replace("년", "").toInt()
                    // Month "전체" maps to 0 and, by the same removal, "5월" maps to 5.
                    val calendar_month_value =
                        if (month_value == "전체") 0 else month_value.replace("월", "").toInt()
                    val navDirection =
                        GalnenorFragmentDirections.actionMainDestinationToCalendarBottomSheetDialog2(
                            year = calendar_year_value,
                            month = calendar_month_value,
                        )
                    navController.navigate(navDirection)
                }
            }

            // The Compose top bar reports the clicked item by its label; only these three labels
            // are handled and any other is ignored.
            main.setContent {
                SolroroTheme {
                    GalnenorMainTopBar(
                        onItemClick = { itemId ->
                            when (itemId) {
                                "언론보도" -> {
                                    // The popup list and cleared flag are read from the view
                                    // model's StateFlows at click time and handed back to it with
                                    // the popup id "press"; "inquiry" below works the same way.
                                    galnenorViewModel.showPopup(
                                        popupId = "press",
                                        currentPopups = galnenorViewModel.popupListStateFlow.value,
                                        isPopupCleared = galnenorViewModel.popupStateFlow.value.isPopupCleared,
                                    )
                                }
                                "1:1문의" -> {
                                    galnenorViewModel.showPopup(
                                        popupId = "inquiry",
                                        currentPopups = galnenorViewModel.popupListStateFlow.value,
                                        isPopupCleared = galnenorViewModel.popupStateFlow.value.isPopupCleared,
                                    )
                                }
                                "문의함" -> {
                                    val navDirection =
                                        GalnenorFragmentDirections.actionGalnenorFragmentToInquiryListFragment()
                                    navController
                                        .navigate(navDirection)
                                }
                            }
                        }
                    )
                }
            }

            search.setOnClickListener {
                val navDirection =
                    GalnenorFragmentDirections.actionMainDestinationToFundingSearchDestination()
                navController
                    .navigate(navDirection)
            }

            ordering.setOnClickListener {
                // Runs in the fragment's lifecycleScope, so the reads and navigation happen on the
                // main thread and are cancelled when the fragment is destroyed.
                lifecycleScope.launch {
                    val primary = appBarViewModel.primaryType.first()
                    val secondary = appBarViewModel.secondaryType.first()
                    val year_value = appBarViewModel.year.first() ?: "전체"
                    val month_value = appBarViewModel.month.first() ?: "전체"

                    // The primary label picks the base order key and the secondary label its
                    // suffix. For example, "후원순" with "커뮤" gives "most_sponsored_community" and
                    // with "후원" gives "most_sponsored_sponsor". "퍼스트펭귄" ignores the secondary, an
                    // unrecognised primary gives "latest", and for most primaries an unrecognised
                    // secondary falls back to the base key.
                    val order_by = when(primary) {
                        "퍼스트펭귄" -> "first_penguin"
                        "등록일순" -> when(secondary) {
                            "전체" -> "latest"
                            "후원" -> "latest_sponsor"
                            "커뮤" -> "latest_community"
                            else -> "latest"
                        }
                        "종료순" -> when(secondary) {
                            "전체" -> "deadline"
                            "후원" -> "deadline_sponsor"
                            "커뮤" -> "deadline_community"
                            else -> "deadline"
                        }
                        "후원순" -> when(secondary) {
                            "전체" -> "most_sponsored"
                            "후원" -> "most_sponsored_sponsor"
                            "커뮤" -> "most_sponsored_community"
                            else -> "most_sponsored"
                        }
                        "달성률순" -> when(secondary) {
                            "전체" -> "highest_achievement"
                            "후원" -> "highest_achievement_sponsor"
                            "커뮤" -> "highest_achievement_community"
                            else -> "highest_achievement"
                        }
                        "공감순" -> when(secondary) {
                            "전체" -> "most_likes"
                            "후원" -> "most_likes_sponsor"
                            "커뮤" -> "most_likes_community"
                            else -> "most_likes"
                        }
                        "소식순" -> when(secondary) {
                            "전체" -> "most_updates"
                            "후원" -> "most_updates_sponsor"
                            "커뮤" -> "most_updates_community"
                            else -> "most_updates"
                        }
                        "투표순" -> when(secondary) {
                            "전체" -> "most_votes"
                            "후원" -> "most_votes_sponsor"
                            "커뮤" -> "most_votes_community"
                            else -> "most_votes"
                        }
                        "펀딩중" -> when(secondary) {
                            "전체" -> "in_progress"
                            "후원" -> "in_progress_sponsor"
                            "커뮤" -> "in_progress_community"
                            else -> "in_progress_sponsor"
                        }
                        else -> "latest"
                    }

                    // Secondary "후원" maps to category 2, "커뮤" to 1 and anything else to 0, using
                    // the same labels that chose the suffix above.
                    val category_pk = when(secondary) {
                        "후원" -> 2
                        "커뮤" -> 1
                        else -> 0
                    }
                    // Same year and month conversion as the calendar handler; the two copies must
                    // stay in step.
                    val calendar_year_value = if ((year_value == "전체") || year_value.contains(other = "월")) 0 else year_value.replace("년", "").toInt()
                    val calendar_month_value = if (month_value == "전체") 0 else month_value.replace("월", "").toInt()
                    // Every filter value is computed fresh on each click; the sheet is always
                    // opened with pageCode "galnenor" and showFundingList false.
                    val navDirection = GalnenorFragmentDirections.actionMainDestinationToCurrentFilterBottomSheetDialog(
                        pageCode = "galnenor",
                        order = order_by,
                        year = calendar_year_value,
                        month = calendar_month_value,
                        categoryPk = category_pk,
                        showFundingList = false,
                    )
                    navController
                        .navigate(navDirection)
                }

            }

            custom.setOnClickListener {
                val navDirection = GalnenorFragmentDirections.actionMainDestinationToCustomAdNavigation()
                navController
                    .navigate(navDirection)
            }

            customizeLayout5.setOnClickListener {
                // Uses the view lifecycle scope, so a click whose read is still pending is
                // cancelled if the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    val secondary = appBarViewModel.secondaryType.first()
                    // Unlike the ordering handler there is no 0 case: any secondary not equal to
                    // GalnenorTab.Sponsorship.title, including "전체", sends category 1.
                    val category_pk = if (secondary == GalnenorTab.Sponsorship.title) {
                        2
                    } else {
                        1
                    }

                    val navDirection = GalnenorFragmentDirections.actionMainDestinationToCustomChecklistNavigation(
                        pageCode = "galnenor_home",
                        suburlPartKey = "propose",
                        categoryPk = category_pk,
                    )
                    navController
                        .navigate(navDirection)
                }

            }

            // Pages are child fragments of this fragment, tied to its lifecycle through the child
            // fragment manager.
            val pagerAdapter = FandingPagerAdapter(this@GalnenorFragment, childFragmentManager, lifecycle)
            // The adapter is set before TabLayoutMediator attaches below, because attach() throws
            // when the ViewPager2 has no adapter.
            myfundingFragmentViewPager2.adapter = pagerAdapter
            // Keeps as many pages alive on each side as there are tabs, so a page that has been
            // created is not destroyed when switching tabs.
            myfundingFragmentViewPager2.offscreenPageLimit = GalnenorTab.values().size

            // Each tab is labelled with the title of the GalnenorTab at its position.
            TabLayoutMediator(myfundingFragmentTabLayout, myfundingFragmentViewPager2) { tab, position ->
                tab.text = GalnenorTab.values()[position].title
            }.attach()

            myfundingFragmentViewPager2.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                    }
                }
            )
        }

        // Each collector below runs while the view lifecycle is at least CREATED, which lasts
        // until the view is destroyed. collectLatest cancels the previous block when a new value
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                appBarViewModel.activated.collectLatest {
                    // The custom button is shown when the activated flag is true and removed from
                    // layout (GONE) otherwise.
                    binding.custom.visibility = if (it.activated) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainBottomNavViewModel.isGalnenorClicked.collectLatest {
                    // Each emission with the flag set navigates to home through the global action
                    // and passes the flag on; the flag is not reset here.
                    if (it.isGalnenorClicked) {
                        val navDirection = GalnenorFragmentDirections.actionGlobalHomeDestination(isGalnenorClicked = true)
                        navController
                            .navigate(navDirection)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainBottomNavViewModel.isMainClicked.collectLatest {
                    if (it.isMainClicked) {
                        // Runs the calendar listener above programmatically, so the same year and
                        // month reads and navigation happen as for a real tap.
                        binding.calendar.performClick()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainBottomNavViewModel.isTopClicked.collectLatest {
                    if (it.isTopClicked) {
                        // Acts only while the main destination is current; on any other
                        // destination the event is ignored and resetLiveData is not called.
                        when(navController.currentDestination?.id) {
                            R.id.main_destination -> {
                                // Only pager positions 0 and 1 are forwarded. From a third or
                                // later tab, tab is null and isMyFundingClicked is skipped, but
                                // the reset below still runs.
                                val tab: Int? = when(val value = binding.myfundingFragmentViewPager2.currentItem) {
                                    0, 1 -> value
                                    else -> null
                                }

                                tab?.let {
                                    mainBottomNavViewModel.isMyFundingClicked(pagerState = it)
                                }

                                mainBottomNavViewModel.resetLiveData()
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                appBarViewModel.primaryType.collectLatest { type ->
                    if (type == "펀딩중") {
                        mainBottomNavViewModel.setMainRandomClickable(isEnabled = false)
                    } else {
                        mainBottomNavViewModel.setMainRandomClickable(isEnabled = true)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainBottomNavViewModel.isActivated.collectLatest {
                    if (it.isActivated) {
                        // The dialog cannot be cancelled, so back presses and outside taps do not
                        // dismiss it. "로그인" navigates to the login destination and "닫기" only
                        // closes the dialog. Each true emission shows a new dialog.
                        MaterialAlertDialogBuilder(requireContext())
                            .setCancelable(false)
                            .setMessage("로그인 후 이용할 수 있습니다.")
                            .setPositiveButton("로그인") { dialog, which ->
                                navController.navigate(R.id.login_destination)
                            }
                            .setNegativeButton("닫기") { dialog, which ->

                            }
                            .show()
                    }
                }
            }
        }
    }
}
