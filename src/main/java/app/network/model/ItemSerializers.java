/*
 * Returns the shared NetworkRalveNoExchangeInfoSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkRalveNoExchangeInfoSerializer.INSTANCE;
  }
}
