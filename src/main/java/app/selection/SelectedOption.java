/*
 * Value holder for a selection's index, id and name, with equals, hashCode and toString over all
 * three fields.
 */
package app.selection;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedOption {
    public final int index;
    public final long selectedId;
    public final String name;

    public SelectedOption(int index, long selectedId, String name) {
        this.index = index;
        this.selectedId = selectedId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedOption)) {
            return false;
        }
        SelectedOption option = (SelectedOption) other;
        if (this.index != option.index) {
            return false;
        }
        if (this.selectedId != option.selectedId) {
            return false;
        }
        // name is compared with areEqual, so two null names count as equal here.
        if (!Intrinsics.areEqual(this.name, option.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int indexHash = this.index * 31;
        long selectedId = this.selectedId;
        // The long id is folded by XOR of its two halves. Example: index 2 and id 5 give (62 + 5)
        // * 31 = 2077, plus the name's hash. name.hashCode() requires a non-null name.
        return this.name.hashCode() + (indexHash + (int) (selectedId ^ selectedId >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SelectedOption(index=").append(this.index).append(", selectedId=")
                .append(this.selectedId).append(", name=").append(this.name).append(")").toString();
    }
}
