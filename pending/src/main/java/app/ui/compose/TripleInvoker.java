/*
 * Runs once as a coroutine body. It passes the artist id, image URL and artist name from a
 * NavigateToCreateCommunity event to a three-argument action, then clears the view model's event.
 * The state field is typed AnimationData but is cast to NavigateToCreateCommunity, so any other
 * subtype fails before action runs.
 */
package app.ui.compose;

import app.ui4.DialogComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class TripleInvoker extends SuspendLambda implements Function2 {
    public final Function3 action;
    public final AnimationData state;
    public final ArtistViewModel viewModel;

    public TripleInvoker(Function3 action, AnimationData state, ArtistViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TripleInvoker(this.action, this.state, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TripleInvoker invoker = (TripleInvoker) this.create(((CoroutineScope) scope), ((Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        invoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DialogComponents.throwIfFailure(result);
        // The arguments go in the order id, image URL, name; action must take them in that order.
        this.action.invoke(((NavigateToCreateCommunity) this.state).artistId, ((NavigateToCreateCommunity) this.state).imageUrl, ((NavigateToCreateCommunity) this.state).artistName);
        // Runs only after action returns normally; if action throws, the event is left in place.
        this.viewModel.clearEvent();
        return Unit.INSTANCE;
    }
}
