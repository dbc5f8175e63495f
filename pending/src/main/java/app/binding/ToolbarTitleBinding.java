/*
 * Binds a MaterialToolbar layout to three variables, showBack, showMenu and title. They use dirty
 * bits 1, 2 and 4, and invalidateAll uses bit 8. Each setter stores its value, sets its bit,
 * notifies its property id and requests a rebind. executeBindings then reads and clears the bits
 * and updates only the views tied to bits that are set. showBack drives the visibility of
 * titleView and mboundView7, the toolbar background and the tint of three image views; showMenu
 * shows or hides both menu layouts; title sets the title text.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.obritec.ui2.AddressFormKt;
import app.resources.DrawableResources;
import app.text.TextBindings;
import kr.landebex.solroro.R;

public final class ToolbarTitleBinding extends ToolbarBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ImageView iconView;
    public final TextView titleView;
    public final View mboundView7;

    static {
        // These three ids fill slots 8 to 10 of the 11-slot mapped array.
        sViewsWithIds.put(R.id.toolbarExtraLayout, 8);
        sViewsWithIds.put(R.id.toolbarTitleLayout, 9);
        sViewsWithIds.put(R.id.toolbarTitleDivider, 10);
    }

    public ToolbarTitleBinding(View root) {
        this(root, ViewDataBinding.m(root, 11, null, sViewsWithIds));
    }

    private ToolbarTitleBinding(View root, Object[] mapBindings) {
        super(null, root, (ConstraintLayout) mapBindings[5], (ConstraintLayout) mapBindings[3],
                (ConstraintLayout) mapBindings[9], (ImageView) mapBindings[6], (ImageView) mapBindings[4],
                (View) mapBindings[10], (MaterialToolbar) mapBindings[0]);
        this.menuLayout.setTag(null);
        this.subMenuLayout.setTag(null);
        this.logo.setTag(null);
        this.instagramButton.setTag(null);
        // Slots 1, 2 and 7 are kept here as iconView, titleView and mboundView7, which
        // executeBindings updates.
        this.iconView = (ImageView) mapBindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) mapBindings[2];
        this.titleView.setTag(null);
        this.mboundView7 = (View) mapBindings[7];
        this.mboundView7.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(2131362514, this);
        // Starts with bit 8, so the first pass applies all three variables.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Flags are read and cleared under the lock, so a setter called during this pass leaves
        // its bit for the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showBackValue = this.showBack;
        Boolean showMenuValue = this.showMenu;
        String titleValue = this.title;
        // Mask 9 matches bit 1 (showBack) or bit 8 (invalidateAll).
        long backDirty = dirty & 9L;
        boolean menuVisible = false;
        boolean backVisible;
        Drawable background;
        int iconTint;
        int logoTint;
        int buttonTint;
        if (backDirty != 0L) {
            // safeUnbox turns a null showBack into false.
            backVisible = ViewDataBinding.safeUnbox(showBackValue);
            if (backDirty != 0L) {
                long flags;
                long extraFlag;
                if (backVisible) {
                    flags = dirty | 0x20L | 0x80L | 0x200L;
                    extraFlag = 2048L;
                } else {
                    flags = dirty | 0x10L | 0x40L | 0x100L;
                    extraFlag = 1024L;
                }
                dirty = flags | extraFlag;
            }
            // Example: setShowBack(true) sets bit 1, so this block picks the first drawable id and
            // the first color id for all three tints, and titleView and mboundView7 become
            // visible. False or null picks the second ids and hides both views.
            background = DrawableResources.getDrawable(this.toolbar.getContext(), backVisible ? 2131232095 : 2131231300);
            ImageView icon = this.iconView;
            iconTint = backVisible ? ViewDataBinding.g(2131099748, icon) : ViewDataBinding.g(2131099794, icon);
            ImageView logoView = this.logo;
            logoTint = backVisible ? ViewDataBinding.g(2131099748, logoView) : ViewDataBinding.g(2131099794, logoView);
            buttonTint = backVisible ? ViewDataBinding.g(2131099748, this.instagramButton) : ViewDataBinding.g(2131099794, this.instagramButton);
        } else {
            background = null;
            backVisible = false;
            iconTint = 0;
            buttonTint = 0;
            logoTint = 0;
        }
        // Mask 10 matches bit 2 (showMenu) or bit 8; a null showMenu unboxes to false and hides
        // both menu layouts.
        long menuDirty = dirty & 10L;
        if (menuDirty != 0L) {
            menuVisible = ViewDataBinding.safeUnbox(showMenuValue);
        }
        // Mask 12 matches bit 4 (title) or bit 8.
        long titleDirty = dirty & 12L;
        if (menuDirty != 0L) {
            AddressFormKt.setVisible(this.menuLayout, menuVisible);
            AddressFormKt.setVisible(this.subMenuLayout, menuVisible);
        }
        if ((dirty & 9L) != 0L) {
            // ColorStateList.valueOf gives one color for every state, so these tints do not change
            // on press or focus.
            this.logo.setImageTintList(ColorStateList.valueOf(logoTint));
            this.instagramButton.setImageTintList(ColorStateList.valueOf(buttonTint));
            this.iconView.setImageTintList(ColorStateList.valueOf(iconTint));
            // The title text is set separately under mask 12, so a title can be stored while
            // showBack keeps the title view hidden.
            AddressFormKt.setVisible(this.titleView, backVisible);
            AddressFormKt.setVisible(this.mboundView7, backVisible);
            this.toolbar.setBackground(background);
        }
        if (titleDirty != 0L) {
            TextBindings.setText(this.titleView, titleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8 alone, which matches all three masks.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object obj) {
        // There are no observed fields; the variables change only through the setters.
        return false;
    }

    @Override
    public final void setShowBack(Boolean bool) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify,
        // then request a rebind. setShowBack uses bit 1 and property id 5.
        this.showBack = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setShowMenu(Boolean bool) {
        this.showMenu = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
