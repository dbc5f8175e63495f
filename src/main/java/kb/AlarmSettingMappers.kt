package kb

import app.model2.AlarmSetting
import app.model2.AlarmType
import network2.AlarmType as NetworkAlarmType

/** A notification setting as the server sends it, for the settings screen. */
fun network2.AlarmSetting.toAlarmSetting(): AlarmSetting = AlarmSetting(
    when (type) {
        NetworkAlarmType.News -> AlarmType.News
        NetworkAlarmType.Friends -> AlarmType.Friends
        NetworkAlarmType.Gifts -> AlarmType.Gifts
    },
    isOn,
)

/** A setting the user changed, in the server's form. */
fun AlarmSetting.toNetworkAlarm(): network2.AlarmSetting = network2.AlarmSetting(
    isOn,
    when (type) {
        AlarmType.News -> NetworkAlarmType.News
        AlarmType.Friends -> NetworkAlarmType.Friends
        AlarmType.Gifts -> NetworkAlarmType.Gifts
    },
)
