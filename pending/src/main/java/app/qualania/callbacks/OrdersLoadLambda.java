/*
 * Coroutine body that launches an OrdersLaunchedLambda on the OrdersViewModel's view-model scope
 * and returns at once without waiting for it.
 */
package app.qualania.callbacks;

import app.coroutines.functions.Function2;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.obritec.ui2.CoroutineLauncher;
import app.kotlin.Unit;
import app.payment.ui.CoroutineScope;
import app.payment.ui.UiComposablesKt;
import kr.landebex.solroro.feature.mypage.qualania.ui.OrdersViewModel;

public final class OrdersLoadLambda extends SuspendLambda implements Function2 {
    public final OrdersViewModel model;

    public OrdersLoadLambda(OrdersViewModel model, Continuation2 completion) {
        super(2, completion);

        this.model = model;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // value is unused. The new lambda shares model and takes the new completion.
        OrdersLoadLambda thisLambda = new OrdersLoadLambda(this.model, completion);
        return thisLambda;
    }

    @Override
    public final Object invoke(Object scope, Object p2) {
        // invokeSuspend runs on a fresh instance and its return value is dropped, so Unit is
        // always returned.
        OrdersLoadLambda thisLambda = (OrdersLoadLambda) create((CoroutineScope) scope, (Continuation2) p2);

        Unit unit = Unit.INSTANCE;

        thisLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // If this throws, the launch below does not happen.
        ArtistSelectionScreenKt.throwIfResultFailed(result);

        OrdersViewModel viewModel = model;
        // The launched lambda gets the same view model and a null completion. The remaining
        // arguments are passed through to CoroutineLauncher.launch as given.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelScope(viewModel), null, 0, new OrdersLaunchedLambda(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
