/*
 * Companion of NetworkPasstivalUserReceivedReward; returns the shared
 * NetworkPasstivalUserReceivedRewardSerializer instance on request.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReceivedRewardSerializers2 {
  @NotNull
  public final KSerializer serializer() {
    return NetworkPasstivalUserReceivedRewardSerializer.INSTANCE;
  }
}
