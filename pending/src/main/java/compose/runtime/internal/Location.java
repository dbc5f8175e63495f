/*
 * Mutable holder for an int location, where Integer.MIN_VALUE means there is no valid location.
 * toString adds the current value after the default object text.
 */
package compose.runtime.internal;

import com.moloco.sdk.a2_2;

public final class Location {
    public int location;

    public Location(int location) {
        this.location = location;
    }

    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return a2_2.e(
                new StringBuilder().append(super.toString()).append("{ location = "),
                this.location,
                " }"
        );
    }

}
