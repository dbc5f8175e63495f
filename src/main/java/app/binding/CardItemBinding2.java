/*
 * Wraps a card layout whose root is a ConstraintLayout holding three required rows. bind looks the
 * rows up in order and either builds the binding or throws, naming the first row it could not
 * find. getRoot returns the root whatever value kind holds, since its switch has only a default
 * branch.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kr.landebex.solroro.R;

public final class CardItemBinding2 implements ViewBinding {

    public final View firstRow;
    public final View secondRow;
    public final View thirdRow;
    public final ConstraintLayout rootLayout;
    public final int kind;

    public CardItemBinding2(ConstraintLayout root, View first, View second, View third, int kind) {
        super();
        this.kind = kind;
        this.rootLayout = root;
        this.firstRow = first;
        this.secondRow = second;
        this.thirdRow = third;
    }

    /**
     * missingId always holds the id of the lookup in progress, so the exception names the first
     * absent row. For example, if row_first is found but row_second is not, the message names
     * row_second and row_third is never searched. The view passed in must itself be a
     * ConstraintLayout for the final cast to succeed.
     */
    public static CardItemBinding2 bind(View view) {
        int missingId = R.id.row_first;
        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.row_first);
        if (card != null) {
            missingId = R.id.row_second;
            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_second);
            if (secondLayout != null) {
                missingId = R.id.row_third;
                LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_third);
                if (thirdLayout != null) {
                    // bind always passes kind 0.
                    return new CardItemBinding2(((ConstraintLayout) view), ((View) card), ((View) secondLayout), ((View) thirdLayout), 0);
                }
            }
        }

        throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(view.getResources().getResourceName(missingId)).toString());
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            default: {
                return this.rootLayout;
            }
        }
    }
}
