/*
 * Starts a permission load for a PermissionsViewModel. invoke builds a fresh instance through
 * create, which ignores its CoroutineScope argument, and runs invokeSuspend at once. That body
 * hands a new PermissionLoadJob to CoroutineLauncher.launch and then returns Unit.
 */
package app.permission;

import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.functions.Function2;
import app.obritec.ui2.CoroutineLauncher;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.permission.coroutine.PermissionLoadJob;
import app.scope.CoroutineScope;
import app.payment.ui.UiComposablesKt;
import app.suspend.SuspendLambda;

import kr.landebex.solroro.feature.permission.PermissionsViewModel;

public final class PermissionsRefreshCoroutine extends SuspendLambda implements Function2 {
    public final PermissionsViewModel viewModel;

    public PermissionsRefreshCoroutine(PermissionsViewModel permissionsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = permissionsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PermissionsRefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PermissionsRefreshCoroutine permissionsRefreshCoroutine = (PermissionsRefreshCoroutine) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        permissionsRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        PermissionsViewModel permissionsViewModel = this.viewModel;
        permissionsViewModel.getClass();
        // The job goes to the scope from getViewModelCoroutineScope rather than the scope this
        // lambda was invoked with, which create discards. The job is built with this view model
        // and a null continuation.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(permissionsViewModel), null, 0, new PermissionLoadJob(permissionsViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
