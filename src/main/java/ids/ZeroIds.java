package ids;

import kotlinx.datetime.Instant;

public abstract class ZeroIds {
    public static final Instant zeroId;

    static {
        // Reading Companion forces Instant to initialize before zeroId is built.
        Instant.Companion.getClass();
        zeroId = Instant.Companion.fromEpochMilliseconds(0L);
    }
}
