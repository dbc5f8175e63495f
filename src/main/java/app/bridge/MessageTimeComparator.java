package app.bridge;

import android.os.Message;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders Messages by getWhen(), and both arguments must be Message instances.
 */
public final class MessageTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(Long.valueOf(((Message) obj).getWhen()), Long.valueOf(((Message) obj2).getWhen()));
    }
}
