/*
 * Immutable row model for the bottom sheet list: a required title plus an optional drawable id,
 * image URL and type name. The constructors shown always leave drawableId and imgUrl null, so the
 * adapter hides the thumbnail for these items. Equality over all four fields feeds the list diff.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;


public final class BottomSheetItem {
    public final String title;
    public final Integer drawableId;
    public final String imgUrl;
    public final String typeName;

    // (i & 8) set: typeName takes its default, null
    public BottomSheetItem(String title, String typeName, int i) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Only bit 8 of i is read; for example, i = 8 or i = 9 drops typeName, while i = 0 keeps
        // the given value.
        typeName = (i & 8) != 0 ? null : typeName;
        this.title = title;
        // This constructor always sets drawableId and imgUrl to null, whatever the arguments.
        this.drawableId = null;
        this.imgUrl = null;
        this.typeName = typeName;
    }

    // Kotlin's BottomSheetItem(title): typeName at its default
    public BottomSheetItem(String title) {
        this(title, null, 8);
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetItem)) {
            return false;
        }
        BottomSheetItem bottomSheetItem = (BottomSheetItem) obj;
        if (!Intrinsics.areEqual((Object) this.title, (Object) bottomSheetItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawableId, bottomSheetItem.drawableId) || !Intrinsics.areEqual((Object) this.imgUrl, (Object) bottomSheetItem.imgUrl)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.typeName, (Object) bottomSheetItem.typeName);
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, chained with multiplier 31 starting from the title hash.
        int hashCode = this.title.hashCode() * 31;
        Integer num = this.drawableId;
        int i = 0;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String imgUrl = this.imgUrl;
        int hashCode3 = (hashCode2 + (imgUrl == null ? 0 : imgUrl.hashCode())) * 31;
        String typeName = this.typeName;
        if (typeName != null) {
            i = typeName.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BottomSheetItem(title=").append(this.title).append(", drawableID=").append(this.drawableId).append(", imgUrl=").append(this.imgUrl).append(", typeName=");

        return sb.append(this.typeName).append(")").toString();
    }
}
