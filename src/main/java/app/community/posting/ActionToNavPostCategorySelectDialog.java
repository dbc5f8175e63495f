/*
 * Navigation direction for the post-category select dialog that hands the dialog a title.
 * getActionId returns the fixed action id, and getArguments builds a fresh Bundle with the title
 * under "title" each time it is called. Equality and hashing depend only on the title.
 */
package app.community.posting;

import android.os.Bundle;

import kr.landebex.solroro.R;

/*
 * Navigation action to the dialog for selecting the category of a post.
 */
public final class ActionToNavPostCategorySelectDialog implements androidx.navigation.NavDirections {

    public final String title;

    /**
     * Identical for all instances, so it plays no part in equals or hashCode.
     */
    public final int actionId = R.id.action_to_nav_post_category_select_dialog;

    public ActionToNavPostCategorySelectDialog(String title) {
        this.title = title;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("title", this.title);
        return arguments;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ActionToNavPostCategorySelectDialog)) {
            return false;
        } else {
            ActionToNavPostCategorySelectDialog other = (ActionToNavPostCategorySelectDialog)object;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title);
        }
    }

    public int hashCode() {
        // Throws NullPointerException when title is null.
        return this.title.hashCode();
    }

    public String toString() {
        return new StringBuilder("ActionToNavPostCategorySelectDialog(title=").append(this.title).append(")").toString();
    }
}
