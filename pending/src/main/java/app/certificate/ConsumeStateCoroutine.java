/*
 * Runs one step of draining a queue of pending items. It reads the current AdViewModel from the
 * Compose state and requires its first item to be a ChatState. It may launch a LiveCertificateJob
 * for that item, then removes the item from the view model's state flow. The launch happens only
 * while the state's launched flag is false and an activity is present, and this coroutine does not
 * wait for it. The item is removed after the launch decision, so the job still gets the item even
 * though it is no longer first in the queue.
 */
package app.certificate;

import android.app.Activity;
import androidx.fragment.app.IllegalDataStateException;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import base.Unit;
import compose.runtime.internal.MutableState;
import continuations.Continuation2;
import functions.SuspendFunction2;
import java.util.List;
import app.deeplink.DeepLinkHandler;
import suspending.SuspendLambda;

public final class ConsumeStateCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Activity activity;
    public final CertificationViewModel viewModel;
    public final MutableState stateFlow;
    public final CoroutineScope scope;
    public final DeepLinkHandler handler;

    public ConsumeStateCoroutine(Activity activity, CertificationViewModel viewModel, MutableState stateFlow,
                                 CoroutineScope scope, DeepLinkHandler handler, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ConsumeStateCoroutine(this.activity, this.viewModel, this.stateFlow, this.scope, this.handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it at once
        // with Unit. The captured fields are shared between runs, but each run has its own
        // coroutine state.
        return ((ConsumeStateCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);

        AdViewModel adViewModel = (AdViewModel) this.stateFlow.getValue();
        // An empty item list gives null here, which fails the instanceof check below. So an empty
        // queue and a first item that is not a ChatState both end in IllegalDataStateException.
        Object head = CollectionUtils.firstOrNull(adViewModel.items);
        if (!(head instanceof ChatState)) {
            throw new IllegalDataStateException(0);
        }
        ChatState chatState = (ChatState) head;

        // The state is read again instead of reusing adViewModel, so the launched flag is taken as
        // it stands at this point.
        if (!((AdViewModel) this.stateFlow.getValue()).launched) {
            Activity activity = this.activity;
            if (activity != null) {
                DeepLinkHandler handler = this.handler;
                LiveCertificateJob job =
                        new LiveCertificateJob(handler, activity, chatState, null);
                CoroutineBuilders.launch(this.scope, null, null, job, 3);
            }
        }

        Object before;
        MutableStateFlow flow;
        AdViewModel updated;
        // Compare-and-set loop on the view model's flow, which is not the stateFlow read above. If
        // another writer changes the value between getValue and compareAndSet, the copy is rebuilt
        // from the newer value and tried again, so that update is not lost. Example: items [A, B,
        // C] become [B, C].
        do {
            flow = this.viewModel.state;
            before = flow.getValue();
            AdViewModel current = (AdViewModel) before;
            List updatedItems = CollectionUtils.drop(current.items, 1);
            updated = AdViewModel.copy(current, false, null, false, false, updatedItems, null, 191);
        } while (!flow.compareAndSet(before, updated));

        return Unit.INSTANCE;
    }
}
