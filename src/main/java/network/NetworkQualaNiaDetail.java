/*
 * Holds the full detail of one QualaNia record: target and current money, five instants, owner and
 * ad info, content, comment count, rewards, a share link, an ItemGrade type and a GalnenorState.
 * Instances come from the mask constructor, which takes each of 18 properties from its argument
 * only when that property's bit is set. The no-argument constructor applies the same defaults.
 * $childSerializers supplies the list serializer for rewards. equals, hashCode and toString all
 * walk the 18 fields in one shared order.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import kotlin.collections.EmptyList;
import ids.ZeroIds;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkQualaNiaDetail {
    /**
     * Built once in the static block; its length of 18 matches the number of mask bits.
     */
    public static final KSerializer[] $childSerializers;
    public static final NetworkQualaNiaDetailCompanion Companion = new NetworkQualaNiaDetailCompanion();
    public final NetworkAdInfo adInfo;
    public final kotlinx.datetime.Instant cancelTime;
    public final String content;
    public final long commentCount;
    public final kotlinx.datetime.Instant depositLimitTime;
    public final long id;
    public final kotlinx.datetime.Instant payTime;
    public final List rewards;
    public final String shareLink;
    public final NetworkQualaNiaOwner ownerInfo;
    public final GalnenorState state;
    public final String thumbnailUrl;
    public final kotlinx.datetime.Instant endTime;
    public final long currentMoney;
    public final kotlinx.datetime.Instant startTime;
    public final long targetMoney;
    public final String title;
    public final ItemGrade type;

    static {
        // One slot per property, in mask-bit order. Only slot 16, rewards (bit 65536 = 1 << 16),
        // needs a list serializer with QualaNiaRewardSerializer elements; every other slot is
        // null.
        $childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(QualaNiaRewardSerializer.INSTANCE), null};
    }

    /**
     * Parameters follow mask-bit order, from bit 0 (id) to bit 17 (shareLink), so property n is
     * tested with 1 << n. Example: seen 65537 (65536 + 1) takes id and rewards from the arguments
     * and defaults everything else; seen 262143 takes all 18.
     */
    public NetworkQualaNiaDetail(int seen, long id, String title, ItemGrade itemGrade, GalnenorState galnenorState, long targetMoney, long currentMoney, kotlinx.datetime.Instant startTime, kotlinx.datetime.Instant endTime, String thumbnailUrl, NetworkQualaNiaOwner networkQualaNiaOwner, NetworkAdInfo networkAdInfo, String content, long commentCount, kotlinx.datetime.Instant payTime, kotlinx.datetime.Instant cancelTime, kotlinx.datetime.Instant depositLimitTime, List rewards, String shareLink) {
        // bit n of the mask is set when property n was present in the input
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkQualaNiaDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        // An absent type becomes Fund, the same fallback NetworkQualaNiaTypeSerializer uses for
        // unknown codes.
        if ((seen & 4) == 0) {
            this.type = ItemGrade.Fund;
        } else {
            this.type = itemGrade;
        }
        // An absent state becomes Waiting, the same default NetworkMyQualaNia applies.
        if ((seen & 8) == 0) {
            this.state = GalnenorState.Waiting;
        } else {
            this.state = galnenorState;
        }
        // Money amounts and commentCount default to 0, unlike id, which uses -1.
        if ((seen & 16) == 0) {
            this.targetMoney = 0L;
        } else {
            this.targetMoney = targetMoney;
        }
        if ((seen & 32) == 0) {
            this.currentMoney = 0L;
        } else {
            this.currentMoney = currentMoney;
        }
        // All five instant fields share the single ZeroIds.zeroId object when absent, so equals
        // sees them as equal to each other.
        if ((seen & 64) == 0) {
            this.startTime = ZeroIds.zeroId;
        } else {
            this.startTime = startTime;
        }
        if ((seen & 128) == 0) {
            this.endTime = ZeroIds.zeroId;
        } else {
            this.endTime = endTime;
        }
        if ((seen & 256) == 0) {
            this.thumbnailUrl = "";
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }
        // Each absent ownerInfo gets its own new NetworkQualaNiaOwner rather than a shared
        // instance; the same holds for adInfo below.
        if ((seen & 512) == 0) {
            this.ownerInfo = new NetworkQualaNiaOwner();
        } else {
            this.ownerInfo = networkQualaNiaOwner;
        }
        if ((seen & 1024) == 0) {
            this.adInfo = new NetworkAdInfo();
        } else {
            this.adInfo = networkAdInfo;
        }
        if ((seen & 2048) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((seen & 4096) == 0) {
            this.commentCount = 0L;
        } else {
            this.commentCount = commentCount;
        }
        if ((seen & 8192) == 0) {
            this.payTime = ZeroIds.zeroId;
        } else {
            this.payTime = payTime;
        }
        if ((seen & 16384) == 0) {
            this.cancelTime = ZeroIds.zeroId;
        } else {
            this.cancelTime = cancelTime;
        }
        if ((32768 & seen) == 0) {
            this.depositLimitTime = ZeroIds.zeroId;
        } else {
            this.depositLimitTime = depositLimitTime;
        }
        // Absent rewards give the shared EmptyList, which equals any empty list decoded from
        // input.
        if ((65536 & seen) == 0) {
            this.rewards = EmptyList.INSTANCE;
        } else {
            this.rewards = rewards;
        }
        // Example: seen 131072 (1 << 17) sets only shareLink, and every other field takes its
        // default.
        if ((seen & 131072) == 0) {
            this.shareLink = "";
        } else {
            this.shareLink = shareLink;
        }
    }

    /**
     * The identity check comes first, then the type check; the class is final, so no subclass
     * instance can reach the field comparison.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkQualaNiaDetail)) {
            return false;
        }
        NetworkQualaNiaDetail networkQualaNiaDetail = (NetworkQualaNiaDetail) other;
        // Longs compare by value and the two enums by reference. Strings, instants, owner, ad info
        // and rewards go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this.id != networkQualaNiaDetail.id || !Intrinsics.areEqual(this.title, networkQualaNiaDetail.title) || this.type != networkQualaNiaDetail.type || this.state != networkQualaNiaDetail.state || this.targetMoney != networkQualaNiaDetail.targetMoney || this.currentMoney != networkQualaNiaDetail.currentMoney || !Intrinsics.areEqual(this.startTime, networkQualaNiaDetail.startTime) || !Intrinsics.areEqual(this.endTime, networkQualaNiaDetail.endTime) || !Intrinsics.areEqual(this.thumbnailUrl, networkQualaNiaDetail.thumbnailUrl) || !Intrinsics.areEqual(this.ownerInfo, networkQualaNiaDetail.ownerInfo) || !Intrinsics.areEqual(this.adInfo, networkQualaNiaDetail.adInfo) || !Intrinsics.areEqual(this.content, networkQualaNiaDetail.content) || this.commentCount != networkQualaNiaDetail.commentCount || !Intrinsics.areEqual(this.payTime, networkQualaNiaDetail.payTime) || !Intrinsics.areEqual(this.cancelTime, networkQualaNiaDetail.cancelTime) || !Intrinsics.areEqual(this.depositLimitTime, networkQualaNiaDetail.depositLimitTime) || !Intrinsics.areEqual(this.rewards, networkQualaNiaDetail.rewards) || !Intrinsics.areEqual(this.shareLink, networkQualaNiaDetail.shareLink)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.id;
        // A polynomial with multiplier 31 in the constructor's parameter order. Each long is
        // folded to an int by XOR of its 32-bit halves, so id -1 adds 0.
        int hashTitle = ((this.title).hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31;
        // Enum hashes are identity hashes, so the total can change from one run of the program to
        // the next.
        int hashType = (this.type.hashCode() + hashTitle) * 31;
        int hashState = (this.state.hashCode() + hashType) * 31;
        long j2 = this.targetMoney;
        long j3 = this.currentMoney;
        // targetMoney and currentMoney are mixed in between state and startTime, in the same order
        // that equals and toString use.
        int hashStart = ((this.startTime).hashCode() + (((hashState + ((int) (j2 ^ (j2 >>> 32)))) * 31 + ((int) (j3 ^ (j3 >>> 32)))) * 31)) * 31;
        int hashEnd = ((this.endTime).hashCode() + (hashStart)) * 31;
        int hashThumbnail = ((this.thumbnailUrl).hashCode() + (hashEnd)) * 31;
        // ownerInfo and adInfo contribute whatever their own hashCode returns.
        int hashOwner = (this.ownerInfo.hashCode() + hashThumbnail) * 31;
        int hashAd = (this.adInfo.hashCode() + hashOwner) * 31;
        int hashContent = ((this.content).hashCode() + (hashAd)) * 31;
        long j4 = this.commentCount;
        // Example: commentCount 3 folds to 3 and is added before the next multiply by 31.
        int hashPay = ((this.payTime).hashCode() + ((hashContent + ((int) ((j4 >>> 32) ^ j4))) * 31)) * 31;
        int hashCancel = ((this.cancelTime).hashCode() + (hashPay)) * 31;
        int hashDeposit = ((this.depositLimitTime).hashCode() + (hashCancel)) * 31;
        int hashRewards = (this.rewards.hashCode() + hashDeposit) * 31;
        // shareLink is added last, with no final multiply, which ends the polynomial.
        return this.shareLink.hashCode() + hashRewards;
    }

    /**
     * Prints every field in parameter order; owner, ad info and rewards print through their own
     * toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkQualaNiaDetail(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", targetMoney=");
        sb.append(this.targetMoney);
        sb.append(", currentMoney=");
        sb.append(this.currentMoney);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", ownerInfo=");
        sb.append(this.ownerInfo);
        sb.append(", adInfo=");
        sb.append(this.adInfo);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", commentCount=");
        sb.append(this.commentCount);
        sb.append(", payTime=");
        sb.append(this.payTime);
        sb.append(", cancelTime=");
        sb.append(this.cancelTime);
        sb.append(", depositLimitTime=");
        sb.append(this.depositLimitTime);
        sb.append(", rewards=");
        sb.append(this.rewards);
        sb.append(", shareLink=");
        return sb.append(this.shareLink).append(")").toString();
    }

    /**
     * Uses the same defaults as the mask constructor with every bit clear: id -1, empty strings,
     * Fund, Waiting, zero amounts and ZeroIds.zeroId for all five times.
     */
    public NetworkQualaNiaDetail() {
        // dateTime below is read once from ZeroIds.zeroId and reused for all five instant fields,
        // while ownerInfo and adInfo get fresh objects for each instance.
        ItemGrade itemGrade = ItemGrade.Fund;
        GalnenorState galnenorState = GalnenorState.Waiting;
        kotlinx.datetime.Instant dateTime = ZeroIds.zeroId;
        NetworkQualaNiaOwner networkQualaNiaOwner = new NetworkQualaNiaOwner();
        NetworkAdInfo networkAdInfo = new NetworkAdInfo();
        EmptyList emptyList = EmptyList.INSTANCE;
        // All five checks test that one dateTime value, so they pass or fail together.
        Intrinsics.checkNotNullParameter(dateTime, "startTime");
        Intrinsics.checkNotNullParameter(dateTime, "endTime");
        Intrinsics.checkNotNullParameter(dateTime, "payTime");
        Intrinsics.checkNotNullParameter(dateTime, "cancelTime");
        Intrinsics.checkNotNullParameter(dateTime, "depositLimitTime");
        this.id = -1L;
        this.title = "";
        this.type = itemGrade;
        this.state = galnenorState;
        this.targetMoney = 0L;
        this.currentMoney = 0L;
        this.startTime = dateTime;
        this.endTime = dateTime;
        this.thumbnailUrl = "";
        this.ownerInfo = networkQualaNiaOwner;
        // These are the defaults the mask constructor gives with seen 0. So new
        // NetworkQualaNiaDetail() equals an object decoded from input with no properties, provided
        // the owner and ad info defaults compare equal.
        this.adInfo = networkAdInfo;
        this.content = "";
        this.commentCount = 0L;
        this.payTime = dateTime;
        this.cancelTime = dateTime;
        this.depositLimitTime = dateTime;
        this.rewards = emptyList;
        this.shareLink = "";
    }
}
