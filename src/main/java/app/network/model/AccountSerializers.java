/*
 * Returns the shared NetworkInAppStorePackageBundleSerializer instance from each serializer()
 * call.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AccountSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkInAppStorePackageBundleSerializer.INSTANCE;
  }
}
