/*
 * Returns the shared NetworkUserSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RewardSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkUserSerializer.INSTANCE;
  }
}
