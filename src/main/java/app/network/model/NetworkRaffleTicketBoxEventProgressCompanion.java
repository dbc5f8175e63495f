/*
 * Backs NetworkRaffleTicketBoxEventProgress.Companion; serializer() returns
 * NetworkRaffleTicketBoxEventProgressSerializer.INSTANCE, the same static reference on each call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkRaffleTicketBoxEventProgressCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkRaffleTicketBoxEventProgressSerializer.INSTANCE;
    }
}
