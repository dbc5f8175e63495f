/*
 * Shows the alarm settings in a list. An injected adapter is attached to the RecyclerView in
 * initView, and observeData collects the view model's settings flow and submits each emitted list
 * to that adapter. The adapter is detached again when the view is destroyed.
 */
package kr.landebex.solroro.alarm.setting

import alarmsetting.AlarmSettingAdapter
import alarmsetting.AlarmSettingViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAlarmSettingBinding
import javax.inject.Inject
import kr.landebex.solroro.R
import kr.landebex.solroro.base.BaseFragment
import kr.landebex.solroro.extension.ui.setEdgeToEdge
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlarmSettingFragment : BaseFragment<FragmentAlarmSettingBinding, AlarmSettingViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlarmSettingBinding
        get() = FragmentAlarmSettingBinding::inflate

    @Inject lateinit var alarmSettingAdapter: AlarmSettingAdapter

    companion object {
        const val INITIAL_SECTION = 0
    }

    override fun initView() = with(binding) {
        root.setEdgeToEdge()

        with(toolbar) {
            backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            titleText.text = getString(R.string.alarm_setting_toolbar_title)
        }

        with(binding.list) {
            adapter = alarmSettingAdapter
            isNestedScrollingEnabled = false
            // With no item animator, changes from submitted lists appear without animation.
            itemAnimator = null
        }
    }

    override fun onDestroyView() {
        // The injected adapter lives as long as the fragment, so clearing it before super lets the
        // destroyed RecyclerView be released.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun observeData() {
        // Collection runs in the view lifecycle scope and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alarmSettings.collect { settings ->
                alarmSettingAdapter.submitList(settings)
            }
        }
    }
}
