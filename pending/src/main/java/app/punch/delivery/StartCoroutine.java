/*
 * Coroutine body that starts loading the default delivery info. When run, it launches a
 * LoadDefaultDeliveryCoroutine in the view model's viewModelScope and returns at once without
 * waiting for that load, so the child's lifetime follows the view model's scope rather than the
 * scope that ran this body. create gives each start a fresh instance carrying only the view model.
 */
package app.punch.delivery;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import app.ui4.DialogComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartCoroutine extends SuspendLambda implements Function2 {
    public final DeliveryInfoViewModel viewModel;

    public StartCoroutine(DeliveryInfoViewModel deliveryInfoViewModel, Continuation continuation) {
        this.viewModel = deliveryInfoViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StartCoroutine coroutine = (StartCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(value);
        DeliveryInfoViewModel viewModel = this.viewModel;
        // The new child is built with a null continuation and handed to the launch helper together
        // with the scope.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadDefaultDeliveryCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
