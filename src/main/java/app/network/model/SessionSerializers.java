/*
 * Returns the shared NetworkEventInfoSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SessionSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkEventInfoSerializer.INSTANCE;
  }
}
