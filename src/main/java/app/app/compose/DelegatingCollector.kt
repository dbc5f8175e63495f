package app.compose

import kotlinx.coroutines.flow.FlowCollector
import kr.landebex.solroro.feature.alarm.setting.AlarmSettingFragment

/**
 * Flow collector whose behaviour on each emitted value is selected by [kind];
 * [target] is the object that kind acts on.
 * The kinds of screens not yet built wait in DelegatingCollector.2.kt.
 */
@Suppress("UNCHECKED_CAST")
class DelegatingCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Each kind expects one value type and one target type. A mismatched pair throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            15 -> onList(value as List<*>)
        }
    }

    fun onList(list: List<*>) {
        when (kind) {
            15 -> (target as AlarmSettingFragment).alarmSettingAdapter.submitList(list as List<Nothing>)
        }
    }
}
