/*
 * Returns the shared NetworkArtistThemesSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LevelSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkArtistThemesSerializer.INSTANCE;
  }
}
