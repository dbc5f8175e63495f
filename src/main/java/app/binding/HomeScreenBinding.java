/*
 * Concrete data binding for a home screen layout that fills MainContentBinding's eleven view
 * fields plus its own bottomFrame. mapBindings gathers 22 view slots using sViewsWithIds, and the
 * constructor casts chosen slots into the base constructor's arguments. The layout has no
 * variables, so executeBindings only clears the dirty flag, while setVariable and onFieldChange
 * always return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import kr.landebex.solroro.R;

public final class HomeScreenBinding extends MainContentBinding {

    /**
     * Maps view IDs to slots 2 to 21; slots 0 and 1 are not in the map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(2131363503, 4);
        sViewsWithIds.put(2131362209, 5);
        sViewsWithIds.put(R.id.editSearch, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(2131363304, 8);
        sViewsWithIds.put(2131364007, 9);
        sViewsWithIds.put(2131363410, 10);
        sViewsWithIds.put(2131362198, 11);
        sViewsWithIds.put(2131362850, 12);
        sViewsWithIds.put(2131363987, 13);
        sViewsWithIds.put(2131364066, 14);
        sViewsWithIds.put(2131362880, 15);
        sViewsWithIds.put(2131362200, 16);
        sViewsWithIds.put(2131362852, 17);
        sViewsWithIds.put(2131363990, 18);
        sViewsWithIds.put(2131363991, 19);
        sViewsWithIds.put(2131364065, 20);
        sViewsWithIds.put(2131362879, 21);
    }

    public HomeScreenBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent) null, root, 22, null, sViewsWithIds));
    }

    private HomeScreenBinding(View root, Object[] bindings) {
        // Slot 2 is bound only if present, so includedToolbar may be null, and bind() throws if a
        // required header child is missing. Slot 6 becomes searchInput, 7 backButton, 21
        // clearButton, 15 filterButton, 10 resultsList, 4 refreshLayout and 9 emptyLabel.
        super(null, root, (AppBarLayout) bindings[1],
                bindings[2] != null ? IncludeSearchBarBinding.bind((View) bindings[2]) : null,
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[16],
                (EditText) bindings[6], (ImageView) bindings[7], (ImageView) bindings[21],
                (ImageView) bindings[15], (RecyclerView) bindings[10],
                (SwipeRefreshLayout) bindings[4], (TextView) bindings[9]);
        this.appBar.setTag(null);
        // bottomFrame belongs to this class, not the base, so it is set here from slot 0 after
        // super() returns.
        this.bottomFrame = (FrameLayout) bindings[0];
        this.bottomFrame.setTag(null);
        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is written into the views; clearing the flag is what makes hasPendingBindings()
        // report false afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts at -1 after super() returns; invalidateAll() in the constructor then sets it to 1.
     */
    public long dirtyFlags = -1;
    public final FrameLayout bottomFrame;
}
