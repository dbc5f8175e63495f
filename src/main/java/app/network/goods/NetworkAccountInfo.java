/*
 * Holds three account strings: accountName, accountNumber and bankName. It is built either by the
 * bitmask constructor used during decoding or by the no-arg constructor, which sets all three to
 * "". equals, hashCode and toString use the three fields in the same order, so objects that
 * compare equal also hash alike. The companion exposes AccountInfoSerializer.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkAccountInfo {
   
   public static final NetworkAccountInfoCompanion Companion;
   
   static {
      Companion = new NetworkAccountInfoCompanion();
   }
   
   public final String accountName;
   public final String accountNumber;
   public final String bankName;
   
   /**
    * seen1 has one bit per field in declaration order: 1 for accountName, 2 for accountNumber and
    * 4 for bankName. A cleared bit means the field is replaced by "". For example, seen1 = 5 keeps
    * accountName and bankName and sets accountNumber to "".
    */
   public NetworkAccountInfo(int seen1, String accountName, String accountNumber, String bankName) {
      // The required-field mask is 0, so seen1 & 0 is 0 for any seen1 and no field is required.
      if (!((seen1 & 0) == 0)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 0, AccountInfoSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         String it;
         if ((seen1 & 1) == 0) {
            it = "";
         } else {
            it = accountName;
         }

         this.accountName = it;
         if ((seen1 & 2) == 0) {
            it = "";
         } else {
            it = accountNumber;
         }

         this.accountNumber = it;
         if ((seen1 & 4) == 0) {
            it = "";
         } else {
            it = bankName;
         }

         this.bankName = it;
      }
   }
   
   public NetworkAccountInfo() {
      this.accountName = "";
      this.accountNumber = "";
      this.bankName = "";
   }
   
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NetworkAccountInfo) {
            NetworkAccountInfo that = (NetworkAccountInfo)other;
            if (!Intrinsics.areEqual(this.accountName, that.accountName)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.accountNumber, that.accountNumber)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }
   
   @Override
   public int hashCode() {
      // Each field hash is combined with multiplier 31. A default instance hashes to 0, because
      // "".hashCode() is 0 at every step.
      int result = this.accountName.hashCode() * 31;
      result = ((this.accountNumber).hashCode() + result) * 31;
      return this.bankName.hashCode() + result;
   }
   
   @Override
   public String toString() {
      return new StringBuilder("NetworkAccountInfo(accountName=").append(this.accountName).append(", accountNumber=").append(this.accountNumber).append(", bankName=").append(this.bankName).append(")").toString();
   }
}
