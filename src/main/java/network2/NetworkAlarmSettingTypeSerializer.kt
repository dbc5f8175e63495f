package network2

import serialization.IntCodeSerializer

/**
 * Writes an AlarmType as its code; an unknown code reads as AlarmType.News.
 */
object NetworkAlarmSettingTypeSerializer : IntCodeSerializer<AlarmType>("NetworkAlarmSettingType", AlarmType.entries, AlarmType.News, { it.code })
