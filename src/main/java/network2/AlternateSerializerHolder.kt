package network2

/**
 * Supplies NetworkAlarmSettingTypeSerializer typed as Any, so it must be cast before use.
 */
public object AlternateSerializerHolder : () -> Any {
    override fun invoke(): Any = NetworkAlarmSettingTypeSerializer
}
