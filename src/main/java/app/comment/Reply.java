/*
 * Value object for one reply: text, author display data, moderation flags, like state, a sub-reply
 * count and a cursor string. The constructor rejects null for each reference field through
 * Intrinsics checks, so every built instance holds non-null strings, timestamp and type. copy
 * builds a new Reply by choosing per field between the source and its arguments with bit flags.
 * equals and hashCode both cover all seventeen fields in declaration order, and toString prints
 * them in that same order.
 */
package app.comment;


public final class Reply {

    public final String content;

    /**
     * Required non-null by the constructor, like every reference field here.
     */
    public final kotlinx.datetime.Instant createDateTime;

    public final boolean deleted;
    public final int id;
    public final long likeCnt;
    public final boolean liked;
    public final boolean reported;
    public final boolean reviewing;
    /**
     * The one non-final field; since equals and hashCode read it, updating it on a Reply held in a
     * HashSet or used as a HashMap key leaves it filed under its old hash.
     */
    public long subReplyCount;
    public final long writerId;

    public final String writerThumbnailUrl;

    public final String writerLevelIcon;

    public final String writerNickName;

    public final String mentionNickName;

    public final app.model.CommentType commentType;

    public final String cursor;

    public final boolean isMine;

    /**
     * All eight reference parameters are checked before any field is assigned, so a null argument
     * throws and no instance is made; the nine primitive ones take any value, including negative
     * counts.
     */
    public Reply(String content, kotlinx.datetime.Instant createDateTime, boolean deleted, int id, long likeCnt, boolean liked, boolean reported, boolean reviewing, long subReplyCount, long writerId, String writerThumbnailUrl, String writerLevelIcon, String writerNickName, String mentionNickName, app.model.CommentType commentType, String cursor, boolean isMine) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createDateTime, "createDateTime");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writerThumbnailUrl, "writerThumbnailUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writerLevelIcon, "writerLevelIcon");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writerNickName, "writerNickName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mentionNickName, "mentionNickName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentType, "commentType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.content = content;
        this.createDateTime = createDateTime;
        this.deleted = deleted;
        this.id = id;
        this.likeCnt = likeCnt;
        this.liked = liked;
        this.reported = reported;
        this.reviewing = reviewing;
        this.subReplyCount = subReplyCount;
        this.writerId = writerId;
        this.writerThumbnailUrl = writerThumbnailUrl;
        this.writerLevelIcon = writerLevelIcon;
        this.writerNickName = writerNickName;
        this.mentionNickName = mentionNickName;
        this.commentType = commentType;
        this.cursor = cursor;
        this.isMine = isMine;
    }

    // A set bit in mask keeps that field of the given reply; a clear bit takes the argument, or null/false/0 for fields without one.
    public static Reply copy(Reply reply, long likeCnt, boolean liked, boolean reported, boolean reviewing, long subReplyCount, int mask) {
        // Bits 1, 2 and 1024 through 32768 guard the reference fields, so each must be set or the
        // constructor rejects the null. Example: 131071 (all 17 bits) reproduces the reply; 131039
        // clears bit 32 and takes liked from the argument.
        return new Reply((mask & 1) != 0 ? reply.content : null, (mask & 2) != 0 ? reply.createDateTime : null, (mask & 4) != 0 ? reply.deleted : false, (mask & 8) != 0 ? reply.id : 0, (mask & 16) != 0 ? reply.likeCnt : likeCnt, (mask & 32) != 0 ? reply.liked : liked, (mask & 64) != 0 ? reply.reported : reported, (mask & 128) != 0 ? reply.reviewing : reviewing, (mask & 256) != 0 ? reply.subReplyCount : subReplyCount, (mask & 512) != 0 ? reply.writerId : 0L, (mask & 1024) != 0 ? reply.writerThumbnailUrl : null, (mask & 2048) != 0 ? reply.writerLevelIcon : null, (mask & 4096) != 0 ? reply.writerNickName : null, (mask & 8192) != 0 ? reply.mentionNickName : null, (mask & 16384) != 0 ? reply.commentType : null, (mask & 32768) != 0 ? reply.cursor : null, (mask & 65536) != 0 ? reply.isMine : false);
    }

    @Override
    public final String toString() {
        // Lists each field as name=value in declaration order; strings print raw, without quotes.
        return "Reply(content=" + this.content + ", createDateTime=" + this.createDateTime + ", deleted=" + this.deleted + ", id=" + this.id + ", likeCnt=" + this.likeCnt + ", liked=" + this.liked + ", reported=" + this.reported + ", reviewing=" + this.reviewing + ", subReplyCount=" + this.subReplyCount + ", writerId=" + this.writerId + ", writerThumbnailUrl=" + this.writerThumbnailUrl + ", writerLevelIcon=" + this.writerLevelIcon + ", writerNickName=" + this.writerNickName + ", mentionNickName=" + this.mentionNickName + ", commentType=" + this.commentType + ", cursor=" + this.cursor + ", isMine=" + this.isMine + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold over all seventeen fields in declaration order, so
        // replies that are equal hash alike.
        int result = this.content.hashCode() * 31;
        result = (this.createDateTime.hashCode() + result) * 31;
        result = ((result + (this.deleted ? 1 : 0)) * 31 + this.id) * 31;
        // Each long is folded to an int by XORing its high and low 32 bits: likeCnt 4294967297
        // gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        long likes = this.likeCnt;
        result = ((result + (int) (likes ^ (likes >>> 32))) * 31 + (this.liked ? 1 : 0)) * 31;
        result = (result + (this.reported ? 1 : 0)) * 31;
        result = (result + (this.reviewing ? 1 : 0)) * 31;
        long subReplies = this.subReplyCount;
        long writer = this.writerId;
        // Packs three steps: add subReplyCount's fold, multiply and add writerId's fold, then
        // multiply and add the thumbnail URL hash.
        result = (this.writerThumbnailUrl.hashCode() + ((result + (int) (subReplies ^ (subReplies >>> 32))) * 31 + (int) (writer ^ (writer >>> 32))) * 31) * 31;
        result = (this.writerLevelIcon.hashCode() + result) * 31;
        result = (this.writerNickName.hashCode() + result) * 31;
        result = (this.mentionNickName.hashCode() + result) * 31;
        result = (this.commentType.hashCode() + result) * 31;
        result = (this.cursor.hashCode() + result) * 31;
        // The last field is added without a trailing multiply; booleans count as 1 or 0
        // throughout.
        return result + (this.isMine ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; after it, a null or non-Reply argument fails the instanceof test.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reply)) {
            return false;
        }
        Reply reply = (Reply) obj;
        // areEqual handles null on either side before calling equals; fields are checked in
        // declaration order and the first mismatch returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.content, reply.content)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createDateTime, reply.createDateTime)) {
            return false;
        }
        if (this.deleted != reply.deleted) {
            return false;
        }
        if (this.id != reply.id) {
            return false;
        }
        if (this.likeCnt != reply.likeCnt) {
            return false;
        }
        if (this.liked != reply.liked) {
            return false;
        }
        if (this.reported != reply.reported) {
            return false;
        }
        if (this.reviewing != reply.reviewing) {
            return false;
        }
        if (this.subReplyCount != reply.subReplyCount) {
            return false;
        }
        if (this.writerId != reply.writerId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.writerThumbnailUrl, reply.writerThumbnailUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.writerLevelIcon, reply.writerLevelIcon)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.writerNickName, reply.writerNickName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mentionNickName, reply.mentionNickName)) {
            return false;
        }
        if (this.commentType != reply.commentType) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cursor, reply.cursor)) {
            return false;
        }
        if (this.isMine != reply.isMine) {
            return false;
        }
        return true;
    }
}
