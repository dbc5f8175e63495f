package kr.landebex.solroro.galnenor.main

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.b_2

import base.BaseFragment

import com.applovin.exoplayer2.a.j_2
import com.google.android.material.tabs.TabLayoutMediator

import galnenor.GalnenorClickListener
import galnenor.ObserveActiveTab
import galnenor.ObserveAppBar
import galnenor.ObserveBottomNav
import galnenor.ObserveFooter
import galnenor.ObserveHeader
import galnenor.ObservePopupState

import initializers.FragmentInitializer

import insets.InsetsListener

import kotlinx.coroutines.launch

import kr.landebex.solroro.AppBarViewModel
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainBottomNavViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.GalnenorFragmentBinding
import kr.landebex.solroro.util.autoCleared

import pager.FandingPagerAdapter

class GalnenorFragment : BaseFragment(R.layout.galnenor_fragment, 20) {
    var binding: GalnenorFragmentBinding by autoCleared()
    val galnenorViewModel: GalnenorViewModel by activityViewModels()
    val appBarViewModel: AppBarViewModel by activityViewModels()
    val tabAdapter by lazy(FragmentInitializer(this, 10))
    val bottomNavViewModel: MainBottomNavViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is cleared with the view, so it must be set again on every onViewCreated
        // before anything below touches it.
        binding = GalnenorFragmentBinding.bind(view)
        // Skipped when there is no current destination or the host is not MainActivity.
        findNavController().currentDestination?.let {
            (activity as? MainActivity)?.setCurrentDestination(it.id)
        }
        binding.apply {
            ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(1))

            bottomLayout.setOnClickListener(GalnenorClickListener(this@GalnenorFragment, 0))

            contentLayout.setContent {
                GalnenorPage()
            }

            alarmIcon.setOnClickListener(GalnenorClickListener(this@GalnenorFragment, 1))

            searchIcon.setOnClickListener(GalnenorClickListener(this@GalnenorFragment, 2))

            filterIcon.setOnClickListener(GalnenorClickListener(this@GalnenorFragment, 3))

            timelineIcon.setOnClickListener(GalnenorClickListener(this@GalnenorFragment, 4))

            // Page fragments live in the child fragment manager and follow this fragment's
            // lifecycle, not the view's or the activity's.
            val tabAdapterInstance = FandingPagerAdapter(this@GalnenorFragment, childFragmentManager, lifecycle)
            pager.adapter = tabAdapterInstance
            // Keeps every tab's page alive off screen, so switching tabs never recreates a page.
            pager.offscreenPageLimit = GalnenorTab.entries.size

            // attach() needs the pager's adapter already set, otherwise TabLayoutMediator throws.
            TabLayoutMediator(tabs, pager, j_2(5, this@GalnenorFragment, this)).attach()

            pager.a(b_2(this@GalnenorFragment, 4))

        }

        // All six collectors run on the view lifecycle scope and are cancelled together when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = ObservePopupState(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveActiveTab(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveHeader(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveFooter(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveAppBar(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveBottomNav(this, null))
    }

}
