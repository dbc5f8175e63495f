/*
 * Returns the shared NetworkQuateLinBattleSevenRoundResultSerializer instance whenever
 * serializer() is called.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProductSerializers {
  @NotNull
  public final KSerializer serializer() {
    return NetworkQuateLinBattleSevenRoundResultSerializer.INSTANCE;
  }
}
