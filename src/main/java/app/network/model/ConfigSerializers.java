/*
 * Returns the shared NetworkQuateLinBattleSevenRoundResultTypeSerializer instance whenever
 * serializer() is called.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuateLinBattleSevenRoundResultTypeSerializer.INSTANCE;
  }
}
