/*
 * Builds a new ArtistTabUiState from four combined inputs: the current state, a boolean flag, a
 * list and a query string. invoke stores the inputs on a fresh instance and runs its body
 * immediately. The body calls ArtistTabUiState.copy on the source state, replacing the flag, list
 * and query and passing null for the other two values.
 */
package app.flow;

import app.continuation.Continuation;
import app.coroutines2.CoroutineSingletons;
import app.functions.Function5;
import app.lambdas.SuspendLambda;
import app.lang.Unit;
import app.ui4.DialogComponents;

import java.util.List;

public final class ListStateMapper extends SuspendLambda implements Function5 {
    public ArtistTabUiState source;
    public boolean enabled;
    public List items;
    public String query;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ArtistTabUiState uiState = (ArtistTabUiState) obj;
        boolean shouldShow = ((Boolean) obj2).booleanValue();
        List itemList = (List) obj3;
        String query = (String) obj4;
        Continuation continuation = (Continuation) obj5;
        // A new instance for each call keeps separate combinations from sharing the four fields.
        ListStateMapper m = new ListStateMapper(5, continuation);
        m.source = uiState;
        m.enabled = shouldShow;
        m.items = itemList;
        m.query = query;
        return m.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        return ArtistTabUiState.copy(this.source, null, this.enabled, (List) this.items, null, this.query, 9);
    }

    /**
     * Arity 5 counts the four inputs plus the continuation.
     */
    public ListStateMapper(int i, Continuation continuation) {
        super(i, continuation);
    }
}
