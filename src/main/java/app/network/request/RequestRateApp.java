/*
 * Carries a single long rating as a serializable request body, with equality, hashing and text
 * form based on that value.
 */
package app.network.request;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class RequestRateApp {
    @NotNull
    public static final RequestRateAppCompanion Companion = new RequestRateAppCompanion();
    public final long rating;

    /**
     * Used when decoding: rating is required, so seen needs bit 0, and seen 0 throws
     * MissingFieldException through the plugin helper.
     */
    public RequestRateApp(int seen, long rating) {
        if ((seen & 1) == 1) {
            this.rating = rating;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, RequestRateAppSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Stores any long as given; no range is enforced on the rating.
     */
    public RequestRateApp(long rating) {
        this.rating = rating;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestRateApp)) {
            return false;
        }
        return rating == ((RequestRateApp) other).rating;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rating);
    }

    @Override
    public String toString() {
        return "RequestRateApp(rating=" + rating + ")";
    }
}
