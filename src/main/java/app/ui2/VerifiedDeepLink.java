/*
 * A DeepLinkState holding the URI of a verified app link. It is a value type: equality and hash
 * come from the URI alone.
 */
package app.ui2;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class VerifiedDeepLink implements DeepLinkState {
    public final Uri appLinkUri;

    public VerifiedDeepLink(Uri appLinkUri2) {
        this.appLinkUri = appLinkUri2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality uses Uri.equals through Intrinsics.areEqual, so two separate objects holding
        // equal URIs are equal.
        if (!(other instanceof VerifiedDeepLink) || !Intrinsics.areEqual((Object) this.appLinkUri, (Object) ((VerifiedDeepLink) other).appLinkUri)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.appLinkUri.hashCode();
    }

    public String toString() {
        // The printed prefix is Verified, not the class name.
        return "Verified(appLinkUri=" + this.appLinkUri + ")";
    }
}
