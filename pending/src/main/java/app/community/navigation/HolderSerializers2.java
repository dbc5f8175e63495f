/*
 * Hands callers the shared CommunityNavRouteSerializer instance whenever serializer() is called.
 */
package app.community.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HolderSerializers2 {
  @NotNull
  public final KSerializer serializer() {
    return CommunityNavRouteSerializer.INSTANCE;
  }
}
