/*
 * Data binding for a card of ten TextViews, each showing a resource string formatted with its own
 * number. The constructor indexes an Object array returned by ViewDataBinding.m and hands twelve
 * of its slots to the base class. It then clears view tags, tags the root with this binding and
 * calls k(). k() raises the dirty flag and calls p(). d() takes and clears the flag under the lock
 * and, when bit 0 was set, rewrites all ten texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bh.AnimatorAttrs;

public final class DayCardBinding extends DayCardBaseBinding {

    /**
     * Pairs each view ID with its slot in the constructor's array; the map covers slots 11 to 36
     * only, none of 0 to 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362495, 11);
        sViewsWithIds.put(2131364029, 12);
        sViewsWithIds.put(2131362173, 13);
        sViewsWithIds.put(2131362803, 14);
        sViewsWithIds.put(2131364015, 15);
        sViewsWithIds.put(2131362805, 16);
        sViewsWithIds.put(2131364017, 17);
        sViewsWithIds.put(2131362806, 18);
        sViewsWithIds.put(2131364018, 19);
        sViewsWithIds.put(2131362807, 20);
        sViewsWithIds.put(2131364019, 21);
        sViewsWithIds.put(2131362808, 22);
        sViewsWithIds.put(2131364020, 23);
        sViewsWithIds.put(2131362809, 24);
        sViewsWithIds.put(2131364021, 25);
        sViewsWithIds.put(2131362810, 26);
        sViewsWithIds.put(2131364022, 27);
        sViewsWithIds.put(2131362811, 28);
        sViewsWithIds.put(2131364023, 29);
        sViewsWithIds.put(2131362812, 30);
        sViewsWithIds.put(2131364024, 31);
        sViewsWithIds.put(2131362804, 32);
        sViewsWithIds.put(2131364016, 33);
        sViewsWithIds.put(2131363877, 34);
        sViewsWithIds.put(2131363568, 35);
        sViewsWithIds.put(2131362830, 36);
    }

    public DayCardBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.m(root, 37, null, sViewsWithIds));
    }

    private DayCardBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[36], (TextView) bindings[34],
                (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Cleared one by one, dayCard through dayCard10; the root tag set next maps the root view
        // back to this binding.
        this.dayCard.setTag(null);
        this.dayCard10.setTag(null);
        this.dayCard2.setTag(null);
        this.dayCard3.setTag(null);
        this.dayCard4.setTag(null);
        this.dayCard5.setTag(null);
        this.dayCard6.setTag(null);
        this.dayCard7.setTag(null);
        this.dayCard8.setTag(null);
        this.dayCard9.setTag(null);
        // tag the root view with this binding
        root.setTag(2131362514, this);
        // Runs after the tags are set and leaves dirtyFlags at 1, so the first d() pass writes
        // every text.
        k();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Snapshot and reset share one lock, so a k() racing this call lands either before the
        // snapshot and is applied now, or after it and leaves the flag set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            // Worked case: dayCard gets the string formatted with "1", dayCard2 with "2", through
            // dayCard10 with "10"; each number is passed as a String, not an int.
            AnimatorAttrs.setText(dayCard, dayCard.getResources().getString(2132018546, "1"));
            AnimatorAttrs.setText(dayCard10, dayCard10.getResources().getString(2132018546, "10"));
            AnimatorAttrs.setText(dayCard2, dayCard2.getResources().getString(2132018546, "2"));
            AnimatorAttrs.setText(dayCard3, dayCard3.getResources().getString(2132018546, "3"));
            AnimatorAttrs.setText(dayCard4, dayCard4.getResources().getString(2132018546, "4"));
            AnimatorAttrs.setText(dayCard5, dayCard5.getResources().getString(2132018546, "5"));
            AnimatorAttrs.setText(dayCard6, dayCard6.getResources().getString(2132018546, "6"));
            AnimatorAttrs.setText(dayCard7, dayCard7.getResources().getString(2132018546, "7"));
            AnimatorAttrs.setText(dayCard8, dayCard8.getResources().getString(2132018546, "8"));
            AnimatorAttrs.setText(dayCard9, dayCard9.getResources().getString(2132018546, "9"));
        }
    }

    @Override
    public final boolean i() {
        // True while any bit of dirtyFlags is set; the read takes the same lock as the writes in
        // d() and k().
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        p();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Set to -1 right after the super constructor returns; the k() call at the end of the
     * constructor then sets it to 1.
     */
    public long dirtyFlags = -1;
}
