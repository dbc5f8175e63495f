/*
 * An immutable UI state for the event pass: an id and three visibility flags. copy$default builds
 * a changed copy, using a bit mask to choose which fields keep the original's value. The
 * no-argument constructor gives all flags false. equals and hashCode use all four fields, and any
 * path that sets id rejects null.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class EventPassUiState {
    public final String id;
    public final boolean isIconVisible;
    public final boolean isBadgeVisible;
    public final boolean showToolTip;

    public EventPassUiState() {
        this("", false, false, false);
    }

    /**
     * Bit 1 is id, 2 is isIconVisible, 4 is isBadgeVisible and 8 is showToolTip, and a set bit
     * keeps the original value. For example, mask 6 keeps both visibility flags from
     * eventPassUiState and takes id and showToolTip from the arguments.
     */
    public static EventPassUiState copy$default(EventPassUiState eventPassUiState, String id, boolean isIconVisible, boolean isBadgeVisible, boolean showToolTip, int mask) {
        if ((mask & 1) != 0) {
            id = eventPassUiState.id;
        }
        if ((mask & 2) != 0) {
            isIconVisible = eventPassUiState.isIconVisible;
        }
        if ((mask & 4) != 0) {
            isBadgeVisible = eventPassUiState.isBadgeVisible;
        }
        if ((mask & 8) != 0) {
            showToolTip = eventPassUiState.showToolTip;
        }
        // Checked after the mask step, so a null id argument is allowed only when bit 1 replaces
        // it with the original's id.
        Intrinsics.checkNotNullParameter(id, "id");
        return new EventPassUiState(id, isIconVisible, isBadgeVisible, showToolTip);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventPassUiState)) {
            return false;
        }
        EventPassUiState eventPassUiState = (EventPassUiState) other;
        if (!Intrinsics.areEqual(this.id, eventPassUiState.id) || this.isIconVisible != eventPassUiState.isIconVisible || this.isBadgeVisible != eventPassUiState.isBadgeVisible || this.showToolTip != eventPassUiState.showToolTip) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds 1 for true. For id "a" (hash 97) with icon true,
        // badge false and tooltip true: 97*31=3007, (3007+1)*31=93248, 93248*31=2890688, and +1
        // gives 2890689.
        int hashCode = this.id.hashCode() * 31;
        int i2 = (hashCode + (this.isIconVisible ? 1 : 0)) * 31;
        int i3 = (i2 + (this.isBadgeVisible ? 1 : 0)) * 31;
        return i3 + (this.showToolTip ? 1 : 0);
    }

    public String toString() {
        return "EventPassUiState(id=" + this.id + ", isIconVisible=" + this.isIconVisible + ", isBadgeVisible=" + this.isBadgeVisible + ", showToolTip=" + this.showToolTip + ")";
    }

    public EventPassUiState(String id, boolean isIconVisible2, boolean isBadgeVisible2, boolean showToolTip2) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.isIconVisible = isIconVisible2;
        this.isBadgeVisible = isBadgeVisible2;
        this.showToolTip = showToolTip2;
    }
}
