/*
 * Holds one certificate-style record as an immutable value for kotlinx.serialization. The mask
 * constructor takes a presence bitmask and gives each field missing from the input its default.
 * The no-argument constructor yields the all-default instance. equals, hashCode and toString cover
 * all eight fields in one fixed order, so two records are equal only when every field matches. The
 * static Companion field gives access to the serializer.
 */
package app.brasator;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Both constructors give the same defaults: empty strings, zero currencyId and amount, and
 * ZeroIds.zeroId for createTime.
 */
@Serializable
public final class NetworkCertDetail {
    /**
     * Holder with no state of its own, created once when this class initializes; its serializer()
     * returns NetworkCertDetailSerializer.INSTANCE.
     */
    public static final app.brasator.NetworkCertDetailCompanion Companion = new app.brasator.NetworkCertDetailCompanion();
    public final long amount;
    public final String celebGroupName;
    public final long currencyId;
    public final String celebName;
    public final String galnenorTitle;
    public final String myImage;
    public final String myNickName;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkCertDetail)) return false;
        NetworkCertDetail networkCertDetail = (NetworkCertDetail) o;
        // Intrinsics.areEqual treats two nulls as equal and never throws on null, so equals
        // tolerates null strings, unlike hashCode below.
        if (!Intrinsics.areEqual(this.celebGroupName, networkCertDetail.celebGroupName)) return false;
        if (!Intrinsics.areEqual(this.celebName, networkCertDetail.celebName)) return false;
        if (!Intrinsics.areEqual(this.galnenorTitle, networkCertDetail.galnenorTitle)) return false;
        if (!Intrinsics.areEqual(this.myImage, networkCertDetail.myImage)) return false;
        if (!Intrinsics.areEqual(this.myNickName, networkCertDetail.myNickName)) return false;
        if (this.currencyId != networkCertDetail.currencyId) return false;
        if (this.amount != networkCertDetail.amount) return false;
        if (!Intrinsics.areEqual(this.createTime, networkCertDetail.createTime)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold in the same field order as equals: each step adds the next
        // field's hash and multiplies by 31. String fields and createTime are dereferenced
        // directly, so a null among them throws NullPointerException.
        int hashCode = this.celebGroupName.hashCode() * 31;
        int withCelebName = ((hashCode) + this.celebName.hashCode()) * 31;
        int withGalnenorTitle = ((withCelebName) + this.galnenorTitle.hashCode()) * 31;
        int withMyImage = ((withGalnenorTitle) + this.myImage.hashCode()) * 31;
        int withMyNickName = ((withMyImage) + this.myNickName.hashCode()) * 31;
        long currencyIdValue = this.currencyId;
        long amountValue = this.amount;
        // Each long folds as (int)(v ^ (v >>> 32)), the same as Long.hashCode. For example, 5
        // gives 5, 4294967296 gives 1, and -1 gives 0, the same as the default 0. createTime is
        // added last with no trailing multiply.
        return this.createTime.hashCode() + ((withMyNickName + ((int) (currencyIdValue ^ (currencyIdValue >>> 32)))) * 31 + ((int) (amountValue ^ (amountValue >>> 32)))) * 31;
    }

    @Override
    public final String toString() {
        // Prints the fields in the same order that equals checks them; createTime appears through
        // its own toString.
        return "NetworkCertDetail(celebGroupName=" + this.celebGroupName + ", celebName=" + this.celebName + ", galnenorTitle=" + this.galnenorTitle + ", myImage=" + this.myImage + ", myNickName=" + this.myNickName + ", currencyId=" + this.currencyId + ", amount=" + this.amount + ", createTime=" + this.createTime + ")";
    }

    /**
     * Declared after the methods but still one of the eight compared fields; it defaults to
     * ZeroIds.zeroId, never null, in both constructors.
     */
    public final Instant createTime;

    // Deserialization constructor: fields whose bit is not set in seenMask get their defaults.
    public NetworkCertDetail(int seenMask, long currencyId, long amount, String celebGroupName, String celebName, String galnenorTitle, String myImage, String myNickName, Instant createTime) {
        // The required-field mask is 0, so this test is never true and every field may be missing
        // from the input.
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, app.brasator.NetworkCertDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits: 1 celebGroupName, 2 celebName, 4 galnenorTitle, 8 myImage, 16 myNickName, 32
        // currencyId, 64 amount, 128 createTime. Parameter order differs from bit order.
        if ((seenMask & 1) == 0) {
            // A missing string becomes "" rather than null, which keeps hashCode from throwing on
            // it.
            this.celebGroupName = "";
        } else {
            this.celebGroupName = celebGroupName;
        }
        if ((seenMask & 2) == 0) {
            this.celebName = "";
        } else {
            this.celebName = celebName;
        }
        if ((seenMask & 4) == 0) {
            this.galnenorTitle = "";
        } else {
            this.galnenorTitle = galnenorTitle;
        }
        if ((seenMask & 8) == 0) {
            this.myImage = "";
        } else {
            this.myImage = myImage;
        }
        if ((seenMask & 16) == 0) {
            this.myNickName = "";
        } else {
            this.myNickName = myNickName;
        }
        // Example: a mask of 127 sets every bit except 128, so all values are kept except
        // createTime, which falls back to ZeroIds.zeroId.
        if ((seenMask & 32) == 0) {
            this.currencyId = 0;
        } else {
            this.currencyId = currencyId;
        }
        if ((seenMask & 64) == 0) {
            this.amount = 0;
        } else {
            this.amount = amount;
        }
        if ((seenMask & 128) == 0) {
            this.createTime = ZeroIds.zeroId;
        } else {
            this.createTime = createTime;
        }
    }

    public NetworkCertDetail() {
        Instant dateTime = ZeroIds.zeroId;
        this.celebGroupName = "";
        this.celebName = "";
        this.galnenorTitle = "";
        this.myImage = "";
        this.myNickName = "";
        this.currencyId = 0;
        this.amount = 0;
        this.createTime = dateTime;
    }
}
