/*
 * Subtype of UiComposablesKt that carries a FilterType, which must pass mb.j0_2.W on construction.
 * Two instances are equal exactly when they hold the same filter reference, and the hash is the
 * filter's own hash.
 */
package app.galnenor.open2;

import app.model.FilterType;
import app.payment.ui.UiComposablesKt;

public final class ShowEmptyToastState extends UiComposablesKt {
    public final FilterType filter;

    public ShowEmptyToastState(FilterType filterType) {
        super();
        mb.j0_2.W(filterType, "filter");
        this.filter = filterType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowEmptyToastState)) {
            return false;
        }
        return this.filter == ((ShowEmptyToastState) obj).filter;
    }

    @Override
    public final int hashCode() {
        return this.filter.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowEmptyToast(filter=" + this.filter + ")";
    }
}
