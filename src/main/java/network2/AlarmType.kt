package network2

import kotlinx.serialization.Serializable

// Sent as its code (NetworkAlarmSettingTypeSerializer), the server's alarm kinds.
@Serializable(with = NetworkAlarmSettingTypeSerializer::class)
enum class AlarmType(val code: Int) {
    News(3),
    Friends(1),
    Gifts(2)
}
