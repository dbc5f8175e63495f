/*
 * Holds a Context and a connectivity Flow whose producer is a NetworkStateUpdater given this
 * instance.
 */
package app.network3;

import android.content.Context;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ConnectivityState implements ConnectivityProvider {

    public final Context context;

    public final Flow flow;

    public ConnectivityState(Context context) {
        this.context = context;
        // Capacity -1 is Channel.CONFLATED, so a slow collector sees only the newest value.
        this.flow = FlowKt.buffer(FlowKt.callbackFlow(new NetworkStateUpdater(this, null)), -1, BufferOverflow.SUSPEND);
    }
}
