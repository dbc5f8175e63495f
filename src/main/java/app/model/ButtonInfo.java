/*
 * Immutable pair of flags that is compared, hashed and printed by value.
 */
package app.model;

/** Whether a button is shown and whether it can be used. */
public final class ButtonInfo {
    public final boolean isVisible;
    public final boolean isEnabled;

    public ButtonInfo(boolean isVisible, boolean isEnabled) {
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonInfo)) return false;
        ButtonInfo o = (ButtonInfo) other;
        // Both flags must match, so a visible but disabled button differs from a visible, enabled
        // one.
        if (isVisible != o.isVisible) return false;
        return isEnabled == o.isEnabled;
    }

    @Override public int hashCode() {
        // 1231 and 1237 match Boolean.hashCode for true and false; a visible, enabled button
        // hashes to 31*1231+1231 = 39392.
        int result = (isVisible ? 1231 : 1237);
        result = 31 * result + (isEnabled ? 1231 : 1237);
        return result;
    }

    @Override public String toString() {
        return "ButtonInfo(isVisible=" + isVisible + ", isEnabled=" + isEnabled + ")";
    }
}
