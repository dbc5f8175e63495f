/*
 * serializer() returns the RequestPhoneAuth serializer singleton on every call.
 */
package app.obritec.request;

import kotlinx.serialization.KSerializer;

public final class RequestPhoneAuthCompanion {
   public final KSerializer serializer() {
      return RequestPhoneAuthSerializer.INSTANCE;
   }
}
