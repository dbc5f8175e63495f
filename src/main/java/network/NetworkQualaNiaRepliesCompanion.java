package network;

import kotlinx.serialization.KSerializer;

public final class NetworkQualaNiaRepliesCompanion {
  /**
   * Returns the serializer kotlinx.serialization uses for NetworkQualaNiaReplies.
   */
  public final KSerializer serializer() {
    return NetworkQualaNiaRepliesSerializer.INSTANCE;
  }
}
