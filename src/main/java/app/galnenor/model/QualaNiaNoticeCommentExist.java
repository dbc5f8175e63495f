/*
 * Immutable value of three long ids, each paired with a boolean flag. equals compares the six
 * fields in declaration order and stops at the first mismatch. hashCode combines them with a
 * multiply-by-31 chain in the same order, and toString lists all six. Int arithmetic in the hash
 * wraps on overflow without error.
 */
package app.galnenor.model;

public final class QualaNiaNoticeCommentExist {

    /**
     * qualaNiaId with isExistQualaNia, noticeId with isExistNotice and commentId with
     * isExistComment form the three id-flag pairs.
     */
    public final long qualaNiaId;

    public final boolean isExistQualaNia;

    public final long noticeId;

    public final boolean isExistNotice;

    public final long commentId;

    public final boolean isExistComment;

    public QualaNiaNoticeCommentExist(long qualaNiaId, boolean isExistQualaNia, long noticeId, boolean isExistNotice, long commentId, boolean isExistComment) {
        this.qualaNiaId = qualaNiaId;
        this.isExistQualaNia = isExistQualaNia;
        this.noticeId = noticeId;
        this.isExistNotice = isExistNotice;
        this.commentId = commentId;
        this.isExistComment = isExistComment;
    }

    @Override
    public final boolean equals(Object object) {

        if (this == object) {
            return true;
        }
        if (!(object instanceof QualaNiaNoticeCommentExist)) {
            return false;
        }
        QualaNiaNoticeCommentExist qualaNiaNoticeCommentExist = (QualaNiaNoticeCommentExist) object;
        // Fields are compared in declaration order, and the first difference returns false.
        if (this.qualaNiaId != qualaNiaNoticeCommentExist.qualaNiaId) {
            return false;
        }
        if (this.isExistQualaNia != qualaNiaNoticeCommentExist.isExistQualaNia) {
            return false;
        }
        if (this.noticeId != qualaNiaNoticeCommentExist.noticeId) {
            return false;
        }
        if (this.isExistNotice != qualaNiaNoticeCommentExist.isExistNotice) {
            return false;
        }
        if (this.commentId != qualaNiaNoticeCommentExist.commentId) {
            return false;
        }
        return this.isExistComment == qualaNiaNoticeCommentExist.isExistComment;
    }

    @Override
    public final int hashCode() {

        long qualaNiaId = this.qualaNiaId;
        // Each long id is folded to an int by XORing its halves, so ids such as 1 and 4294967296
        // contribute the same value.
        int n = (int) (qualaNiaId ^ qualaNiaId >>> 32);
        int n2 = this.isExistQualaNia ? 1 : 0;
        if (n2 != 0) {
            n2 = 1;
        }
        // This and the next steps amount to h = 31 * h + field for each field. Example:
        // qualaNiaId 1 with its flag true and the rest 0 or false gives 32, then 992, 953312
        // and finally 29552672.
        int n3 = (n * 31 + n2) * 31;
        long noticeId = this.noticeId;
        int n4 = (int) (noticeId ^ noticeId >>> 32);
        int n5 = this.isExistNotice ? 1 : 0;
        if (n5 != 0) {
            n5 = 1;
        }
        // 31 * (n3 + n4) is the same as (n3 + n4) * 31, so the notice pair joins the hash in the
        // same form as the other pairs.
        int n6 = (31 * (n3 + n4) + n5) * 31;
        long commentId = this.commentId;
        int n7 = (int) (commentId ^ commentId >>> 32);
        int n8 = this.isExistComment ? 1 : 0;
        // With all ids 0 and all flags false the hash is 0; setting only isExistComment makes it
        // 1.
        return (n6 + n7) * 31 + (n8 != 0 ? 1 : n8);
    }

    @Override
    public final String toString() {

        // Output looks like QualaNiaNoticeCommentExist(qualaNiaId=1, isExistQualaNia=true,
        // noticeId=0, isExistNotice=false, commentId=0, isExistComment=false).
        StringBuilder stringBuilder = new StringBuilder("QualaNiaNoticeCommentExist(");
        stringBuilder.append("qualaNiaId=");
        stringBuilder.append(this.qualaNiaId);
        stringBuilder.append(", ");
        stringBuilder.append("isExistQualaNia=");
        stringBuilder.append(this.isExistQualaNia);
        stringBuilder.append(", ");
        stringBuilder.append("noticeId=");
        stringBuilder.append(this.noticeId);
        stringBuilder.append(", ");
        stringBuilder.append("isExistNotice=");
        stringBuilder.append(this.isExistNotice);
        stringBuilder.append(", ");
        stringBuilder.append("commentId=");
        stringBuilder.append(this.commentId);
        stringBuilder.append(", ");
        stringBuilder.append("isExistComment=");
        stringBuilder.append(this.isExistComment);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
