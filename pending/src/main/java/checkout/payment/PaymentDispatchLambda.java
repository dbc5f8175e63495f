/*
 * One class serves four different composable calls, and the kind chosen by each constructor picks
 * which: 0 for the register-or-replace section, 1 for the payment registration card, 2 for the
 * game ready content and 3 for the labeled field. The shared Object fields hold values of
 * different types for each kind, so invoke casts them back according to the kind it switches on.
 * Each branch sets the lowest bit of the stored change mask, runs it through updateChangedFlags,
 * passes the result with the Composer to its target and returns Unit.
 */
package checkout.payment;

import app.community.ui5.PostScreensKt;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.game.ui.GameComposables;

import app.lang.Unit;

import app.modifier.Modifier2;

import app.ui.screens2.ScreensKt;

import app.vote.ui2.VoteScreens;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import app.compose.util.ComposableLambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PaymentDispatchLambda implements SuspendFunction2 {

    /**
     * Selects the branch in invoke. Only the constructors set it, to a value from 0 to 3.
     */
    public final int kind;

    /**
     * Holds a String for kinds 0, 1 and 3, and a List for kind 2.
     */
    public final Object primaryValue;

    /**
     * Holds a String for kinds 0, 1 and 3, but the Function1 callback for kind 2.
     */
    public final Object secondaryValue;

    public final boolean firstFlag;

    public final boolean secondFlag;

    /**
     * Holds a Function0 for kinds 0 to 2, and the Modifier2 for kind 3.
     */
    public final Object firstExtra;

    /**
     * Holds a Function0 for kinds 0 to 2, and a String for kind 3.
     */
    public final Object secondExtra;

    /**
     * Holds a ComposableLambda for kinds 0 and 3, the Modifier2 for kind 1 and a SuspendFunction2
     * for kind 2.
     */
    public final Object content;

    public final int changed;

    /**
     * Kind 0 constructor. Its arguments follow the parameter order of
     * showRegisterOrReplaceSection, with the change mask last.
     */
    public PaymentDispatchLambda(String primaryValue, String secondaryValue, boolean firstFlag, boolean secondFlag, Function0 firstExtra, Function0 secondExtra, ComposableLambda content, int changed) {
        this.kind = 0;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 to 2 falls into the default branch, and the kind 3 constructor
        // relies on that. The casts in each branch only hold for the types that the matching
        // constructor stored.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                ComposableLambda composableLambda1 = (ComposableLambda) this.content;
                ScreensKt.showRegisterOrReplaceSection((String) this.primaryValue, (String) this.secondaryValue, this.firstFlag, this.secondFlag, (Function0) this.firstExtra, (Function0) this.secondExtra, composableLambda1, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int updatedFlags2 = ComposerKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = (Function0) this.firstExtra;
                Function0 function02 = (Function0) this.secondExtra;
                PostScreensKt.PaymentRegistrationCard((Modifier2) this.content, (String) this.primaryValue, (String) this.secondaryValue, this.firstFlag, this.secondFlag, function0, function02, composer2, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int updatedFlags3 = ComposerKt.updateChangedFlags(this.changed | 1);
                // The argument order here does not follow the field names. The List comes first,
                // then firstFlag, then the Function1 stored in secondaryValue and then the content
                // lambda.
                GameComposables.ReadyContent((List) this.primaryValue, this.firstFlag, (Function1) this.secondaryValue, (SuspendFunction2) this.content, (Function0) this.firstExtra, this.secondFlag, (Function0) this.secondExtra, composer3, updatedFlags3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                int updatedFlags4 = ComposerKt.updateChangedFlags(this.changed | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                // Here firstExtra supplies the leading modifier and secondExtra supplies the third
                // String.
                VoteScreens.showLabeledField((Modifier2) this.firstExtra, (String) this.primaryValue, this.firstFlag, (String) this.secondaryValue, (String) this.secondExtra, this.secondFlag, composableLambda, composer4, updatedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2 constructor. It places its differently typed arguments into the shared fields that
     * invoke reads back for kind 2.
     */
    public PaymentDispatchLambda(List primaryValue, boolean firstFlag, Function1 secondaryValue, SuspendFunction2 content, Function0 firstExtra, boolean secondFlag, Function0 secondExtra, int changed) {
        this.kind = 2;
        this.primaryValue = primaryValue;
        this.firstFlag = firstFlag;
        this.secondaryValue = secondaryValue;
        this.content = content;
        this.firstExtra = firstExtra;
        this.secondFlag = secondFlag;
        this.secondExtra = secondExtra;
        this.changed = changed;
    }

    /**
     * Kind 1 constructor. The modifier is kept in content.
     */
    public PaymentDispatchLambda(Modifier2 content, String primaryValue, String secondaryValue, boolean firstFlag, boolean secondFlag, Function0 firstExtra, Function0 secondExtra, int changed) {
        this.kind = 1;
        this.content = content;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.changed = changed;
    }

    /**
     * Kind 3 constructor. The modifier goes into firstExtra and the composable content goes into
     * content.
     */
    public PaymentDispatchLambda(Modifier2 firstExtra, String primaryValue, boolean firstFlag, String secondaryValue, String secondExtra, boolean secondFlag, ComposableLambda content, int changed) {
        this.kind = 3;
        this.firstExtra = firstExtra;
        this.primaryValue = primaryValue;
        this.firstFlag = firstFlag;
        this.secondaryValue = secondaryValue;
        this.secondExtra = secondExtra;
        this.secondFlag = secondFlag;
        this.content = content;
        this.changed = changed;
    }
}
