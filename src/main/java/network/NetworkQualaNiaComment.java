/*
 * Serializable comment record: id, writer and mentioned user as NetworkNoticeOwner objects, text,
 * creation Instant, like and reply counts, liked and reported flags, and a cursor. The seen1
 * constructor and the no-arg constructor give absent fields the same defaults: -1 for id, a new
 * NetworkNoticeOwner for each user, an empty string for content and cursor, ZeroIds.zeroId for the
 * time, 0 for counts and false for flags. Equality, hashing and toString cover all ten fields in
 * declaration order.
 */
package network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;
import ids.ZeroIds;

@Serializable
public final class NetworkQualaNiaComment {
    public static final NetworkQualaNiaCommentCompanion Companion = new NetworkQualaNiaCommentCompanion();
    public final long id;
    public final NetworkNoticeOwner writer;
    public final NetworkNoticeOwner mentionedUser;
    public final String content;
    public final Instant createDateTime;
    public final long likeCount;
    public final boolean isLiked;
    public final boolean isReported;
    public final long replyCount;
    public final String cursor;

    // Deserialization constructor: each bit of seen1 marks a field that was present.
    public NetworkQualaNiaComment(int seen1, long id, NetworkNoticeOwner writer, NetworkNoticeOwner mentionedUser, String content, Instant createDateTime, long likeCount, boolean isLiked, boolean isReported, long replyCount, String cursor) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, QualaNiaCommentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits run in declaration order as powers of two, from 1 for id up to 512 for cursor; a
        // seen1 of 1023 keeps all ten fields, and a seen1 of 9 keeps only id and content.
        if ((seen1 & 1) == 0) {
            this.id = -1;
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            // Each missing user gets its own new NetworkNoticeOwner, so writer and mentionedUser
            // are never the same object when both are absent.
            this.writer = new NetworkNoticeOwner();
        } else {
            this.writer = writer;
        }
        if ((seen1 & 4) == 0) {
            this.mentionedUser = new NetworkNoticeOwner();
        } else {
            this.mentionedUser = mentionedUser;
        }
        // A missing createDateTime falls back to ZeroIds.zeroId, the same object the no-arg
        // constructor stores.
        this.content = (seen1 & 8) == 0 ? "" : content;
        this.createDateTime = (seen1 & 16) == 0 ? ZeroIds.zeroId : createDateTime;
        if ((seen1 & 32) == 0) {
            this.likeCount = 0;
        } else {
            this.likeCount = likeCount;
        }
        // Flags default to false and counts to 0, so an absent like state reads as not liked.
        if ((seen1 & 64) == 0) {
            this.isLiked = false;
        } else {
            this.isLiked = isLiked;
        }
        if ((seen1 & 128) == 0) {
            this.isReported = false;
        } else {
            this.isReported = isReported;
        }
        if ((seen1 & 256) == 0) {
            this.replyCount = 0;
        } else {
            this.replyCount = replyCount;
        }
        if ((seen1 & 512) == 0) {
            this.cursor = "";
        } else {
            this.cursor = cursor;
        }
    }

    /**
     * Sets the same values a seen1 of 0 yields, with createDateTime null-checked before it is
     * stored.
     */
    public NetworkQualaNiaComment() {
        this.id = -1;
        this.writer = new NetworkNoticeOwner();
        this.mentionedUser = new NetworkNoticeOwner();
        this.content = "";
        Instant dateTime = ZeroIds.zeroId;
        Intrinsics.checkNotNullParameter(dateTime, "createDateTime");
        this.createDateTime = dateTime;
        this.likeCount = 0;
        this.isLiked = false;
        this.isReported = false;
        this.replyCount = 0;
        this.cursor = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkQualaNiaComment)) {
            return false;
        }
        NetworkQualaNiaComment networkQualaNiaComment = (NetworkQualaNiaComment) other;
        // writer and mentionedUser are compared with NetworkNoticeOwner's own equals, so comments
        // by equal owners can match even when the owner objects differ.
        return this.id == networkQualaNiaComment.id && Intrinsics.areEqual(this.writer, networkQualaNiaComment.writer) && Intrinsics.areEqual(this.mentionedUser, networkQualaNiaComment.mentionedUser) && Intrinsics.areEqual(this.content, networkQualaNiaComment.content) && Intrinsics.areEqual(this.createDateTime, networkQualaNiaComment.createDateTime) && this.likeCount == networkQualaNiaComment.likeCount && this.isLiked == networkQualaNiaComment.isLiked && this.isReported == networkQualaNiaComment.isReported && this.replyCount == networkQualaNiaComment.replyCount && Intrinsics.areEqual(this.cursor, networkQualaNiaComment.cursor);
    }

    @Override
    public final int hashCode() {
        // Folds id by XOR of its halves, then mixes writer, mentionedUser, content and
        // createDateTime, each step times 31.
        int hashObjectCombine = ((this.createDateTime).hashCode() + (((this.content).hashCode() + ((this.mentionedUser.hashCode() + (this.writer.hashCode() + ((int) (this.id ^ (this.id >>> 32))) * 31) * 31) * 31)) * 31)) * 31;
        // Continues with likeCount, isLiked as 1 or 0, isReported as 1 or 0 and replyCount; cursor
        // is then added last with no further multiply.
        int i = (((((((hashObjectCombine + ((int) (this.likeCount ^ (this.likeCount >>> 32)))) * 31) + (this.isLiked ? 1 : 0)) * 31) + (this.isReported ? 1 : 0)) * 31) + ((int) (this.replyCount ^ (this.replyCount >>> 32)))) * 31;
        return this.cursor.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkQualaNiaComment(id=");
        sb.append(this.id);
        sb.append(", writer=");
        sb.append(this.writer);
        sb.append(", mentionedUser=");
        sb.append(this.mentionedUser);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", createDateTime=");
        sb.append(this.createDateTime);
        sb.append(", likeCount=");
        sb.append(this.likeCount);
        sb.append(", isLiked=");
        sb.append(this.isLiked);
        sb.append(", isReported=");
        sb.append(this.isReported);
        sb.append(", replyCount=");
        sb.append(this.replyCount);
        sb.append(", cursor=");
        return sb.append(this.cursor).append(")").toString();
    }
}
