/*
 * Returns the shared NetworkCouponFilterTypeSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class QuateLinSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkCouponFilterTypeSerializer.INSTANCE;
  }
}
