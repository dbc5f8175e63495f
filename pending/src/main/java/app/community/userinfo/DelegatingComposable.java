/*
 * Holds two Function0 callbacks and an int, and when invoked with a composer and an Integer calls
 * one of eight dialog functions chosen by the mode field. Modes 0 to 6 each pick a specific
 * function, and any other mode falls through to ShopComposablesKt.ChangeCurrencyDialog. Every
 * branch passes the two callbacks in stored order, then the composer. All branches except mode 4
 * also pass changed | 1 through d1.b_2.t. Mode 4 instead sends the stored int as a data argument.
 */
package app.community.userinfo;

import androidx.datastore.preferences.protobuf.GameCurrencyDialogs;

import app.ui.event.EventComposablesKt;

import app.community.ui7.CommunityUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.community.searchpost.SearchPostComponents;

import app.shop.ui.ShopComposablesKt;

public final class DelegatingComposable implements Function2 {
    /**
     * Picks the branch in invoke; it is final and is set only by the constructors.
     */
    public final int mode;
    public final int changed;
    public final Function0 leading;
    public final Function0 trailing;

    /**
     * Builds the mode 4 instance: changed here carries the value handed to TodaysWatchDonePopup,
     * and the last parameter is not stored.
     */
    public DelegatingComposable(int changed, Function0 leading, Function0 trailing, int ignored) {
        this.mode = 4;
        this.changed = changed;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = this.mode;
        d1.n_2 composer = (d1.n_2) composerObj;
        Integer changedValue = (Integer) changedObj;
        switch (mode) {
            case 0: {
                changedValue.intValue();
                int t = d1.b_2.t(this.changed | 1);
                SearchPostComponents.showConfirmBlockDialog(this.leading, this.trailing, composer, t);
                return Unit.INSTANCE;
            }
            case 1: {
                changedValue.intValue();
                int t = d1.b_2.t(this.changed | 1);
                GameCurrencyDialogs.NotEnoughQuateLinCoinDialog(this.leading, this.trailing, composer, t);
                return Unit.INSTANCE;
            }
            case 2: {
                changedValue.intValue();
                int t = d1.b_2.t(this.changed | 1);
                GameCurrencyDialogs.NotEnoughSolroroDialog(this.leading, this.trailing, composer, t);
                return Unit.INSTANCE;
            }
            case 3: {
                changedValue.intValue();
                int t = d1.b_2.t(this.changed | 1);
                GameCurrencyDialogs.NotEnoughPodoJellyDialog(this.leading, this.trailing, composer, t);
                return Unit.INSTANCE;
            }
            case 4: {
                // In this mode the stored int is an argument, not changed flags.
                changedValue.intValue();
                // The flags are the constant 1 here because the stored int is data; the other
                // branches OR 1 into the stored int instead, so a stored 4 becomes 5.
                int t = d1.b_2.t(1);
                Function0 leading = this.leading;
                Function0 trailing = this.trailing;
                EventComposablesKt.TodaysWatchDonePopup(this.changed, leading, trailing, composer, t);
                return Unit.INSTANCE;
            }
            case 5: {
                changedValue.intValue();
                int t = d1.b_2.t(this.changed | 1);
                android.support.v4.media.session.b_2.b(this.leading, this.trailing, composer, t);
                return Unit.INSTANCE;
            }
            case 6: {
                changedValue.intValue();
                int t = d1.b_2.t(this.changed | 1);
                CommunityUiHelpers.showExamStopDialog(this.leading, this.trailing, composer, t);
                return Unit.INSTANCE;
            }
            // Reached for mode 7 and for any value outside 0 to 6, negatives included, so an
            // unexpected mode still calls ChangeCurrencyDialog rather than throwing.
            default: {
                changedValue.intValue();
                int t = d1.b_2.t(this.changed | 1);
                ShopComposablesKt.ChangeCurrencyDialog(this.leading, this.trailing, composer, t);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: mode picks the branch in invoke, and changed is read as flags for every
     * mode except 4.
     */
    public DelegatingComposable(Function0 leading, Function0 trailing, int changed, int mode) {
        this.mode = mode;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
    }
}
