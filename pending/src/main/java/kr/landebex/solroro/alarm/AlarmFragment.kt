/*
 * Shows alarms in three tabs (normal, coupon and friend) through a ViewPager kept in step with a
 * TabLayout, and fetches each tab's data through the view model. Every load goes through
 * loadTabData, which maps a tab index to one view model load call. A load starts when a tab is
 * selected, when the current page is pulled to refresh, when the confirm button is pressed, or
 * when a view model flag asks for that tab to reload. The callback handed to each load stops the
 * refresh spinner only when that tab is still showing. On detach all three reload flags are reset
 * to false.
 */
package kr.landebex.solroro.alarm

import alarm.AlarmPagerAdapter
import alarm.AlarmViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAlarmBinding
import databinding.ItemAlarmTabBinding
import kr.landebex.solroro.R
import kr.landebex.solroro.base.BaseFragment
import kr.landebex.solroro.extension.ui.applySystemInsets
import kr.landebex.solroro.extension.ui.bindRefresh
import kr.landebex.solroro.extension.ui.safeShow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlarmFragment : BaseFragment<FragmentAlarmBinding, AlarmViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlarmBinding
        get() = FragmentAlarmBinding::inflate

    lateinit var normalTab: ItemAlarmTabBinding
    lateinit var couponTab: ItemAlarmTabBinding
    /**
     * Custom header views for tabs 0, 1 and 2; initView inflates them before the tabs exist and
     * attaches them once the mediator has created the tabs.
     */
    lateinit var friendTab: ItemAlarmTabBinding

    companion object {
        const val INITIAL_TAB = 0
    }

    override fun initView() = with(binding) {
        root.applySystemInsets(false)
        bottomTip.safeShow(true)

        with(toolbar) {
            backButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            titleText.text = getString(R.string.alarm_toolbar_title)
        }

        confirmButton.setOnClickListener {
            // The confirm button always reloads tab 1, the coupon tab, whichever page is showing.
            loadTabData(1)
        }

        refreshLayout.setOnRefreshListener {
            loadTabData(viewPager.currentItem)
        }

        with(tabLayout) {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    loadTabData(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
            normalTab = ItemAlarmTabBinding.inflate(layoutInflater, this@with, false)
            couponTab = ItemAlarmTabBinding.inflate(layoutInflater, this@with, false)
            friendTab = ItemAlarmTabBinding.inflate(layoutInflater, this@with, false)
        }

        val tabAdapter = AlarmPagerAdapter(this@AlarmFragment, childFragmentManager, lifecycle)
        viewPager.adapter = tabAdapter
        // A limit equal to the number of AlarmTabs values keeps the pages on either side of the
        // current one alive, so swiping does not recreate them.
        viewPager.offscreenPageLimit = AlarmTabs.values().size

        // On attach the mediator creates one tab per adapter page; this callback only turns off
        // long-click on each tab's view.
        TabLayoutMediator(tabLayout, viewPager) { tab, _ ->
            tab.view.isLongClickable = false
        }.attach()

        // The tab views are inflated once and attached after the mediator has created the tabs
        tabLayout.getTabAt(0)?.let { tab ->
            normalTab.label.text = getString(R.string.alarm_tab_label_normal)
            tab.customView = normalTab.root
        }
        // getTabAt returns null when that tab does not exist, so a header view is attached only to
        // a tab the mediator actually created.
        tabLayout.getTabAt(1)?.let { tab ->
            couponTab.label.text = getString(R.string.alarm_tab_label_coupon)
            tab.customView = couponTab.root
        }
        tabLayout.getTabAt(2)?.let { tab ->
            friendTab.label.text = getString(R.string.alarm_tab_label_friend)
            tab.customView = friendTab.root
        }

        viewPager bindRefresh refreshLayout
    }

    override fun observeData() {
        viewModel.normalTabData.observe(viewLifecycleOwner) { needsRefresh ->
            if (needsRefresh) loadTabData(0)
        }
        viewModel.couponTabData.observe(viewLifecycleOwner) { needsRefresh ->
            if (needsRefresh) loadTabData(1)
        }
        viewModel.friendTabData.observe(viewLifecycleOwner) { needsRefresh ->
            if (needsRefresh) loadTabData(2)
        }
    }

    override fun onDetach() {
        super.onDetach()

        // LiveData delivers its latest value to every new observer, so clearing the flags keeps a
        // leftover true from starting a reload as soon as they are observed again.
        with(viewModel) {
            couponTabData.value = false
            friendTabData.value = false
            normalTabData.value = false
        }
    }

    private fun loadTabData(tab: Int) {
        // Suppose a pull to refresh starts on tab 2 and the coupon load for tab 1 finishes first:
        // currentItem is 2, so the spinner keeps running until a load for tab 2 calls back.
        val tabCallback = {
            if (binding.viewPager.currentItem == tab) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        // Index 0 picks the normal load and 1 the coupon load; any other value, including 2, loads
        // the friend tab.
        when(tab) {
            0 -> {
                // The load runs in the view model's coroutine scope, so its lifetime follows the
                // view model rather than the fragment's view.
                viewModel.viewModelScope.launch {
                    viewModel.loadNormalTab(tabCallback)
                }
            }
            1 -> {
                viewModel.viewModelScope.launch {
                    viewModel.loadCouponTab(tabCallback)
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                    viewModel.loadFriendTab(tabCallback)
                }
            }
        }
    }
}
