/*
 * Navigation direction that carries a post title into the category-select dialog. a() returns the
 * fixed action id, and b() packs the title into a new Bundle under "title" on each call. equals
 * and hashCode compare only the title.
 */
package app.community.posting;

import android.os.Bundle;

import kr.landebex.solroro.R;

/*
 * Navigation action to the dialog for selecting the category of a post.
 */
public final class ActionToNavPostCategorySelectDialogAlt implements e4.g0_2 {
    public final String title;

    /**
     * This value is the same for every instance, so only the title tells two objects apart.
     */
    public final int actionId = R.id.action_to_nav_post_category_select_dialog;

    public ActionToNavPostCategorySelectDialogAlt(String title) {
        this.title = title;
    }

    @Override
    public int a() {
        return this.actionId;
    }

    @Override
    public Bundle b() {
        Bundle arguments = new Bundle();
        arguments.putString("title", this.title);
        return arguments;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ActionToNavPostCategorySelectDialogAlt)) {
            return false;
        } else {
            ActionToNavPostCategorySelectDialogAlt other = (ActionToNavPostCategorySelectDialogAlt)object;
            return mb.j0_2.H(this.title, other.title);
        }
    }

    public int hashCode() {
        // Throws NullPointerException when title is null.
        return this.title.hashCode();
    }

    public String toString() {
        return k1.k_2.v(new StringBuilder("ActionToNavPostCategorySelectDialog(title="), this.title, ")");
    }
}
