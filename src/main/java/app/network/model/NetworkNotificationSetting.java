/*
 * Serializable pair of an on/off flag and a NetworkNotificationSettingType. It is built either
 * directly or from a presence mask that substitutes defaults for absent fields.
 */
package app.network.model;

import app.serialization2.WithSerializer;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class NetworkNotificationSetting {
    @NotNull
    public static final NetworkNotificationSettingCompanion Companion;
    public final boolean isOn;
    public final NetworkNotificationSettingType type;

    static {
        Companion = new NetworkNotificationSettingCompanion();
    }

    /**
     * Bit 0x1 keeps on and bit 0x2 keeps the type; cleared bits give false and News. For example,
     * n = 0x2 with (true, t) yields isOn false and type t.
     */
    public NetworkNotificationSetting(final int n, final boolean on, final NetworkNotificationSettingType networkNotificationSettingType) {
        if ((n & 0x1) == 0x0) {
            this.isOn = false;
        }
        else {
            this.isOn = on;
        }
        NetworkNotificationSettingType type;
        if ((n & 0x2) == 0x0) {
            type = NetworkNotificationSettingType.News;
        }
        else {
            type = networkNotificationSettingType;
        }
        this.type = type;
    }

    public final boolean equals(final Object o) {
        return this == o || (o instanceof NetworkNotificationSetting && this.isOn == ((NetworkNotificationSetting)o).isOn && this.type == ((NetworkNotificationSetting)o).type);
    }

    public final int hashCode() {
        int n;
        if (this.isOn) {
            n = 1231;
        }
        else {
            n = 1237;
        }
        // Multiplies the Boolean code by 31 and adds the type's hash. A null type, which either
        // constructor can store, throws NullPointerException here.
        return this.type.hashCode() + n * 31;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NetworkNotificationSetting(isOn=");
        sb.append(this.isOn);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Stores both values as given, with no defaulting.
     */
    public NetworkNotificationSetting(final boolean isOn, final NetworkNotificationSettingType type) {
        this.isOn = isOn;
        this.type = type;
    }
}
