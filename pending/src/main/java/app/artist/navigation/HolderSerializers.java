/*
 * Hands callers the shared ArtistNavRouteSerializer instance whenever serializer() is called.
 */
package app.artist.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HolderSerializers {
  @NotNull
  public final KSerializer serializer() {
    return ArtistNavRouteSerializer.INSTANCE;
  }
}
