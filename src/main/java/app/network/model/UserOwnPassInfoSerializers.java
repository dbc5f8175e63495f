/*
 * Returns the shared NetworkAdSettingSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UserOwnPassInfoSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkAdSettingSerializer.INSTANCE;
  }
}
