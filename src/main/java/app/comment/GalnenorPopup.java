/*
 * Holds four celeb fields (group name, id, name, thumbnail) and two galnenor fields (id, title),
 * all set once by the constructor. hashCode and toString follow the same field order that equals
 * checks, so equal instances hash alike.
 */
package app.comment;

import static kotlin.jvm.internal.Intrinsics.areEqual;

/**
 * Immutable value object pairing one celeb with one galnenor. Equality covers all six fields.
 */
public final class GalnenorPopup {

    public final String celebGroupName;

    public final long celebId;

    public final String celebName;

    public final String celebThumbnail;

    public final long galnenorId;

    public final String galnenorTitle;

    /**
     * No arguments are checked. equals tolerates null strings through areEqual, but hashCode
     * dereferences all four strings, so each must be non-null before hashing.
     */
    public GalnenorPopup(String celebGroupName, long celebId, String celebName, String celebThumbnail, long galnenorId, String galnenorTitle) {
        this.celebGroupName = celebGroupName;
        this.celebId = celebId;
        this.celebName = celebName;
        this.celebThumbnail = celebThumbnail;
        this.galnenorId = galnenorId;
        this.galnenorTitle = galnenorTitle;
    }

    @Override
    final public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalnenorPopup)) {
            return false;
        }
        GalnenorPopup other = (GalnenorPopup) o;
        if (!areEqual(this.celebGroupName, other.celebGroupName)) {
            return false;
        } else if (this.celebId != other.celebId) {
            return false;
        } else if (!areEqual(this.celebName, other.celebName)) {
            return false;
        } else if (!areEqual(this.celebThumbnail, other.celebThumbnail)) {
            return false;
        } else if (this.galnenorId != other.galnenorId) {
            return false;
        } else if (!areEqual(this.galnenorTitle, other.galnenorTitle)) {
            return false;
        }

        return true;
    }

    @Override
    final public int hashCode() {
        // Multiplying the first hash by 31 here and then adding celebId matches the usual pattern
        // of starting from the first field and applying 31 * result + next. Example: group name
        // "A" hashes to 65, times 31 is 2015, and plus celebId 7 gives 2022.
        int result = this.celebGroupName.hashCode() * 31;
        result = result + Long.hashCode(this.celebId);
        result = 31 * result + this.celebName.hashCode();
        result = 31 * result + this.celebThumbnail.hashCode();
        result = 31 * result + Long.hashCode(this.galnenorId);
        result = 31 * result + this.galnenorTitle.hashCode();
        return result;
    }

    @Override
    final public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GalnenorPopup(");
        stringBuilder.append("celebGroupName=");
        stringBuilder.append(this.celebGroupName);
        stringBuilder.append(", ");
        stringBuilder.append("celebId=");
        stringBuilder.append(this.celebId);
        stringBuilder.append(", ");
        stringBuilder.append("celebName=");
        stringBuilder.append(this.celebName);
        stringBuilder.append(", ");
        stringBuilder.append("celebThumbnail=");
        stringBuilder.append(this.celebThumbnail);
        stringBuilder.append(", ");
        stringBuilder.append("galnenorId=");
        stringBuilder.append(this.galnenorId);
        stringBuilder.append(", ");
        stringBuilder.append("galnenorTitle=");
        stringBuilder.append(this.galnenorTitle);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
