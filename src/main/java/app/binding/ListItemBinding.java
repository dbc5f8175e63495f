/*
 * View binding shared by three list-item layouts. Each constructor records a variant of 0, 1 or 2
 * and fills the same fourteen fields, which are typed wide enough for every layout. The variant
 * also decides the root: the ConstraintLayout layout for variants 0 and 1, and the LinearLayout
 * container for variant 2.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {

    // Layout this binding was created for; decides which view is the root.
    public final int variant;

    /**
     * A LinearLayout in variants 0 and 2 and a CardItemBinding in variant 1. getRoot relies on it
     * being a LinearLayout for variant 2.
     */
    public final Object container;

    /**
     * A plain View in variants 0 and 2, and an AppCompatImageButton in variant 1.
     */
    public final View extra;

    /**
     * A FrameLayout in variant 0, an ItemHeaderBinding in 2, and a ConstraintLayout in 1.
     */
    public final Object header;

    public final ConstraintLayout layout;

    public final FrameLayout panel;

    /**
     * Holds a FrameLayout, CardView or ConstraintLayout depending on the variant; ViewGroup is
     * their common type.
     */
    public final ViewGroup frame;

    /**
     * A LinearLayout in variant 0, a MaterialCardView in 2, and a CardItemBinding in 1.
     */
    public final Object badge;

    public final ImageView accent;

    /**
     * A Group in variant 0, a ConstraintLayout in 2, and a CardItemBinding in 1.
     */
    public final Object detail;

    public final TextView caption;

    /**
     * A TextView in variant 0, an AppCompatImageButton in 2, and a SingleTextBinding in 1.
     */
    public final Object action;

    public final TextView label;

    /**
     * A TextView in variants 0 and 2, and an ImageView in variant 1.
     */
    public final View icon;

    /**
     * A TextView in variants 0 and 2, and a CardItemBinding2 in variant 1.
     */
    public final Object separator;

    public ListItemBinding(
        ConstraintLayout layout,
        FrameLayout header,
        FrameLayout panel,
        FrameLayout frame,
        ImageView accent,
        LinearLayout container,
        LinearLayout badge,
        Group detail,
        TextView caption,
        TextView label,
        TextView icon,
        TextView separator,
        TextView action,
        View extra
    ) {
        this.variant = 0;
        this.layout = layout;
        this.header = header;
        this.panel = panel;
        this.frame = frame;
        this.accent = accent;
        this.container = container;
        this.badge = badge;
        this.detail = detail;
        this.caption = caption;
        this.label = label;
        this.icon = icon;
        this.separator = separator;
        this.action = action;
        this.extra = extra;
    }

    /**
     * In variant 2 the container comes first because it is the view getRoot returns for this
     * layout.
     */
    public ListItemBinding(
        LinearLayout container,
        View extra,
        ItemHeaderBinding header,
        ConstraintLayout layout,
        MaterialCardView panel,
        CardView frame,
        MaterialCardView badge,
        ImageView accent,
        ConstraintLayout detail,
        TextView caption,
        AppCompatImageButton action,
        TextView label,
        TextView icon,
        TextView separator
    ) {
        this.variant = 2;
        this.container = container;
        this.extra = extra;
        this.header = header;
        this.layout = layout;
        this.panel = panel;
        this.frame = frame;
        this.badge = badge;
        this.accent = accent;
        this.detail = detail;
        this.caption = caption;
        this.action = action;
        this.label = label;
        this.icon = icon;
        this.separator = separator;
    }

    // Variant 1: the official votes' header (galnenor.ui.GalnenorAdapter); its action rows are a CardItemBinding2, its
    // title a SingleTextBinding.
    public ListItemBinding(
        ConstraintLayout layout,
        ConstraintLayout header,
        MaterialCardView panel,
        ConstraintLayout frame,
        ImageView accent,
        CardItemBinding container,
        CardItemBinding badge,
        CardItemBinding detail,
        ImageView icon,
        CardItemBinding2 separator,
        SingleTextBinding action,
        TextView caption,
        AppCompatImageButton extra,
        TextView label
    ) {
        this.variant = 1;
        this.layout = layout;
        this.header = header;
        this.panel = panel;
        this.frame = frame;
        this.accent = accent;
        this.container = container;
        this.badge = badge;
        this.detail = detail;
        this.icon = icon;
        this.separator = separator;
        this.action = action;
        this.caption = caption;
        this.extra = extra;
        this.label = label;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Variant 2 falls to default and casts container back to LinearLayout, the type the
        // variant-2 constructor stored there.
        switch (variant) {
            case 0:
            case 1:
                return layout;
            default:
                return (LinearLayout) container;
        }
    }
}
