/*
 * Carries one galnenor as received: counters and flags, a currency and content text, start and end
 * Instants, an id, an image and a share link, ranking and reward lists, and a GalnenorState.
 * kotlinx.serialization reads it through the bitmask constructor, so a partial response still
 * yields a fully populated object. The no-argument constructor gives the same values as seen = 0.
 * equals, hashCode and toString then walk the properties in declaration order.
 */
package app.brasator;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import app.network.model.GalnenorState;
import app.network.model.NetworkGalnenorRankingSerializer;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Wire model for one galnenor. All sixteen properties are optional on input and fall back to
 * defaults.
 */
@Serializable
public final class NetworkGalnenorDetail {
    /**
     * One slot per property in declaration order. Only slots 11 and 12, rankingList and
     * rewardList, carry an ArrayListSerializer, and each is built once when the class loads.
     */
    public static final KSerializer[] $childSerializers;
    public static final DetailCompanion Companion = new DetailCompanion();
    public final long commentCnt;
    public final boolean commented;
    public final long voteCnt;
    public final long currencyId;
    public final String content;
    public final Instant endTime;
    public final Instant startTime;
    /**
     * Defaults to -1 rather than 0 when absent.
     */
    public final int id;
    public final String image;
    public final long likeCnt;
    public final boolean liked;
    public final List rankingList;
    public final List rewardList;
    public final GalnenorState state;
    public final String title;
    public final String shareLink;

