/*
 * RepliesEvent holding a reported QualaNiaReply and a showUserBlock flag, compared and hashed by
 * both values.
 */
package galnenor.notice.comments;

import app.galnenor.model.QualaNiaReply;
import kotlin.jvm.internal.Intrinsics;

public final class Reported extends RepliesEvent {

    public final QualaNiaReply reply;
    public final boolean showUserBlock;

    /**
     * The reply is null-checked, so a null reply throws before the event exists.
     */
    public Reported(QualaNiaReply reply, boolean showUserBlock) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        this.reply = reply;
        this.showUserBlock = showUserBlock;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reported)) {
            return false;
        }
        Reported reported = (Reported) other;
        return Intrinsics.areEqual(this.reply, reported.reply)
                && this.showUserBlock == reported.showUserBlock;
    }

    public final int hashCode() {
        // The hash is the reply's hash times 31, plus 1 when showUserBlock is true and plus 0
        // otherwise.
        return (this.showUserBlock ? 1 : 0) + (this.reply.hashCode() * 31);
    }

    public final String toString() {
        return "Reported(reply=" + this.reply + ", showUserBlock=" + this.showUserBlock + ')';
    }
}
