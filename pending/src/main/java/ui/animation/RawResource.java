/*
 * Value wrapper for a raw resource id. Two instances are equal exactly when their ids match, the
 * id itself is the hash code, and toString builds its text from the id.
 */
package ui.animation;

import com.moloco.sdk.a2_2;

public final class RawResource {
    public final int resId;

    public RawResource(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RawResource && this.resId == ((RawResource) other).resId;
    }

    @Override
    public final int hashCode() {
        return this.resId;
    }

    @Override
    public final String toString() {
        return a2_2.e(new StringBuilder("RawRes(resId="), this.resId, ")");
    }
}
