package kr.landebex.solroro.feature.alarm

import alarm.AlarmFragmentBindingInflater
import alarm.AlarmFragmentClickListener
import alarm.AlarmViewModel
import alarm.CouponTabLoader
import alarm.FriendTabLoader
import alarm.HiltAlarmFragmentBase
import alarm.NormalTabLoader
import alarm.TabBadgeUpdater
import alarm.TabPagerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.d_2
import androidx.lifecycle.Observer
import app.binding.TabItemBinding
import app.binding.TabPagerBinding
import callback.TabLoadCallback
import app.obritec.ui2.CoroutineLauncher
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setShown
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.extension.ui.syncPagerWithRefresh
import model.AppCurrency
import oa.k_2
import strategy.TabTitleStrategy
import viewmodelscope.ViewModelScopes

class AlarmFragment : HiltAlarmFragmentBase<TabPagerBinding, AlarmViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0

        // Starts loading the list behind the tab at the given position.
        @JvmStatic
        fun loadTab(fragment: AlarmFragment, position: Int) {
            val viewModel = fragment.viewModel

            // The same callback goes to whichever loader runs, so the position passed here is the
            // one the callback sees.
            val callback = TabLoadCallback(position, 2, fragment)

            val alarmType = AppCurrency.NORMAL

            // Position 0 loads the normal list and 1 the coupon list. Every other value, including
            // negatives and anything past 2, loads the friend list.
            if (position == 0) {
                CoroutineLauncher.launch(
                    ViewModelScopes.getViewModelCoroutineScope(viewModel),
                    null,
                    0,
                    NormalTabLoader(viewModel, callback, null),
                    3,
                )
            } else if (position == 1) {
                CoroutineLauncher.launch(
                    ViewModelScopes.getViewModelCoroutineScope(viewModel),
                    null,
                    0,
                    CouponTabLoader(viewModel, callback, null),
                    3,
                )
            } else {
                CoroutineLauncher.launch(
                    ViewModelScopes.getViewModelCoroutineScope(viewModel),
                    null,
                    0,
                    FriendTabLoader(viewModel, callback, null),
                    3,
                )
            }
        }
    }

    lateinit var normalTab: TabItemBinding

    lateinit var couponTab: TabItemBinding

    lateinit var friendTab: TabItemBinding

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TabPagerBinding
        get() = AlarmFragmentBindingInflater

    override fun setupViews() = with(binding) {
        root.setVisible(false)
        bottomTip.setShown(true)

        includedHeader.apply {
            (secondView as ImageView).setOnClickListener(AlarmFragmentClickListener(this@AlarmFragment, DEFAULT_VALUE))

            titleText.text = getString(R.string.alarm)
        }

        logoView.setOnClickListener(AlarmFragmentClickListener(this@AlarmFragment, 1))

        refreshLayout.run {
            setOnRefreshListener(
                d_2(16, this@AlarmFragment, this@with),
            )
        }

        val tabSelectedListener = k_2(this@AlarmFragment, 2)

        tabLayout.run {
            a(tabSelectedListener)

            // These lateinit tab views are assigned only here. Reading them before setupViews
            // throws UninitializedPropertyAccessException.
            normalTab = TabItemBinding.inflate(layoutInflater, this)

            couponTab = TabItemBinding.inflate(layoutInflater, this)

            friendTab = TabItemBinding.inflate(layoutInflater, this)
        }

        TabPagerAdapter(
            this@AlarmFragment,
            childFragmentManager,
            this@AlarmFragment.lifecycle,
        ).run {
            pager.apply {
                adapter = this@run

                // The retained page range equals the number of AppCurrency entries, so adding an
                // entry keeps more pages alive.
                offscreenPageLimit = AppCurrency.values().size
            }

            val x = TabTitleStrategy(this@with, 25)

            oa.o_2(tabLayout, pager, x).a()
        }

        // Tab custom views are bound by index: 0 is normal, 1 is coupon and 2 is friend, the same
        // order loadTab uses. If an index gives null, that tab is skipped without an error.
        tabLayout.run {
            h(DEFAULT_VALUE)?.run {
                normalTab.run {
                    labelText.text = getString(
                        R.string.tab_item_normal,
                    )

                    f = rootView

                    c()
                }
            }

            h(1)?.run {
                couponTab.run {
                    labelText.text = getString(
                        R.string.tab_item_coupon,
                    )

                    f = rootView

                    c()
                }
            }

            h(2)?.run {
                friendTab.run {
                    labelText.text = getString(
                        R.string.tab_item_friend,
                    )

                    f = rootView

                    c()
                }
            }
        }

        // This runs last so that pager and refreshLayout are fully configured before they are
        // linked.
        syncPagerWithRefresh(pager, refreshLayout)
    }

    /**
     * Each flag gets its own TabBadgeUpdater with index 0, 1 or 2. Observing with
     * viewLifecycleOwner drops these observers when the view is destroyed, so a recreated view
     * does not stack duplicates.
     */
    override fun observeState() {
        viewModel.run {
            loadingFlag.observe(
                viewLifecycleOwner,
                Observer(
                    TabBadgeUpdater(this@AlarmFragment, 0),
                ),
            )

            savingFlag.observe(
                viewLifecycleOwner,
                Observer(
                    TabBadgeUpdater(this@AlarmFragment, 1),
                ),
            )

            deletingFlag.observe(
                viewLifecycleOwner,
                Observer(
                    TabBadgeUpdater(this@AlarmFragment, 2),
                ),
            )
        }
    }

    /**
     * All three flags are handed false after super.onDetach(), in saving, deleting, loading order.
     */
    override fun onDetach() {
        super.onDetach()

        viewModel.run {
            savingFlag.l(false)

            deletingFlag.l(false)

            loadingFlag.l(false)
        }
    }
}
