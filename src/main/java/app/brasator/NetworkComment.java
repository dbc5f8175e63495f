/*
 * Holds one comment record as an immutable value for kotlinx.serialization, with fifteen fields:
 * text, a timestamp, counters, boolean flags, writer details and a cursor string. The mask
 * constructor fills each field missing from the input with its default. The no-argument
 * constructor yields the same all-default state, in which id and writerId are -1, counters are 0,
 * flags are false and strings are empty. equals, hashCode and toString walk the fields in one
 * fixed order, and the static Companion returns the serializer.
 */
package app.brasator;

import kotlinx.datetime.Instant;
import ids.ZeroIds;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkComment {
    /**
     * Holder with no state of its own; its serializer() returns NetworkCommentSerializer.INSTANCE.
     */
    public static final app.brasator.NetworkCommentCompanion Companion = new app.brasator.NetworkCommentCompanion();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkComment)) return false;
        NetworkComment networkComment = (NetworkComment) o;
        // Every field is compared: strings and createTime through the null-tolerant
        // Intrinsics.areEqual, and primitives with !=. Because cursor is included, two copies of
        // the same comment that carry different cursors are unequal.
        if (!Intrinsics.areEqual(this.content, networkComment.content)) return false;
        if (!Intrinsics.areEqual(this.createTime, networkComment.createTime)) return false;
        if (this.deleted != networkComment.deleted) return false;
        if (this.id != networkComment.id) return false;
        if (this.likeCnt != networkComment.likeCnt) return false;
        if (this.liked != networkComment.liked) return false;
        if (!Intrinsics.areEqual(this.mentionNickName, networkComment.mentionNickName)) return false;
        if (this.reported != networkComment.reported) return false;
        if (this.reviewing != networkComment.reviewing) return false;
        if (this.subReplyCount != networkComment.subReplyCount) return false;
        if (this.writerId != networkComment.writerId) return false;
        if (!Intrinsics.areEqual(this.writerImage, networkComment.writerImage)) return false;
        if (!Intrinsics.areEqual(this.writerLevelIcon, networkComment.writerLevelIcon)) return false;
        if (!Intrinsics.areEqual(this.writerNickName, networkComment.writerNickName)) return false;
        if (!Intrinsics.areEqual(this.cursor, networkComment.cursor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold in the same order as equals. Strings and createTime are
        // dereferenced directly, so a null among them throws NullPointerException.
        int hash = (this.content.hashCode() * 31);
        int withCreateTime = ((hash) + this.createTime.hashCode()) * 31;
        // Booleans add 1 or 0, and the int id adds itself. With defaults, deleted adds 0 and id
        // adds -1 at this step.
        int withId = ((withCreateTime + (this.deleted ? 1 : 0)) * 31 + this.id) * 31;
        long likeCntValue = this.likeCnt;
        // likeCnt folds as (int)(v ^ (v >>> 32)): 0 gives 0, and 4294967297 also gives 0 because
        // its two halves cancel.
        int withLiked = ((withId + ((int) (likeCntValue ^ (likeCntValue >>> 32)))) * 31 + (this.liked ? 1 : 0)) * 31;
        int withMentionNickName = ((withLiked) + this.mentionNickName.hashCode()) * 31;
        int withReported = (withMentionNickName + (this.reported ? 1 : 0)) * 31;
        int withReviewing = (withReported + (this.reviewing ? 1 : 0)) * 31;
        long subReplyCountValue = this.subReplyCount;
        long writerIdValue = this.writerId;
        // subReplyCount and writerId fold the same way, so the default writerId of -1 contributes
        // 0, exactly as 0 would.
        int withWriterImage = ((((withReviewing + ((int) (subReplyCountValue ^ (subReplyCountValue >>> 32)))) * 31 + ((int) (writerIdValue ^ (writerIdValue >>> 32)))) * 31) + this.writerImage.hashCode()) * 31;
        int withWriterLevelIcon = ((withWriterImage) + this.writerLevelIcon.hashCode()) * 31;
        int withWriterNickName = ((withWriterLevelIcon) + this.writerNickName.hashCode()) * 31;
        // cursor is added last with no trailing multiply, so it shifts the result by its own hash
        // only.
        return this.cursor.hashCode() + withWriterNickName;
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order with cursor last; long strings such as content
        // appear in full.
        return new StringBuilder("NetworkComment(content=").append(this.content).append(", createTime=").append(this.createTime).append(", deleted=").append(this.deleted).append(", id=").append(this.id).append(", likeCnt=").append(this.likeCnt).append(", liked=").append(this.liked).append(", mentionNickName=").append(this.mentionNickName).append(", reported=").append(this.reported).append(", reviewing=").append(this.reviewing).append(", subReplyCount=").append(this.subReplyCount).append(", writerId=").append(this.writerId).append(", writerImage=").append(this.writerImage).append(", writerLevelIcon=").append(this.writerLevelIcon).append(", writerNickName=").append(this.writerNickName).append(", cursor=").append(this.cursor).append(")").toString();
    }

    public final String content;
    public final Instant createTime;
    public final boolean deleted;
    /**
     * The value is -1 when missing, as is writerId, so a real -1 cannot be told apart from a
     * missing value.
     */
    public final int id;
    public final long likeCnt;
    public final boolean liked;
    public final String mentionNickName;
    public final boolean reported;
    public final boolean reviewing;
    public final long subReplyCount;
    public final long writerId;
    public final String writerImage;
    public final String writerLevelIcon;
    public final String writerNickName;
    public final String cursor;

    // Deserialization constructor: fields whose bit is not set in seenMask get their defaults.
    public NetworkComment(int seenMask, String content, Instant createTime, boolean deleted, int id, long likeCnt, boolean liked, String mentionNickName, boolean reported, boolean reviewing, long subReplyCount, long writerId, String writerImage, String writerLevelIcon, String writerNickName, String cursor) {
        // The required-field mask is 0, so this branch never runs and any subset of the fifteen
        // fields may be missing.
        if ((seenMask & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, app.brasator.NetworkCommentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits follow field order: 1 content, 2 createTime, 4 deleted, 8 id, 16 likeCnt, 32 liked,
        // 64 mentionNickName, 128 reported, 256 reviewing, 512 subReplyCount, 1024 writerId, 2048
        // writerImage, 4096 writerLevelIcon, 8192 writerNickName, 16384 cursor. A full mask is
        // 32767.
        if ((seenMask & 1) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((seenMask & 2) == 0) {
            this.createTime = ZeroIds.zeroId;
        } else {
            this.createTime = createTime;
        }
        if ((seenMask & 4) == 0) {
            this.deleted = false;
        } else {
            this.deleted = deleted;
        }
        if ((seenMask & 8) == 0) {
            // Example: mask 32759 (32767 minus 8) keeps every value except id, which becomes -1.
            this.id = -1;
        } else {
            this.id = id;
        }
        if ((seenMask & 16) == 0) {
            this.likeCnt = 0;
        } else {
            this.likeCnt = likeCnt;
        }
        if ((seenMask & 32) == 0) {
            this.liked = false;
        } else {
            this.liked = liked;
        }
        if ((seenMask & 64) == 0) {
            this.mentionNickName = "";
        } else {
            this.mentionNickName = mentionNickName;
        }
        if ((seenMask & 128) == 0) {
            this.reported = false;
        } else {
            this.reported = reported;
        }
        if ((seenMask & 256) == 0) {
            this.reviewing = false;
        } else {
            this.reviewing = reviewing;
        }
        if ((seenMask & 512) == 0) {
            this.subReplyCount = 0;
        } else {
            this.subReplyCount = subReplyCount;
        }
        if ((seenMask & 1024) == 0) {
            this.writerId = -1;
        } else {
            this.writerId = writerId;
        }
        if ((seenMask & 2048) == 0) {
            this.writerImage = "";
        } else {
            this.writerImage = writerImage;
        }
        if ((seenMask & 4096) == 0) {
            this.writerLevelIcon = "";
        } else {
            this.writerLevelIcon = writerLevelIcon;
        }
        if ((seenMask & 8192) == 0) {
            this.writerNickName = "";
        } else {
            this.writerNickName = writerNickName;
        }
        if ((seenMask & 16384) == 0) {
            this.cursor = "";
        } else {
            this.cursor = cursor;
        }
    }

    /**
     * Gives the same values as a mask of 0 in the constructor above.
     */
    public NetworkComment() {
        Instant dateTime = ZeroIds.zeroId;
        this.content = "";
        this.createTime = dateTime;
        this.deleted = false;
        this.id = -1;
        this.likeCnt = 0;
        this.liked = false;
        this.mentionNickName = "";
        this.reported = false;
        this.reviewing = false;
        this.subReplyCount = 0;
        this.writerId = -1;
        this.writerImage = "";
        this.writerLevelIcon = "";
        this.writerNickName = "";
        this.cursor = "";
    }
}
