package network;

import kotlinx.serialization.KSerializer;

public final class NetworkGalnenorHistoryCompanion {
  /**
   * Returns the serializer kotlinx.serialization uses for NetworkGalnenorHistory.
   */
  public final KSerializer serializer() {
    return NetworkGalnenorHistorySerializer.INSTANCE;
  }
}
