package qualania.request;

import k1.k_2;

import app.obritec.ui2.Intrinsics;

import app.ui.compose6.x1_2;

import app.date.t_2;

import xj.Serializable;

/**
 * Request body with seven fields, all required when deserialized.
 */
@Serializable
public final class RequestApplyQualaNia {
   public final long adId;
   public final long celebId;
   public final String email;
   public final t_2 eventTime;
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
      // Each long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does,
      // and the two results are combined with 31.
      int result = ((int)(adId ^ adId >>> 32) * 31 + (int)(celebId >>> 32 ^ celebId)) * 31;
      // Strings and eventTime are mixed in declaration order with multiplier 31. This covers the
      // same fields that equals compares.
      return this.purpose.hashCode() + e.t_2.k(this.phone, e.t_2.k(this.name, x1_2.m(this.eventTime, e.t_2.k(this.email, result, 31), 31), 31), 31);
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
      return k_2.v(sb, this.purpose, ")");
   }

   /**
    * Deserializing constructor. Each bit of seen marks one field in declaration order, and 127 is
    * 0b1111111, so all seven are required. If the reporting call returns, throw null raises a
    * NullPointerException, so construction never continues.
    */
   public RequestApplyQualaNia(int seen, long adId, long celebId, String email, t_2 eventTime, String name, String phone, String purpose) {
      if (127 != (seen & 127)) {
         com.bumptech.glide.e_2.V0(seen, 127, ApplyQualaNiaRequestSerializer.descriptor);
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

   /**
    * Rejects null strings and a null eventTime. The deserializing constructor performs no such
    * checks.
    */
   public RequestApplyQualaNia(long adId, long celebId, String email, t_2 eventTime, String name, String phone, String purpose) {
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
