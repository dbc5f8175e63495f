/*
 * Suspend function of three arguments whose result is the List it receives first; the Unit second
 * argument is ignored. invoke makes a fresh instance that carries the list and the same kind, then
 * runs its body at once with Unit instead of scheduling it. kind picks a branch in both methods,
 * but every branch does the same work.
 */
package app.flow2;

import app.continuations.Continuation;
import app.continuations.impl.SuspendLambda;
import app.core.Unit;
import app.functions.Function3;
import app.ui4.DialogComponents;

import java.util.List;

public final class ListCollectSuspend extends SuspendLambda implements Function3 {
    /**
     * Set by invoke on the fresh instance before invokeSuspend runs; this is the value the body
     * returns.
     */
    public List items;
    /**
     * Values 0 to 3 are copied unchanged into the fresh instance. Any other value falls to the
     * default branch, which gives the copy kind 4.
     */
    public final int kind;

    public ListCollectSuspend(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Unit unit = (Unit) obj2;
                Continuation continuation = (Continuation) obj3;
                // Each call builds its own instance, so the items set here are not shared with the
                // receiver or with other calls.
                ListCollectSuspend listCollectSuspend = new ListCollectSuspend(3, continuation, 0);
                listCollectSuspend.items = list;
                return listCollectSuspend.invokeSuspend(Unit.INSTANCE);
            case 1:
                List list2 = (List) obj;
                Unit unit2 = (Unit) obj2;
                Continuation continuation2 = (Continuation) obj3;
                ListCollectSuspend listCollectSuspend2 = new ListCollectSuspend(3, continuation2, 1);
                listCollectSuspend2.items = list2;
                return listCollectSuspend2.invokeSuspend(Unit.INSTANCE);
            case 2:
                List list3 = (List) obj;
                Unit unit3 = (Unit) obj2;
                Continuation continuation3 = (Continuation) obj3;
                ListCollectSuspend listCollectSuspend3 = new ListCollectSuspend(3, continuation3, 2);
                listCollectSuspend3.items = list3;
                return listCollectSuspend3.invokeSuspend(Unit.INSTANCE);
            case 3:
                List list4 = (List) obj;
                Unit unit4 = (Unit) obj2;
                Continuation continuation4 = (Continuation) obj3;
                ListCollectSuspend listCollectSuspend4 = new ListCollectSuspend(3, continuation4, 3);
                listCollectSuspend4.items = list4;
                return listCollectSuspend4.invokeSuspend(Unit.INSTANCE);
            default:
                List list5 = (List) obj;
                Unit unit5 = (Unit) obj2;
                Continuation continuation5 = (Continuation) obj3;
                ListCollectSuspend listCollectSuspend5 = new ListCollectSuspend(3, continuation5, 4);
                listCollectSuspend5.items = list5;
                return listCollectSuspend5.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.kind) {
            case 0:
                // The resume value goes through DialogComponents.throwIfFailure before the list is
                // returned; for example, kind 2 invoked with the list [a, b] yields that same
                // list.
                DialogComponents.throwIfFailure(value);
                return this.items;
            case 1:
                DialogComponents.throwIfFailure(value);
                return this.items;
            case 2:
                DialogComponents.throwIfFailure(value);
                return this.items;
            case 3:
                DialogComponents.throwIfFailure(value);
                return this.items;
            default:
                DialogComponents.throwIfFailure(value);
                return this.items;
        }
    }
}
