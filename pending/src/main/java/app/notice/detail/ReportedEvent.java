/*
 * Stateless marker event for a completed report, used through the shared instance. Any two
 * ReportedEvent objects are equal, share a fixed hash code and print as Reported.
 */
package app.notice.detail;

import app.ui.compose.TaggedEncoder;

public final class ReportedEvent extends TaggedEncoder {
    public static final ReportedEvent instance = new ReportedEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ReportedEvent;
    }

    public final int hashCode() {
        return 37371362;
    }

    public final String toString() {
        return "Reported";
    }
}
