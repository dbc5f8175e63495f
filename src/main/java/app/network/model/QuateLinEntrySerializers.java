/*
 * Companion of NetworkQuateLinEntryCost; returns the shared NetworkQuateLinEntryCostSerializer
 * instance.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class QuateLinEntrySerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuateLinEntryCostSerializer.INSTANCE;
  }
}
