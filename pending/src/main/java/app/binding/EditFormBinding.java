/*
 * Keeps the edit form in step with two state flows of ModifyPostViewModel: the loaded post
 * category fills categoryText and the postable flag drives the visibility of rootLayout. Setters
 * and change callbacks only OR bits into pendingFlags under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits, registers again whichever flows the
 * bits touch, and pushes their current values into the views. The constructor calls invalidateAll,
 * so the first pass sees the full-rebind bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.suke.widget.SwitchButton;

import bindingktx.DataBindingUtils;
import community.PostCategory;
import app.ui.AddressFormScreenKt;
import app.community.posting.ModifyPostViewModel;
import state.CategoryState;
import app.obritec.ui2.AddressFormKt;

/**
 * Binds ModifyPostViewModel's two state flows to the edit form. Bit 1 means loadState changed, bit
 * 2 means isPostable changed, bit 4 means the view model was set, and bit 8 means a full rebind.
 */
public final class EditFormBinding extends EditScreenBinding {

    /**
     * Keys are paired with indexes 4 to 23, which fits the 24 slots requested in the public
     * constructor; slots 0 to 3 are read by the constructor without being listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Taken from slot 2 and kept here rather than in the superclass; executeBindings writes the
     * category name into it.
     */
    public final TextView categoryText;
    /**
     * Starts at -1, every bit set, until invalidateAll in the constructor replaces it with 8;
     * every access outside the constructor happens under synchronized (this).
     */
    public long pendingFlags;

    static {
        VIEW_IDS.put(2131362033, 4);
        VIEW_IDS.put(2131362453, 5);
        VIEW_IDS.put(2131363299, 6);
        VIEW_IDS.put(2131362590, 7);
        VIEW_IDS.put(2131363553, 8);
        VIEW_IDS.put(2131362583, 9);
        VIEW_IDS.put(2131362446, 10);
        VIEW_IDS.put(2131362165, 11);
        VIEW_IDS.put(2131362203, 12);
        VIEW_IDS.put(2131363408, 13);
        VIEW_IDS.put(2131362785, 14);
        VIEW_IDS.put(2131363932, 15);
        VIEW_IDS.put(2131362591, 16);
        VIEW_IDS.put(2131362031, 17);
        VIEW_IDS.put(2131363183, 18);
        VIEW_IDS.put(2131363184, 19);
        VIEW_IDS.put(2131363992, 20);
        VIEW_IDS.put(2131363924, 21);
        VIEW_IDS.put(2131362132, 22);
        VIEW_IDS.put(2131362124, 23);
    }

    public EditFormBinding(View root) {
        this(root, ViewDataBinding.m(root, 24, null, VIEW_IDS));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private EditFormBinding(View root, Object[] bindings) {
        // Slot 4 may be empty, in which case the search bar binding handed to the superclass is
        // null rather than bound.
        super(null, root, ((bindings[4] != null) ? IncludeSearchBarBinding.bind(((View) bindings[4])) : null), ((MaterialButton) bindings[23]), ((FrameLayout) bindings[22]), ((ConstraintLayout) bindings[1]), ((TextView) bindings[10]), ((EditText) bindings[9]), ((EditText) bindings[7]), ((EditText) bindings[16]), ((ImageView) bindings[14]), ((ConstraintLayout) bindings[18]), ((SwitchButton) bindings[19]), ((RecyclerView) bindings[13]), ((TextView) bindings[8]), ((TextView) bindings[21]), ((TextView) bindings[15]), ((TextView) bindings[20]));
        this.pendingFlags = -1;
        // Tags on the bound views are cleared once the views have been collected into the slots.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.categoryText = (TextView) bindings[2];
        this.categoryText.setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        // Stores this binding on the root view under a fixed tag key, so it can be found again
        // from the view.
        root.setTag(2131362514, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that the setters and callbacks write under, so a bit set on
        // another thread is seen here.
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: bit 8 alone falls into both masks of executeBindings (13
            // and 14), so every view is rebound and any earlier bits are covered.
            this.pendingFlags = 8;
        }
        this.requestRebind();
    }

    /**
     * Change callback for the registered flows. The first argument is the id that executeBindings
     * passes to registerStateFlow: 0 for loadState, 1 for isPostable. For id 0, bit 1 is set only
     * when containerId is 0; id 1 goes to onFlagUpdated; any other id returns false and marks
     * nothing.
     */
    @Override
    public final boolean n(int bind, int containerId, Object container) {
        switch (bind) {
            case 0: {
                boolean changed = false;
                if (containerId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return this.onFlagUpdated(containerId);
            }
        }
        return false;
    }

    /**
     * Sets bit 2 and returns true only when flag is 0; any other value, for example 1, leaves
     * pendingFlags unchanged and returns false.
     */
    public final boolean onFlagUpdated(int flag) {
        if (flag == 0) {
            synchronized (this) {
                this.pendingFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final void setViewModel(ModifyPostViewModel viewModel) {
        // A view model set after the first pass reaches both masks of executeBindings through bit
        // 4, so the flows are registered and read again.
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        this.requestRebind();
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, then does the view work
     * outside it; a bit set while this runs lands in the cleared field and schedules another pass
     * instead of being lost.
     */
    @Override
    public final void executeBindings() {
        boolean postable;
        PostCategory category;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        ModifyPostViewModel model = this.viewModel;
        postable = false;
        category = null;
        // 15 covers all four bits, so a zero snapshot does no flow work at all.
        if ((15 & dirtyFlags) != 0) {
            // 13 is bits 1, 4 and 8, so the category is read again when loadState changed, the
            // view model was replaced or everything was invalidated. With a null model, flow id 0
            // is registered with null and category stays null.
            if ((dirtyFlags & 13) != 0) {
                CategoryState loadState = model != null ? model.loadState : null;
                DataBindingUtils.registerStateFlow(this, 0, loadState);
                if (loadState != null) {
                    category = (PostCategory) loadState.getValue();
                }
            }
            // 14 is bits 2, 4 and 8. Example: a snapshot of 1 (only loadState changed) gives 1 &
            // 14 = 0, so isPostable is neither registered again nor read, and rootLayout keeps its
            // visibility.
            if ((dirtyFlags & 14) != 0) {
                CategoryState postableState = model != null ? model.isPostable : null;
                DataBindingUtils.registerStateFlow(this, 1, postableState);
                Boolean postableValue = null;
                if (postableState != null) {
                    postableValue = (Boolean) postableState.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or a missing flow
                // value passes false to setVisible.
                if (ViewDataBinding.safeUnbox(postableValue)) {
                    postable = true;
                }
            }
        }
        // Uses the same mask as the read above, so postable is only applied in a pass that
        // actually computed it.
        if ((dirtyFlags & 14) != 0) {
            AddressFormKt.setVisible(this.rootLayout, postable);
        }

        // Same mask as the loadState read; the text shown is the string resource that getNameResId
        // picks for the category.
        if ((dirtyFlags & 13) != 0) {
            AddressFormKt.checkParameterNotNull(this.categoryText, "<this>");
            AddressFormKt.checkParameterNotNull(category, "postCategory");
            this.categoryText.setText(this.categoryText.getContext().getString(AddressFormScreenKt.getNameResId(category)));
        }
    }
}
