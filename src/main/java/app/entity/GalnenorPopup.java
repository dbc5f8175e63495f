/*
 * Holds one immutable record made of a string id, a userId, a doNotShowAgain flag and a long date.
 * Only id is checked for null, since it is the only reference field. Equality and hashing both
 * cover all four fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;


public final class GalnenorPopup {
    public final String id;
    public final long userId;
    public final boolean doNotShowAgain;
    public final long date;

    /**
     * The flag comes first here, unlike the field order, so callers pass doNotShowAgain before id.
     */
    public GalnenorPopup(boolean doNotShowAgain, String id, long userId, long date) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.userId = userId;
        this.doNotShowAgain = doNotShowAgain;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalnenorPopup)) {
            return false;
        }
        GalnenorPopup popup = (GalnenorPopup) other;
        if (!Intrinsics.areEqual(this.id, popup.id)) {
            return false;
        }
        if (this.userId != popup.userId) {
            return false;
        }
        if (this.doNotShowAgain != popup.doNotShowAgain) {
            return false;
        }
        return this.date == popup.date;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        long userId = this.userId;
        int doNotShow = this.doNotShowAgain ? 1 : 0;
        // userId folds by XORing its 32-bit halves and the flag adds 1 or 0. The hash follows
        // field order (id, userId, flag, date), not the constructor's argument order.
        result = ((result + (int) (userId ^ userId >>> 32)) * 31 + doNotShow) * 31;
        long date = this.date;
        return result + (int) (date ^ date >>> 32);
    }

    @Override
    public final String toString() {
        return new StringBuilder("GalnenorPopup(id=").append(this.id)
                .append(", userId=").append(this.userId).append(", doNotShowAgain=").append(this.doNotShowAgain)
                .append(", date=").append(this.date).append(")").toString();
    }
}
