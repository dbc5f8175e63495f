/*
 * View-binding holder for an item card, with a root ConstraintLayout, a swipe view and a card
 * view; getRoot returns the root layout whatever the variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding2 implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final View swipeView;
    public final View cardView;

    /**
     * getRoot returns rootLayout for every variant value, because its switch has only a default
     * branch.
     */
    public ItemCardBinding2(ConstraintLayout rootLayout, View swipeView, View cardView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.swipeView = swipeView;
        this.cardView = cardView;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        ConstraintLayout rootLayout = this.rootLayout;
        switch (variant) {
            default:
                return rootLayout;
        }
    }

    /**
     * This overload fixes variant at 3 and stores the MaterialCardView and ImageView in the plain
     * View fields.
     */
    public ItemCardBinding2(ConstraintLayout rootLayout, MaterialCardView cardView, ImageView swipeView) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.swipeView = swipeView;
    }
}
