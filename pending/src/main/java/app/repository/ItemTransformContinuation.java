/*
 * Resumes PodoalsRepository.loadMatches: invokeSuspend saves the value it receives in result, sets
 * the top bit of state, and calls loadMatches again with this continuation.
 */
package app.repository;

import ig.Result;
import java.util.Collection;
import java.util.Iterator;
import app.coroutines2.Continuation;
import network2.NetworkAttendance;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class ItemTransformContinuation extends ContinuationImpl {
    /**
     * None of these fields, the int i included, is read or written in this class; they are public
     * slots for other code.
     */
    public PodoalsRepository lastOwner; public Collection items; public NetworkAttendance value; public Iterator iterator; public int i; public Collection extra;
    public ItemTransformContinuation(PodoalsRepository p, Continuation q) { super(q); this.owner = p; } public final PodoalsRepository owner; public Object result; public int state;
    /**
     * The suspension marker is returned unchanged so the caller keeps waiting; every other value
     * is boxed in a new Result.
     */
    @Override final public Object invokeSuspend(Object obj) { result = obj; state |= 0x80000000; obj = owner.loadMatches(this); if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) return obj; return new Result(obj); }
}
