/*
 * Holds an image, two store links, a web link, a type, an id and an exposure time in seconds,
 * filled by kotlinx serialization through the bitmask constructor. Absent fields fall back to 0,
 * 0L, empty strings and AlmeVexType.WEB, the same values the no-argument constructor sets. Both
 * construction paths therefore agree on the default object. equals, hashCode and toString all walk
 * the fields in declaration order.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class NetworkAlmeVex {
    public static final AlmeVexCompanion Companion = new AlmeVexCompanion();
    public final int exposedTimeSec;
    public final long id;
    public final String image;
    public final String marketUrlAnd;
    public final String marketUrlIOS;
    public final AlmeVexType type;
    public final String webUrl;

    // Deserialization constructor: each bit of seen marks a field present in the input.
    public NetworkAlmeVex(int seen, int exposedTimeSec, long id, String image, String marketUrlAnd,
            String marketUrlIOS, AlmeVexType type, String webUrl) {
        // No field is required, so this never fails.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkAlmeVexSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow the field order: 1 exposedTimeSec, 2 id, 4 image, 8 marketUrlAnd, 0x10
        // marketUrlIOS, 0x20 type, 0x40 webUrl. For example, seen = 0x22 keeps only id and type
        // from the arguments.
        if ((seen & 1) == 0) {
            this.exposedTimeSec = 0;
        } else {
            this.exposedTimeSec = exposedTimeSec;
        }
        if ((seen & 2) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        if ((seen & 4) == 0) {
            this.image = "";
        } else {
            this.image = image;
        }
        if ((seen & 8) == 0) {
            this.marketUrlAnd = "";
        } else {
            this.marketUrlAnd = marketUrlAnd;
        }
        if ((seen & 0x10) == 0) {
            this.marketUrlIOS = "";
        } else {
            this.marketUrlIOS = marketUrlIOS;
        }
        if ((seen & 0x20) == 0) {
            // An absent type falls back to WEB rather than null, so type.hashCode() in hashCode
            // has a value to work on.
            this.type = AlmeVexType.WEB;
        } else {
            this.type = type;
        }
        if ((seen & 0x40) == 0) {
            this.webUrl = "";
        } else {
            this.webUrl = webUrl;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkAlmeVex)) {
            return false;
        }
        NetworkAlmeVex other = (NetworkAlmeVex) o;
        int exposedTimeSec = other.exposedTimeSec;
        if (this.exposedTimeSec != exposedTimeSec) {
            return false;
        }
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(marketUrlAnd, other.marketUrlAnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(marketUrlIOS, other.marketUrlIOS)) {
            return false;
        }
        // Enum constants are singletons, so comparing by reference is exact here.
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(webUrl, other.webUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = exposedTimeSec * 31;
        long id = this.id;
        // The long id is folded to an int by XORing its high and low halves; for id = 0x100000002L
        // that is 2 ^ 1 = 3. This value is mixed in after exposedTimeSec and before image.
        int k = ((image).hashCode() + ((i + (int) (id ^ id >>> 32)) * 31)) * 31;
        int k2 = ((marketUrlAnd).hashCode() + (k)) * 31;
        int k3 = ((marketUrlIOS).hashCode() + (k2)) * 31;
        int i1 = (type.hashCode() + k3) * 31;
        return webUrl.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkAlmeVex(exposedTimeSec=").append(exposedTimeSec).append(", id=")
                .append(id).append(", image=").append(image).append(", marketUrlAnd=").append(marketUrlAnd)
                .append(", marketUrlIOS=").append(marketUrlIOS).append(", type=").append(type)
                .append(", webUrl=").append(webUrl).append(")").toString();
    }

    /**
     * Sets exactly the defaults the bitmask constructor uses for seen == 0, so the two results are
     * equal.
     */
    public NetworkAlmeVex() {
        AlmeVexType webType = AlmeVexType.WEB;
        exposedTimeSec = 0;
        id = 0L;
        image = "";
        marketUrlAnd = "";
        marketUrlIOS = "";
        type = webType;
        webUrl = "";
    }
}
