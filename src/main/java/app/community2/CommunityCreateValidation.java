/*
 * Carries a boolean outcome with a required reason and compares by both. The constructor throws on
 * a null reason, equals checks result and then reason, and toString prints both.
 */
package app.community2;

import app.obritec.ui2.AddressFormKt;

public final class CommunityCreateValidation {
   public final boolean result;
   public final String reason;

   public CommunityCreateValidation(boolean result, String reason) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reason, "reason");
      this.result = result;
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CommunityCreateValidation)) {
         return false;
      } else {
         if (this.result != ((CommunityCreateValidation)o).result) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reason, ((CommunityCreateValidation)o).reason)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Worked: for the same reason, result true hashes 31 more than result false, since true adds
      // 1 * 31 and false adds 0 before the reason's hash.
      int resultHash = this.result ? 1 : 0;
      int reasonHash = this.reason.hashCode();
      return resultHash * 31 + reasonHash;
   }

   @Override
   public final String toString() {
      boolean result = this.result;
      String reason = this.reason;
      StringBuilder builder = new StringBuilder();
      builder.append("CommunityCreateValidation(result=");
      builder.append(result);
      builder.append(", reason=");
      builder.append(reason);
      builder.append(")");
      return builder.toString();
   }

}
