/*
 * Inflates the category picker dialog and keeps its heading and list, looked up once by id;
 * lifecycleOwner and presenter are left for the caller to set and are not read here.
 */
package kr.landebex.solroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.community.home.posting.PostCategorySelectViewModel;

/** Binding of layout/dialog_post_category_select (PostCategorySelectDialog): its heading and the category list. */
public final class DialogPostCategorySelectBinding implements ViewBinding {
    public final View root;
    public final TextView label;
    public final RecyclerView list;
    public LifecycleOwner lifecycleOwner;
    public PostCategorySelectViewModel presenter;

    /**
     * Private, so inflate is the only way to get one.
     */
    private DialogPostCategorySelectBinding(View root) {
        this.root = root;
        this.label = root.findViewById(R.id.label);
        this.list = root.findViewById(R.id.list);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogPostCategorySelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; with attachToParent true the view is added to parent
        // afterwards, which then must not be null.
        View root = inflater.inflate(R.layout.dialog_post_category_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogPostCategorySelectBinding(root);
    }
}
