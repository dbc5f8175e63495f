/*
 * Immutable snapshot of one galnenor's detail. It holds comment, vote and like counts with the
 * viewer's commented and liked flags, text and image, start and end instants, ralveNo, ranking and
 * reward lists, state, title, a share link and a nullable artist ranking. The constructor sets all
 * seventeen public final fields once. equals, hashCode and toString walk the fields in declaration
 * order, and equals returns false at the first difference.
 */
package app.comment;

import static kotlin.jvm.internal.Intrinsics.areEqual;

import app.model.GalnenorRanking;
import app.model.GalnenorState;
import app.model.ProportionInfo;

import java.util.List;

import kotlinx.datetime.Instant;

/** Value object of galnenor detail */
public final class GalnenorDetail {

    public final long commentCnt;

    public final boolean commented;

    public final long voteCnt;

    public final String content;

    public final Instant endDateTime;

    public final Instant startDateTime;

    public final int id;

    public final String image;

    public final long likeCnt;

    public final boolean liked;

    public final ProportionInfo ralveNo;

    /**
     * Both lists are raw Lists, so their element types are not checked here. Equality uses
     * List.equals, which needs the same elements in the same order: [A, B] and [B, A] are unequal.
     */
    public final List galnenorRankingList;

    public final List galnenorRewardList;

    public final GalnenorState state;

    public final String title;

    public final String shareLink;

    public final GalnenorRanking myArtistRanking;

    /**
     * Each argument is stored as given, with no null or range checks. id is an int, while all
     * three counts are long.
     */
    public GalnenorDetail(long commentCnt, boolean commented, long voteCnt, String content, Instant endDateTime, Instant startDateTime, int id, String image, long likeCnt, boolean liked, ProportionInfo ralveNo, List galnenorRankingList, List galnenorRewardList, GalnenorState state, String title, String shareLink, GalnenorRanking myArtistRanking) {
        this.commentCnt = commentCnt;
        this.commented = commented;
        this.voteCnt = voteCnt;
        this.content = content;
        this.endDateTime = endDateTime;
        this.startDateTime = startDateTime;
        this.id = id;
        this.image = image;
        this.likeCnt = likeCnt;
        this.liked = liked;
        this.ralveNo = ralveNo;
        // The lists are kept by reference, not copied. Mutating a caller's list afterwards changes
        // this object's equality, hash and toString.
        this.galnenorRankingList = galnenorRankingList;
        this.galnenorRewardList = galnenorRewardList;
        this.state = state;
        this.title = title;
        this.shareLink = shareLink;
        this.myArtistRanking = myArtistRanking;
    }

