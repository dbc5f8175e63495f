/*
 * Wraps a list of extras; two events are equal when their lists are equal by List.equals, meaning
 * the same elements in the same order.
 */
package app.analytics;


import java.util.List;

public final class ScreenViewEvent {
    public final List extras;

    public ScreenViewEvent(List extras) {
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScreenViewEvent) {
                ScreenViewEvent other = (ScreenViewEvent) obj;
                other.getClass();
                return this.extras.equals(other.extras);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Subtracts a fixed constant from the list hash; equal lists still give equal hashes, and
        // the int arithmetic wraps.
        return this.extras.hashCode() - 1333576600;
    }

    @Override
    public final String toString() {
        // String concatenation uses the list's own toString, so each extra appears as produced by
        // its toString.
        return "AnalyticsEvent(type=screen_view, extras=" + this.extras + ")";
    }
}
