/*
 * Holds every argument of a CoinExchangeContent call so that the coin exchange content can be
 * composed again with the same state and callbacks. invoke casts its first argument to a Composer
 * and rebuilds two change masks. It then forwards all captured fields, followed by the masks and
 * the defaults value, and it ignores its second argument.
 */
package shop.coin.exchange;

import punch.navroute.MelmeTiaScreensKt;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.model.RalveNo2;

import app.modifier.ModifierCompanion;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ExchangeScreenLambda implements SuspendFunction2 {

    public final ModifierCompanion modifier;

    public final boolean isLoading;

    public final List sourceItems;

    public final boolean isEnabled;

    public final RalveNo2 sourceCurrency;

    public final long sourceBalance;

    public final long sourceAmount;

    public final long sourceStep;

    public final RalveNo2 targetCurrency;

    public final long targetAmount;

    public final long targetStep;

    public final List unitButtons;

    public final boolean isExchangeEnabled;
    public final Function0 onBack;
    public final Function0 onMaxClick;
    public final Function1 onUnitClick;
    public final Function0 onResetClick;
    public final Function0 onExchangeClick;
    /**
     * This is the first change mask. Its lowest bit is set before it is passed on.
     */
    public final int changed;
    /**
     * This is the second change mask. It goes through updateChangedFlags without the extra lowest
     * bit.
     */
    public final int changed1;
    /**
     * This bit mask is forwarded unchanged as the last argument of CoinExchangeContent.
     */
    public final int defaults;

    public ExchangeScreenLambda(ModifierCompanion modifier, boolean isLoading, List sourceItems, boolean isEnabled, RalveNo2 sourceCurrency, long sourceBalance, long sourceAmount, long sourceStep, RalveNo2 targetCurrency, long targetAmount, long targetStep, List unitButtons, boolean isExchangeEnabled, Function0 onBack, Function0 onMaxClick, Function1 onUnitClick, Function0 onResetClick, Function0 onExchangeClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.sourceItems = sourceItems;
        this.isEnabled = isEnabled;
        this.sourceCurrency = sourceCurrency;
        this.sourceBalance = sourceBalance;
        this.sourceAmount = sourceAmount;
        this.sourceStep = sourceStep;
        this.targetCurrency = targetCurrency;
        this.targetAmount = targetAmount;
        this.targetStep = targetStep;
        this.unitButtons = unitButtons;
        this.isExchangeEnabled = isExchangeEnabled;
        this.onBack = onBack;
        this.onMaxClick = onMaxClick;
        this.onUnitClick = onUnitClick;
        this.onResetClick = onResetClick;
        this.onExchangeClick = onExchangeClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first mask gets the lowest bit ORed in. changed1 is adjusted as stored, and
        // changedArg is not used.
        int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        int updatedFlags1 = ComposerKt.updateChangedFlags(this.changed1);
        // Copying the fields into locals leaves the values unchanged. They are passed below in the
        // same order the constructor received them.
        int defaults = this.defaults;
        ModifierCompanion modifier = this.modifier;
        boolean isLoading = this.isLoading;
        List sourceItems = this.sourceItems;
        boolean isEnabled = this.isEnabled;
        RalveNo2 sourceCurrency = this.sourceCurrency;
        long sourceBalance = this.sourceBalance;
        long sourceAmount = this.sourceAmount;
        long sourceStep = this.sourceStep;
        RalveNo2 targetCurrency = this.targetCurrency;
        long targetAmount = this.targetAmount;
        long targetStep = this.targetStep;
        List unitButtons = this.unitButtons;
        boolean isExchangeEnabled = this.isExchangeEnabled;
        Function0 onExchangeClick = this.onExchangeClick;
        // The argument order must match CoinExchangeContent exactly. sourceBalance, sourceAmount,
        // sourceStep, targetAmount and targetStep are all long, so swapping any two of them would
        // still compile.
        MelmeTiaScreensKt.CoinExchangeContent(modifier, isLoading, sourceItems, isEnabled, sourceCurrency, sourceBalance, sourceAmount, sourceStep, targetCurrency, targetAmount, targetStep, unitButtons, isExchangeEnabled, this.onBack, this.onMaxClick, this.onUnitClick, this.onResetClick, onExchangeClick, composer, updatedFlags, updatedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
