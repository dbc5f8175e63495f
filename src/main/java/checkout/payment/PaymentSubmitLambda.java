/*
 * Captures the arguments for a CommunityScreens.TextInputWithSave call: a modifier, title, current
 * value and placeholder, the enabled and loading flags, and callbacks for value changes and
 * saving. invoke ignores its second argument, casts the first to a Composer and forwards the
 * stored values.
 */
package checkout.payment;

import app.community.ui4.CommunityScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class PaymentSubmitLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final String title;

    public final String value;

    public final String placeholder;

    public final boolean isEnabled;

    public final boolean isLoading;

    public final Function1 onValueChange;

    public final Function0 onSave;

    public PaymentSubmitLambda(androidx.compose.ui.Modifier modifier, String title, String value, String placeholder, boolean isEnabled, boolean isLoading, Function1 onValueChange, Function0 onSave, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.value = value;
        this.placeholder = placeholder;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.onValueChange = onValueChange;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags are computed from a fixed constant, not from a stored field or from
        // changedArg.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        CommunityScreens.TextInputWithSave(this.modifier, this.title, this.value, this.placeholder, this.isEnabled, this.isLoading, this.onValueChange, this.onSave, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
