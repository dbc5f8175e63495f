/*
 * Serializable result carrying one success flag; equality and hashing depend only on that flag,
 * with true hashing to 1 and false to 0.
 */
package app.model;

import kotlinx.serialization.Serializable;

import com.bumptech.glide.e_2;

@Serializable
public final class WebResult {
    public static final EvneRenCompanion Companion = new EvneRenCompanion();
    public final boolean success;

    // Deserialization constructor: bit 0 of seen tells whether success was present.
    public WebResult(int seen, boolean success) {
        if ((seen & 0) != 0) {
            e_2.V0(seen, 0, WebResultSerializer.descriptor);
            throw new NullPointerException();
        }
        // success is read only when bit 0 of seen is set; otherwise the field is false whatever
        // value was passed.
        if ((seen & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WebResult)) return false;
        WebResult webResult = (WebResult)object;
        return this.success == webResult.success;
    }

    public int hashCode() {
        return this.success ? 1 : 0;
    }

    public String toString() {
        return "WebResult(success=" + this.success + ")";
    }
}
