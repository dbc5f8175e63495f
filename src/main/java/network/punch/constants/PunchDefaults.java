/*
 * Holds ZERO, the Instant at epoch millisecond 0, built once when the class loads.
 */
package network.punch.constants;

import kotlinx.datetime.Instant;

public abstract class PunchDefaults {
    public static final Instant ZERO;

    static {
        ZERO = Instant.Companion.fromEpochMilliseconds(0L);
    }
}
