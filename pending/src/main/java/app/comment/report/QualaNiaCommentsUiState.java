/*
 * Immutable UI state for the comment screen: an enable flag, the draft text, delete-dialog and
 * sending flags, the pending CommentEvent and a network error state. copy$default builds updated
 * copies under a bit mask. equals, hashCode and toString compare, hash and print all six fields in
 * one fixed order.
 */
package app.comment.report;

import app.payment.ui.UiComposablesKt;
import hashing.HashCodes;
import app.obritec.ui2.j0_2;

public final class QualaNiaCommentsUiState {
    public final String commentText;
    public final boolean enableComment;
    public final CommentEvent event;
    public final boolean isSending;
    public final UiComposablesKt networkErrorState;
    public final boolean showDeleteDialog;

    /**
     * Parameters run enableComment, commentText, showDeleteDialog, isSending, event,
     * networkErrorState, which differs from the field declaration order, so positional calls must
     * follow this list. Each of the three object arguments is passed to j0_2.W with its field name
     * before any field is assigned.
     */
    public QualaNiaCommentsUiState(boolean bl, String string2, boolean bl2, boolean bl3, CommentEvent commentEvent, UiComposablesKt uiComposablesKt) {
        j0_2.W((Object)string2, "commentText");
        j0_2.W((Object)commentEvent, "event");
        j0_2.W((Object)uiComposablesKt, "networkErrorState");
        this.enableComment = bl;
        this.commentText = string2;
        this.showDeleteDialog = bl2;
        this.isSending = bl3;
        this.event = commentEvent;
        this.networkErrorState = uiComposablesKt;
    }

    /**
     * Each set mask bit keeps the existing field instead of the argument: 1 enableComment, 2
     * commentText, 4 showDeleteDialog, 8 isSending, 16 event, 32 networkErrorState. Example: mask
     * 61 keeps every field but commentText, which takes string2.
     */
    public static QualaNiaCommentsUiState copy$default(QualaNiaCommentsUiState qualaNiaCommentsUiState, boolean bl, String string2, boolean bl3, CommentEvent commentEvent, UiComposablesKt uiComposablesKt, int n) {
        if ((n & 1) != 0) {
            bl = qualaNiaCommentsUiState.enableComment;
        }
        if ((n & 2) != 0) {
            string2 = qualaNiaCommentsUiState.commentText;
        }
        // showDeleteDialog is reset to false unless the mask keeps the current value
        boolean bl2 = (n & 4) != 0 ? qualaNiaCommentsUiState.showDeleteDialog : false;
        if ((n & 8) != 0) {
            bl3 = qualaNiaCommentsUiState.isSending;
        }
        if ((n & 16) != 0) {
            commentEvent = qualaNiaCommentsUiState.event;
        }
        if ((n & 32) != 0) {
            uiComposablesKt = qualaNiaCommentsUiState.networkErrorState;
        }
        // The same three checks as in the constructor run here, and they run again inside the
        // constructor call below.
        j0_2.W((Object)string2, "commentText");
        j0_2.W((Object)commentEvent, "event");
        j0_2.W((Object)uiComposablesKt, "networkErrorState");
        return new QualaNiaCommentsUiState(bl, string2, bl2, bl3, commentEvent, uiComposablesKt);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QualaNiaCommentsUiState)) {
            return false;
        }
        object = (QualaNiaCommentsUiState)object;
        if (this.enableComment != ((QualaNiaCommentsUiState)object).enableComment) {
            return false;
        }
        if (!j0_2.H((Object)this.commentText, (Object)((QualaNiaCommentsUiState)object).commentText)) {
            return false;
        }
        if (this.showDeleteDialog != ((QualaNiaCommentsUiState)object).showDeleteDialog) {
            return false;
        }
        if (this.isSending != ((QualaNiaCommentsUiState)object).isSending) {
            return false;
        }
        if (!j0_2.H((Object)this.event, (Object)((QualaNiaCommentsUiState)object).event)) {
            return false;
        }
        return j0_2.H((Object)this.networkErrorState, (Object)((QualaNiaCommentsUiState)object).networkErrorState);
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0, and the running total is multiplied by 31 between fields, so
        // enableComment true gives 31 before commentText is combined in.
        int n = this.enableComment ? 1 : 0;
        int n2 = n * 31;
        int n3 = HashCodes.combine(this.commentText, n2, 31);
        int n4 = this.showDeleteDialog ? 1 : 0;
        int n5 = (n3 + n4) * 31;
        int n6 = this.isSending ? 1 : 0;
        int n7 = (n5 + n6) * 31;
        int n8 = (this.event.hashCode() + n7) * 31;
        return this.networkErrorState.hashCode() + n8;
    }

    @Override
    public String toString() {
        // Output has the form QualaNiaCommentsUiState(enableComment=..., ...), with the fields in
        // constructor order.
        StringBuilder stringBuilder = new StringBuilder("QualaNiaCommentsUiState(enableComment=");
        stringBuilder.append(this.enableComment);
        stringBuilder.append(", commentText=");
        stringBuilder.append(this.commentText);
        stringBuilder.append(", showDeleteDialog=");
        stringBuilder.append(this.showDeleteDialog);
        stringBuilder.append(", isSending=");
        stringBuilder.append(this.isSending);
        stringBuilder.append(", event=");
        stringBuilder.append(this.event);
        stringBuilder.append(", networkErrorState=");
        stringBuilder.append((Object)this.networkErrorState);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
