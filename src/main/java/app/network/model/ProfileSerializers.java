/*
 * Returns the shared NetworkPasstivalSpecialRewardSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProfileSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkPasstivalSpecialRewardSerializer.INSTANCE;
  }
}
