/*
 * Holds one immutable record made of a string popupId, a userId, a numeric id, an int order, an
 * image string and a long date. The constructor throws on a null popupId or image, the only
 * reference fields. equals compares all six fields in declaration order and stops at the first
 * difference. hashCode mixes the same six, so equal records hash alike.
 */
package app.entity;


import kotlin.jvm.internal.Intrinsics;


public final class EventPopupEntity {
    public final String popupId;
    public final long userId;
    public final long id;
    public final int order;
    public final String image;
    public final long date;

    public EventPopupEntity(String popupId, long userId, long id, int order, String image, long date) {
        super();
        Intrinsics.checkNotNullParameter(popupId, "popupId");
        Intrinsics.checkNotNullParameter(image, "image");
        this.popupId = popupId;
        this.userId = userId;
        this.id = id;
        this.order = order;
        this.image = image;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventPopupEntity)) {
            return false;
        }
        EventPopupEntity entity = (EventPopupEntity) other;
        if (!Intrinsics.areEqual(this.popupId, entity.popupId)) {
            return false;
        }
        if (this.userId != entity.userId) {
            return false;
        }
        if (this.id != entity.id) {
            return false;
        }
        if (this.order != entity.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, entity.image)) {
            return false;
        }
        return this.date == entity.date;
    }

    @Override
    public final int hashCode() {
        int result = this.popupId.hashCode() * 31;
        long userId = this.userId;
        long id = this.id;
        // Each long folds to an int by XORing its upper and lower 32 bits, while order is already
        // an int and is added as is. Example: userId 1 folds to 1, and userId 2^32 also folds to
        // 1.
        result = (((result + (int) (userId ^ userId >>> 32)) * 31 + (int) (id ^ id >>> 32)) * 31 + this.order) * 31;
        result = (result + this.image.hashCode()) * 31;
        long date = this.date;
        // The date is hashed and compared as a raw long; no unit or time zone is applied here.
        return result + (int) (date ^ date >>> 32);
    }

    @Override
    public final String toString() {
        return new StringBuilder("EventPopupEntity(popupId=").append(this.popupId)
                .append(", userId=").append(this.userId).append(", id=").append(this.id).append(", order=")
                .append(this.order).append(", image=").append(this.image).append(", date=").append(this.date).append(")").toString();
    }
}
