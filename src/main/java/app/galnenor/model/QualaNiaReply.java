/*
 * Immutable snapshot of one comment reply: ids, writer display data, a mention, a timestamp, the
 * text, like and reply counters, flags and a paging cursor. The constructor rejects null for each
 * of its seven reference fields. The static copy rebuilds a reply, with one mask bit per field
 * deciding whether to take the original's value or a fallback; only the manager flag, the like
 * flag and the like count can take a caller's value. equals and hashCode walk all fifteen fields
 * in declaration order.
 */
package app.galnenor.model;

import kotlin.jvm.internal.Intrinsics;



import kotlinx.datetime.Instant;


public final class QualaNiaReply {
    public final long replyId;
    public final long writerId;
    public final String writerThumbnailUrl;
    public final String writerLevelImageUrl;
    public final String writerNickName;
    public final boolean isManagerUser;
    public final String mentionNickName;
    public final Instant createDateTime;
    public final String content;
    public final boolean isLiked;
    public final long likeCount;
    public final boolean isWriter;
    public final long replyCount;
    public final boolean isReply;
    public final String cursor;

    public QualaNiaReply(
        final long replyId2,
        final long writerId2,
        final String writerThumbnailUrl2,
        final String writerLevelImageUrl2,
        final String writerNickName2,
        final boolean isManagerUser2,
        final String mentionNickName1,
        final Instant createDateTime2,
        final String content1,
        final boolean isLiked1,
        final long likeCount2,
        final boolean isWriter1,
        final long replyCount1,
        final boolean isReply2,
        final String cursor2
    ) {
        super();
        Intrinsics.checkNotNullParameter(writerThumbnailUrl2, "writerThumbnailUrl");
        Intrinsics.checkNotNullParameter(writerLevelImageUrl2, "writerLevelImageUrl");
        Intrinsics.checkNotNullParameter(writerNickName2, "writerNickName");
        Intrinsics.checkNotNullParameter(mentionNickName1, "mentionNickName");
        Intrinsics.checkNotNullParameter(createDateTime2, "createDateTime");
        Intrinsics.checkNotNullParameter(content1, "content");
        Intrinsics.checkNotNullParameter(cursor2, "cursor");

        replyId = replyId2;
        writerId = writerId2;
        writerThumbnailUrl = writerThumbnailUrl2;
        writerLevelImageUrl = writerLevelImageUrl2;
        writerNickName = writerNickName2;
        isManagerUser = isManagerUser2;
        mentionNickName = mentionNickName1;
        createDateTime = createDateTime2;
        content = content1;
        isLiked = isLiked1;
        likeCount = likeCount2;
        isWriter = isWriter1;
        replyCount = replyCount1;
        isReply = isReply2;
        cursor = cursor2;
    }

