/*
 * Immutable UI state for a replies screen. It holds the parent comment, the reply list, mention
 * details, the reply draft, dialog, loading and sending flags, an event, and a network error
 * state. The static copy method makes a modified instance using a bit mask that chooses, field by
 * field, between the base instance and a supplied value. equals, hashCode and toString cover all
 * eleven fields in declaration order.
 */
package app.comment.report;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import app.payment.ui.UiComposablesKt;
import app.ui.compose6.HashCodes;

import com.bumptech.glide.d_2;

import model.Comment;

import utils.ErrorRaiser;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers elsewhere in this package read parentComment.id from the instance held in a
 * MutableStateHolder.
 */
public final class RepliesUiState {
    public final Comment parentComment;
    public final List replies;
    public final long mentionUserId;
    public final String mentionNickName;
    public final boolean isLoading;
    public final boolean enableReply;
    public final String replyText;
    public final boolean showDeleteDialog;
    public final boolean isSending;
    /**
     * Must be non-null: hashCode calls event.hashCode() directly.
     */
    public final d_2 event;
    /**
     * Must be non-null: hashCode calls its hashCode() directly.
     */
    public final UiComposablesKt networkErrorState;

    public RepliesUiState(
            Comment parentComment,
            List replies,
            long mentionUserId,
            String mentionNickName,
            boolean isLoading,
            boolean enableReply,
            String replyText,
            boolean showDeleteDialog,
            boolean isSending,
            d_2 event,
            UiComposablesKt networkErrorState) {
        
        // parentComment, replies, mentionNickName, replyText, event and networkErrorState are each
        // passed to checkParameterNotNull together with their names. The primitive fields receive
        // no such check.
        AddressFormKt.checkParameterNotNull(parentComment, "parentComment");
        AddressFormKt.checkParameterNotNull(replies, "replies");
        AddressFormKt.checkParameterNotNull(mentionNickName, "mentionNickName");
        AddressFormKt.checkParameterNotNull(replyText, "replyText");
        AddressFormKt.checkParameterNotNull(event, "event");
        AddressFormKt.checkParameterNotNull(networkErrorState, "networkErrorState");

        this.parentComment = parentComment;
        this.replies = replies;
        this.mentionUserId = mentionUserId;
        this.mentionNickName = mentionNickName;
        this.isLoading = isLoading;
        this.enableReply = enableReply;
        this.replyText = replyText;
        this.showDeleteDialog = showDeleteDialog;
        this.isSending = isSending;
        this.event = event;
        this.networkErrorState = networkErrorState;
    }

