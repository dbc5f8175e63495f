/*
 * Data binding for a screen with an app bar, a search bar include, tabs and a pager, built on
 * TabScreenBinding. The public constructor collects 8 view slots; the private one passes four of
 * them on and keeps the root frame. No variables or fields are bound, so executeBindings only
 * clears the pending bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import kr.landebex.solroro.R;


public final class TabContentBinding extends TabScreenBinding {

    /**
     * Keys are paired with indexes 4 to 7; slots 0 to 3 are read by the constructor without being
     * listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final FrameLayout frameLayout;
    public long pendingFlags;

    static {
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(R.id.coordinator, 5);
        VIEW_IDS.put(2131363555, 6);
        VIEW_IDS.put(R.id.picViewPager, 7);
    }

    public TabContentBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent) null, root, 8, null, VIEW_IDS));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private TabContentBinding(View root, Object[] bindings) {
        // Slot 4 is the search bar include; if it is null, toolbarBinding is null as well.
        super(null, root, ((AppBarLayout) bindings[2]), ((bindings[4] != null) ? IncludeSearchBarBinding.bind(((View) bindings[4])) : null), ((TabLayout) bindings[6]), ((ViewPager2) bindings[7]));
        this.pendingFlags = -1;
        this.appBar.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Binds the header include only when slot 3 holds a view.
        if (bindings[3] != null) {
            ItemHeaderBinding.bind(((View) bindings[3]));
        }
        // Keeps the binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is due; executeBindings clears it.
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Takes no variables; each id is reported as not handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int field, Object container, int containerId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
