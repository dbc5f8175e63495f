/*
 * Returns the shared NetworkNicknameChangeCostSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CostSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkNicknameChangeCostSerializer.INSTANCE;
  }
}