    public static RepliesUiState copy(
            RepliesUiState base,
            Comment parentComment,
            ArrayList replies,
            long mentionUserId,
            String mentionNickName,
            boolean isLoading,
            boolean enableReply,
            String replyText,
            boolean isSending,
            d_2 event,
            UiComposablesKt networkErrorState,
            int flags) {
        // Bit 0x1 keeps the base parentComment. The remaining bits follow declaration order: 0x2
        // replies, 0x4 mentionUserId, 0x8 mentionNickName, 0x10 isLoading, 0x20 enableReply, 0x40
        // replyText, 0x80 showDeleteDialog, 0x100 isSending, 0x200 event, 0x400 networkErrorState.
        // A clear bit means the supplied argument is used instead.
        if ((flags & 1) != 0) {
            parentComment = base.parentComment;
        }
        List updatedReplies = (flags & 2) != 0 ? base.replies : replies;
        if ((flags & 4) != 0) {
            mentionUserId = base.mentionUserId;
        }
        String updatedMentionNickName = (flags & 8) != 0 ? base.mentionNickName : mentionNickName;
        if ((flags & 0x10) != 0) {
            isLoading = base.isLoading;
        }
        if ((flags & 0x20) != 0) {
            enableReply = base.enableReply;
        }
        String updatedReplyText = (flags & 0x40) != 0 ? base.replyText : replyText;
        // showDeleteDialog has no parameter, so a clear 0x80 bit always resets it to false. For
        // example, flags 0x77F keeps every base field except showDeleteDialog, which becomes
        // false. Flags 0x7BF keeps everything except replyText, which takes the argument.
        boolean showDelete = (flags & 0x80) != 0 ? base.showDeleteDialog : false;
        if ((flags & 0x100) != 0) {
            isSending = base.isSending;
        }
        d_2 updatedEvent = (flags & 0x200) != 0 ? base.event : event;
        UiComposablesKt errorState = (flags & 0x400) != 0 ? base.networkErrorState : networkErrorState;
        // A new instance is always returned; base is never modified.
        return new RepliesUiState(
                parentComment,
                updatedReplies,
                mentionUserId,
                updatedMentionNickName,
                isLoading,
                enableReply,
                updatedReplyText,
                showDelete,
                isSending,
                updatedEvent,
                errorState);
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Reference fields go through safeEquals, while the long and boolean fields use ==.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepliesUiState)) {
            return false;
        }
        RepliesUiState that = (RepliesUiState) other;
        Object leftParent = this.parentComment;
        Object rightParent = that.parentComment;
        if (!AddressFormKt.safeEquals(leftParent, rightParent)) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.replies, that.replies)) {
            return false;
        }
        if (this.mentionUserId != that.mentionUserId) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.mentionNickName, that.mentionNickName)) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (this.enableReply != that.enableReply) {
            return false;
        }
        if (!AddressFormKt.safeEquals(this.replyText, that.replyText)) {
            return false;
        }
        if (this.showDeleteDialog != that.showDeleteDialog) {
            return false;
        }
        if (this.isSending != that.isSending) {
            return false;
        }
        Object leftEvent = that.event;
        if (!AddressFormKt.safeEquals(this.event, leftEvent)) {
            return false;
        }
        return AddressFormKt.safeEquals(this.networkErrorState, that.networkErrorState);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from parentComment.
        // The replies list and the two strings are combined through helper methods.
        int result = ErrorRaiser.combineHash(this.replies, this.parentComment.hashCode() * 31, 31);
        long mentionId = this.mentionUserId;
        // Same high-low fold as Long.hashCode. For example, mentionUserId 0x100000002 contributes
        // 3.
        int mentionIdInt = (int) (mentionId ^ (mentionId >>> 32));
        int combined7 = ComposeUtils.hashStringCombine(this.mentionNickName,
                (result + mentionIdInt) * 31, 31);
        // Each boolean contributes 1 or 0 before the running value is multiplied by 31.
        int combined29 = this.isLoading ? 1 : 0;
        int combined30 = (combined7 + combined29) * 31;
        int combined37 = this.enableReply ? 1 : 0;
        int combined41 = (combined30 + combined37) * 31;
        int combined45 = ComposeUtils.hashStringCombine(this.replyText, combined41, 31);
        int combined49 = this.showDeleteDialog ? 1 : 0;
        int combined53 = (combined45 + combined49) * 31;
        int combined57 = this.isSending ? 1 : 0;
        int combined63 = (combined53 + combined57) * 31;
        int finalHash = this.event.hashCode();
        // The final term is added without another multiplication, so networkErrorState affects
        // only the lowest position of the sum.
        return (combined63 + finalHash) * 31
                + this.networkErrorState.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed name is QualaNiaRepliesUiState, not the class name.
        sb.append("QualaNiaRepliesUiState(parentComment=");
        sb.append(this.parentComment);
        sb.append(", replies=");
        sb.append(this.replies);
        sb.append(", mentionUserId=");
        sb.append(this.mentionUserId);
        sb.append(", mentionNickName=");
        sb.append(this.mentionNickName);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", enableReply=");
        sb.append(this.enableReply);
        sb.append(", replyText=");
        sb.append(this.replyText);
        sb.append(", showDeleteDialog=");
        sb.append(this.showDeleteDialog);
        sb.append(", isSending=");
        sb.append(this.isSending);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", networkErrorState=");
        // finishString appends networkErrorState and the closing parenthesis to the builder, and
        // its result is what is returned.
        String tail = HashCodes.finishString(sb, this.networkErrorState, ")");
        return tail;
    }
}
