package network;

import kotlinx.serialization.KSerializer;

public final class NetworkQualaNiaCertificateDetailCompanion {
  /**
   * Returns the serializer kotlinx.serialization uses for NetworkQualaNiaCertificateDetail.
   */
  public final KSerializer serializer() {
    return NetworkQualaNiaCertificateDetailSerializer.INSTANCE;
  }
}
