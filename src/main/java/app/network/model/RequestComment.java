/*
 * Holds a content string and two nullable Long ids, mentionId and upperReplyId. The bitmask
 * constructor requires all three fields to be present. The plain constructor checks only that
 * content is non-null. equals, hashCode and toString cover all three fields.
 */
package app.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class RequestComment {
    public static final RequestCommentCompanion Companion = new RequestCommentCompanion();
    public final String content;
    public final Long mentionId;
    public final Long upperReplyId;

    public RequestComment(int i, String content, Long mentionId, Long upperReplyId) {
        // The bits are content 1, mentionId 2 and upperReplyId 4, and all three must be set. For
        // example, i = 5 lacks mentionId, so the missing-field exception is thrown with the
        // required mask 7.
        if (7 != (i & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 7, RequestCommentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.content = content;
        // The two ids must appear in the payload but may still be null.
        this.mentionId = mentionId;
        this.upperReplyId = upperReplyId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestComment) {
                RequestComment requestComment = (RequestComment) obj;
                if (!Intrinsics.areEqual(this.content, requestComment.content) || !Intrinsics.areEqual(this.mentionId, requestComment.mentionId) || !Intrinsics.areEqual(this.upperReplyId, requestComment.upperReplyId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.content.hashCode() * 31;
        Long mentionId = this.mentionId;
        // A null id adds 0 to the hash, which matches equals, where areEqual treats two nulls as
        // equal.
        int hashCode2 = (hashCode + (mentionId == null ? 0 : mentionId.hashCode())) * 31;
        Long upperReplyId = this.upperReplyId;
        return hashCode2 + (upperReplyId != null ? upperReplyId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RequestComment(content=" + this.content + ", mentionId=" + this.mentionId + ", upperReplyId=" + this.upperReplyId + ")";
    }

    public RequestComment(String content, Long mentionId, Long upperReplyId) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.mentionId = mentionId;
        this.upperReplyId = upperReplyId;
    }
}
