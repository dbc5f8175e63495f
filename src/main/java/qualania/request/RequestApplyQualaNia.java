/*
 * Serializable application request carrying ad and celeb ids, an email, name and phone, an event
 * time and a purpose, with value equality and hashing over all seven fields. The seen-mask
 * constructor, checked against the descriptor of ApplyQualaNiaRequestSerializer, requires every
 * field and has no defaults. The direct constructor rejects null for the five reference fields.
 * RequestApplyQualaNiaCompanion returns that serializer.
 */
package qualania.request;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.Instant;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class RequestApplyQualaNia {
   public final long adId;
   public final long celebId;
   public final String email;
   public final Instant eventTime;
   public final String name;
   public final String phone;
   public final String purpose;
   public static final RequestApplyQualaNiaCompanion Companion = new RequestApplyQualaNiaCompanion();

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RequestApplyQualaNia)) return false;
      RequestApplyQualaNia requestApplyQualaNia = (RequestApplyQualaNia)o;
      if (this.adId != requestApplyQualaNia.adId) return false;
      if (this.celebId != requestApplyQualaNia.celebId) return false;
      if (!Intrinsics.areEqual(this.email, requestApplyQualaNia.email)) return false;
      if (!Intrinsics.areEqual(this.eventTime, requestApplyQualaNia.eventTime)) return false;
      if (!Intrinsics.areEqual(this.name, requestApplyQualaNia.name)) return false;
      if (!Intrinsics.areEqual(this.phone, requestApplyQualaNia.phone)) return false;
      if (!Intrinsics.areEqual(this.purpose, requestApplyQualaNia.purpose)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      long adId = this.adId;
      long celebId = this.celebId;
      // Longs fold to ints by XORing their high and low halves. With adId 1 and celebId 2 the
      // start is (1*31+2)*31 = 1023. Each string and eventTime hash is then added and multiplied
      // by 31, and purpose is added last without a multiply.
      int result = ((int)(adId ^ adId >>> 32) * 31 + (int)(celebId >>> 32 ^ celebId)) * 31;
      // Every reference field must be non-null here. The direct constructor enforces this, while
      // the mask constructor checks only presence bits.
      result = (this.email.hashCode() + result) * 31;
      result = (this.eventTime.hashCode() + result) * 31;
      result = (this.name.hashCode() + result) * 31;
      result = (this.phone.hashCode() + result) * 31;
      return this.purpose.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("RequestApplyQualaNia(adId=");
      sb.append(this.adId);
      sb.append(", celebId=");
      sb.append(this.celebId);
      sb.append(", email=");
      sb.append(this.email);
      sb.append(", eventTime=");
      sb.append(this.eventTime);
      sb.append(", name=");
      sb.append(this.name);
      sb.append(", phone=");
      sb.append(this.phone);
      sb.append(", purpose=");
      return sb.append(this.purpose).append(")").toString();
   }

   public RequestApplyQualaNia(int seen, long adId, long celebId, String email, Instant eventTime, String name, String phone, String purpose) {
      // Mask 127 is seven bits, one per field in declaration order. For example, seen 63 lacks the
      // purpose bit and goes to throwMissingFieldException, and throw null only closes the branch.
      if (127 != (seen & 127)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 127, ApplyQualaNiaRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.adId = adId;
      this.celebId = celebId;
      this.email = email;
      this.eventTime = eventTime;
      this.name = name;
      this.phone = phone;
      this.purpose = purpose;
   }

   public RequestApplyQualaNia(long adId, long celebId, String email, Instant eventTime, String name, String phone, String purpose) {
      // Kotlin null checks run before any assignment; adId and celebId are primitives and need
      // none.
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(eventTime, "eventTime");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(phone, "phone");
      Intrinsics.checkNotNullParameter(purpose, "purpose");
      this.adId = adId;
      this.celebId = celebId;
      this.email = email;
      this.eventTime = eventTime;
      this.name = name;
      this.phone = phone;
      this.purpose = purpose;
   }
}
