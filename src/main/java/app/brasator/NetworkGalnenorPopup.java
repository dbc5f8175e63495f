/*
 * Holds six immutable values for kotlinx.serialization: two long ids and four strings. There is no
 * no-argument constructor, so instances come only through the mask constructor. In it, missing
 * strings become empty and missing ids become -1. equals, hashCode and toString walk the fields in
 * declaration order.
 */
package app.brasator;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkGalnenorPopup {
    /**
     * A static SerializerHolder instance, created once when this class initializes.
     */
    public static final SerializerHolder Companion = new SerializerHolder();
    public final String celebGroupName;
    public final long celebId;
    public final String celebName;
    public final String celebThumbnail;
    public final long galnenorId;

    public final String galnenorTitle;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkGalnenorPopup)) return false;
        NetworkGalnenorPopup networkGalnenorPopup = (NetworkGalnenorPopup) o;
        // Strings compare through the null-tolerant Intrinsics.areEqual, and ids compare with !=.
        if (!Intrinsics.areEqual(this.celebGroupName, networkGalnenorPopup.celebGroupName)) return false;
        if (this.celebId != networkGalnenorPopup.celebId) return false;
        if (!Intrinsics.areEqual(this.celebName, networkGalnenorPopup.celebName)) return false;
        if (!Intrinsics.areEqual(this.celebThumbnail, networkGalnenorPopup.celebThumbnail)) return false;
        if (this.galnenorId != networkGalnenorPopup.galnenorId) return false;
        if (!Intrinsics.areEqual(this.galnenorTitle, networkGalnenorPopup.galnenorTitle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // celebGroupName seeds the fold unmultiplied; each later field is added and the sum
        // multiplied by 31. Strings are dereferenced directly, so a null one throws
        // NullPointerException.
        int hashCode = this.celebGroupName.hashCode();
        long celebIdValue = this.celebId;
        int withCelebName = (((((hashCode * 31) + ((int) (celebIdValue ^ (celebIdValue >>> 32)))) * 31)) + this.celebName.hashCode()) * 31;
        int withCelebThumbnail = ((withCelebName) + this.celebThumbnail.hashCode()) * 31;
        long galnenorIdValue = this.galnenorId;
        // galnenorTitle is added last with no multiply. A galnenorId of -1 contributes 0 through
        // (int)(v ^ (v >>> 32)).
        return this.galnenorTitle.hashCode() + (withCelebThumbnail + ((int) (galnenorIdValue ^ (galnenorIdValue >>> 32)))) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkGalnenorPopup(celebGroupName=").append(this.celebGroupName).append(", celebId=").append(this.celebId).append(", celebName=").append(this.celebName).append(", celebThumbnail=").append(this.celebThumbnail).append(", galnenorId=").append(this.galnenorId).append(", galnenorTitle=").append(this.galnenorTitle).append(")").toString();
    }

    // Deserialization constructor: fields whose bit is not set in seenMask get their defaults.
    public NetworkGalnenorPopup(int seenMask, long celebId, long galnenorId, String celebGroupName, String celebName, String celebThumbnail, String galnenorTitle) {
        // The required-field mask is 0, so this branch never runs.
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, app.brasator.NetworkGalnenorPopupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Mask bits follow field order, not parameter order: 1 celebGroupName, 2 celebId, 4
        // celebName, 8 celebThumbnail, 16 galnenorId, 32 galnenorTitle. A mask of 3 keeps only the
        // first two.
        if ((seenMask & 1) == 0) {
            this.celebGroupName = "";
        } else {
            this.celebGroupName = celebGroupName;
        }
        if ((seenMask & 2) == 0) {
            // Example: mask 16 alone keeps galnenorId but leaves celebId at -1 and all four
            // strings empty.
            this.celebId = -1;
        } else {
            this.celebId = celebId;
        }
        if ((seenMask & 4) == 0) {
            this.celebName = "";
        } else {
            this.celebName = celebName;
        }
        if ((seenMask & 8) == 0) {
            this.celebThumbnail = "";
        } else {
            this.celebThumbnail = celebThumbnail;
        }
        if ((seenMask & 16) == 0) {
            this.galnenorId = -1;
        } else {
            this.galnenorId = galnenorId;
        }
        if ((seenMask & 32) == 0) {
            this.galnenorTitle = "";
        } else {
            this.galnenorTitle = galnenorTitle;
        }
    }
}
