/*
 * Looks up the base dialog layout's views once, in the private constructor, from a root that must
 * be a ConstraintLayout; inflate and bind both end there. rootLayout and rootView hold the same
 * object. The loading include is wrapped as a ViewBinding whose getRoot returns the view that was
 * found, since no binding class is used for it.
 */
package kr.landebex.solroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import kr.landebex.solroro.R;

/**
 * Binding of layout/item_base_dialog (BaseDialog): the root, the card and its body, its loading view (includedItem), icon,
 * image, texts, custom content and buttons.
 */
public final class ItemBaseDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final LinearLayout bodyLayout;
    public final CardView cardView;
    public final ViewBinding includedItem;
    public final ImageView badgeView;
    public final ImageView avatarImage;
    public final TextView addressText;
    public final TextView emailText;
    public final TextView statusText;
    public final ConstraintLayout clContent;
    public final TextView tvCancel;
    public final TextView phoneText;

    private ItemBaseDialogBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.bodyLayout = rootView.findViewById(R.id.bodyLayout);
        this.cardView = rootView.findViewById(R.id.cardView);
        // The lambda captures the view found now. If the id is missing, includedItem.getRoot()
        // later returns null instead of failing here.
        View loading = rootView.findViewById(R.id.includedItem);
        this.includedItem = () -> loading;
        this.badgeView = rootView.findViewById(R.id.badgeView);
        this.avatarImage = rootView.findViewById(R.id.avatarImage);
        this.addressText = rootView.findViewById(R.id.addressText);
        this.emailText = rootView.findViewById(R.id.emailText);
        this.statusText = rootView.findViewById(R.id.statusText);
        this.clContent = rootView.findViewById(R.id.clContent);
        this.tvCancel = rootView.findViewById(R.id.tvCancel);
        this.phoneText = rootView.findViewById(R.id.phoneText);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemBaseDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be resolved against it, while false keeps
        // inflate from attaching it; the view is added by hand only when asked.
        View root = inflater.inflate(R.layout.item_base_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBaseDialogBinding bind(View root) {
        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new ItemBaseDialogBinding((ConstraintLayout) root);
    }
}
