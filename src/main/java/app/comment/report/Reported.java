/*
 * CommentEvent that carries a QualaNiaReply and a showUserBlock flag. The constructor rejects a
 * null reply through checkNotNullParameter, and equals, hashCode and toString all use both fields.
 */
package app.comment.report;

import kotlin.jvm.internal.Intrinsics;
import app.galnenor.model.QualaNiaReply;

public final class Reported
extends CommentEvent {
    public final QualaNiaReply comment;
    public final boolean showUserBlock;

    public Reported(QualaNiaReply qualaNiaComment, boolean showUserBlock) {
        super();
        Intrinsics.checkNotNullParameter(qualaNiaComment, "comment");
        this.comment = qualaNiaComment;
        this.showUserBlock = showUserBlock;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Reported)) {
            return false;
        }
        object = (Reported)object;
        if (!Intrinsics.areEqual(this.comment, ((Reported)object).comment)) {
            return false;
        }
        // Two Reported events are equal only when their replies are equal and their flags match.
        return this.showUserBlock == ((Reported)object).showUserBlock;
    }

    public int hashCode() {
        int n = this.comment.hashCode();
        int n2 = this.showUserBlock ? 1 : 0;
        // Example: a reply that hashes to 10 gives 310 with showUserBlock false and 311 with it
        // true.
        return n * 31 + n2;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Reported(comment=");
        stringBuilder.append(this.comment);
        stringBuilder.append(", showUserBlock=");
        stringBuilder.append(this.showUserBlock);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
