/*
 * Launches one of nine suspend actions, picked by actionId, in the given scope and hands onDone to
 * a completion handler on the resulting job. Each branch builds its action from the same
 * ArtistStore with a null continuation and starts it with CoroutineBuilders.launch using identical
 * extra arguments. It then attaches a SwitchingHandler or SwitchingCallback around onDone. invoke
 * returns Unit as soon as the handler is attached, without waiting on the job.
 */
package app.pages;

import androidx.room.SwitchingHandler;
import app.badge.SwitchingCallback;
import app.checkout.SheetLambdaA;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.coroutines.Job;
import app.session4.QuizFanAwaitContinuation;
import app.ui.compose5.ArtistStore;
import app.ui7.PullRefreshAction;
import app.votetasks.ArtistStoreAction;
import app.votetasks.ArtistStoreTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import popup.SuspendingDismiss;

public final class LaunchAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 7 each have their own action, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int actionId;
    public final CoroutineScope scope;
    public final ArtistStore state;
    public final Function0 onDone;

    public LaunchAction(CoroutineScope scope, ArtistStore state, Function0 onDone, int actionId) {
        this.actionId = actionId;
        this.scope = scope;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0: {
                CollectVotingUiAction action = new CollectVotingUiAction(state, null);
                Job job = CoroutineBuilders.launch(scope, null, null, action, 3);
                // The first constructor argument differs per branch (22, 24, 23, 26, 25, 27 for
                // the SwitchingHandler cases) and is the only thing that sets these handlers
                // apart, since each wraps the same onDone; keep each value with its action when
                // adding or reordering cases.
                job.invokeOnCompletion(new SwitchingHandler(22, onDone));
                return Unit.INSTANCE;
            }
            case 1: {
                CollectVotingStateAction action = new CollectVotingStateAction(state, null);
                Job job = CoroutineBuilders.launch(scope, null, null, action, 3);
                job.invokeOnCompletion(new SwitchingHandler(24, onDone));
                return Unit.INSTANCE;
            }
            case 2: {
                CollectVotingEventAction action = new CollectVotingEventAction(state, null);
                Job job = CoroutineBuilders.launch(scope, null, null, action, 3);
                job.invokeOnCompletion(new SwitchingHandler(23, onDone));
                return Unit.INSTANCE;
            }
            case 3: {
                ArtistStoreAction action = new ArtistStoreAction(state, null);
                Job job = CoroutineBuilders.launch(scope, null, null, action, 3);
                job.invokeOnCompletion(new SwitchingHandler(26, onDone));
                return Unit.INSTANCE;
            }
            case 4: {
                ArtistStoreTask action = new ArtistStoreTask(state, null);
                Job job = CoroutineBuilders.launch(scope, null, null, action, 3);
                job.invokeOnCompletion(new SwitchingHandler(25, onDone));
                return Unit.INSTANCE;
            }
            case 5: {
                PullRefreshAction action = new PullRefreshAction(state, null);
                Job job = CoroutineBuilders.launch(scope, null, null, action, 3);
                job.invokeOnCompletion(new SwitchingHandler(27, onDone));
                return Unit.INSTANCE;
            }
            // From here on the handler type is SwitchingCallback, with its own numbering: 2 here,
            // 7 for case 7 and 10 for the default.
            case 6: {
                SuspendingDismiss action = new SuspendingDismiss(state, null);
                Job job = CoroutineBuilders.launch(scope, null, null, action, 3);
                job.invokeOnCompletion(new SwitchingCallback(2, onDone));
                return Unit.INSTANCE;
            }
            case 7: {
                SheetLambdaA action = new SheetLambdaA(state, null);
                Job job = CoroutineBuilders.launch(scope, null, null, action, 3);
                job.invokeOnCompletion(new SwitchingCallback(7, onDone));
                return Unit.INSTANCE;
            }
            // Example: actionId 8 and actionId -1 both land here, launching
            // QuizFanAwaitContinuation and wrapping onDone in SwitchingCallback(10, ...).
            default: {
                QuizFanAwaitContinuation action = new QuizFanAwaitContinuation(state, null);
                Job job = CoroutineBuilders.launch(scope, null, null, action, 3);
                job.invokeOnCompletion(new SwitchingCallback(10, onDone));
                return Unit.INSTANCE;
            }
        }
    }
}
