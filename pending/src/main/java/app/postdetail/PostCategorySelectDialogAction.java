/*
 * Describes one navigation action that carries a dialog title. The action id is fixed, the title
 * travels in the argument Bundle under "title", and equality, hashing and text output all depend
 * on the title alone.
 */
package app.postdetail;

import android.os.Bundle;

import app.obritec.ui2.AddressFormKt;
import nav.NavDirections;
import util.ToStringHelper;

public final class PostCategorySelectDialogAction implements NavDirections {
    public final int actionId;
    public final String title;

    public PostCategorySelectDialogAction(String str) {
        this.title = str;
        // The id is the same for every instance, so it plays no part in equals or hashCode.
        this.actionId = 2131361929;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PostCategorySelectDialogAction) && AddressFormKt.safeEquals(this.title, ((PostCategorySelectDialogAction) obj).title);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null title; a null title throws a NullPointerException here.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendValue(new StringBuilder("ActionToNavPostCategorySelectDialog(title="), this.title, ")");
    }
}
