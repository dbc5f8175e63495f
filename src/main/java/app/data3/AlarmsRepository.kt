/*
 * Thin suspend wrappers over AlarmApi, where each method forwards its arguments to exactly one API
 * call. Methods that return a value unwrap the response's data and, when it is null, substitute an
 * empty list or a default-constructed model, so callers never receive null. The other methods
 * discard the response. The injected API is the only state, so calls need no particular order.
 */
package app.data3

import app.api4.AlarmApi
import network2.AlarmSetting
import network2.NetworkAlarms
import network2.NetworkCouponAlarmRead
import network2.NetworkNewAlarms

class AlarmsRepository(private val alarmsApi: AlarmApi) {
    suspend fun getAlarm(couponId: Int): NetworkCouponAlarmRead {
        return alarmsApi.readCouponAlarm(couponId).data ?: NetworkCouponAlarmRead()
    }

    suspend fun syncAlarms() {
        alarmsApi.readCouponAlarms()
    }

    suspend fun dismissAlarm(couponId: Int) {
        alarmsApi.readFriendAlarm(couponId)
    }

    suspend fun refreshAlarms() {
        alarmsApi.readFriendAlarms()
    }

    suspend fun snoozeAlarm(couponId: Int) {
        alarmsApi.readNormalAlarm(couponId)
    }

    suspend fun clearAlarms() {
        alarmsApi.readNormalAlarms()
    }

    suspend fun createAlarm(refCode: String) {
        // Passes refCode straight to deleteNormalAlarm and returns nothing.
        alarmsApi.deleteNormalAlarm(refCode)
    }

    suspend fun getAlarmList(): List<AlarmSetting> {
        return alarmsApi.getAlarmSettings().data ?: emptyList()
    }

    suspend fun getAlarmSettings(): NetworkAlarms {
        return alarmsApi.getFriendAlarms().data ?: NetworkAlarms()
    }

    suspend fun getDefaultAlarm(): NetworkAlarms {
        return alarmsApi.getCouponAlarms().data ?: NetworkAlarms()
    }

    /**
     * The ids list goes unchanged to getNormalAlarms, and a null data field yields an empty
     * NetworkAlarms.
     */
    suspend fun updateAlarms(ids: List<Long>): NetworkAlarms {
        return alarmsApi.getNormalAlarms(ids).data ?: NetworkAlarms()
    }

    suspend fun createAlarms(ids: List<Long>): NetworkNewAlarms {
        return alarmsApi.getNewAlarms(ids).data ?: NetworkNewAlarms()
    }

    suspend fun scheduleAlarm(alarmSetting: AlarmSetting) {
        alarmsApi.updateAlarmSettings(alarmSetting)
    }
}
