/*
 * Returns the single shared NetworkGalnenorHistorySummarySerializer.INSTANCE on every call.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkGalnenorHistorySummaryCompanion {
  public final KSerializer serializer() {
    return NetworkGalnenorHistorySummarySerializer.INSTANCE;
  }
}
