/*
 * Returns the shared NetworkLevelUpSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MetaSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkLevelUpSerializer.INSTANCE;
  }
}
