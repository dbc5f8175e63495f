/*
 * Read-only indexed view over loaded items padded with null placeholders before and after them.
 */
package app.paging2;

import java.util.ArrayList;

public final class ItemSnapshotList extends nn.e_2 {
    public final ArrayList items;
    public final int placeholdersAfter;
    public final int placeholdersBefore;

    public ItemSnapshotList(ArrayList arrayList, int i, int i2) {
        super(0);
        this.placeholdersBefore = i;
        this.placeholdersAfter = i2;
        this.items = arrayList;
    }

    @Override
    public final int c() {
        // Size counts both placeholder runs: 2 before, 3 items and 1 after give 6.
        return this.items.size() + this.placeholdersBefore + this.placeholdersAfter;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.placeholdersBefore;
        // Indices in the leading run, 0 and 1 in that example, return null.
        if (i >= 0 && i < i2) {
            return null;
        }
        ArrayList arrayList = this.items;
        // Past the items, index 5 there, a valid index still returns null; anything negative or at
        // least the size, such as 6 or -1, throws IndexOutOfBoundsException.
        if (i >= arrayList.size() + i2 || i2 > i) {
            if (i < 0 || i >= c()) {
                throw new IndexOutOfBoundsException(ut.b_2.B(i, "Illegal attempt to access index ", " in ItemSnapshotList of size ").append(c()).toString());
            }
            return null;
        }
        // Shifts by the leading run, so index 3 reads items.get(1).
        return arrayList.get(i - i2);
    }
}
