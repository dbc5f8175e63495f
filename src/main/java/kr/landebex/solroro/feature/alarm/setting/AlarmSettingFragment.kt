/*
 * Shows the alarm settings as a list: setupViews titles the toolbar, routes its icon click, and
 * puts alarmSettingAdapter into the recycler. observeState launches
 * AlarmSettingLifecycleCollector, and onDestroyView detaches the adapter again.
 */
package kr.landebex.solroro.feature.alarm.setting

import app.alarm.setting.AlarmSettingAdapter
import app.alarm.setting.AlarmSettingBindingInflater
import app.alarm.setting.AlarmSettingLifecycleCollector
import app.alarm.setting.AlarmSettingViewModel
import app.alarm.setting.BaseAlarmSettingFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.binding.RecyclerLayoutBinding
import app.ui.solroro.ViewClickRouter
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyWindowInsets
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AlarmSettingFragment : BaseAlarmSettingFragment<RecyclerLayoutBinding, AlarmSettingViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * setupViews reads this field, so it must be assigned before then or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var alarmSettingAdapter: AlarmSettingAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RecyclerLayoutBinding
        get() = AlarmSettingBindingInflater

    override fun setupViews() = with(binding) {
        val rootView = root

        rootView.applyWindowInsets(false)

        toolbar.run {
            (sampleViewVehicle as ImageView).setOnClickListener(
                ViewClickRouter(this@AlarmSettingFragment, 5),
            )

            pollRobot.text = getString(R.string.setup_alarm)
        }

        with(binding) {
            val v = alarmSettingAdapter

            recyclerView.run {
                adapter = v

                // With nested scrolling off and no item animator, the list does not pass scrolls
                // to a parent, and updates appear without change animations.
                setNestedScrollingEnabled(
                    /* enabled = */ false,
                )

                setItemAnimator(
                    /* animator = */ null,
                )
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before super drops the recycler's hold on an adapter that outlives
        // the view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun observeState() {
        // Started in the view's lifecycleScope, the collector is cancelled when the view is
        // destroyed and restarted with each new view.
        viewLifecycleOwner.lifecycleScope.launch { AlarmSettingLifecycleCollector(this@AlarmSettingFragment).run() }
    }
}
