/*
 * Returns the shared NetworkQuateLinEntryCostTypeSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingsSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuateLinEntryCostTypeSerializer.INSTANCE;
  }
}
