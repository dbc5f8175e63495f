/*
 * Returns NetworkBankSerializer.INSTANCE whenever serializer() is called.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkBankCompanion {
   
   public final KSerializer serializer() {
      return NetworkBankSerializer.INSTANCE;
   }
}
