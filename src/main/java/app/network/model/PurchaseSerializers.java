/*
 * Returns the shared NetworkPasstivalProductSerializer instance from each serializer() call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PurchaseSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkPasstivalProductSerializer.INSTANCE;
  }
}