    /**
     * Primitives are compared with != and references with areEqual, which counts two nulls as
     * equal and otherwise calls equals. So two details with a null content can be equal even
     * though hashing either one throws.
     */
    @Override
    final public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalnenorDetail)) {
            return false;
        }
        GalnenorDetail other = (GalnenorDetail) o;
        // Fields are tested in declaration order, and the first mismatch returns false. Reordering
        // the branches changes only how soon the method returns, not its result.
        if (this.commentCnt != other.commentCnt
                || this.commented != other.commented
                || this.voteCnt != other.voteCnt) {
            return false;
        } else if (!areEqual(this.content, other.content)) {
            return false;
        } else if (!areEqual(this.endDateTime, other.endDateTime)) {
            return false;
        } else if (!areEqual(this.startDateTime, other.startDateTime)) {
            return false;
        } else if (this.id != other.id) {
            return false;
        } else if (!areEqual(this.image, other.image)) {
            return false;
        } else if (this.likeCnt != other.likeCnt
                || this.liked != other.liked) {
            return false;
        } else if (!areEqual(this.ralveNo, other.ralveNo)) {
            return false;
        } else if (!areEqual(this.galnenorRankingList, other.galnenorRankingList)) {
            return false;
        } else if (!areEqual(this.galnenorRewardList, other.galnenorRewardList)) {
            // Among the reference fields, only state is compared by identity with != instead of
            // through areEqual.
            return false;
        } else if (this.state != other.state) {
            return false;
        } else if (!areEqual(this.title, other.title)) {
            return false;
        } else if (!areEqual(this.shareLink, other.shareLink)) {
            return false;
        } else if (!areEqual(this.myArtistRanking, other.myArtistRanking)) {
            return false;
        }

        return true;
    }

    /**
     * Every reference field except myArtistRanking is dereferenced, and a null throws
     * NullPointerException. That covers content, both dates, image, ralveNo, both lists,
     * state, title and shareLink. myArtistRanking alone may be null, and then it adds 0. The
     * fields are mixed in the same order equals checks them.
     */
    @Override
    final public int hashCode() {
        // Long.hashCode folds the long to an int as (int)(v ^ (v >>> 32)). So commentCnt 3 gives
        // 3, and with commented true the next line gives 31*3 + 1 = 94.
        int result = Long.hashCode(this.commentCnt);
        result = 31 * result + (this.commented ? 1 : 0);
        result = 31 * result + Long.hashCode(this.voteCnt);
        result = 31 * result + this.content.hashCode();
        result = 31 * result + this.endDateTime.hashCode();
        result = 31 * result + this.startDateTime.hashCode();
        result = 31 * result + this.id;
        result = 31 * result + this.image.hashCode();
        result = 31 * result + Long.hashCode(this.likeCnt);
        result = 31 * result + (this.liked ? 1 : 0);
        result = 31 * result + this.ralveNo.hashCode();
        result = 31 * result + this.galnenorRankingList.hashCode();
        result = 31 * result + this.galnenorRewardList.hashCode();
        result = 31 * result + this.state.hashCode();
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.shareLink.hashCode();
        // The field is read once into a local, so the null test and the hashCode call use the same
        // reference.
        GalnenorRanking artistRanking = this.myArtistRanking;
        result = 31 * result + (artistRanking == null ? 0 : artistRanking.hashCode());
        return result;
    }

    @Override
    final public String toString() {
        // Unlike hashCode, toString accepts null in any field, because StringBuilder.append prints
        // a null reference as the text null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GalnenorDetail(");
        stringBuilder.append("commentCnt=");
        stringBuilder.append(this.commentCnt);
        stringBuilder.append(", ");
        stringBuilder.append("commented=");
        stringBuilder.append(this.commented);
        stringBuilder.append(", ");
        stringBuilder.append("voteCnt=");
        stringBuilder.append(this.voteCnt);
        stringBuilder.append(", ");
        stringBuilder.append("content=");
        stringBuilder.append(this.content);
        stringBuilder.append(", ");
        stringBuilder.append("endDateTime=");
        stringBuilder.append(this.endDateTime);
        stringBuilder.append(", ");
        stringBuilder.append("startDateTime=");
        stringBuilder.append(this.startDateTime);
        stringBuilder.append(", ");
        stringBuilder.append("id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", ");
        stringBuilder.append("image=");
        stringBuilder.append(this.image);
        stringBuilder.append(", ");
        stringBuilder.append("likeCnt=");
        stringBuilder.append(this.likeCnt);
        stringBuilder.append(", ");
        stringBuilder.append("liked=");
        stringBuilder.append(this.liked);
        stringBuilder.append(", ");
        stringBuilder.append("ralveNo=");
        stringBuilder.append(this.ralveNo);
        stringBuilder.append(", ");
        stringBuilder.append("galnenorRankingList=");
        stringBuilder.append(this.galnenorRankingList);
        stringBuilder.append(", ");
        stringBuilder.append("galnenorRewardList=");
        stringBuilder.append(this.galnenorRewardList);
        stringBuilder.append(", ");
        stringBuilder.append("state=");
        stringBuilder.append(this.state);
        stringBuilder.append(", ");
        stringBuilder.append("title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", ");
        stringBuilder.append("shareLink=");
        stringBuilder.append(this.shareLink);
        stringBuilder.append(", ");
        stringBuilder.append("myArtistRanking=");
        stringBuilder.append(this.myArtistRanking);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
