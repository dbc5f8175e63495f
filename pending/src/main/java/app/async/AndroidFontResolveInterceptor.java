/*
 * Immutable value object carrying one integer weight adjustment; equality and hashing use only
 * that integer, so two interceptors built with the same adjustment are interchangeable as map
 * keys.
 */
package app.async;

import com.moloco.sdk.a2_2;

public final class AndroidFontResolveInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AndroidFontResolveInterceptor)) {
            return false;
        } else {
            AndroidFontResolveInterceptor interceptor = (AndroidFontResolveInterceptor) other;
            // Exact int comparison, so adjustments 300 and 300 are equal while 300 and 0 are not.
            return this.fontWeightAdjustment == interceptor.fontWeightAdjustment;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public String toString() {
        return a2_2.d(new StringBuilder().append("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
