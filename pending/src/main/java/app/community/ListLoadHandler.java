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

import java.util.List;

/**
 * Reacts to each emitted list by fetching the community list for the current tab selection. The
 * list itself is never read.
 */
public final class ListLoadHandler extends SuspendLambda implements BinaryFunction {

    public final CommunityViewModel viewModel;

    public ListLoadHandler(CommunityViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The incoming value is discarded, and no field keeps it.
        return new ListLoadHandler(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListLoadHandler handler = (ListLoadHandler) create((List) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSetupTarget = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        CommunityViewModel viewModel = this.viewModel;
        // The step is read when this runs, not when the list was emitted. A null selection throws.
        Object current = viewModel.tabSelection.getValue();
        AddressFormKt.requireNonNull(current);
        ActivationStep activationStep = (ActivationStep) current;
        // Launched on the view model's scope without waiting for the fetch to finish.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(viewModel), null, 0,
                new FetchCommunityListJob(viewModel, activationStep, null), 3);
        return UnitValue.INSTANCE;
    }
}
