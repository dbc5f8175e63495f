package app.network.model;

import app.data2.TimeDefaults;
import app.util.ErrorRaiser;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Serialized galnenor model. Every field is optional, and a field missing from the payload takes
 * the default set in the bitmask constructor below.
 */
@Serializable
public final class NetworkGalnenor {
    public static final NetworkModelCompanion Companion = new NetworkModelCompanion();
    /**
     * Holds one slot per element, in constructor order. Only slot 7, rankingList (bit 128), needs
     * a serializer for its elements; all other slots stay null.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, new ak.d_2(NetworkGalnenorRankingSerializer.INSTANCE, 0), null, null, null, null, null, null};

    public final int commentCnt;
    public final String cursor;
    public final long currencyId;
    public final Instant endTime;
    public final long id;
    public final String image;
    public final boolean isAggregationComplete;
    public final int likeCnt;
    public final boolean liked;
    public final List rankingList;
    public final Instant startTime;
    public final GalnenorState state;
    public final String title;
    public final long voteCnt;

    /**
     * Bit n of i is set when element n was decoded. A clear bit makes the field take its default,
     * and the matching argument is ignored.
     */
    public NetworkGalnenor(int i, int i2, Instant dateTime, Instant dateTime2, long j, String str, int i3, boolean z, List list, GalnenorState galnenorState, boolean z2, String str2, long j2, long j3, String str3) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, NetworkGalnenorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.commentCnt = 0;
        } else {
            this.commentCnt = i2;
        }
        this.startTime = (i & 2) == 0 ? TimeDefaults.defaultInstant : dateTime;
        this.endTime = (i & 4) == 0 ? TimeDefaults.defaultInstant : dateTime2;
        // A missing id, currencyId or voteCnt becomes -1. A missing commentCnt or likeCnt becomes
        // 0.
        if ((i & 8) == 0) {
            this.id = -1L;
        } else {
            this.id = j;
        }
        if ((i & 16) == 0) {
            this.image = "";
        } else {
            this.image = str;
        }
        if ((i & 32) == 0) {
            this.likeCnt = 0;
        } else {
            this.likeCnt = i3;
        }
        if ((i & 64) == 0) {
            this.liked = false;
        } else {
            this.liked = z;
        }
        this.rankingList = (i & 128) == 0 ? kotlin.collections.EmptyList.c : list;
        // A missing state becomes Waiting, the same constant the state serializer returns for an
        // unknown code.
        this.state = (i & 256) == 0 ? GalnenorState.Waiting : galnenorState;
        if ((i & 512) == 0) {
            this.isAggregationComplete = false;
        } else {
            this.isAggregationComplete = z2;
        }
        if ((i & 1024) == 0) {
            this.title = "";
        } else {
            this.title = str2;
        }
        if ((i & 2048) == 0) {
            this.currencyId = -1L;
        } else {
            this.currencyId = j2;
        }
        if ((i & 4096) == 0) {
            this.voteCnt = -1L;
        } else {
            this.voteCnt = j3;
        }
        if ((i & 8192) == 0) {
            this.cursor = "";
        } else {
            this.cursor = str3;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkGalnenor)) {
            return false;
        }
        NetworkGalnenor networkGalnenor = (NetworkGalnenor) obj;
        if (this.commentCnt != networkGalnenor.commentCnt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, networkGalnenor.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, networkGalnenor.endTime)) {
            return false;
        }
        if (this.id != networkGalnenor.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, networkGalnenor.image)) {
            return false;
        }
        if (this.likeCnt != networkGalnenor.likeCnt) {
            return false;
        }
        if (this.liked != networkGalnenor.liked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rankingList, networkGalnenor.rankingList)) {
            return false;
        }
        if (this.state != networkGalnenor.state) {
            return false;
        }
        if (this.isAggregationComplete != networkGalnenor.isAggregationComplete) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, networkGalnenor.title)) {
            return false;
        }
        if (this.currencyId != networkGalnenor.currencyId) {
            return false;
        }
        if (this.voteCnt != networkGalnenor.voteCnt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursor, networkGalnenor.cursor)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each long folds to an int as (int)(v ^ (v >>> 32)). For the default -1 the xor gives
        // 0xFFFFFFFF00000000, so the field adds 0 before the next multiply.
        int hashCode = this.commentCnt * 31;
        int startTimeHash = HashCodes.addHash(this.startTime, hashCode, 31);
        int endTimeHash = HashCodes.addHash(this.endTime, startTimeHash, 31);
        long j = this.id;
        int likeCntHash = (((this.image).hashCode() + (endTimeHash + ((int) (j ^ (j >>> 32)))) * 31) * 31 + this.likeCnt) * 31;
        int likedHash = (likeCntHash + (this.liked ? 1 : 0)) * 31;
        int rankingListHash = ErrorRaiser.addListHash(this.rankingList, likedHash, 31);
        int stateHash = (this.state.hashCode() + rankingListHash) * 31;
        int aggregationHash = (stateHash + (this.isAggregationComplete ? 1 : 0)) * 31;
        int titleHash = ((this.title).hashCode() + aggregationHash) * 31;
        long j2 = this.currencyId;
        long j3 = this.voteCnt;
        return this.cursor.hashCode() + ((((titleHash + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("NetworkGalnenor(commentCnt=").append(this.commentCnt).append(", startTime=").append(this.startTime)
                .append(", endTime=").append(this.endTime).append(", id=").append(this.id).append(", image=").append(this.image)
                .append(", likeCnt=").append(this.likeCnt).append(", liked=").append(this.liked).append(", rankingList=").append(this.rankingList)
                .append(", state=").append(this.state).append(", isAggregationComplete=").append(this.isAggregationComplete).append(", title=").append(this.title)
                .append(", currencyId=").append(this.currencyId).append(", voteCnt=").append(this.voteCnt).append(", cursor="), this.cursor, ")");
    }
}
