/*
 * Turns ConnectivityManager network events into calls to NetworkStateUpdater.update. onAvailable,
 * onCapabilitiesChanged and onLost all pass the same producer scope, ConnectivityState and
 * manager, so every event leads to the same update call, whichever one fired.
 */
package app.network3;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;


import kotlinx.coroutines.channels.ProducerScope;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Producer scope handed to every update call; fixed at construction.
     */
    public final ProducerScope scope;

    public final ConnectivityState connectivityState;

    public final ConnectivityManager connectivityManager;

    public NetworkStateCallback(ProducerScope coroutineScope, ConnectivityState connectivityState, ConnectivityManager connectivityManager) {
        this.scope = coroutineScope;
        this.connectivityState = connectivityState;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final void onAvailable(Network network) {
        // Throws if network is null; the network itself is not forwarded, and update gets the
        // manager instead.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        NetworkStateUpdater.update(this.scope, this.connectivityState, this.connectivityManager);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        // Both arguments are null-checked, yet neither is passed on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        NetworkStateUpdater.update(this.scope, this.connectivityState, this.connectivityManager);
    }

    @Override
    public final void onLost(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        // Loss goes through the same update call as gain; no data about the lost network is
        // passed.
        NetworkStateUpdater.update(this.scope, this.connectivityState, this.connectivityManager);
    }
}
