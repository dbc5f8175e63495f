/*
 * Returns the shared NetworkProfileBadgesInfoSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReceivedRewardSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkProfileBadgesInfoSerializer.INSTANCE;
  }
}
