/*
 * Routes a compound button's check change to one of two agree handlers in DialogHelper2, passing
 * along the stored handler, context and card with the button and its new state. The mode is fixed
 * at construction: 0 selects onAgreeChecked, and any other value selects onSecondAgreeChecked.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.cardview.widget.CardView;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AgreeListener handler;
    public final CardView card;
    public final int mode;
    public final Context context;

    public CheckedChangeListener(AgreeListener handler, CardView card, Context context) {
        this.mode = 0;
        this.handler = handler;
        this.card = card;
        this.context = context;
    }

    /**
     * Takes the same argument types as the first constructor in swapped order, and that order
     * alone selects mode 1.
     */
    public CheckedChangeListener(AgreeListener handler, Context context, CardView card) {
        this.mode = 1;
        this.handler = handler;
        this.context = context;
        this.card = card;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (this.mode) {
            case 0:
                DialogHelper2.onAgreeChecked(this.handler, this.context, this.card, view, isChecked);
                break;
            default:
                DialogHelper2.onSecondAgreeChecked(this.handler, this.context, this.card, view, isChecked);
                break;
        }
    }
}
