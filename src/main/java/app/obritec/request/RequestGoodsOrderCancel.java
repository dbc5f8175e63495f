/*
 * A serializable cancellation request that carries an account name and number, a bank ID,
 * free-text content and a reason ID. Equality covers all five fields. The mask constructor
 * defaults the strings to empty and both IDs to -1 for properties whose bit is clear, while the
 * five-argument constructor applies no defaults and rejects null strings through Intrinsics
 * checks.
 */
package app.obritec.request;


import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.Serializable;

@Serializable
public final class RequestGoodsOrderCancel {
   public static final RequestGoodsOrderCancelCompanion Companion = new RequestGoodsOrderCancelCompanion();
   public final String accountName;
   public final String accountNumber;
   public final long bankID;
   public final String content;
   public final long reasonID;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestGoodsOrderCancel)) {
         return false;
      } else {
         RequestGoodsOrderCancel that = (RequestGoodsOrderCancel)other;
         if (!Intrinsics.areEqual(this.accountName, that.accountName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountNumber, that.accountNumber)) {
            return false;
         } else if (this.bankID != that.bankID) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else {
            return this.reasonID == that.reasonID;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The nesting unrolls to ((((h(accountName)*31 + h(accountNumber))*31 + h(bankID))*31 +
      // h(content))*31 + h(reasonID)). accountName is dereferenced directly, and the other terms
      // are null-safe or primitive.
      int result = this.accountName.hashCode() * 31;
      result = (java.util.Objects.hashCode(this.accountNumber) + result) * 31;
      long bankID = this.bankID;
      result = (java.util.Objects.hashCode(this.content) + (result + Long.hashCode(bankID)) * 31) * 31;
      long reasonID = this.reasonID;
      // Long.hashCode XORs the high and low 32 bits. The default -1 therefore contributes 0, and a
      // reasonID of 5 contributes 5.
      return result + Long.hashCode(reasonID);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RequestGoodsOrderCancel(accountName=");
      builder.append(this.accountName);
      builder.append(", accountNumber=");
      builder.append(this.accountNumber);
      builder.append(", bankID=");
      builder.append(this.bankID);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", reasonID=");
      return builder.append(this.reasonID).append(")").toString();
   }

   /**
    * The bits map as accountName 1, accountNumber 2, bankID 4, content 8 and reasonID 16. For
    * example, seenMask 9 keeps accountName and content, sets accountNumber to the empty string and
    * sets both IDs to -1.
    */
   public RequestGoodsOrderCancel(int seenMask, String accountName, String accountNumber, long bankID, String content, long reasonID) {
      // no property is required, so this branch is never taken
      if ((seenMask & 0) != 0) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 0, RequestGoodsOrderCancelSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      if ((seenMask & 1) == 0) {
         this.accountName = "";
      } else {
         this.accountName = accountName;
      }

      if ((seenMask & 2) == 0) {
         this.accountNumber = "";
      } else {
         this.accountNumber = accountNumber;
      }

      if ((seenMask & 4) == 0) {
         this.bankID = -1L;
      } else {
         this.bankID = bankID;
      }

      if ((seenMask & 8) == 0) {
         this.content = "";
      } else {
         this.content = content;
      }

      if ((seenMask & 16) == 0) {
         this.reasonID = -1L;
      } else {
         this.reasonID = reasonID;
      }
   }

   /**
    * Callers must supply every value here. A null string fails its check before any field is
    * assigned.
    */
   public RequestGoodsOrderCancel(String accountName, String accountNumber, long bankID, String content, long reasonID) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountName, "accountName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
      this.accountName = accountName;
      this.accountNumber = accountNumber;
      this.bankID = bankID;
      this.content = content;
      this.reasonID = reasonID;
   }
}
