/*
 * Returns the shared NetworkNicknameChangeCostTypeSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BannerSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkNicknameChangeCostTypeSerializer.INSTANCE;
  }
}
