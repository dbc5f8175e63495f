/*
 * Binds a settings form layout to a WritePostViewModel. The constructor resolves the layout's
 * views into numbered slots, hands most of them to the SettingsFormBinding superclass, and then
 * calls k to mark everything dirty. n and onChangePresenterIsPostable record which of the two
 * observed flows changed as bits in dirtyFlags, and i reports whether any bit is set. d consumes
 * those bits and refreshes only the affected views: the loadState flow feeds the title text of
 * mboundView2, and the isPostable flow feeds formLayout through I0. Every read and write of
 * dirtyFlags in these methods sits inside synchronized(this).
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

import app.community.posting.WritePostViewModel;
import app.community2.PostCategory;
import category.PostCategoryResources;
import com.google.android.material.button.MaterialButton;
import com.suke.widget.SwitchButton;

public final class PostSettingsBinding extends SettingsFormBinding {

    /**
     * Maps layout view ids to slot indices 4 through 23 of the array the private constructor
     * reads. Slots 0 to 3, which the constructor also reads, have no entry here.
     */
    public static final SparseIntArray SETTINGS_VIEW_IDS;

    /**
     * Title view at slot 2, held by this class rather than the superclass; d writes the category
     * title into it.
     */
    public final TextView mboundView2;

    // Dirty bits: 0x1 category flow changed, 0x2 postable flow changed, 0x8 full rebind.
    public long dirtyFlags = -1L;

    static {
        // Filled once when the class loads. Keys are view ids and values are slot indices, and
        // each slot from 4 to 23 appears exactly once.
        SETTINGS_VIEW_IDS = new SparseIntArray();
        SETTINGS_VIEW_IDS.put(2131362033, 4);
        SETTINGS_VIEW_IDS.put(2131362453, 5);
        SETTINGS_VIEW_IDS.put(2131363299, 6);
        SETTINGS_VIEW_IDS.put(2131362590, 7);
        SETTINGS_VIEW_IDS.put(2131363553, 8);
        SETTINGS_VIEW_IDS.put(2131362583, 9);
        SETTINGS_VIEW_IDS.put(2131362446, 10);
        SETTINGS_VIEW_IDS.put(2131362165, 11);
        SETTINGS_VIEW_IDS.put(2131362203, 12);
        SETTINGS_VIEW_IDS.put(2131363408, 13);
        SETTINGS_VIEW_IDS.put(2131362785, 14);
        SETTINGS_VIEW_IDS.put(2131363932, 15);
        SETTINGS_VIEW_IDS.put(2131362591, 16);
        SETTINGS_VIEW_IDS.put(2131362031, 17);
        SETTINGS_VIEW_IDS.put(2131363183, 18);
        SETTINGS_VIEW_IDS.put(2131363184, 19);
        SETTINGS_VIEW_IDS.put(2131363992, 20);
        SETTINGS_VIEW_IDS.put(2131363924, 21);
        SETTINGS_VIEW_IDS.put(2131362132, 22);
        SETTINGS_VIEW_IDS.put(2131362124, 23);
    }

    /**
     * The count 24 is one more than the highest slot, 23, that SETTINGS_VIEW_IDS or the private
     * constructor uses.
     */
    public PostSettingsBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.m(root, 24, null, SETTINGS_VIEW_IDS));
    }

    private PostSettingsBinding(
        View root,
        Object[] bindings
    ) {
        // Slot 4 may be empty, in which case the included search-bar binding is passed as null.
        // Every other slot is cast straight to its view type, so a slot holding a different view
        // class fails with ClassCastException.
        super(null, root, (IncludeSearchBarBinding) ((bindings[4] != null) ? IncludeSearchBarBinding.bind((View) bindings[4]) : null), (MaterialButton) bindings[23], (FrameLayout) bindings[22], (ConstraintLayout) bindings[1], (TextView) bindings[10], (EditText) bindings[9], (EditText) bindings[7], (EditText) bindings[16], (ImageView) bindings[14], (ConstraintLayout) bindings[18], (SwitchButton) bindings[19], (RecyclerView) bindings[13], (TextView) bindings[8], (TextView) bindings[21], (TextView) bindings[15], (TextView) bindings[20]);
        // Clears the tags on the form layout and on the views at slots 0, 2 and 3.
        formLayout.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag((Object) null);
        ((ConstraintLayout) bindings[3]).setTag((Object) null);
        // Stores this binding on root as a keyed tag. k then sets the full-rebind bit, so the
        // first d refreshes both the title and the form layout.
        root.setTag(2131362514, this);
        k();
    }

    /**
     * Replaces whatever bits are pending with 0x8, which both masks in d include, and then calls
     * p.
     */
    @Override
    public final void k() {
        synchronized(this) {
                dirtyFlags = 8L;
        }
        p();
    }

    /**
     * Returns true while any dirty bit is set. d clears them all, so this stays false after d
     * until n or k sets a bit again.
     */
    @Override
    public final boolean i() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change of an observed field: localFieldId 0 is the loadState flow and 1 is the
     * isPostable flow, the same ids d passes to c2. On id 0, only fieldId 0 sets 0x1. Any other
     * fieldId, or a localFieldId other than 0 or 1, returns false and leaves dirtyFlags untouched.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangePresenterIsPostable(fieldId);
        }
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    /**
     * Sets 0x2 only when fieldId is 0 and reports whether it did so.
     */
    public final boolean onChangePresenterIsPostable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Refreshes only the views whose inputs changed since the last run, using the bits that n,
     * onChangePresenterIsPostable and k have set.
     */
    @Override
    public final void d() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes the field in one locked step, so a change flagged
        // while the rest of d runs stays set for the next run.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local. When it is null, both flows and both values stay null.
        WritePostViewModel Presenter = this.presenter;
        boolean viewModelEnabled = false;
        java.lang.Boolean PresenterIsPostableGetValue = null;
        PostCategory PresenterEnabledValue = null;
        // Mask 0xd covers bits 0x1, 0x4 and 0x8 and drives the title; mask 0xe covers 0x2, 0x4 and
        // 0x8 and drives formLayout. For example, flags 0x1 gives 0x1 & 0xd = 1 and 0x1 & 0xe = 0,
        // so only the title is reset, while flags 0x8 passes both masks.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                oj.j1_2 PresenterLoadState;
                if (Presenter != null) {
                    PresenterLoadState = Presenter.loadState;
                }
                else {
                    PresenterLoadState = null;
                }
                // Passes the flow under local id 0, the id n maps to bit 0x1, even when that flow
                // is null.
                nu.a_2.c2(this, 0, PresenterLoadState);
                if (PresenterLoadState != null) {
                    PresenterEnabledValue = (PostCategory) PresenterLoadState.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                oj.j1_2 PresenterIsPostable;
                if (Presenter != null) {
                    PresenterIsPostable = Presenter.isPostable;
                }
                else {
                    PresenterIsPostable = null;
                }
                // Passes the flow under local id 1, the id n hands to onChangePresenterIsPostable
                // for bit 0x2.
                nu.a_2.c2(this, 1, PresenterIsPostable);
                if (PresenterIsPostable != null) {
                    PresenterIsPostableGetValue = (java.lang.Boolean) PresenterIsPostable.getValue();
                }
                // viewModelEnabled keeps its false default unless mask 0xe matched, and that same
                // mask guards its only use below.
                viewModelEnabled = androidx.databinding.ViewDataBinding.q(PresenterIsPostableGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            mb.j0_2.I0(this.formLayout, viewModelEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.widget.TextView mboundView2 = this.mboundView2;
            // The category is null when there is no presenter or the flow holds no value. The
            // string is read from the title view's own context.
            mboundView2.setText(mboundView2.getContext().getString(PostCategoryResources.getTitleRes(PresenterEnabledValue)));
        }
    }
}
