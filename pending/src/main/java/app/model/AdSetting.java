/*
 * Immutable value holding a Payload type, a timeout and an apply flag, with value-based equality,
 * hashing and a readable text form.
 */
package app.model;

import app.user.ProfileUtils;

public final class AdSetting {
    public final Payload type;
    public final long timeout;
    public final boolean apply;

    public AdSetting(Payload type, long timeout, boolean apply) {
        this.type = type;
        this.timeout = timeout;
        this.apply = apply;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdSetting)) return false;
        AdSetting o = (AdSetting) other;
        // Type is compared by reference, so two settings match only when they hold the identical
        // Payload object.
        if (!(type == o.type)) return false;
        if (!mo.a_2.f(timeout, o.timeout)) return false;
        return apply == o.apply;
    }

    @Override public int hashCode() {
        // A null type makes hashCode throw NullPointerException, so type must be non-null whenever
        // a setting is hashed.
        int result = type.hashCode();
        result = 31 * result + mo.a_2.i(timeout);
        // 1231 and 1237 are what Boolean.hashCode returns for true and false.
        result = 31 * result + (apply ? 1231 : 1237);
        return result;
    }

    @Override public String toString() {
        String duration = mo.a_2.n(timeout);
        StringBuilder sb = new StringBuilder();
        sb.append("AdSetting(type=").append(type).append(", timeout=").append(duration).append(", apply=");
        return ProfileUtils.appendBoolean(sb, apply, ")");
    }
}
