/*
 * Carries one galnenor record: start and end Instants, comment and like counts, a liked flag, an
 * id, a total amount, a ranking list, a state, a title, a ralveNo value, a thumbnail URL, an
 * aggregation flag and a cursor string. All fields are final except commentEnable. The constructor
 * null-checks five of them and always enables comments. Equality and hashing cover all fifteen
 * fields in one fixed order, so two records match only when every value agrees, including the
 * mutable commentEnable.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class Galnenor {

    /**
     * Non-null, like startDateTime, because the constructor checks both. This lets hashCode call
     * their hashCode without a guard.
     */
    public final Instant endDateTime;

    public final Instant startDateTime;

    public final int commentCount;

    public final long totalGalnenorAmount;

    public final long galnenorId;

    /**
     * Declared as List, but the constructor accepts only an ArrayList. It may be null, and equals
     * treats two null lists as equal.
     */
    public final List<GalnenorRanking> galnenorRankingList;

    public final int likeCount;

    public final boolean liked;

    public final String title;

    public final String cursor;

    public final GalnenorState state;

    public final ProportionInfo ralveNo;

    public final String thumbnailUrl;

    public final boolean aggregationComplete;

    /**
     * This is the only non-final field. Because equals and hashCode include it, changing it after
     * the object sits in a hash-based collection changes its hash.
     */
    public boolean commentEnable;


    /**
     * galnenorRankingList, state and ralveNo are not null-checked here. hashCode calls
     * state.hashCode() and ralveNo.hashCode() directly, so those two must be non-null before
     * hashing. galnenorRankingList may be null, and hashCode uses 0 for it.
     */
    public Galnenor(int commentCount, Instant startDateTime, Instant endDateTime, long galnenorId, String thumbnailUrl, long totalGalnenorAmount, int likeCount, boolean liked, ArrayList<GalnenorRanking> galnenorRankingList, GalnenorState state, boolean aggregationComplete, String title, ProportionInfo ralveNo, String cursor) {
        Intrinsics.checkNotNullParameter(startDateTime, "startDateTime");
        Intrinsics.checkNotNullParameter(endDateTime, "endDateTime");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.commentCount = commentCount;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.galnenorId = galnenorId;
        this.thumbnailUrl = thumbnailUrl;
        this.totalGalnenorAmount = totalGalnenorAmount;
        this.likeCount = likeCount;
        this.liked = liked;
        this.galnenorRankingList = galnenorRankingList;
        this.state = state;
        this.aggregationComplete = aggregationComplete;
        this.title = title;
        this.ralveNo = ralveNo;
        // This is not a constructor parameter, so every new instance starts with comments enabled.
        commentEnable = true;
        this.cursor = cursor;
    }

    /**
     * Each nested if checks one field. The first mismatch falls through to the final return false,
     * and true comes only after the cursor matches.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Galnenor)) {
            return false;
        }
        Galnenor galnenor = (Galnenor) obj;
        if (commentCount == galnenor.commentCount) {
            Instant start = startDateTime;
            Instant otherStart = galnenor.startDateTime;
            // startDateTime is never null after the constructor's check, so this always takes the
            // equals branch. The same holds for the end time, thumbnail, title and cursor tests.
            if (start != null ? start.equals(otherStart) : otherStart == null) {
                Instant end = endDateTime;
                Instant otherEnd = galnenor.endDateTime;
                if (end != null ? end.equals(otherEnd) : otherEnd == null) {
                    if (galnenorId == galnenor.galnenorId) {
                        String thumbnail = thumbnailUrl;
                        String otherThumbnail = galnenor.thumbnailUrl;
                        if (thumbnail != null ? thumbnail.equals(otherThumbnail) : otherThumbnail == null) {
                            if (totalGalnenorAmount == galnenor.totalGalnenorAmount) {
                                if (likeCount == galnenor.likeCount) {
                                    if (liked == galnenor.liked) {
                                        List<GalnenorRanking> rankings = galnenorRankingList;
                                        List<GalnenorRanking> otherRankings = galnenor.galnenorRankingList;
                                        if (rankings != null ? rankings.equals(otherRankings) : otherRankings == null) {
                                            // state is compared by reference with ==, not by
                                            // equals. hashCode still uses state.hashCode().
                                            if (state == galnenor.state) {
                                                if (aggregationComplete == galnenor.aggregationComplete) {
                                                    String ownTitle = title;
                                                    String otherTitle = galnenor.title;
                                                    if (ownTitle != null ? ownTitle.equals(otherTitle) : otherTitle == null) {
                                                        ProportionInfo currency = ralveNo;
                                                        ProportionInfo otherCurrency = galnenor.ralveNo;
                                                        if (currency != null ? currency.equals(otherCurrency) : otherCurrency == null) {
                                                            if (commentEnable == galnenor.commentEnable) {
                                                                String ownCursor = cursor;
                                                                String otherCursor = galnenor.cursor;
                                                                if (ownCursor != null ? ownCursor.equals(otherCursor) : otherCursor == null) {
                                                                    return true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Folds each field into a running value and multiplies by 31 between steps, in the same order
     * equals uses. For example, commentCount 2 gives 62 before the start time's hash is added.
     */
    public int hashCode() {
        int result = commentCount * 31;
        result = (result + startDateTime.hashCode()) * 31;
        result = (result + endDateTime.hashCode()) * 31;
        // A long becomes an int by XOR-ing its high and low 32 bits. For example, galnenorId 1L
        // gives 1, and 4294967296L (1L << 32) also gives 1.
        result = (result + ((int) (galnenorId ^ (galnenorId >>> 32)))) * 31;
        result = (result + thumbnailUrl.hashCode()) * 31;
        result = (((((result + ((int) (totalGalnenorAmount ^ (totalGalnenorAmount >>> 32)))) * 31) + likeCount) * 31) + (liked ? 1 : 0)) * 31;
        // A null galnenorRankingList contributes 0, but state has no such guard.
        result = (((result + (galnenorRankingList != null ? galnenorRankingList.hashCode() : 0)) * 31) + state.hashCode()) * 31;
        result = (result + (aggregationComplete ? 1 : 0)) * 31;
        result = (result + title.hashCode()) * 31;
        result = (result + ralveNo.hashCode()) * 31;
        result = (result + (commentEnable ? 1 : 0)) * 31;
        return result + cursor.hashCode();
    }

    /**
     * Some printed labels differ from the field names: commentCnt, id, likeCnt,
     * isAggregationComplete and isCommentEnable.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Galnenor(commentCnt=");
        sb.append(commentCount);
        sb.append(", startDateTime=");
        sb.append(startDateTime);
        sb.append(", endDateTime=");
        sb.append(endDateTime);
        sb.append(", id=");
        sb.append(galnenorId);
        sb.append(", thumbnailUrl=");
        sb.append(thumbnailUrl);
        sb.append(", totalGalnenorAmount=");
        sb.append(totalGalnenorAmount);
        sb.append(", likeCnt=");
        sb.append(likeCount);
        sb.append(", liked=");
        sb.append(liked);
        sb.append(", galnenorRankingList=");
        sb.append(galnenorRankingList);
        sb.append(", state=");
        sb.append(state);
        sb.append(", isAggregationComplete=");
        sb.append(aggregationComplete);
        sb.append(", title=");
        sb.append(title);
        sb.append(", ralveNo=");
        sb.append(ralveNo);
        sb.append(", isCommentEnable=");
        sb.append(commentEnable);
        sb.append(", cursor=");
        sb.append(cursor);
        sb.append(")");
        return sb.toString();
    }
}
