/*
 * Two-argument suspend lambda that asks VoteRepository.requestPermission for one permission on a
 * given Activity. invoke makes a fresh copy bound to the supplied completion through create and
 * starts it with Unit. Each call therefore runs on its own instance, while the captured
 * repository, activity and permission are shared by every copy.
 */
package app.ads5;

import android.app.Activity;

import app.continuation.Continuation2;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.permission.PermissionType;

import app.suspend.SuspendLambda;

import app.ui4.DialogComponents;

import app.ui.vote.VoteRepository;

public final class PermissionRequest extends SuspendLambda implements SuspendFunction2 {

    public final Activity activity;
    public final VoteRepository repository;
    public final PermissionType permission;

    public PermissionRequest(VoteRepository voteRepository, Activity activity, PermissionType permission, Continuation2 continuation) {
        super(2, continuation);
        this.repository = voteRepository;
        this.activity = activity;
        this.permission = permission;
    }

    @Override
    public Continuation2 create(Object obj, Continuation2 completion) {
        return new PermissionRequest(this.repository, this.activity, this.permission, completion);
    }

    @Override
    public Object invoke(Object permissionRequest, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws; create then ignores it.
        return ((PermissionRequest) create((CoroutineScope) permissionRequest, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons collector = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked with throwIfFailure before the repository is called, and
        // whatever requestPermission returns becomes this lambda's result.
        DialogComponents.throwIfFailure(obj);
        return this.repository.requestPermission(this.activity, this.permission);
    }
}
