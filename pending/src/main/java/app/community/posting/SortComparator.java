/*
 * Comparator whose kind picks both the item type and the order. Kind 0 sorts PostImage by
 * viewOrder ascending. Kinds 1 to 3 pass b before a to compareNullable, which gives descending
 * order. Kind 4 compares strings from index 4 onward. Any other kind sorts SortableItem by sortKey
 * ascending. Passing an item of the wrong type for the kind throws ClassCastException.
 */
package app.community.posting;

import java.util.Comparator;

import app.community2.PostImage;
import app.galnenor.model.MyQualaNia;
import app.obritec.ui2.AddressFormKt;
import app.model.GalnenorCertificate;
import app.util.AppUtils;
import sorting.SortableItem;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return AppUtils.compareNullable(((PostImage) a).viewOrder, ((PostImage) b).viewOrder);
            case 1:
                return AppUtils.compareNullable((String) ((ig.j_2) b).c, (String) ((ig.j_2) a).c);
            case 2:
                return AppUtils.compareNullable(((GalnenorCertificate) b).createDate, ((GalnenorCertificate) a).createDate);
            case 3:
                return AppUtils.compareNullable(((MyQualaNia) b).galnenorId, ((MyQualaNia) a).galnenorId);
            case 4:
                String sa = (String) a;
                String sb = (String) b;
                AddressFormKt.checkParameterNotNull(sa, "a");
                AddressFormKt.checkParameterNotNull(sb, "b");
                // Compare character by character, skipping the first four characters.
                int min = Math.min(sa.length(), sb.length());
                // Worked cases: "ab12X" vs "cd34Y" skips the first four characters and compares X
                // with Y, giving -1. "abcdZ" vs "abcdZZ" matches up to the shorter length, so
                // length decides and gives -1. "abc" vs "xyz" runs no loop and gives 0.
                for (int i = 4; i < min; i++) {
                    char charAt = sa.charAt(i);
                    char charAt2 = sb.charAt(i);
                    if (charAt != charAt2) {
                        // The characters differ at this point, so only -1 or 1 is returned, never
                        // the raw difference.
                        return AddressFormKt.compareInts(charAt, charAt2) >= 0 ? 1 : -1;
                    }
                }
                int length = sa.length();
                int length2 = sb.length();
                if (length == length2) {
                    return 0;
                }
                // When every checked character matches, the shorter string sorts first.
                return length >= length2 ? 1 : -1;
            default:
                return AppUtils.compareNullable(((SortableItem) a).sortKey, ((SortableItem) b).sortKey);
        }
    }
}
