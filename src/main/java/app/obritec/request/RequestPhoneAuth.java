/*
 * A serializable request that pairs a phone number with an authentication number, compared by
 * value on both strings. Unlike the other request types here, both properties are required: the
 * mask constructor rejects input missing either bit, and the direct constructor rejects null
 * arguments.
 */
package app.obritec.request;



import kotlinx.serialization.Serializable;

@Serializable
public final class RequestPhoneAuth {
   public static final RequestPhoneAuthCompanion Companion = new RequestPhoneAuthCompanion();
   public final String authNum;
   public final String phone;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestPhoneAuth)) {
         return false;
      } else {
         RequestPhoneAuth that = (RequestPhoneAuth)other;
         if (!java.util.Objects.equals(this.authNum, that.authNum)) {
            return false;
         } else {
            return java.util.Objects.equals(this.phone, that.phone);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced directly, so this relies on neither being null.
      return this.authNum.hashCode() * 31 + this.phone.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RequestPhoneAuth(authNum=");
      builder.append(this.authNum);
      builder.append(", phone=");
      return builder.append(this.phone).append(")").toString();
   }

   public RequestPhoneAuth(int seenMask, String authNum, String phone) {
      // both properties are required
      if (3 != (seenMask & 3)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, RequestPhoneAuthSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.authNum = authNum;
      this.phone = phone;
   }

   public RequestPhoneAuth(String authNum, String phone) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authNum, "authNum");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");
      this.authNum = authNum;
      this.phone = phone;
   }
}
