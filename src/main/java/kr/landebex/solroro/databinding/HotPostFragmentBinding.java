/*
 * Ties the hot post layout's app bar, search bar include, list and refresh layout to
 * AbstractRefreshBinding by passing them to its constructor. The layout declares no variables or
 * expressions, so each data-binding hook here either does nothing or reports that there is nothing
 * to do.
 */
package kr.landebex.solroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.AbstractRefreshBinding;
import app.binding.IncludeSearchBarBinding;
import kr.landebex.solroro.R;

/** AbstractRefreshBinding over layout/hot_post_fragment (built by hotpost.HotPostBindingInflater); it binds no expressions. */
public final class HotPostFragmentBinding extends AbstractRefreshBinding {

    public HotPostFragmentBinding(View root) {
        // The first argument is null. The search bar binding is built from the appBarContent
        // include while the arguments are evaluated, before the superclass constructor runs.
        super(null, root, (AppBarLayout) root.findViewById(R.id.appBar), IncludeSearchBarBinding.bind(root.findViewById(R.id.appBarContent)),
            (RecyclerView) root.findViewById(R.id.recyclerView), (SwipeRefreshLayout) root.findViewById(R.id.refreshLayout));
    }

    /**
     * With attachToParent true, a null parent throws NullPointerException when the view is added.
     */
    public static HotPostFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.hot_post_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new HotPostFragmentBinding(view);
    }

    @Override
    public void invalidateAll() {
        // There are no expressions to recompute, so invalidating only asks for a rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable has this id, so every setVariable call
        // is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
