/*
 * Pairs an AlarmType with an on/off flag, with equality, hash and text over both.
 */
package app.model2;

public final class AlarmSetting {
    public final boolean isOn;
    public final AlarmType type;

    public AlarmSetting(AlarmType type, boolean isOn) {
        this.type = type;
        this.isOn = isOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmSetting)) {
            return false;
        }
        AlarmSetting alarmSetting = (AlarmSetting) obj;
        // type is compared by reference, so only the identical AlarmType object counts as equal.
        if (this.type != alarmSetting.type || this.isOn != alarmSetting.isOn) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For isOn true the hash is type.hashCode()*31 + 1; for false it is type.hashCode()*31.
        return (this.isOn ? 1 : 0) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlarmSetting(type=");
        sb.append(this.type);
        sb.append(", isOn=");
        sb.append(this.isOn);
        sb.append(")");
        return sb.toString();
    }
}
