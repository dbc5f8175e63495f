/*
 * Stateless marker event for the no-event case, used through the shared instance. Any two
 * NoneEvent objects are equal, share a fixed hash code and print as None.
 */
package app.notice.detail;

import app.ui.compose.TaggedEncoder;

public final class NoneEvent extends TaggedEncoder {
    public static final NoneEvent instance = new NoneEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoneEvent;
    }

    public final int hashCode() {
        return 207546311;
    }

    public final String toString() {
        return "None";
    }
}
