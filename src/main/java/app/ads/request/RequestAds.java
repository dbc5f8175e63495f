/*
 * A kotlinx serialization model with one AdType field, compared, hashed and printed by that field
 * alone. The two-argument constructor takes a bit mask telling which fields were supplied.
 */
package app.ads.request;

import network.model.AdType;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class RequestAds {
    @NotNull
    public static final RequestAdsCompanion Companion = new RequestAdsCompanion();
    public final AdType adType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestAds) || this.adType != ((RequestAds) other).adType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AdType adType = this.adType;
        // A null adType hashes to 0, which matches equals, where two nulls compare equal.
        if (adType != null) {
            return adType.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "RequestAds(adType=" + this.adType + ")";
    }

    public RequestAds(AdType adType) {
        this.adType = adType;
    }

    public RequestAds(int seen, AdType adType) {
        // If bit 0 of seen is clear (for example, seen = 0), adType is left null and the passed
        // value is ignored; seen = 1 keeps the value.
        if ((seen & 1) == 0) {
            this.adType = null;
        } else {
            this.adType = adType;
        }
    }
}
