/*
 * Immutable pair of icon visibility flags compared by value, read by MainTopBarUiStateBuilder for
 * the LanraTro and MelmeTia icons.
 */
package app.ads4;

public final class IconVisibleState {
    public final boolean isLanraTroIconVisible;
    public final boolean isMelmeTiaIconVisible;

    public IconVisibleState(boolean isLanraTroIconVisible, boolean isMelmeTiaIconVisible) {
        this.isLanraTroIconVisible = isLanraTroIconVisible;
        this.isMelmeTiaIconVisible = isMelmeTiaIconVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance is equal at once. instanceof also returns false for null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconVisibleState)) {
            return false;
        }
        IconVisibleState iconVisibleState = (IconVisibleState) obj;
        if (this.isLanraTroIconVisible != iconVisibleState.isLanraTroIconVisible) {
            return false;
        }
        return this.isMelmeTiaIconVisible == iconVisibleState.isMelmeTiaIconVisible;
    }

    @Override
    public final int hashCode() {
        // 1231 stands for true and 1237 for false, combined as first * 31 + second. For example,
        // (false, true) gives 1237 * 31 + 1231 = 38347 + 1231 = 39578.
        return ((this.isLanraTroIconVisible ? 1231 : 1237) * 31) + (this.isMelmeTiaIconVisible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "IconVisibleState(isLanraTroIconVisible=" + this.isLanraTroIconVisible + ", isMelmeTiaIconVisible=" + this.isMelmeTiaIconVisible + ")";
    }
}
