/*
 * Renders one of three composables with up to five arguments, a modifier and a duration, choosing
 * which by caseIndex. Each constructor fixes caseIndex and stores its arguments into the generic
 * slots firstArg to fifthArg in its own order. invoke reads the slots back and casts them in the
 * order that the matching constructor used. Changed flags are built from the constant 1 on every
 * call, and the int passed to invoke is not used.
 */
package app.ad.banner;

import app.model.RalveNo2;
import app.model3.RalveNoLogTab;
import app.modifier.Modifier2;
import app.quatelin.model.EntryType;
import app.ui.screen.ComposeScreens;
import app.community.util.NotificationScreensKt;

import functions.Function0;
import functions.SuspendFunction2;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import base.Unit;

import time.DateTime;

/**
 * A {@link SuspendFunction2} for displaying composables
 * with a limited number of arguments.
 */
public final class DispatchLambda implements SuspendFunction2 {
    /**
     * Set only by the constructors: 0, 1 or 2. The switch in invoke handles 1 and 2 explicitly and
     * sends 0 to the default branch.
     */
    public final int caseIndex;

    /**
     * Passed unchanged as the first argument to whichever composable is chosen.
     */
    public final Modifier2 context;
    /**
     * The five slots hold different types per case; what each one holds depends on the caseIndex
     * the constructor set.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Passed as the long argument in every case.
     */
    public final long timeoutMillis;

    /**
     * Builds case 2. The two strings go into the first two slots and the date goes into thirdArg.
     * The index parameter is not stored.
     */
    public DispatchLambda(Modifier2 context, String firstText, String secondText, long timeoutMillis, DateTime dateTime, Function0 firstAction, Function0 secondAction, int index) {
        this.caseIndex = 2;
        this.context = context;
        this.firstArg = firstText;
        this.secondArg = secondText;
        this.timeoutMillis = timeoutMillis;
        this.thirdArg = dateTime;
        this.fourthArg = firstAction;
        this.fifthArg = secondAction;
    }

    /**
     * Builds case 1. Unlike case 2, the date sits in secondArg and the second string in thirdArg,
     * and invoke casts them to match.
     */
    public DispatchLambda(Modifier2 context, String firstText, DateTime dateTime, String secondText, long timeoutMillis, RalveNo2 ralveNo2, RalveNoLogTab ralveNoLogTab, int index) {
        this.caseIndex = 1;
        this.context = context;
        this.firstArg = firstText;
        this.secondArg = dateTime;
        this.thirdArg = secondText;
        this.timeoutMillis = timeoutMillis;
        this.fourthArg = ralveNo2;
        this.fifthArg = ralveNoLogTab;
    }

    /**
     * Builds case 0. The list occupies secondArg and the entry type thirdArg. invoke reaches this
     * case through its default branch.
     */
    public DispatchLambda(Modifier2 context, Callbacks callbacks, long timeoutMillis, List list, EntryType entryType, Function0 action, Function1 callback, int index) {
        this.caseIndex = 0;
        this.context = context;
        this.firstArg = callbacks;
        this.timeoutMillis = timeoutMillis;
        this.secondArg = list;
        this.thirdArg = entryType;
        this.fourthArg = action;
        this.fifthArg = callback;
    }

    @Override
	public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The same flags value goes to all three composables, whatever the caller passed.
        int changed = ComposerKt.updateChangedFlags(1);
        int i = this.caseIndex;
        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        Object thirdArg = this.thirdArg;
        Object fourthArg = this.fourthArg;
        Object fifthArg = this.fifthArg;
        switch (i) {
            case 1:
                com.bumptech.glide.e_2.a(this.context, (String) firstArg, (DateTime) secondArg, (String) thirdArg, this.timeoutMillis, (RalveNo2) fourthArg, (RalveNoLogTab) fifthArg, composer, changed);
                return Unit.INSTANCE;
            case 2:
                NotificationScreensKt.ApprovalActions(this.context, (String) firstArg, (String) secondArg, this.timeoutMillis, (DateTime) thirdArg, (Function0) fourthArg, (Function0) fifthArg, composer, changed);
                return Unit.INSTANCE;
            default:
                // caseIndex 0 lands here; so would any other value not set by a constructor.
                ComposeScreens.showChallengeList(this.context, (Callbacks) firstArg, this.timeoutMillis, (List) secondArg, (EntryType) thirdArg, (Function0) fourthArg, (Function1) fifthArg, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
