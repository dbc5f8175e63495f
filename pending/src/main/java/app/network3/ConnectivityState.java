package app.network3;

import android.content.Context;

import app.util.DataBindingUtils;

import oj.g_2;

public final class ConnectivityState implements ConnectivityProvider {

    public final Context context;

    public final g_2 flow;

    public ConnectivityState(Context context) {
        this.context = context;
        // The updater gets this instance only after context is assigned, so context is never seen
        // unset.
        this.flow = DataBindingUtils.buffer(DataBindingUtils.callbackFlow(new NetworkStateUpdater(this, null)), -1);
    }
}
