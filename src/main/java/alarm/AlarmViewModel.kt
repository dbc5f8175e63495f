package alarm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fragments.ErrorViewModel
import app.model2.Alarm
import app.model2.AlarmKind
import app.model2.Alarms
import app.repository.AlarmRepository
import app.stream.SettingsRepository
import kotlinx.coroutines.launch

class AlarmViewModel(
    val repository: AlarmRepository,
    val timeZoneProvider: SettingsRepository,
) : ErrorViewModel() {

    // All three lists start from the same initial value, and all three flags start as false.
    val loadState = MutableLiveData<List<Alarm>?>(emptyList())
    val alarmList = MutableLiveData<List<Alarm>?>(emptyList())
    val pendingList = MutableLiveData<List<Alarm>?>(emptyList())
    val loadingFlag = MutableLiveData(false)
    val savingFlag = MutableLiveData(false)
    val deletingFlag = MutableLiveData(false)

    override fun reset() {
        viewModelScope.launch { loadNormalTab() }
        viewModelScope.launch { loadCouponTab() }
        viewModelScope.launch { loadFriendTab() }
    }

    /** The normal tab (loadState): the followed themes' notifications, each with its theme's image. */
    suspend fun loadNormalTab(callback: () -> Unit = {}) =
        loadTab(repository.getAlarmsById(), AlarmKind.NORMAL, loadState, callback)

    /** The coupon tab (alarmList): the gift box's notifications. */
    suspend fun loadCouponTab(callback: () -> Unit = {}) =
        loadTab(repository.getNextAlarm(), AlarmKind.GIFTS, alarmList, callback)

    /** The friend tab (pendingList): friend requests and answers. */
    suspend fun loadFriendTab(callback: () -> Unit = {}) =
        loadTab(repository.getAlarmItems(), AlarmKind.FRIENDS, pendingList, callback)

    /**
     * Each alarm is marked with its tab's kind, which its click reads. A failure keeps the tab's
     * list and is reported; the callback runs either way.
     */
    private fun loadTab(result: Result<Alarms>, kind: AlarmKind, list: MutableLiveData<List<Alarm>?>, callback: () -> Unit) {
        result.onSuccess { alarms -> list.value = alarms.alarmList.onEach { it.alarmType = kind } }
            .onFailure(::reportError)
        callback()
    }

    /**
     * Drops every alarm with this id, not just the first. A null list stays null, and a list with
     * no match is copied unchanged.
     */
    fun removeAlarmById(id: Int) {
        alarmList.value = alarmList.value?.filter { it.id != id }
    }
}
