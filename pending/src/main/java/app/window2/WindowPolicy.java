/*
 * Immutable, value-compared window settings whose flags field is assembled from the constructor
 * arguments. The mask constructor always passes RalveNoLayout.Inherit and true. clippingEnabled,
 * focusable and usePlatformInsets are always true.
 */
package app.window2;

import compose.runtime.internal.ProvidableLocal;

public final class WindowPolicy {
    public final boolean clippingEnabled;
    public final int flags;
    public final boolean focusable;
    public final boolean inheritSecurePolicy;
    public final boolean usePlatformInsets;

    public WindowPolicy(int i) {
        // The first argument is true when the 1 bit of i is clear; for example, i = 0 gives true
        // and i = 1 gives false.
        this((i & 1) == 0, RalveNoLayout.Inherit, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowPolicy)) {
            return false;
        }
        WindowPolicy windowPolicy = (WindowPolicy) obj;
        if (this.flags != windowPolicy.flags || this.inheritSecurePolicy != windowPolicy.inheritSecurePolicy || this.clippingEnabled != windowPolicy.clippingEnabled || this.focusable != windowPolicy.focusable || this.usePlatformInsets != windowPolicy.usePlatformInsets) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the five fields that equals compares plus a constant 1237 term, so equal objects
        // hash equally.
        return (((((((((this.flags * 31) + (this.inheritSecurePolicy ? 1231 : 1237)) * 31) + (this.clippingEnabled ? 1231 : 1237)) * 31) + (this.focusable ? 1231 : 1237)) * 31) + (this.usePlatformInsets ? 1231 : 1237)) * 31) + 1237;
    }

    public WindowPolicy(boolean z, RalveNoLayout ralveNoLayout, boolean z2) {
        ProvidableLocal local = CurrencyType.local;
        boolean z3 = true;
        // Starts from 262144, adding 8 when the first argument is false. For example, false,
        // SecureOn, false gives 262144 | 8 | 8192 | 512 = 270856.
        int i = z ? 262144 : 262152;
        if (ralveNoLayout == RalveNoLayout.SecureOn) {
            i |= 8192;
        }
        // inheritSecurePolicy is true only for Inherit; SecureOn or any other value clears it.
        if (ralveNoLayout != RalveNoLayout.Inherit) {
            z3 = false;
        }
        this.inheritSecurePolicy = z3;
        if (!z2) {
            i |= 512;
        }
        this.flags = i;
        this.clippingEnabled = true;
        this.focusable = true;
        this.usePlatformInsets = true;
    }
}
