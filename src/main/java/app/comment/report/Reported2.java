/*
 * Event carrying a non-null reply and a showUserBlock flag, compared and hashed on both values.
 */
package app.comment.report;

import kotlin.jvm.internal.Intrinsics;
import app.galnenor.model.QualaNiaReply;



public final class Reported2 extends QualaNiaRepliesEvent {
    public final QualaNiaReply reply;
    public final boolean showUserBlock;

    public Reported2(QualaNiaReply reply, boolean showUserBlock) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        this.reply = reply;
        this.showUserBlock = showUserBlock;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reported2)) {
            return false;
        }
        Reported2 reported = (Reported2) obj;
        if (!Intrinsics.areEqual(this.reply, reported.reply)) {
            return false;
        }
        return this.showUserBlock == reported.showUserBlock;
    }

    public final int hashCode() {
        int hashCode = this.reply.hashCode() * 31;
        // A true flag adds 1, so two events that differ only in the flag hash one apart.
        return hashCode + (this.showUserBlock ? 1 : 0);
    }

    public final String toString() {
        // Prints the label Reported rather than the class name, so log text shows Reported(...).
        return "Reported(reply=" + this.reply + ", showUserBlock=" + this.showUserBlock + ")";
    }
}
