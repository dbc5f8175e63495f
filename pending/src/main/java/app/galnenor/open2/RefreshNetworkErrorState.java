/*
 * Stateless singleton subtype of UiComposablesKt: every instance equals every other, all share one
 * fixed hash and print as "Refresh", so comparing with INSTANCE matches any instance.
 */
package app.galnenor.open2;

import app.payment.ui.UiComposablesKt;

public final class RefreshNetworkErrorState extends UiComposablesKt {

    public static final RefreshNetworkErrorState INSTANCE = new RefreshNetworkErrorState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshNetworkErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1970932170;
    }

    @Override
    public final String toString() {
        return "Refresh";
    }
}
