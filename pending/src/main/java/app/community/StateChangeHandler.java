package app.community;

import app.community2.ActivationStep;
import app.coroutines.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.function.BinaryFunction;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import app.lang.UnitValue;
import app.payment.ui.UiComposablesKt;

/**
 * For each ActivationStep received, starts a FilterJoinedCommunities job for that step on the view
 * model's scope.
 */
public final class StateChangeHandler extends SuspendLambda implements BinaryFunction {
    public Object value;
    public final CommunityViewModel viewModel;

    public StateChangeHandler(CommunityViewModel var1, Continuation2 var2) {
        super(2, var2);
        this.viewModel = var1;
    }

    @Override
    public final Continuation2 create(Object var1, Continuation2 var2) {
        StateChangeHandler var3 = new StateChangeHandler(this.viewModel, var2);
        var3.value = var1;
        return var3;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // invokeSuspend runs directly and its result is dropped, so the caller always gets unit.
        StateChangeHandler handler = (StateChangeHandler) this.create((ActivationStep) var1, (Continuation2) var2);
        UnitValue unit = UnitValue.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        CoroutineSingletons var2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(var1);

        ActivationStep var3 = (ActivationStep) this.value;
        // A null step throws before any job starts.
        AddressFormKt.requireNonNull(var3);
        CommunityViewModel var4 = this.viewModel;
        // The launch does not wait, so this returns before filtering finishes. Jobs for
        // consecutive steps can overlap.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(var4), null, 0,
                new FilterJoinedCommunities(var4, var3, null), 3);
        return UnitValue.INSTANCE;
    }
}
