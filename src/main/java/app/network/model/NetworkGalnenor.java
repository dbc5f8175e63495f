/*
 * Holds one galnenor record for serialization: counts, times, ids, text, a state and a list of
 * rankings. The bitmask constructor takes a presence mask i, where each set bit keeps the matching
 * argument and each clear bit applies a fixed default. $childSerializers supplies the list
 * serializer for rankingList. equals, hashCode and toString all cover the fourteen fields in the
 * same sequence.
 */
package app.network.model;

import ids.ZeroIds;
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
     * Only index 7, rankingList, gets a serializer here: an ArrayList serializer of
     * NetworkGalnenorRanking elements. The other thirteen slots are null.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkGalnenorRankingSerializer.INSTANCE), null, null, null, null, null, null};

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
     * The parameters follow bit order rather than the alphabetical field order: commentCnt 1,
     * startTime 2, endTime 4, id 8, image 16, likeCnt 32, liked 64, rankingList 128, state 256,
     * isAggregationComplete 512, title 1024, currencyId 2048, voteCnt 4096, cursor 8192. For
     * example, i = 9 keeps commentCnt and id and defaults the other twelve fields.
     */
    public NetworkGalnenor(int i, int commentCnt, Instant dateTime, Instant dateTime2, long id, String image, int likeCnt, boolean liked, List list, GalnenorState galnenorState, boolean isAggregationComplete, String title, long currencyId, long voteCnt, String cursor) {
        if ((i & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 0, NetworkGalnenorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.commentCnt = 0;
        } else {
            this.commentCnt = commentCnt;
        }
        // Absent start and end times are not left null but set to ZeroIds.zeroId.
        this.startTime = (i & 2) == 0 ? ZeroIds.zeroId : dateTime;
        this.endTime = (i & 4) == 0 ? ZeroIds.zeroId : dateTime2;
        if ((i & 8) == 0) {
            // -1 marks an absent id. currencyId and voteCnt use the same -1 default, while
            // commentCnt and likeCnt default to 0.
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((i & 16) == 0) {
            this.image = "";
        } else {
            this.image = image;
        }
        if ((i & 32) == 0) {
            this.likeCnt = 0;
        } else {
            this.likeCnt = likeCnt;
        }
        if ((i & 64) == 0) {
            this.liked = false;
        } else {
            this.liked = liked;
        }
        // An absent ranking list becomes an empty list, so rankingList can be iterated without a
        // null check when bit 128 is clear.
        this.rankingList = (i & 128) == 0 ? kotlin.collections.CollectionsKt.emptyList() : list;
        // Waiting is also the value NetworkGalnenorStateSerializer returns for unmatched codes, so
        // a missing state and an unknown state end up the same.
        this.state = (i & 256) == 0 ? GalnenorState.Waiting : galnenorState;
        if ((i & 512) == 0) {
            this.isAggregationComplete = false;
        } else {
            this.isAggregationComplete = isAggregationComplete;
        }
        if ((i & 1024) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((i & 2048) == 0) {
            this.currencyId = -1L;
        } else {
            this.currencyId = currencyId;
        }
        if ((i & 4096) == 0) {
            this.voteCnt = -1L;
        } else {
            this.voteCnt = voteCnt;
        }
        if ((i & 8192) == 0) {
            this.cursor = "";
        } else {
            this.cursor = cursor;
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
        // Builds the hash by adding each field's hash and multiplying by 31, over the same fields
        // in the same order that equals checks, so equal objects hash alike.
        int hashCode = this.commentCnt * 31;
        int startTimeHash = ((hashCode) + this.startTime.hashCode()) * 31;
        int endTimeHash = ((startTimeHash) + this.endTime.hashCode()) * 31;
        long id = this.id;
        // id is folded to an int as id ^ (id >>> 32), the same rule Long.hashCode uses. currencyId
        // and voteCnt get the same fold below.
        int likeCntHash = (((this.image).hashCode() + (endTimeHash + ((int) (id ^ (id >>> 32)))) * 31) * 31 + this.likeCnt) * 31;
        int likedHash = (likeCntHash + (this.liked ? 1 : 0)) * 31;
        int rankingListHash = ((likedHash) + this.rankingList.hashCode()) * 31;
        int stateHash = (this.state.hashCode() + rankingListHash) * 31;
        int aggregationHash = (stateHash + (this.isAggregationComplete ? 1 : 0)) * 31;
        int titleHash = ((this.title).hashCode() + aggregationHash) * 31;
        long currencyId = this.currencyId;
        long voteCnt = this.voteCnt;
        return this.cursor.hashCode() + ((((titleHash + ((int) (currencyId ^ (currencyId >>> 32)))) * 31) + ((int) (voteCnt ^ (voteCnt >>> 32)))) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists every field as name=value, in the same order equals uses.
        return new StringBuilder("NetworkGalnenor(commentCnt=").append(this.commentCnt).append(", startTime=").append(this.startTime)
                .append(", endTime=").append(this.endTime).append(", id=").append(this.id).append(", image=").append(this.image)
                .append(", likeCnt=").append(this.likeCnt).append(", liked=").append(this.liked).append(", rankingList=").append(this.rankingList)
                .append(", state=").append(this.state).append(", isAggregationComplete=").append(this.isAggregationComplete).append(", title=").append(this.title)
                .append(", currencyId=").append(this.currencyId).append(", voteCnt=").append(this.voteCnt).append(", cursor=").append(this.cursor).append(")").toString();
    }
}
