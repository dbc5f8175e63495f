/*
 * Orders objects of several unrelated types by one key, chosen through the kind fixed at
 * construction, so a single Comparator class serves many sorts. Kinds 0 to 6 each read one field
 * of a particular model type, or an entry's Integer key, and compare it through
 * ComposeScreens.compareNullable. Any other kind treats the elements as Android Views and orders
 * them by ViewMetrics.getZ.
 */
package app.sorting;

import android.view.View;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import app.community.auth.ViewMetrics;
import app.community.auth.ViewTagCache;
import app.items.PriorityItem;
import app.items.RankedItem;
import app.network.vote.NetworkVoteUnit;
import app.scoring.ScoredItem;
import punch.webpayment.nav.ComposeScreens;
import network.model.NetworkImage;

public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    public final int compare(Object first, Object second) {
        int kind = this.kind;
        int result = 0;
        // Any kind outside 0 to 6, including negative values, falls through to the View branch.
        // Elements of the wrong type throw ClassCastException at the cast.
        switch (kind) {
            case 0:
                result = ComposeScreens.compareNullable(((NetworkVoteUnit)first).no, ((NetworkVoteUnit)second).no);
                break;
            case 1:
                // Cases 1 and 2 run the same comparison: both order Map entries by their keys cast
                // to Integer.
                result = ComposeScreens.compareNullable((Integer)((Map.Entry)first).getKey(), (Integer)((Map.Entry)second).getKey());
                break;
            case 2:
                result = ComposeScreens.compareNullable((Integer)((Map.Entry)first).getKey(), (Integer)((Map.Entry)second).getKey());
                break;
            case 3:
                result = ComposeScreens.compareNullable(((PriorityItem)first).priority, ((PriorityItem)second).priority);
                break;
            case 4:
                result = ComposeScreens.compareNullable(((RankedItem)first).rank, ((RankedItem)second).rank);
                break;
            case 5:
                result = ComposeScreens.compareNullable(((ScoredItem)first).score, ((ScoredItem)second).score);
                break;
            case 6:
                result = ComposeScreens.compareNullable(((NetworkImage)first).viewOrder, ((NetworkImage)second).viewOrder);
                break;
            default:
                // Views are ordered by descending z value.
                View firstView = (View)first;
                View secondView = (View)second;
                WeakHashMap cache = ViewTagCache.cache;
                float firstZ = ViewMetrics.getZ(firstView);
                float secondZ = ViewMetrics.getZ(secondView);
                // For example, z 4.0 against 2.0 gives -1, so the higher view sorts first, and
                // equal z gives 0. A NaN z also yields 0 against any value, because both tests
                // fail.
                if (firstZ > secondZ) {
                    result = -1;
                } else if (firstZ < secondZ) {
                    result = 1;
                } else {
                    result = 0;
                }
        }

        return result;
    }
}
