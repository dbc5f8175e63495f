/*
 * Returns the shared NetworkPromotionInfoSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TokenSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkPromotionInfoSerializer.INSTANCE;
  }
}
