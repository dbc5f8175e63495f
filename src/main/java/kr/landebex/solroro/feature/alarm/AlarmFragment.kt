/*
 * Runs a three-tab alarm screen whose pages sit in a ViewPager under a pull-to-refresh view. Every
 * reload goes through loadTab, whether it comes from selecting a tab, pulling down or a view-model
 * flag turning true. loadTab launches one of three view-model loaders in viewModelScope and hands
 * it a callback that clears the spinner. setupViews registers the tab listener and inflates the
 * three tab bindings before the pager and mediator attach, and only afterwards gives tabs 0 to 2
 * their labelled custom views. onDetach sets the three flags back to false.
 */
package kr.landebex.solroro.feature.alarm

import alarm.AlarmFragmentBindingInflater
import alarm.AlarmFragmentClickListener
import alarm.AlarmViewModel
import alarm.HiltAlarmFragmentBase
import alarm.TabPagerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.binding.TabItemBinding
import app.binding.TabPagerBinding
import app.model2.AlarmKind
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.extension.ui.setVisibleOrGone
import kr.landebex.solroro.extension.ui.syncPagerWithRefresh

class AlarmFragment : HiltAlarmFragmentBase<TabPagerBinding, AlarmViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0

        // Starts loading the list behind the tab at the given position.
        @JvmStatic
        fun loadTab(fragment: AlarmFragment, position: Int) {
            // The loaders run in viewModelScope, so they are not cancelled when the fragment's
            // view is destroyed.
            val viewModel = fragment.viewModel

            // The same callback goes to whichever loader runs, so the position passed here is the
            // one the callback sees. It stops the spinner only while that tab is still the page
            // shown.
            val callback = {
                if (fragment.binding.viewPager.currentItem == position) {
                    fragment.binding.pullToRefresh.isRefreshing = false
                }
            }

            val alarmType = AlarmKind.NORMAL

            // Position 0 maps to the normal loader and 1 to the coupon loader; anything else goes
            // to the friend loader, so both position 2 and a stray 5 load the friend list.
            if (position == 0) {
                viewModel.viewModelScope.launch { viewModel.loadNormalTab(callback) }
            } else if (position == 1) {
                viewModel.viewModelScope.launch { viewModel.loadCouponTab(callback) }
            } else {
                viewModel.viewModelScope.launch { viewModel.loadFriendTab(callback) }
            }
        }
    }

    /**
     * Each tab binding is assigned in setupViews before the tabs get their custom views; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var normalTab: TabItemBinding

    lateinit var couponTab: TabItemBinding

    lateinit var friendTab: TabItemBinding

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TabPagerBinding
        get() = AlarmFragmentBindingInflater

    override fun setupViews() = with(binding) {
        root.applyWindowInsets(false)
        body.setVisibleOrGone(true)

        // The cast inside throws ClassCastException if sampleViewVehicle is not an ImageView; this
        // listener is built with DEFAULT_VALUE, 0, while the logo's listener gets 1.
        includedHeader.apply {
            (sampleViewVehicle as ImageView).setOnClickListener(AlarmFragmentClickListener(this@AlarmFragment, DEFAULT_VALUE))

            pollRobot.text = getString(R.string.alarm)
        }

        logo.setOnClickListener(AlarmFragmentClickListener(this@AlarmFragment, 1))

        pullToRefresh.run {
            setOnRefreshListener {
                // Reloads the page shown when the pull starts; if the user swipes to another page
                // before the load ends, this load's callback does not stop the spinner.
                loadTab(this@AlarmFragment, viewPager.currentItem)
            }
        }

        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = loadTab(this@AlarmFragment, tab.position)

            // Reselecting the current tab does not reload it; only a pull does.
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        }

        // The listener is added before the adapter and mediator are attached, so it is already in
        // place for any selection made while they attach.
        tabLayout.run {
            addOnTabSelectedListener(tabSelectedListener)

            normalTab = TabItemBinding.inflate(layoutInflater, this)

            couponTab = TabItemBinding.inflate(layoutInflater, this)

            friendTab = TabItemBinding.inflate(layoutInflater, this)
        }

        TabPagerAdapter(
            this@AlarmFragment,
            childFragmentManager,
            this@AlarmFragment.lifecycle,
        ).run {
            viewPager.apply {
                adapter = this@run

                // The retained page range equals the number of AlarmKind entries, so adding an
                // entry keeps more pages alive.
                offscreenPageLimit = AlarmKind.values().size
            }

            // A long press on a tab does nothing; the labels come from the custom views below.
            TabLayoutMediator(tabLayout, viewPager) { tab, _ -> tab.view.isLongClickable = false }.attach()
        }

        // Tabs exist only after the mediator attaches, so labels are set here; getTabAt returns
        // null for a missing index, and ?.run then skips that tab.
        tabLayout.run {
            getTabAt(DEFAULT_VALUE)?.run {
                normalTab.run {
                    labelText.text = getString(
                        R.string.tab_item_normal,
                    )

                    customView = rootView
                }
            }

            getTabAt(1)?.run {
                couponTab.run {
                    labelText.text = getString(
                        R.string.tab_item_coupon,
                    )

                    customView = rootView
                }
            }

            getTabAt(2)?.run {
                friendTab.run {
                    labelText.text = getString(
                        R.string.tab_item_friend,
                    )

                    customView = rootView
                }
            }
        }

        syncPagerWithRefresh(viewPager, pullToRefresh)
    }

    /**
     * Each flag reloads its own tab (0, 1 or 2) whenever it is set true. Observing with
     * viewLifecycleOwner drops these observers when the view is destroyed, so a recreated view
     * does not stack duplicates.
     */
    override fun observeState() {
        viewModel.run {
            loadingFlag.observe(
                viewLifecycleOwner,
                Observer { if (it) loadTab(this@AlarmFragment, 0) },
            )

            savingFlag.observe(
                viewLifecycleOwner,
                Observer { if (it) loadTab(this@AlarmFragment, 1) },
            )

            deletingFlag.observe(
                viewLifecycleOwner,
                Observer { if (it) loadTab(this@AlarmFragment, 2) },
            )
        }
    }

    /**
     * LiveData hands its latest value to each new observer, so resetting the flags to false keeps
     * a later observeState from reloading tabs off a true value left over from before.
     */
    override fun onDetach() {
        super.onDetach()

        viewModel.run {
            savingFlag.value = false

            deletingFlag.value = false

            loadingFlag.value = false
        }
    }
}
