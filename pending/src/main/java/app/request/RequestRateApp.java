/*
 * Holds one long rating as an immutable serializable request value, and compares, hashes and
 * prints by that rating alone.
 */
package app.request;

import kotlinx.serialization.Serializable;

@Serializable
public final class RequestRateApp {
    public static final RequestRateAppCompanion Companion = new RequestRateAppCompanion();
    public final long rating;

    // Used by the generated serializer; fails when a required field is missing.
    public RequestRateApp(int seen0, long rating) {
        // Bit 0 of seen0 marks rating as decoded. A seen0 of 0 masks to 0, not 1, so construction
        // stops with the missing-field exception.
        if (1 != (seen0 & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 1, RequestRateAppSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rating = rating;
    }

    public RequestRateApp(long rating) {
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestRateApp)) {
            return false;
        }
        return this.rating == ((RequestRateApp) obj).rating;
    }

    @Override
    public final int hashCode() {
        long rating = this.rating;
        // Folds the high 32 bits into the low ones. Rating 5 hashes to 5; rating 2^32 gives
        // 2^32+1, which truncates to 1.
        return (int) (rating ^ (rating >>> 32));
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendLongString(new StringBuilder("RequestRateApp(rating="), this.rating, ")");
    }
}
