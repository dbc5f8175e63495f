/*
 * Returns the shared NetworkCouponStateSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ScoreSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkCouponStateSerializer.INSTANCE;
  }
}
