/*
 * Holds one alarm's on/off flag and type, built either from a presence mask or directly, and
 * compares by value over both fields.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class AlarmSetting {
    public static final AlarmSettingCompanion Companion = new AlarmSettingCompanion();
    public final boolean isOn;
    public final AlarmType type;

    /**
     * Bit 1 of mask marks isOn as present and bit 2 marks type; a clear bit gives false or
     * AlarmType.News, so mask 2 yields isOn false with the given type.
     */
    public AlarmSetting(int mask, boolean isOn, AlarmType type) {
        // No field is required, so missing fields are never reported here.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkAlarmSettingSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isOn = (mask & 1) == 0 ? false : isOn;
        this.type = (mask & 2) == 0 ? AlarmType.News : type;
    }

    /**
     * Stores both values as given, with no defaults.
     */
    public AlarmSetting(boolean isOn, AlarmType type) {
        this.isOn = isOn;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmSetting)) {
            return false;
        }
        AlarmSetting alarmSetting = (AlarmSetting) other;
        if (this.isOn != alarmSetting.isOn || this.type != alarmSetting.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: isOn true gives 31 plus type's hash; type is dereferenced here, so it must be
        // non-null.
        int onFlag = this.isOn ? 1 : 0;
        return this.type.hashCode() + (onFlag * 31);
    }

    @Override
    public final String toString() {
        return "NetworkAlarmSetting(isOn=" + this.isOn + ", type=" + this.type + ")";
    }
}
