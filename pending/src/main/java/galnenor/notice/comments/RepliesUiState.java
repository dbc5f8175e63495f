/*
 * Immutable snapshot of a reply thread: the parent comment, its replies, the user and nickname
 * being mentioned, the loading, enable, dialog and sending flags, the draft text, the current
 * DataBindingUtils event and the network error state. copy derives a new snapshot from an old one,
 * field by field, under an eleven-bit mask. equals, hashCode and toString all cover every field,
 * so snapshots with equal values can stand in for each other.
 */
package galnenor.notice.comments;

import java.util.ArrayList;
import java.util.List;

import app.galnenor.model.QualaNiaComment;
import app.payment.ui.UiComposablesKt;
import app.ui.compose6.HashCodes;
import events.DataBindingUtils;
import kotlin.jvm.internal.Intrinsics;
import lists.ErrorRaiser;
import strings.StringHashing;

public final class RepliesUiState {

    /**
     * The comment the replies belong to; the constructor rejects null.
     */
    public final QualaNiaComment parentComment;

    /**
     * Raw List of replies; equals compares the lists with equals, so both order and element
     * equality count.
     */
    public final List replies;

    /**
     * A primitive long, so it needs no null check; it takes part in equals and, through
     * Long.hashCode, in hashCode.
     */
    public final long mentionUserId;

    public final String mentionNickName;

    public final boolean isLoading;

    public final boolean enableReply;
    public final String replyText;
    public final boolean showDeleteDialog;
    public final boolean isSending;
    public final DataBindingUtils event;
    public final UiComposablesKt networkErrorState;

    /**
     * The six reference arguments are checked with checkNotNullParameter before any field is set,
     * so a null among them throws and no instance is built; the four booleans and the long need no
     * check.
     */
    public RepliesUiState(QualaNiaComment parentComment, List replies, long mentionUserId, String mentionNickName, boolean isLoading, boolean enableReply, String replyText, boolean showDeleteDialog, boolean isSending, DataBindingUtils event, UiComposablesKt networkErrorState) {
        Intrinsics.checkNotNullParameter(parentComment, "parentComment");
        Intrinsics.checkNotNullParameter(replies, "replies");
        Intrinsics.checkNotNullParameter(mentionNickName, "mentionNickName");
        Intrinsics.checkNotNullParameter(replyText, "replyText");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        super();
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

    // Each set bit of i keeps the current value of the matching field; showDeleteDialog is otherwise reset.
    public static RepliesUiState copy(RepliesUiState repliesUiState, QualaNiaComment qualaNiaComment, ArrayList arrayList, long j, String str, boolean z, boolean z2, String str2, boolean z3, DataBindingUtils dataBindingUtils, UiComposablesKt uiComposablesKt, int i) {
        QualaNiaComment qualaNiaComment2;
        List list;
        long j2;
        String str3;
        boolean z4;
        boolean z5;
        String str4;
        boolean z6;
        boolean z7;
        DataBindingUtils dataBindingUtils2;
        UiComposablesKt uiComposablesKt2;
        // Bits map in field order, from 1 for parentComment up to 1024 for networkErrorState; i =
        // 2045 sets every bit but 2, so only replies comes from arrayList, and i = 1919 keeps
        // every field but forces showDeleteDialog to false.
        if ((i & 1) != 0) {
            qualaNiaComment2 = repliesUiState.parentComment;
        } else {
            qualaNiaComment2 = qualaNiaComment;
        }
        if ((i & 2) != 0) {
            list = repliesUiState.replies;
        } else {
            // A replacement list has to be an ArrayList because of the parameter type, while a
            // kept list may be any List.
            list = arrayList;
        }
        if ((i & 4) != 0) {
            j2 = repliesUiState.mentionUserId;
        } else {
            j2 = j;
        }
        if ((i & 8) != 0) {
            str3 = repliesUiState.mentionNickName;
        } else {
            str3 = str;
        }
        if ((i & 16) != 0) {
            z4 = repliesUiState.isLoading;
        } else {
            z4 = z;
        }
        if ((i & 32) != 0) {
            z5 = repliesUiState.enableReply;
        } else {
            z5 = z2;
        }
        if ((i & 64) != 0) {
            str4 = repliesUiState.replyText;
        } else {
            str4 = str2;
        }
        if ((i & 128) != 0) {
            z6 = repliesUiState.showDeleteDialog;
        } else {
            z6 = false;
        }
        if ((i & 256) != 0) {
            z7 = repliesUiState.isSending;
        } else {
            z7 = z3;
        }
        if ((i & 512) != 0) {
            dataBindingUtils2 = repliesUiState.event;
        } else {
            dataBindingUtils2 = dataBindingUtils;
        }
        if ((i & 1024) != 0) {
            uiComposablesKt2 = repliesUiState.networkErrorState;
        } else {
            uiComposablesKt2 = uiComposablesKt;
        }
        // There is no separate null check here: the constructor rejects a null picked from the
        // arguments, such as a null arrayList when bit 2 is clear.
        return new RepliesUiState(qualaNiaComment2, list, j2, str3, z4, z5, str4, z6, z7, dataBindingUtils2, uiComposablesKt2);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepliesUiState)) {
            return false;
        }
        RepliesUiState repliesUiState = (RepliesUiState) other;
        return Intrinsics.areEqual(this.parentComment, repliesUiState.parentComment)
                && Intrinsics.areEqual(this.replies, repliesUiState.replies)
                && this.mentionUserId == repliesUiState.mentionUserId
                && Intrinsics.areEqual(this.mentionNickName, repliesUiState.mentionNickName)
                && this.isLoading == repliesUiState.isLoading
                && this.enableReply == repliesUiState.enableReply
                && Intrinsics.areEqual(this.replyText, repliesUiState.replyText)
                && this.showDeleteDialog == repliesUiState.showDeleteDialog
                && this.isSending == repliesUiState.isSending
                && Intrinsics.areEqual(this.event, repliesUiState.event)
                && Intrinsics.areEqual(this.networkErrorState, repliesUiState.networkErrorState);
    }

    public final int hashCode() {
        // Folds all eleven fields in declaration order with multiplier 31, from parentComment to
        // networkErrorState, over the same fields equals compares.
        return this.networkErrorState.hashCode() + ((this.event.hashCode() + (((this.isSending ? 1 : 0) + (((this.showDeleteDialog ? 1 : 0) + StringHashing.hashStringCombine(this.replyText, ((this.enableReply ? 1 : 0) + (((this.isLoading ? 1 : 0) + StringHashing.hashStringCombine(this.mentionNickName, (Long.hashCode(this.mentionUserId) + ErrorRaiser.hashListCombine(this.replies, this.parentComment.hashCode() * 31, 31)) * 31, 31)) * 31)) * 31, 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The printed name is QualaNiaNoticeRepliesUiState, not this class's simple name.
        StringBuilder sb = new StringBuilder("QualaNiaNoticeRepliesUiState(parentComment=");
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
        // Passes the last field and the closing parenthesis to HashCodes.appendObjectString, whose
        // return value is the finished string.
        return HashCodes.appendObjectString(sb, this.networkErrorState, ")");
    }
}
