/*
 * Companion of NetworkUserAdStatus; returns the shared NetworkUserAdStatusSerializer instance.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ThemeSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkUserAdStatusSerializer.INSTANCE;
  }
}
