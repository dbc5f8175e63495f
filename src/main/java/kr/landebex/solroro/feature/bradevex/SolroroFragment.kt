/*
 * Builds a two-tab log screen with a header, a Compose section, and a ViewPager2 inside a
 * swipe-refresh layout, whose tab titles come from TabLayoutMediator. Two log page fragments are
 * created along with the fragment, carrying tab positions 0 and 1. observeState runs
 * HistoryCollectionLauncher on the view lifecycle scope with this fragment and its binding.
 * setupViews applies insets, wires both back buttons to popBackStack and picks the starting tab
 * from the arguments.
 */
package kr.landebex.solroro.feature.bradevex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.SolroroBinding
import alarm.TabPagerAdapter
import bradevex.HiltInjectedFragment
import bradevex.BradeVexViewModel
import bradevex.HistoryCollectionLauncher
import app.notice.search.DispatchingClickListener
import bradevex.SolroroLogContent
import bradevex.SolroroLogFragment
import com.google.android.material.tabs.TabLayoutMediator
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.extension.ui.attachToRefresh
import kotlinx.coroutines.launch

class SolroroFragment : HiltInjectedFragment<SolroroBinding, BradeVexViewModel>() {

    @JvmField
    val firstTabFragment = SolroroLogFragment().apply {
        arguments = Bundle().apply { putInt("TAB_POSITION_KEY", 0) }
    }

    @JvmField
    val secondTabFragment = SolroroLogFragment().apply {
        arguments = Bundle().apply { putInt("TAB_POSITION_KEY", 1) }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SolroroBinding
        get() = SolroroBinding::inflate

    override fun observeState() {
        with(binding) {
            setFragmentResultListener("HAS_GIFTED_REQUEST") { _, _ ->
            }
        }
        // The launch is tied to the view lifecycle, so the coroutine is cancelled when the view is
        // destroyed, even while the fragment stays on the back stack.
        viewLifecycleOwner.lifecycleScope.launch {
            HistoryCollectionLauncher(this@SolroroFragment, binding).launch()
        }
        viewLifecycleOwner.lifecycleScope.launch {
        }
    }

    override fun setupViews() {
        with(binding) {
            root.applyWindowInsets(false)
            bottomFixed.applyNavigationBarInsets(true)

            header.secondView.setOnClickListener { findNavController().popBackStack() }
            header.titleText.text = getString(R.string.title_exchange)

            composeView.setContent {
                SolroroLogContent(this@SolroroFragment).Content()
            }

            vp.attachToRefresh(srl)
            srl.setOnRefreshListener { lifecycleScope.launch {  } }
            vp.adapter = TabPagerAdapter(this@SolroroFragment, childFragmentManager, lifecycle)

            // attach() throws if the pager has no adapter yet, so this call must stay after the
            // adapter is set.
            TabLayoutMediator(tabLayout, vp) { tab, position ->
                // The pages' order (TabPagerAdapter kind 5): the saved logs, then the used ones.
                tab.text = getString(if (position == 0) R.string.solroro_tab_save else R.string.solroro_tab_use)
            }.attach()

            // Posting waits until the pager has been laid out with its adapter. With tabPos 1 it
            // opens on the second tab, and without the key it opens on the first.
            arguments?.also { bundle ->
                // The key SolroroFragmentAction writes (the pages' own key is TAB_POSITION_KEY).
                vp.post { bundle.getInt("tabPos", 0).let { index ->
                    vp.currentItem = index
                } }
            }
            leftButton.setOnClickListener { findNavController().popBackStack() }
            // The exchange, with the tab shown (DispatchingClickListener case 3).
            rightButton.setOnClickListener(DispatchingClickListener(3, this, this@SolroroFragment))
            infoButton.setOnClickListener {

            }
        }
    }
}