    static {
        NetworkGalnenorRewardSerializer rewardSerializer = NetworkGalnenorRewardSerializer.INSTANCE;
        $childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(NetworkGalnenorRankingSerializer.INSTANCE), new kotlinx.serialization.internal.ArrayListSerializer(rewardSerializer), null, null, null};
    }

    // Deserialization constructor: each bit of seen marks a property present in the input.
    public NetworkGalnenorDetail(int seen, long commentCnt, boolean commented, long voteCnt, long currencyId, String content, Instant endTime, Instant startTime, int id, String image, long likeCnt, boolean liked, List rankingList, List rewardList, GalnenorState state, String title, String shareLink) {
        super();
        // text, flag, number and link are each reused for several properties. Every branch assigns
        // them before the matching field is set, so no value carries over from one property to the
        // next.
        String text;
        boolean flag;
        long commentCount;
        long number;
        String link;
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkGalnenorDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Each bit is 1 shifted by the property's position: commentCnt is 1, id is 128 and
            // shareLink is 0x8000. Example: seen = 16512 (128 + 16384) keeps only id and title
            // from the arguments. Every other argument is ignored and its default is used.
            if ((seen & 1) == 0) {
                commentCount = 0L;
            } else {
                commentCount = commentCnt;
            }

            this.commentCnt = commentCount;
            if ((seen & 2) == 0) {
                flag = false;
            } else {
                flag = commented;
            }

            this.commented = flag;
            // voteCnt and currencyId both pass through number, and each branch overwrites it
            // first.
            if ((seen & 4) == 0) {
                number = 0L;
            } else {
                number = voteCnt;
            }

            this.voteCnt = number;
            if ((seen & 8) == 0) {
                number = 0L;
            } else {
                number = currencyId;
            }

            this.currencyId = number;
            if ((seen & 16) == 0) {
                text = "";
            } else {
                text = content;
            }

            this.content = text;
            Instant time;
            if ((seen & 32) == 0) {
                // endTime and startTime both default to the same ZeroIds.zeroId. A
                // response missing both therefore has startTime equal to endTime.
                time = ZeroIds.zeroId;
            } else {
                time = endTime;
            }

            this.endTime = time;
            if ((seen & 64) == 0) {
                time = ZeroIds.zeroId;
            } else {
                time = startTime;
            }

            this.startTime = time;
            int idValue;
            if ((seen & 128) == 0) {
                // An absent id yields -1, the same value the no-argument constructor uses.
                idValue = -1;
            } else {
                idValue = id;
            }

            this.id = idValue;
            if ((seen & 256) == 0) {
                link = "";
            } else {
                link = image;
            }

            this.image = link;
            if ((seen & 512) == 0) {
                number = 0L;
            } else {
                number = likeCnt;
            }

            this.likeCnt = number;
            if ((seen & 1024) == 0) {
                flag = false;
            } else {
                flag = liked;
            }

            this.liked = flag;
            List list;
            // Absent lists become Kotlin's empty list rather than a new ArrayList, so adding to
            // them fails.
            if ((seen & 2048) == 0) {
                list = kotlin.collections.CollectionsKt.emptyList();
            } else {
                list = rankingList;
            }

            this.rankingList = list;
            if ((seen & 4096) == 0) {
                list = kotlin.collections.CollectionsKt.emptyList();
            } else {
                list = rewardList;
            }

            this.rewardList = list;
            GalnenorState stateValue;
            if ((seen & 8192) == 0) {
                // A missing state becomes GalnenorState.Waiting.
                stateValue = GalnenorState.Waiting;
            } else {
                stateValue = state;
            }

            this.state = stateValue;
            if ((seen & 16384) == 0) {
                text = "";
            } else {
                text = title;
            }

            this.title = text;
            // 0x8000 is bit 15, the last of the sixteen property bits.
            if ((seen & 0x8000) == 0) {
                link = "";
            } else {
                link = shareLink;
            }

            this.shareLink = link;
        }
    }

    public NetworkGalnenorDetail() {
        super();
        // Both Instant fields share the one ZeroIds.zeroId reference, and the two list fields
        // share one empty list.
        Instant defaultTime = ZeroIds.zeroId;
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        GalnenorState waiting = GalnenorState.Waiting;
        String emptyText = "";
        String emptyLink = "";
        // Fails at once if ZeroIds.zeroId is null, naming endTime or startTime in the error,
        // instead of storing a null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultTime, "endTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(defaultTime, "startTime");
        this.commentCnt = 0L;
        this.commented = false;
        this.voteCnt = 0L;
        this.currencyId = 0L;
        this.content = emptyText;
        this.endTime = defaultTime;
        this.startTime = defaultTime;
        this.id = -1;
        this.image = emptyLink;
        this.likeCnt = 0L;
        this.liked = false;
        this.rankingList = emptyList;
        this.rewardList = emptyList;
        this.state = waiting;
        this.title = emptyText;
        this.shareLink = emptyLink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkGalnenorDetail)) {
            return false;
        } else {
            NetworkGalnenorDetail detail = (NetworkGalnenorDetail) other;
            // Primitive fields compare with != and reference fields through Intrinsics.areEqual,
            // which treats two nulls as equal. Only state is compared by identity.
            if (this.commentCnt != detail.commentCnt) {
                return false;
            } else if (this.commented != detail.commented) {
                return false;
            } else if (this.voteCnt != detail.voteCnt) {
                return false;
            } else if (this.currencyId != detail.currencyId) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.content, detail.content)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.endTime, detail.endTime)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startTime, detail.startTime)) {
                return false;
            } else if (this.id != detail.id) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.image, detail.image)) {
                return false;
            } else if (this.likeCnt != detail.likeCnt) {
                return false;
            } else if (this.liked != detail.liked) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rankingList, detail.rankingList)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rewardList, detail.rewardList)) {
                return false;
            } else if (this.state != detail.state) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, detail.title)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.shareLink, detail.shareLink);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme. Each long folds to an int by XORing its high and
        // low halves, each boolean adds 1 or 0, and every object field adds its own hashCode.
        // Example: commentCnt 3 and commented true give (3 * 31 + 1) * 31 = 2914 after the second
        // step.
        long value = this.commentCnt;
        int result = (int) (value ^ value >>> 32);
        int commentedBit = this.commented ? 1 : 0;
        result = (result * 31 + commentedBit) * 31;
        value = this.voteCnt;
        int voteHash = (int) (value ^ value >>> 32);
        value = this.currencyId;
        // The nesting matches one step per property: add voteCnt's fold and multiply by 31, add
        // currencyId's fold and multiply, then add content's hash and multiply.
        result = ((((result + voteHash) * 31 + (int) (value ^ value >>> 32)) * 31) + this.content.hashCode()) * 31;
        result = ((result) + this.endTime.hashCode()) * 31;
        result = (((result) + this.startTime.hashCode()) * 31 + this.id) * 31;
        result = ((result) + this.image.hashCode()) * 31;
        value = this.likeCnt;
        int likeHash = (int) (value ^ value >>> 32);
        int likedBit = this.liked ? 1 : 0;
        result = ((result + likeHash) * 31 + likedBit) * 31;
        result = ((result) + this.rankingList.hashCode()) * 31;
        result = (((result) + this.rewardList.hashCode()) * 31 + this.state.hashCode()) * 31;
        result = ((result) + this.title.hashCode()) * 31;
        return result + this.shareLink.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every property as name=value in declaration order, with lists and Instants shown
        // in their own toString form.
        StringBuilder builder = new StringBuilder();
        builder.append("NetworkGalnenorDetail(commentCnt=");
        builder.append(this.commentCnt);
        builder.append(", commented=");
        builder.append(this.commented);
        builder.append(", voteCnt=");
        builder.append(this.voteCnt);
        builder.append(", currencyId=");
        builder.append(this.currencyId);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", likeCnt=");
        builder.append(this.likeCnt);
        builder.append(", liked=");
        builder.append(this.liked);
        builder.append(", rankingList=");
        builder.append(this.rankingList);
        builder.append(", rewardList=");
        builder.append(this.rewardList);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", shareLink=");
        return builder.append(this.shareLink).append(")").toString();
    }
}
