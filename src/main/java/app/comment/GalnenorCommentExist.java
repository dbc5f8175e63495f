/*
 * Immutable record of two ids, each paired with a flag saying whether it exists, plus a flag
 * saying whether aggregation is complete. The constructor sets all five public final fields once,
 * and nothing changes them afterwards. equals, hashCode and toString each cover the same five
 * fields in declaration order, so equal instances always hash alike.
 */
package app.comment;

/**
 * Value object telling whether a galnenor and its comment exist.
 */
public final class GalnenorCommentExist {

    public final long galnenorId;

    public final boolean isExistGalnenor;

    public final long commentId;

    public final boolean isExistComment;

    public final boolean isAggregationComplete;

    /**
     * The arguments come in a different order from the field declarations: both ids first, then
     * the two existence flags, then the aggregation flag. Swapping galnenorId and commentId still
     * compiles, because both are long.
     */
    public GalnenorCommentExist(long galnenorId, long commentId, boolean isExistGalnenor, boolean isExistComment, boolean isAggregationComplete) {
        this.galnenorId = galnenorId;
        this.isExistGalnenor = isExistGalnenor;
        this.commentId = commentId;
        this.isExistComment = isExistComment;
        this.isAggregationComplete = isAggregationComplete;
    }

    /**
     * Equal only when all five fields match. Two instances with the same galnenor and comment ids
     * but a different aggregation flag are unequal.
     */
    @Override
    final public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalnenorCommentExist)) {
            return false;
        }
        GalnenorCommentExist other = (GalnenorCommentExist) o;
        if (this.galnenorId == other.galnenorId
                && this.isExistGalnenor == other.isExistGalnenor
                && this.commentId == other.commentId
                && this.isExistComment == other.isExistComment
                && this.isAggregationComplete == other.isAggregationComplete) {
            return true;
        }
        return false;
    }

    @Override
    final public int hashCode() {
        // Booleans count as 1 or 0 at each step. Example: galnenorId 1, commentId 2 and all flags
        // false give 1, then 31, then 963, then 29853, then 925443.
        int result = Long.hashCode(this.galnenorId);
        result = 31 * result + (this.isExistGalnenor ? 1 : 0);
        result = 31 * result + Long.hashCode(this.commentId);
        result = 31 * result + (this.isExistComment ? 1 : 0);
        result = 31 * result + (this.isAggregationComplete ? 1 : 0);
        return result;
    }

    @Override
    final public String toString() {
        // The output reads like GalnenorCommentExist(galnenorId=1, isExistGalnenor=false,
        // commentId=2, ...), with each name written exactly as in the appends.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GalnenorCommentExist(");
        stringBuilder.append("galnenorId=");
        stringBuilder.append(this.galnenorId);
        stringBuilder.append(", ");
        stringBuilder.append("isExistGalnenor=");
        stringBuilder.append(this.isExistGalnenor);
        stringBuilder.append(", ");
        stringBuilder.append("commentId=");
        stringBuilder.append(this.commentId);
        stringBuilder.append(", ");
        stringBuilder.append("isExistComment=");
        stringBuilder.append(this.isExistComment);
        stringBuilder.append(", ");
        stringBuilder.append("isAggregationComplete=");
        stringBuilder.append(this.isAggregationComplete);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
