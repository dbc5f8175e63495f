/*
 * Binds the Galnenor layout, pads its root for the top system-bar inset, and fills a tab pager
 * whose tabs are labelled from PanelState entries in declaration order. Click and page-change
 * handling go to objects built from this fragment with a fixed number.
 */
package kr.landebex.solroro.feature.galnenor.main

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.PageChangeDispatcher

import app.cydeto.CydeToBase

import alarm.TabPagerAdapter
import app.quaroro.GalnenorClickListener
import app.quaroro.PanelState
import com.google.android.material.tabs.TabLayoutMediator

import kr.landebex.solroro.AppBarViewModel
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainBottomNavViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.GalnenorFragmentBinding
import kr.landebex.solroro.util.autoCleared

class GalnenorFragment : CydeToBase(R.layout.galnenor_fragment, 20) {
    var binding: GalnenorFragmentBinding by autoCleared()
    val galnenorViewModel: GalnenorViewModel by activityViewModels()
    val appBarViewModel: AppBarViewModel by activityViewModels()
    val bottomNavViewModel: MainBottomNavViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = GalnenorFragmentBinding.bind(view)
        // The current destination id is passed to the host only when it is a MainActivity;
        // otherwise nothing happens.
        findNavController().currentDestination?.let {
            (activity as? MainActivity)?.applyBottomInsetToFragment(it.id)
        }
        binding.apply {
            // InsetsListener(1): the top system-bar inset as padding, consumed.
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
                WindowInsetsCompat.CONSUMED
            }

            bottomLayout.setOnClickListener(GalnenorClickListener(this@GalnenorFragment, 0))

            val tabAdapterInstance = TabPagerAdapter(this@GalnenorFragment, childFragmentManager, lifecycle)
            pager.adapter = tabAdapterInstance
            // Retains as many pages on each side as there are entries, so pages already created
            // are kept while switching tabs.
            pager.offscreenPageLimit = PanelState.entries.size

            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = getString(PanelState.entries[position].title)
            }.attach()

            pager.registerOnPageChangeCallback(PageChangeDispatcher(this@GalnenorFragment, 4))
        }
    }

}
