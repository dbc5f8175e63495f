/*
 * Shows one tab of alarms in a list, with Compose content above it. observeState binds the adapter
 * to one LiveData chosen by tabIndex: 0 uses loadState, 1 uses alarmList, and any other value uses
 * pendingList. Those are the lists that loadAlarm, runAction and toggleAlarm mark. Two
 * started-only collectors also feed the verify view model's flows into AlarmEventCollector.
 */
package alarm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import app.binding.ComposeListBinding
import kotlinx.coroutines.launch
import kr.landebex.solroro.VerifyAlarmViewModel
import app.util.collectWhenStarted

class VerifyAlarmFragment
    : HiltAlarmViewModelFragmentBase<ComposeListBinding, AlarmListViewModel>(), AlarmTab {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ComposeListBinding
        get() = ComposeListBinding::inflate

    companion object {
        const val INITIAL_TAB = 0
    }

    // It must be assigned before observeState or setupViews runs, because the lazy adapter and the
    // observers read it.
    lateinit var alarmViewModel: AlarmViewModel

    // It is read only once, in observeState, so changing it later does not switch the observed
    // list.
    @JvmField
    var tabIndex = 0
    private val verifyAlarmModel: VerifyAlarmViewModel by viewModels()

    // It is built on first use, so the settings are loaded only once, when the fragment first
    // shows or observes the list.
    private val adapter: AlarmAdapter by lazy { AlarmAdapter(this, alarmViewModel.timeZoneProvider.loadSettings()) }

    override fun observeState() {
        // Each tab shows its own list of alarms
        (when (tabIndex) {
            0 -> {
                alarmViewModel.loadState
            }
            1 -> {
                alarmViewModel.alarmList
            }
            else -> {
                alarmViewModel.pendingList
            }
        }).observe(viewLifecycleOwner) {
            // Null updates are skipped, so the adapter keeps showing the previous rows.
            // The redraw also shows a read mark set on the rows already shown.
            it.takeIf { alarms ->
                alarms != null
            }?.let {
                adapter.submitList(it)
                adapter.notifyDataSetChanged()
            }
        }


        // Each flow gets its own coroutine, so neither collection waits for the other to finish.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.collectWhenStarted {
                getVerifyAlarmViewModel().readOnlyAlarmUri.collect(AlarmEventCollector(this@VerifyAlarmFragment, 0))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.collectWhenStarted {
                getVerifyAlarmViewModel().readOnlyAlarms.collect(AlarmEventCollector(this@VerifyAlarmFragment, 1))
            }
        }
    }

    // AlarmActionRunner uses this to reach the same fragment-scoped model and launch work in its
    // scope.
    fun getVerifyAlarmViewModel(): VerifyAlarmViewModel = verifyAlarmModel

    override fun setupViews() {

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        // The composition is disposed with the view tree's lifecycle, which follows the fragment's
        // view rather than the fragment.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent { AlarmStateContent(this@VerifyAlarmFragment) }
    }
}
