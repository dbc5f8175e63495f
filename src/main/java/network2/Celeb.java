/*
 * Holds one celeb record with two ids, four strings and an isMain flag, and compares by value. The
 * mask constructor fills each field whose bit is clear with a default and leaves isMain false. The
 * seven-value constructor sets every field, including isMain.
 */
package network2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Celeb {
    public static final CelebCompanion Companion = new CelebCompanion();
    public final long id;
    public final long themeId;
    /**
     * Set only by the seven-value constructor; the mask constructor always leaves it false.
     */
    public final boolean isMain;
    public final String name;
    public final String groupName;
    public final String thumbnail;
    public final String cursor;

    /**
     * Mask bits in order: 1 id, 2 themeId, 4 name, 8 groupName, 16 thumbnail, 32 cursor. Example:
     * mask 5 keeps id and name, sets themeId to -1 and leaves the other strings empty.
     */
    public Celeb(int mask, long id, long themeId, String name, String groupName, String thumbnail, String cursor) {
        // No field is required, so missing fields are never reported here.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, NetworkCelebSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Fields absent from the input take their defaults.
        this.id = (mask & 1) == 0 ? 0L : id;
        this.themeId = (mask & 2) == 0 ? -1L : themeId;
        this.name = (mask & 4) == 0 ? "" : name;
        this.groupName = (mask & 8) == 0 ? "" : groupName;
        this.thumbnail = (mask & 16) == 0 ? "" : thumbnail;
        this.cursor = (mask & 32) == 0 ? "" : cursor;
        // Not part of the serialized form.
        this.isMain = false;
    }

    public Celeb(long id, long themeId, String name, String groupName, String thumbnail, String cursor, boolean isMain) {
        this.id = id;
        this.themeId = themeId;
        this.name = name;
        this.groupName = groupName;
        this.thumbnail = thumbnail;
        this.cursor = cursor;
        this.isMain = isMain;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Celeb)) {
            return false;
        }
        Celeb celeb = (Celeb) other;
        // isMain takes part, so an instance from the mask constructor never equals one built with
        // isMain true, even when every other field matches.
        if (this.id != celeb.id || this.themeId != celeb.themeId || !Intrinsics.areEqual(this.name, celeb.name) || !Intrinsics.areEqual(this.groupName, celeb.groupName) || !Intrinsics.areEqual(this.thumbnail, celeb.thumbnail) || !Intrinsics.areEqual(this.cursor, celeb.cursor) || this.isMain != celeb.isMain) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        long themeId = this.themeId;
        // Standard 31-multiplier chain in the order id, themeId, name, groupName, thumbnail,
        // cursor, then isMain as 1 or 0. Each long folds its high half into its low half by xor,
        // so an id of 4294967297 contributes 0. Each string is dereferenced, so none may be null.
        int hashStringCombine = ((this.cursor).hashCode() + (((this.thumbnail).hashCode() + (((this.groupName).hashCode() + (((this.name).hashCode() + (((((int) (id ^ (id >>> 32))) * 31) + ((int) (themeId ^ (themeId >>> 32)))) * 31)) * 31)) * 31)) * 31)) * 31;
        int mainFlag = this.isMain ? 1 : 0;
        return hashStringCombine + mainFlag;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkCeleb(id=");
        sb.append(this.id);
        sb.append(", themeId=");
        sb.append(this.themeId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", cursor=");
        sb.append(this.cursor);
        sb.append(", isMain=");
        sb.append(this.isMain);
        sb.append(")");
        return sb.toString();
    }
}
