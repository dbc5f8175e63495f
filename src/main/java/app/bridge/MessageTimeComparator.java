/*
 * Orders android.os.Message objects by their getWhen() time, earliest first; both arguments must
 * be Message, or the casts throw ClassCastException.
 */
package app.bridge;

import android.os.Message;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MessageTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Long.valueOf(((Message) first).getWhen()), Long.valueOf(((Message) second).getWhen()));
    }
}
