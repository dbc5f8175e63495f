/*
 * AnimationData variant carrying one NetworkAdSettingData priority, which is Primary when built
 * with no argument. Two instances are equal when their priorities are the same reference, and the
 * hash follows the priority's hash.
 */
package app.ui7;

public final class WithOutline implements AnimationData {
    public final NetworkAdSettingData priority;

    public WithOutline() {
        this(NetworkAdSettingData.Primary);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WithOutline && this.priority == ((WithOutline) obj).priority;
    }

    public final int hashCode() {
        return this.priority.hashCode();
    }

    public final String toString() {
        return "WithOutline(priority=" + this.priority + ")";
    }

    public WithOutline(NetworkAdSettingData priority) {
        this.priority = priority;
    }
}
