package app.bridge;

import android.os.Message;

import java.util.Comparator;

import punch.webpayment.nav.ComposeScreens;

/**
 * Orders Messages by getWhen(), and both arguments must be Message instances.
 */
public final class MessageTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComposeScreens.compareNullable(Long.valueOf(((Message) obj).getWhen()), Long.valueOf(((Message) obj2).getWhen()));
    }
}
