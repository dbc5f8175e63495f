/*
 * Fills a community card from a Community and an image loader: two images, the visibility of four
 * views, and the community name. setViewModel sets bit 1, setRequestManager sets bit 2 and
 * invalidateAll sets bit 4 in pendingFlags, and each then requests a rebind. executeBindings takes
 * and clears those bits, reloads both images on any bit, and recomputes the community-derived
 * visibility and text only on bits 1 or 4. No fields are observed, so the card changes only when a
 * setter or invalidateAll runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.p_2;
import com.google.android.material.card.MaterialCardView;

import animation.AnimatorAttrs;
import app.community2.Community;
import app.community2.CommunityCategory;
import app.obritec.ui2.AddressFormKt;

public final class PostCardBinding2 extends AbstractCardBinding {

    /**
     * Keys are paired with indexes 8 to 22, which fits the 23 slots requested in the public
     * constructor; slots 0 to 7 are not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Holds the bits set by setViewModel (1), setRequestManager (2) and invalidateAll (4); the
     * initial -1 is replaced by 4 in the constructor.
     */
    public long pendingFlags;
    /**
     * Taken from slot 3 and not passed to the superclass; executeBindings toggles its visibility
     * for private communities.
     */
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(2131362833, 8);
        VIEW_IDS.put(2131362504, 9);
        VIEW_IDS.put(2131362796, 10);
        VIEW_IDS.put(2131362823, 11);
        VIEW_IDS.put(2131363946, 12);
        VIEW_IDS.put(2131363200, 13);
        VIEW_IDS.put(2131363199, 14);
        VIEW_IDS.put(2131362483, 15);
        VIEW_IDS.put(2131362639, 16);
        VIEW_IDS.put(2131362853, 17);
        VIEW_IDS.put(2131362963, 18);
        VIEW_IDS.put(2131362214, 19);
        VIEW_IDS.put(2131363964, 20);
        VIEW_IDS.put(2131362080, 21);
        VIEW_IDS.put(2131363854, 22);
    }

    public PostCardBinding2(View root) {
        this(root, ViewDataBinding.m(root, 23, null, VIEW_IDS));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private PostCardBinding2(View root, Object[] bindings) {
        super(null, root, (View) bindings[21], (MaterialCardView) bindings[15], (MaterialCardView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[17], (ImageView) bindings[6], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (MotionLayout) bindings[14], (FrameLayout) bindings[13], (TextView) bindings[22], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[20], (TextView) bindings[7]);
        this.pendingFlags = -1L;
        // Tags on the bound views are cleared once the views have been collected into the slots.
        this.thumbView.setTag(null);
        this.badgeView.setTag(null);
        this.closeIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.bodyText.setTag(null);
        // Keeps this binding on the root view under a fixed tag key.
        root.setTag(2131362514, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.pendingFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Replaces any pending bits with 4, which falls in both the image mask 7 and the
            // content mask 5, so everything is redrawn.
            this.pendingFlags = (long) 4;
        }
        this.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so no field change can mark this binding
     * dirty.
     */
    @Override
    public final boolean n(int flag, int bind, Object old) {
        return false;
    }

    /**
     * Bit 1 falls in both masks of executeBindings; listeners are notified before the rebind is
     * requested.
     */
    @Override
    public final void setViewModel(Community community) {
        this.viewModel = community;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    /**
     * Bit 2 is only in mask 7: a snapshot of 2 reloads both images with the new loader but skips
     * the visibility and text block.
     */
    @Override
    public final void setRequestManager(p_2 requestManager) {
        this.requestManager = requestManager;
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    /**
     * Takes and clears the bits under the lock, then works outside it; every derived value starts
     * as false or null, so a null community passes false to each visibility call and null URLs to
     * the image loads.
     */
    @Override
    public final void executeBindings() {
        String thumbnailUrl;
        boolean official;
        String imageUrl;
        boolean hasWaiting;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        Community community = this.viewModel;
        p_2 requestManager = this.requestManager;
        long imageFlags = (7 & dirtyFlags);
        boolean showPrivateManage = false;
        boolean isManager = false;
        hasWaiting = false;
        official = false;
        imageUrl = null;
        thumbnailUrl = null;
        String communityName = null;
        if (imageFlags != 0) {
            if (community != null) {
                imageUrl = community.imageUrl;
                thumbnailUrl = community.thumbnailUrl;
            }
            // Community fields are read only under mask 5; when only the loader changed, these
            // values stay at their defaults and the block that uses them is skipped as well.
            if ((dirtyFlags & 5) != 0 && community != null) {
                official = community.official;
                // True only for a PRIVATE community where the user is manager or sub-manager; any
                // other join type gives false, even for a manager.
                if (community.joinType == CommunityCategory.PRIVATE && (community.beManager || community.beSubManager)) {
                    showPrivateManage = true;
                }
                // Same result as beManager || beSubManager.
                isManager = (!community.beManager ? community.beSubManager : true) ? true : false;
                // Any positive count shows the badge: 0 or a negative count gives false, and 3
                // gives true.
                if (community.waitMemberCount <= 0) {
                    hasWaiting = false;
                } else {
                    hasWaiting = true;
                }
                communityName = community.communityName;
            }
        }
        // Runs for any dirty bit, including a change of the loader alone.
        if ((imageFlags) != 0) {
            AddressFormKt.loadImageInto(this.thumbView, requestManager, imageUrl);
            AddressFormKt.loadImageInto(this.actionIcon, requestManager, thumbnailUrl);
        }
        if ((dirtyFlags & 5) != 0) {
            AddressFormKt.setVisible(this.badgeView, hasWaiting);
            AddressFormKt.setVisible(this.closeIcon, official);
            AddressFormKt.setVisible(this.rootLayout, showPrivateManage);
            AddressFormKt.setVisible(this.countText, isManager);
            AnimatorAttrs.bindText(this.bodyText, communityName);
        }
    }
}
