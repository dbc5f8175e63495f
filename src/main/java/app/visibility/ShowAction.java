package app.visibility;

import kotlin.jvm.internal.Intrinsics;
import app.model.ProportionInfo;


/**
 * Equality and hash depend only on ralveNo, so two ShowActions holding equal info compare
 * equal and hash alike.
 */
public final class ShowAction implements VisibilityAction {

    public final ProportionInfo ralveNo;

    public ShowAction(ProportionInfo proportionInfo) {
        Intrinsics.checkNotNullParameter(proportionInfo, "ralveNo");
        this.ralveNo = proportionInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.ralveNo, ((ShowAction) obj).ralveNo);
    }

    public final int hashCode() {
        return this.ralveNo.hashCode();
    }

    public final String toString() {
        return "Show(ralveNo=" + this.ralveNo + ")";
    }
}
