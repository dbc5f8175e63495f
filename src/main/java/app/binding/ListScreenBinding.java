/*
 * Data binding for a searchable screen with two lists and a pull-to-refresh layout, built on
 * ScreenBaseBinding. The public constructor collects the layout's views into 23 slots; the private
 * one hands them to the superclass and keeps the root frame. With no variables or observed fields,
 * the pending bits only record that a pass is due, and executeBindings just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import kr.landebex.solroro.R;

public final class ListScreenBinding extends ScreenBaseBinding {

    /**
     * Keys are paired with indexes 2 to 22; slots 0 and 1 are read by the constructor without
     * being listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final FrameLayout frameLayout;
    public long pendingFlags;

    static {
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.coordinator, 3);
        VIEW_IDS.put(2131363503, 4);
        VIEW_IDS.put(2131362209, 5);
        VIEW_IDS.put(R.id.editSearch, 6);
        VIEW_IDS.put(R.id.ivSearch, 7);
        VIEW_IDS.put(2131363303, 8);
        VIEW_IDS.put(2131362212, 9);
        VIEW_IDS.put(2131364050, 10);
        VIEW_IDS.put(2131364051, 11);
        VIEW_IDS.put(2131363504, 12);
        VIEW_IDS.put(2131363401, 13);
        VIEW_IDS.put(2131362188, 14);
        VIEW_IDS.put(2131363962, 15);
        VIEW_IDS.put(2131363963, 16);
        VIEW_IDS.put(2131363172, 17);
        VIEW_IDS.put(2131363403, 18);
        VIEW_IDS.put(2131362200, 19);
        VIEW_IDS.put(2131362852, 20);
        VIEW_IDS.put(2131363990, 21);
        VIEW_IDS.put(2131363991, 22);
    }

    public ListScreenBinding(View root) {
        // mapBindings fills a 23-slot array, one slot per index used below; a slot whose view is
        // absent holds null.
        this(root, ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent) null, root, 23, null, VIEW_IDS));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private ListScreenBinding(View root, Object[] bindings) {
        // Slot 2 holds the included search bar; when it is null, the toolbar binding passed on is
        // null too.
        super(null, root, ((AppBarLayout) bindings[1]), ((bindings[2] != null) ? IncludeSearchBarBinding.bind(((View) bindings[2])) : null), ((ConstraintLayout) bindings[14]), ((ConstraintLayout) bindings[19]), ((ConstraintLayout) bindings[9]), ((EditText) bindings[6]), ((ImageView) bindings[7]), ((View) bindings[17]), ((NestedScrollView) bindings[8]), ((RecyclerView) bindings[13]), ((RecyclerView) bindings[18]), ((SwipeRefreshLayout) bindings[4]), ((View) bindings[12]), ((TextView) bindings[16]), ((TextView) bindings[11]));

        // -1 keeps every bit set until invalidateAll below replaces it with 1.
        this.pendingFlags = -1;

        this.appBar.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        // Stores the binding on the root under R.id.dataBinding so it can be retrieved from the
        // view later.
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
            // 1 is the only bit this binding uses; it just marks that a pass is due.
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Accepts no variable: every id returns false, reporting that it was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so a field change never makes this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int field, Object container, int containerId) {
        return false;
    }

    /**
     * There are no expressions to evaluate; clearing under the lock only makes hasPendingBindings
     * report false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
