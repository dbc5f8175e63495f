/*
 * Represents one line of an order as an immutable value of fourteen fields. The constructor
 * rejects a null for any of its seven reference arguments; copy derives a changed instance,
 * choosing each field from the source or from an argument or fallback by bit mask, and then runs
 * it through the same constructor. equals, hashCode and toString walk the fields in declaration
 * order.
 */
package app.galnenor.model;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItem {
    
   public final long orderItemId;
   public final OrderStatus state;
   public final String rewardName;
   public final String rewardImageUrl;
   public final String option;
   public final long price;
   public final long amount;
   public final boolean enableInquiry;
   public final boolean enableOrderConfirm;
   public final long storeId;
   public final long deliveryFee;
   public final String deliveryName;
   public final String trackingNumber;
   public final String trackingCode;
   
   /**
    * Null checks all run before any assignment, so a failing one leaves nothing half built; the
    * seven primitive arguments such as price, amount and storeId are stored as given without range
    * checks.
    */
   public OrderItem(long orderItemId, OrderStatus state, String rewardName, String rewardImageUrl, String option, long price, long amount, boolean enableInquiry, boolean enableOrderConfirm, long storeId, long deliveryFee, String deliveryName, String trackingNumber, String trackingCode) {
      super();
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(rewardName, "rewardName");
      Intrinsics.checkNotNullParameter(rewardImageUrl, "rewardImageUrl");
      Intrinsics.checkNotNullParameter(option, "option");
      Intrinsics.checkNotNullParameter(deliveryName, "deliveryName");
      Intrinsics.checkNotNullParameter(trackingNumber, "trackingNumber");
      Intrinsics.checkNotNullParameter(trackingCode, "trackingCode");
      this.orderItemId = orderItemId;
      this.state = state;
      this.rewardName = rewardName;
      this.rewardImageUrl = rewardImageUrl;
      this.option = option;
      this.price = price;
      this.amount = amount;
      this.enableInquiry = enableInquiry;
      this.enableOrderConfirm = enableOrderConfirm;
      this.storeId = storeId;
      this.deliveryFee = deliveryFee;
      this.deliveryName = deliveryName;
      this.trackingNumber = trackingNumber;
      this.trackingCode = trackingCode;
   }
   
   // Each set bit in mask keeps the source's value for that field.
   public static OrderItem copy(OrderItem source, long orderItemId, OrderStatus state, String option, boolean enableInquiry, boolean enableOrderConfirm, String trackingNumber, int mask) {
      long newOrderItemId = (mask & 1) != 0 ? source.orderItemId : orderItemId;
      OrderStatus newState = (mask & 2) != 0 ? source.state : state;
      // rewardName, rewardImageUrl, deliveryName and trackingCode have no argument, so a clear bit
      // 4, 8, 2048 or 8192 yields null and the null checks below throw.
      String newRewardName = (mask & 4) != 0 ? source.rewardName : null;
      String newRewardImageUrl = (mask & 8) != 0 ? source.rewardImageUrl : null;
      String newOption = (mask & 16) != 0 ? source.option : option;
      // price, amount, storeId and deliveryFee likewise have no argument; a clear bit 32, 64, 512
      // or 1024 sets them to 0, and that 0 passes through unchecked.
      long newPrice = (mask & 32) != 0 ? source.price : 0L;
      long newAmount = (mask & 64) != 0 ? source.amount : 0L;
      boolean newEnableInquiry = (mask & 128) != 0 ? source.enableInquiry : enableInquiry;
      boolean newEnableOrderConfirm = (mask & 256) != 0 ? source.enableOrderConfirm : enableOrderConfirm;
      long newStoreId = (mask & 512) != 0 ? source.storeId : 0L;
      long newDeliveryFee = (mask & 1024) != 0 ? source.deliveryFee : 0L;
      String newDeliveryName = (mask & 2048) != 0 ? source.deliveryName : null;
      String newTrackingNumber = (mask & 4096) != 0 ? source.trackingNumber : trackingNumber;
      String newTrackingCode = (mask & 8192) != 0 ? source.trackingCode : null;
      
      // These checks run on the chosen values, so a null state, option or trackingNumber argument
      // throws only when its bit is clear; with the bit set the argument is ignored.
      Intrinsics.checkNotNullParameter(newState, "state");
      Intrinsics.checkNotNullParameter(newRewardName, "rewardName");
      Intrinsics.checkNotNullParameter(newRewardImageUrl, "rewardImageUrl");
      Intrinsics.checkNotNullParameter(newOption, "option");
      Intrinsics.checkNotNullParameter(newDeliveryName, "deliveryName");
      Intrinsics.checkNotNullParameter(newTrackingNumber, "trackingNumber");
      Intrinsics.checkNotNullParameter(newTrackingCode, "trackingCode");
      return new OrderItem(newOrderItemId, newState, newRewardName, newRewardImageUrl, newOption, newPrice, newAmount, newEnableInquiry, newEnableOrderConfirm, newStoreId, newDeliveryFee, newDeliveryName, newTrackingNumber, newTrackingCode);
   }
   
   public final long getAmount() {
      return this.amount;
   }
   
   public final long getDeliveryFee() {
      return this.deliveryFee;
   }
   
   public final String getDeliveryName() {
      return this.deliveryName;
   }
   
   public final boolean getEnableInquiry() {
      return this.enableInquiry;
   }
   
   /**
    * The first differing field returns false; state is compared by reference and the strings
    * through Intrinsics.areEqual, a null-safe equals.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrderItem)) {
         return false;
      } else {
         OrderItem that = (OrderItem) other;
         if (this.orderItemId != that.orderItemId) {
            return false;
         } else if (this.state != that.state) {
            return false;
         } else if (!Intrinsics.areEqual(this.rewardName, that.rewardName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rewardImageUrl, that.rewardImageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.option, that.option)) {
            return false;
         } else if (this.price != that.price) {
            return false;
         } else if (this.amount != that.amount) {
            return false;
         } else if (this.enableInquiry != that.enableInquiry) {
            return false;
         } else if (this.enableOrderConfirm != that.enableOrderConfirm) {
            return false;
         } else if (this.storeId != that.storeId) {
            return false;
         } else if (this.deliveryFee != that.deliveryFee) {
            return false;
         } else if (!Intrinsics.areEqual(this.deliveryName, that.deliveryName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.trackingNumber, that.trackingNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.trackingCode, that.trackingCode)) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   public final boolean getEnableOrderConfirm() {
      return this.enableOrderConfirm;
   }
   
   public final String getOption() {
      return this.option;
   }
   
   public final long getPrice() {
      return this.price;
   }
   
   @Override
   public final int hashCode() {
      long id = this.orderItemId;
      // Starts the usual 31-multiplier chain with orderItemId folded to an int by XORing its high
      // and low 32 bits, then adds state; the remaining fields follow in equals order, booleans as
      // 1 or 0.
      int result = (this.state.hashCode() + (int)(id ^ id >>> 32) * 31) * 31;
      result = ((this.rewardName).hashCode() + result) * 31;
      result = ((this.rewardImageUrl).hashCode() + result) * 31;
      result = ((this.option).hashCode() + result) * 31;
      long priceValue = this.price;
      long amountValue = this.amount;
      // With result 0, price 100, amount 2 and enableInquiry false, this step gives ((100 * 31 +
      // 2) * 31 + 0) * 31 = 2981022.
      result = (((result + (int)(priceValue ^ priceValue >>> 32)) * 31 + (int)(amountValue ^ amountValue >>> 32)) * 31 + (this.enableInquiry ? 1 : 0)) * 31;
      result = (result + (this.enableOrderConfirm ? 1 : 0)) * 31;
      long storeIdValue = this.storeId;
      long deliveryFeeValue = this.deliveryFee;
      // deliveryFee's fold lists the XOR operands in the other order, which yields the same value
      // since XOR is commutative; deliveryName is then added on top of the storeId and deliveryFee
      // terms.
      result = ((this.deliveryName).hashCode() + ((result + (int)(storeIdValue ^ storeIdValue >>> 32)) * 31 + (int)(deliveryFeeValue >>> 32 ^ deliveryFeeValue)) * 31) * 31;
      result = ((this.trackingNumber).hashCode() + result) * 31;
      // trackingCode is added last with no trailing multiply.
      return this.trackingCode.hashCode() + result;
   }
   
   public final String getRewardImageUrl() {
      return this.rewardImageUrl;
   }
   
   public final String getRewardName() {
      return this.rewardName;
   }
   
   public final OrderStatus getState() {
      return this.state;
   }
   
   public final String getTrackingNumber() {
      return this.trackingNumber;
   }
   
   @Override
   public final String toString() {
      // The label reads "id=" though the field is orderItemId; the rest of the output names each
      // field as declared.
      StringBuilder builder = new StringBuilder("OrderItem(id=");
      builder.append(this.orderItemId);
      builder.append(", state=");
      builder.append(this.state);
      builder.append(", rewardName=");
      builder.append(this.rewardName);
      builder.append(", rewardImageUrl=");
      builder.append(this.rewardImageUrl);
      builder.append(", option=");
      builder.append(this.option);
      builder.append(", price=");
      builder.append(this.price);
      builder.append(", amount=");
      builder.append(this.amount);
      builder.append(", enableInquiry=");
      builder.append(this.enableInquiry);
      builder.append(", enableOrderConfirm=");
      builder.append(this.enableOrderConfirm);
      builder.append(", storeId=");
      builder.append(this.storeId);
      builder.append(", deliveryFee=");
      builder.append(this.deliveryFee);
      builder.append(", deliveryName=");
      builder.append(this.deliveryName);
      builder.append(", trackingNumber=");
      builder.append(this.trackingNumber);
      builder.append(", trackingCode=");
      return builder.append(this.trackingCode).append(")").toString();
   }
}
