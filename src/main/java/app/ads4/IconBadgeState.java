/*
 * Immutable pair of badge flags with value-based equality, read by MainTopBarUiStateBuilder for
 * the MelmeTia and notification badges.
 */
package app.ads4;

public final class IconBadgeState {
    public final boolean hasMelmeTiaBadge;
    public final boolean hasNotificationBadge;

    public IconBadgeState(boolean hasMelmeTiaBadge, boolean hasNotificationBadge) {
        this.hasMelmeTiaBadge = hasMelmeTiaBadge;
        this.hasNotificationBadge = hasNotificationBadge;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check is a shortcut. instanceof rejects null and other types.
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconBadgeState)) {
            return false;
        }
        IconBadgeState otherState = (IconBadgeState) other;
        boolean hasFarmBadge = otherState.hasMelmeTiaBadge;
        if (this.hasMelmeTiaBadge != hasFarmBadge) {
            return false;
        }
        return this.hasNotificationBadge == otherState.hasNotificationBadge;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 1231 for true or 1237 for false, combined as first * 31 + second. For
        // example, (true, false) gives 1231 * 31 + 1237 = 38161 + 1237 = 39398.
        return (this.hasMelmeTiaBadge ? 1231 : 1237) * 31
                + (this.hasNotificationBadge ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "IconBadgeState(hasMelmeTiaBadge=" + this.hasMelmeTiaBadge
                + ", hasNotificationBadge=" + this.hasNotificationBadge + ")";
    }
}