    // A set bit in mask keeps the original's field; otherwise the given value or a default is used
    public static QualaNiaReply copy(
        final QualaNiaReply qualaNiaReply,
        final boolean isManagerUser,
        final boolean isLiked,
        final long likeCount,
        final int mask
    ) {
        // Bits follow the constructor's parameter order, from 1 for replyId up to 16384 for
        // cursor; for example, to change only the like state, pass 32767 - 512 - 1024 = 31231, so
        // every other field is copied.
        long replyId2 = (mask & 1) != 0 ? qualaNiaReply.replyId: 0L;
        long writerId2 = (mask & 2) != 0 ? qualaNiaReply.writerId: 0L;

        String writerThumbnailUrl2;
        if ((mask &4) != 0) {
            writerThumbnailUrl2 = qualaNiaReply.writerThumbnailUrl;
        } else {
            writerThumbnailUrl2 = null;
        }

        String writerLevelImageUrl;
        if ((mask &8) != 0) {
            writerLevelImageUrl = qualaNiaReply.writerLevelImageUrl;
        } else {
            writerLevelImageUrl = null;
        }

        String writerNickName;
        if ((mask &16) != 0) {
            writerNickName = qualaNiaReply.writerNickName;
        } else {
            writerNickName = null;
        }

        boolean isManagerUser1;
        if ((mask &32) != 0) {
            isManagerUser1 = qualaNiaReply.isManagerUser;
        } else {
            // With bit 32 clear the caller's isManagerUser is used; this flag and the two like
            // fields are the only ones an argument can supply.
            isManagerUser1 = isManagerUser;
        }

        String mentionNickName;
        if ((mask &64) != 0) {
            mentionNickName = qualaNiaReply.mentionNickName;
        } else {
            mentionNickName = null;
        }

        Instant createDateTime;
        if ((mask &128) != 0) {
            createDateTime = qualaNiaReply.createDateTime;
        } else {
            createDateTime = null;
        }

        String content;
        if ((mask &256) != 0) {
            content = qualaNiaReply.content;
        } else {
            content = null;
        }

        boolean isLiked1;
        if ((mask &512) != 0) {
            isLiked1 = qualaNiaReply.isLiked;
        } else {
            isLiked1 = isLiked;
        }

        long likeCount1;
        if ((mask &1024) != 0) {
            likeCount1 = qualaNiaReply.likeCount;
        } else {
            likeCount1 = likeCount;
        }

        boolean isWriter;
        if ((mask &2048) != 0) {
            isWriter = qualaNiaReply.isWriter;
        } else {
            // For the remaining boolean and long fields a clear bit gives false or 0, not a caller
            // value.
            isWriter = false;
        }

        long replyCount1;
        if ((mask &4096) != 0) {
            replyCount1 = qualaNiaReply.replyCount;
        } else {
            replyCount1 = 0L;
        }

        boolean isReply;
        if ((mask &8192) != 0) {
            isReply = qualaNiaReply.isReply;
        } else {
            isReply = false;
        }

        String cursor;
        if ((mask &16384) != 0) {
            cursor = qualaNiaReply.cursor;
        } else {
            cursor = null;
        }

        // These checks run after every choice, so callers must set bits 4, 8, 16, 64, 128, 256 and
        // 16384 for the seven reference fields to pass.
        Intrinsics.checkNotNullParameter(writerThumbnailUrl2, "writerThumbnailUrl");
        Intrinsics.checkNotNullParameter(writerLevelImageUrl, "writerLevelImageUrl");
        Intrinsics.checkNotNullParameter(writerNickName, "writerNickName");
        Intrinsics.checkNotNullParameter(mentionNickName, "mentionNickName");
        Intrinsics.checkNotNullParameter(createDateTime, "createDateTime");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(cursor, "cursor");

        return new QualaNiaReply(
            replyId2,
            writerId2,
            writerThumbnailUrl2,
            writerLevelImageUrl,
            writerNickName,
            isManagerUser1,
            mentionNickName,
            createDateTime,
            content,
            isLiked1,
            likeCount1,
            isWriter,
            replyCount1,
            isReply,
            cursor
        );
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof QualaNiaReply)) {
            return false;
        }

        QualaNiaReply qualaNiaReply = (QualaNiaReply) other;
        // The checks follow declaration order and return false at the first field that differs.
        if (replyId != qualaNiaReply.replyId) {
            return false;
        }

        if (writerId != qualaNiaReply.writerId) {
            return false;
        }

        if (!Intrinsics.areEqual(writerThumbnailUrl, qualaNiaReply.writerThumbnailUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(writerLevelImageUrl, qualaNiaReply.writerLevelImageUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(writerNickName, qualaNiaReply.writerNickName)) {
            return false;
        }

        if (isManagerUser != qualaNiaReply.isManagerUser) {
            return false;
        }

        if (!Intrinsics.areEqual(mentionNickName, qualaNiaReply.mentionNickName)) {
            return false;
        }

        if (!Intrinsics.areEqual(createDateTime, qualaNiaReply.createDateTime)) {
            return false;
        }

        if (!Intrinsics.areEqual(content, qualaNiaReply.content)) {
            return false;
        }

        if (isLiked != qualaNiaReply.isLiked) {
            return false;
        }

        if (likeCount != qualaNiaReply.likeCount) {
            return false;
        }

        if (isWriter != qualaNiaReply.isWriter) {
            return false;
        }

        if (replyCount != qualaNiaReply.replyCount) {
            return false;
        }

        if (isReply != qualaNiaReply.isReply) {
            return false;
        }

        if (!Intrinsics.areEqual(cursor, qualaNiaReply.cursor)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long replyIdValue = replyId;
        int replyIdHash = (int) (replyIdValue ^ (replyIdValue >>> 32));
        long writerIdValue = writerId;

        // Example: replyId 1 and writerId 2 fold to 1 and 2, giving idsHash 1 * 31 + 2 = 33, which
        // is then multiplied by 31 before the thumbnail's hash is added.
        int idsHash = (replyIdHash * 31) + ((int) (writerIdValue ^ (writerIdValue >>> 32)));
        int hash = ((writerThumbnailUrl).hashCode() + idsHash * 31) * 31;
        int hash2 = ((writerLevelImageUrl).hashCode() + hash) * 31;
        int hash3 = ((writerNickName).hashCode() + hash2) * 31;
        // replyFlag starts at 1 and drops to 0 below when isReply is false, so like the other
        // flags it adds 1 for true and 0 for false.
        int replyFlag = 1;
        int managerFlag = isManagerUser ? 1 : 0;

        if (managerFlag != 0) {
            managerFlag = 1;
        }

        int mentionHash = ((mentionNickName).hashCode() + (managerFlag + hash3) * 31) * 31;
        int hash4 = ((createDateTime).hashCode() + mentionHash) * 31;
        int hash5 = ((content).hashCode() + hash4) * 31;
        int likedFlag = isLiked ? 1 : 0;

        if (likedFlag != 0) {
            likedFlag = 1;
        }

        long likeCountValue = likeCount;
        // The liked flag is added before the multiply and the like count after it, which keeps one
        // multiply by 31 per field.
        int likeHash = ((hash5 + likedFlag) * 31) + ((int) (likeCountValue ^ (likeCountValue >>> 32)));
        int writerFlag = isWriter ? 1 : 0;

        if (writerFlag != 0) {
            writerFlag = 1;
        }

        long replyCountValue = replyCount;
        // The writer flag and then the folded replyCount join the chain in the same pattern.
        int replyCountHash = ((int) (replyCountValue ^ (replyCountValue >>> 32))) + ((writerFlag + (likeHash * 31)) * 31);
        int isReplyFlag = isReply ? 1 : 0;

        if (isReplyFlag == 0) {
            replyFlag = isReplyFlag;
        }

        // cursor closes the chain and is added without a further multiply by 31.
        return cursor.hashCode() + ((replyFlag + (replyCountHash * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Every field prints under its own name except replyId, which prints as id; booleans print
        // as true or false.
        StringBuilder stringBuilder = new StringBuilder("QualaNiaReply(id=");
        stringBuilder.append(replyId);
        stringBuilder.append(", writerId=");
        stringBuilder.append(writerId);
        stringBuilder.append(", writerThumbnailUrl=");
        stringBuilder.append(writerThumbnailUrl);
        stringBuilder.append(", writerLevelImageUrl=");
        stringBuilder.append(writerLevelImageUrl);
        stringBuilder.append(", writerNickName=");
        stringBuilder.append(writerNickName);
        stringBuilder.append(", isManagerUser=");
        stringBuilder.append(isManagerUser);
        stringBuilder.append(", mentionNickName=");
        stringBuilder.append(mentionNickName);
        stringBuilder.append(", createDateTime=");
        stringBuilder.append(createDateTime);
        stringBuilder.append(", content=");
        stringBuilder.append(content);
        stringBuilder.append(", isLiked=");
        stringBuilder.append(isLiked);
        stringBuilder.append(", likeCount=");
        stringBuilder.append(likeCount);
        stringBuilder.append(", isWriter=");
        stringBuilder.append(isWriter);
        stringBuilder.append(", replyCount=");
        stringBuilder.append(replyCount);
        stringBuilder.append(", isReply=");
        stringBuilder.append(isReply);
        stringBuilder.append(", cursor=");

        return stringBuilder.append(cursor).append(")").toString();
    }
}
