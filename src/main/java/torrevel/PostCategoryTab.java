/*
 * Immutable value for one category tab, pairing a PostCategory with a selected flag and the
 * category's name resource id, with equality, hashing and toString over all three fields.
 */
package torrevel;

import app.community2.PostCategory;
import kotlin.jvm.internal.Intrinsics;

public final class PostCategoryTab {
    public final PostCategory data;
    public final boolean selected;
    public final int textStringId;

    public PostCategoryTab(PostCategory postCategory, boolean selected) {
        this.textStringId = postCategory.getNameResId();
        Intrinsics.checkNotNullParameter(postCategory, "data");
        this.data = postCategory;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PostCategoryTab)) {
            return false;
        } else {
            PostCategoryTab other = (PostCategoryTab) object;
            // data is compared by identity rather than equals, so two tabs match only when they
            // share the same category instance.
            return this.data == other.data && this.selected == other.selected && this.textStringId == other.textStringId;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with factor 31: a data hash of 1, selected true and id 7 give
        // (1 * 31 + 1) * 31 + 7 = 999.
        return ((this.data.hashCode() * 31 + (selected ? 1 : 0)) * 31) + this.textStringId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PostCategoryTab(data=").append(this.data).append(", selected=")
                .append(this.selected).append(", textStringId=").append(this.textStringId).append(")").toString();
    }
}
