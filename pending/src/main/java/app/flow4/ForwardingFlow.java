package app.flow4;

import app.continuations.Continuation2;

import app.datastore.DataStoreHandle;

import app.flow6.Flow;

import app.functions.Function2;

/**
 * Wraps a {@link DataStoreHandle} and passes each transform through an {@link AdWebViewClient}
 * before handing it to the wrapped instance.
 */
public final class ForwardingFlow implements DataStoreHandle {
    /**
     * Every collect call goes through this delegate; only the action passed to it is changed.
     */
    public final DataStoreHandle delegate;

    public ForwardingFlow(DataStoreHandle delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(Function2 action, Continuation2 continuation) {
        // A new wrapper is built on each call, so the delegate never receives the caller's action
        // directly.
        AdWebViewClient client = new AdWebViewClient(action, null);
        return delegate.collect(client, continuation);
    }

    @Override
    public final Flow getData() {
        return delegate.getData();
    }
}
