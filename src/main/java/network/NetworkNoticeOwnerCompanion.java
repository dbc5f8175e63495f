/*
 * Returns NetworkUserSerializer.INSTANCE, whose descriptor NetworkNoticeOwner's constructor also
 * uses.
 */
package network;

import kotlinx.serialization.KSerializer;

public final class NetworkNoticeOwnerCompanion {
  public final KSerializer serializer() {
    return NetworkUserSerializer.INSTANCE;
  }
}
