/*
 * Wraps a suspended FriendListViewModel.fetchFriends call. When resumed, it stores the resumed
 * value, flags label and calls fetchFriends again with itself as the continuation.
 */
package app.friendlist;

import app.coroutines2.Continuation2;

import ig.Result;

import ng.CoroutineSingletons;

import og.ContinuationImpl;

public final class FriendListSuspendCall extends ContinuationImpl {
    public int label;
    public Object result;
    public final FriendListViewModel viewModel;

    public FriendListSuspendCall(FriendListViewModel friendListViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.viewModel = friendListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering fetchFriends, with placeholder arguments
        // null, 0 and null.
        this.label |= Integer.MIN_VALUE;
        Object fetchFriends = this.viewModel.fetchFriends(null, 0, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspended marker is passed through untouched so the caller also suspends; any other
        // result is wrapped in Result.
        return fetchFriends == coroutineSingletons ? fetchFriends : new Result(fetchFriends);
    }
}
