/*
 * Alarm calls in three groups: friends, gifts and normal. Each group has a fetch, a mark-all-read
 * call and a mark-one-read call. Normal alarms can also be deleted by id, and the alarm settings
 * can be read and updated.
 */
package app.api

import app.network.model.NetworkNewNotifications
import network2.AlarmSetting
import network2.NetworkAlarms
import network2.NetworkCouponAlarmRead

/** The alarms (/v1/alarms) as ThemeApiService serves them. */
interface ThemeApi {
    suspend fun fetchFriends(): NetworkAlarms
    suspend fun fetchGifts(): NetworkAlarms
    suspend fun fetchNormalByThemeIds(themeIds: ArrayList<String>): NetworkAlarms
    suspend fun createThemes(themeIds: ArrayList<String>): NetworkNewNotifications
    suspend fun markFriendsRead()
    suspend fun markFriendReadById(themeId: String)
    suspend fun markGiftsRead()
    suspend fun markGiftReadById(giftId: String): NetworkCouponAlarmRead
    suspend fun markNormalRead()
    suspend fun markNormalReadById(notifyId: String)
    suspend fun deleteNormalById(notifyId: String)
    suspend fun fetchSettings(): List<AlarmSetting>
    suspend fun updateSettings(setting: AlarmSetting?)
}
