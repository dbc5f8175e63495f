/*
 * Returns the shared NetworkQuateLinSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuateLinSerializer.INSTANCE;
  }
}
