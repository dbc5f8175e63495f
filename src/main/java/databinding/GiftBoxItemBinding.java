/*
 * Holds one gift row's views for the list that shows gifts. There is no inflate or bind, so the
 * caller finds the card and its icon, name, date, amount and currency views and passes them to the
 * public constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout/item_gift_box (0x7f0d00f9): one gift row, a card holding the gift's icon,
 * name, end date, amount and currency.
 */
public final class GiftBoxItemBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot can return that type to callers without a cast.
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView cardView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView amountView;
    public final TextView statusView;

    public GiftBoxItemBinding(ConstraintLayout rootView, MaterialCardView cardView, ImageView imageView, TextView titleView,
            TextView dateView, TextView amountView, TextView statusView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.amountView = amountView;
        this.statusView = statusView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
