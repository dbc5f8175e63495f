/*
 * Stateless singleton subtype of UiComposablesKt: every instance equals every other, all share one
 * fixed hash and print as "None", so comparing with INSTANCE matches any instance.
 */
package app.galnenor.open2;

import app.payment.ui.UiComposablesKt;

public final class NoneNetworkErrorState extends UiComposablesKt {

    public static final NoneNetworkErrorState INSTANCE = new NoneNetworkErrorState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneNetworkErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 833847741;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
