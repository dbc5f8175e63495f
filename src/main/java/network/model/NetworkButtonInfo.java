/*
 * A serializable pair of boolean flags, enable and visible, both false by default, with value
 * equality, a matching hashCode and a readable toString.
 */
package network.model;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class NetworkButtonInfo {
    @NotNull
    public static final NetworkButtonInfoCompanion Companion = new NetworkButtonInfoCompanion();
    public final boolean enable;
    public final boolean visible;

    // Deserialization constructor: bits 0 and 1 of seen1 tell which fields were present.
    public NetworkButtonInfo(int seen1, boolean enable, boolean visible) {
        // A cleared bit makes the field false whatever argument was passed, which matches the
        // no-arg constructor. Example: seen1 = 2 with (true, true) gives enable false and visible
        // true.
        if ((seen1 & 1) == 0) {
            this.enable = false;
        } else {
            this.enable = enable;
        }
        if ((seen1 & 2) == 0) {
            this.visible = false;
        } else {
            this.visible = visible;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkButtonInfo)) {
            return false;
        }
        NetworkButtonInfo networkButtonInfo = (NetworkButtonInfo) other;
        return this.enable == networkButtonInfo.enable && this.visible == networkButtonInfo.visible;
    }

    @Override
    public int hashCode() {
        // Combines the Boolean.hashCode values (1231 for true, 1237 for false) as 31*enable +
        // visible. Example: (true, false) gives 1231*31 + 1237 = 39398.
        return ((this.enable ? 1231 : 1237) * 31) + (this.visible ? 1231 : 1237);
    }

    @Override
    @NotNull
    public String toString() {
        return "NetworkButtonInfo(enable=" + this.enable + ", visible=" + this.visible + ")";
    }

    public NetworkButtonInfo() {
        this.enable = false;
        this.visible = false;
    }
}
