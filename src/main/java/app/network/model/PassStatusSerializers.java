/*
 * Returns the shared NetworkArtistThemeSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PassStatusSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkArtistThemeSerializer.INSTANCE;
  }
}
