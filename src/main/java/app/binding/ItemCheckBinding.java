/*
 * Plain view binding for a checkable item row with copy controls: a ConstraintLayout root, an
 * inner content layout, a check box, an icon, a title and subtitle, a copy button with a copied
 * label, and an included search-bar binding held under confirmButton. The constructor only stores
 * its arguments, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCheckBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    /**
     * Typed as the included search-bar binding, not as a button view, so callers reach its views
     * through that binding.
     */
    public final IncludeSearchBarBinding confirmButton;

    public final ConstraintLayout contentLayout;

    public final TextView copiedView;

    public final Button copyButton;

    public final AppCompatCheckBox itemCheckBox;

    public final ImageView itemIcon;

    public final TextView itemSubtitle;

    public final TextView itemTitle;

    public ItemCheckBinding(
        ConstraintLayout rootView,
        IncludeSearchBarBinding confirmButton,
        ConstraintLayout contentLayout,
        TextView copiedView,
        Button copyButton,
        AppCompatCheckBox itemCheckBox,
        ImageView itemIcon,
        TextView itemSubtitle,
        TextView itemTitle
    ) {
        this.root = rootView;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.copiedView = copiedView;
        this.copyButton = copyButton;
        this.itemCheckBox = itemCheckBox;
        this.itemIcon = itemIcon;
        this.itemSubtitle = itemSubtitle;
        this.itemTitle = itemTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }
}
