/*
 * Returns the shared NetworkInvitationInfoSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UserAdStatusSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkInvitationInfoSerializer.INSTANCE;
  }
}
