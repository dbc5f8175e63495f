/*
 * Immutable snapshot of six values: whether commenting is enabled, the draft text, the
 * delete-dialog flag, the sending flag, the current Card event and the network error state. copy
 * derives a new snapshot from an old one under a bit mask. equals and hashCode cover all six
 * fields, so two snapshots with the same values count as the same state.
 */
package galnenor.notice.comments;

import app.payment.ui.UiComposablesKt;
import kotlin.jvm.internal.Intrinsics;
import strings.StringHashing;

public final class CommentsUiState {

    public final boolean enableComment;
    public final String commentText;
    public final boolean showDeleteDialog;
    public final boolean isSending;
    public final Card event;
    public final UiComposablesKt networkErrorState;

    /**
     * Each reference argument passes Intrinsics.checkNotNullParameter before any field is set, so
     * a null commentText, event or networkErrorState throws and no instance is built.
     */
    public CommentsUiState(boolean enableComment, String commentText, boolean showDeleteDialog, boolean isSending, Card event, UiComposablesKt networkErrorState) {
        Intrinsics.checkNotNullParameter(commentText, "commentText");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(networkErrorState, "networkErrorState");
        super();
        this.enableComment = enableComment;
        this.commentText = commentText;
        this.showDeleteDialog = showDeleteDialog;
        this.isSending = isSending;
        this.event = event;
        this.networkErrorState = networkErrorState;
    }

    // Each set bit of i keeps the current value of the matching field; showDeleteDialog is otherwise reset.
    public static CommentsUiState copy(CommentsUiState commentsUiState, boolean z, String str, boolean z2, Card card, UiComposablesKt uiComposablesKt, int i) {
        boolean z3;
        String str2;
        boolean z4;
        Card card2;
        UiComposablesKt uiComposablesKt2;
        // Bits map in field order: 1 enableComment, 2 commentText, 4 showDeleteDialog, 8
        // isSending, 16 event, 32 networkErrorState; with i = 61 every bit but 2 is set, so only
        // commentText takes the new str.
        if ((i & 1) != 0) {
            z3 = commentsUiState.enableComment;
        } else {
            z3 = z;
        }
        if ((i & 2) != 0) {
            str2 = commentsUiState.commentText;
        } else {
            str2 = str;
        }
        if ((i & 4) != 0) {
            z4 = commentsUiState.showDeleteDialog;
        } else {
            z4 = false;
        }
        // isSending has no local of its own: when bit 8 is clear the argument z2 is used as
        // passed, otherwise it is overwritten with the stored value.
        if ((i & 8) != 0) {
            z2 = commentsUiState.isSending;
        }
        if ((i & 16) != 0) {
            card2 = commentsUiState.event;
        } else {
            card2 = card;
        }
        if ((i & 32) != 0) {
            uiComposablesKt2 = commentsUiState.networkErrorState;
        } else {
            uiComposablesKt2 = uiComposablesKt;
        }
        // Dereferences the source so that a null source state throws here; the three checks after
        // it reject a null picked from the arguments.
        commentsUiState.getClass();
        Intrinsics.checkNotNullParameter(str2, "commentText");
        Intrinsics.checkNotNullParameter(card2, "event");
        Intrinsics.checkNotNullParameter(uiComposablesKt2, "networkErrorState");
        return new CommentsUiState(z3, str2, z4, z2, card2, uiComposablesKt2);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentsUiState)) {
            return false;
        }
        CommentsUiState commentsUiState = (CommentsUiState) other;
        return this.enableComment == commentsUiState.enableComment
                && Intrinsics.areEqual(this.commentText, commentsUiState.commentText)
                && this.showDeleteDialog == commentsUiState.showDeleteDialog
                && this.isSending == commentsUiState.isSending
                && Intrinsics.areEqual(this.event, commentsUiState.event)
                && Intrinsics.areEqual(this.networkErrorState, commentsUiState.networkErrorState);
    }

    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, over the same fields equals
        // compares, so equal states get equal hashes.
        return this.networkErrorState.hashCode() + ((this.event.hashCode() + (((this.isSending ? 1 : 0) + (((this.showDeleteDialog ? 1 : 0) + StringHashing.hashStringCombine(this.commentText, (this.enableComment ? 1 : 0) * 31, 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The printed name is QualaNiaNoticeCommentsUiState rather than this class's simple name.
        StringBuilder sb = new StringBuilder("QualaNiaNoticeCommentsUiState(enableComment=");
        sb.append(this.enableComment);
        sb.append(", commentText=");
        sb.append(this.commentText);
        sb.append(", showDeleteDialog=");
        sb.append(this.showDeleteDialog);
        sb.append(", isSending=");
        sb.append(this.isSending);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", networkErrorState=");
        sb.append(this.networkErrorState);
        sb.append(')');
        return sb.toString();
    }
}
