/*
 * Returns the shared NetworkReportCountSerializer.INSTANCE; every call gives the same object.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkReportCountCompanion {
  public final KSerializer serializer() {
    return NetworkReportCountSerializer.INSTANCE;
  }
}
