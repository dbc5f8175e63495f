/*
 * Carries one order's full detail as an immutable value: the constructor rejects a null for any of
 * its eleven reference arguments, stores all eighteen fields, and the getters hand them back
 * unchanged. equals, hashCode and toString each walk every field in declaration order, so two
 * details are equal only when all eighteen fields match. galnenorState and paymentMethod are
 * compared by identity, other objects through their own equals, and primitives by value.
 */
package app.galnenor.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import app.model.DeliveryInfo;
import java.util.List;

public final class OrderDetail {
    
   public final String orderNumber;
   public final Instant orderDateTime;
   public final String galnenorTitle;
   public final Instant galnenorStartDateTime;
   public final Instant galnenorEndDateTime;
   public final ChangeNickInfo galnenorState;
   /**
    * payDateTime must be non-null even when hasPayDate is false; the constructor stores both as
    * given and never checks that they agree.
    */
   public final Instant payDateTime;
   public final boolean hasPayDate;
   /**
    * A raw List with unchecked element type; the reference is kept as passed, so later changes to
    * that list by whoever holds it show through getOrderItems and change equals and hashCode
    * results.
    */
   public final List orderItems;
   public final PaymentMethodType paymentMethod;
   public final String creditCardNumber;
   public final int installmentPeriod;
   public final long price;
   public final long deliveryFee;
   public final long canceledPrice;
   public final boolean canModifyDeliveryInfo;
   public final boolean canReserveCancel;
   public final DeliveryInfo deliveryInfo;
   
   /**
    * Each checkNotNullParameter call throws before any field is assigned, so a failed check leaves
    * no partly built object; the seven primitive arguments take any value, including negative
    * prices or fees.
    */
   public OrderDetail(String orderNumber, 
                      Instant orderDateTime, 
                      String galnenorTitle, 
                      Instant galnenorStartDateTime, 
                      Instant galnenorEndDateTime, 
                      ChangeNickInfo galnenorState, 
                      Instant payDateTime, 
                      boolean hasPayDate, 
                      List orderItems, 
                      PaymentMethodType paymentMethod, 
                      String creditCardNumber, 
                      int installmentPeriod, 
                      long price, 
                      long deliveryFee, 
                      long canceledPrice, 
                      boolean canModifyDeliveryInfo, 
                      boolean canReserveCancel, 
                      DeliveryInfo deliveryInfo) {
      super();
      Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
      Intrinsics.checkNotNullParameter(orderDateTime, "orderDateTime");
      Intrinsics.checkNotNullParameter(galnenorTitle, "galnenorTitle");
      Intrinsics.checkNotNullParameter(galnenorStartDateTime, "galnenorStartDateTime");
      Intrinsics.checkNotNullParameter(galnenorEndDateTime, "galnenorEndDateTime");
      Intrinsics.checkNotNullParameter(galnenorState, "galnenorState");
      Intrinsics.checkNotNullParameter(payDateTime, "payDateTime");
      Intrinsics.checkNotNullParameter(orderItems, "orderItems");
      Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
      Intrinsics.checkNotNullParameter(creditCardNumber, "creditCardNumber");
      Intrinsics.checkNotNullParameter(deliveryInfo, "deliveryInfo");
      this.orderNumber = orderNumber;
      this.orderDateTime = orderDateTime;
      this.galnenorTitle = galnenorTitle;
      this.galnenorStartDateTime = galnenorStartDateTime;
      this.galnenorEndDateTime = galnenorEndDateTime;
      this.galnenorState = galnenorState;
      this.payDateTime = payDateTime;
      this.hasPayDate = hasPayDate;
      this.orderItems = orderItems;
      this.paymentMethod = paymentMethod;
      this.creditCardNumber = creditCardNumber;
      this.installmentPeriod = installmentPeriod;
      this.price = price;
      this.deliveryFee = deliveryFee;
      this.canceledPrice = canceledPrice;
      this.canModifyDeliveryInfo = canModifyDeliveryInfo;
      this.canReserveCancel = canReserveCancel;
      this.deliveryInfo = deliveryInfo;
   }
   
   /**
    * One getter per field follows in alphabetical order, each returning the stored field with no
    * copy or check; getOrderItems returns the same list object the instance holds.
    */
   public final boolean getCanModifyDeliveryInfo() {
      return this.canModifyDeliveryInfo;
   }
   
   public final boolean getCanReserveCancel() {
      return this.canReserveCancel;
   }
   
   public final long getCanceledPrice() {
      return this.canceledPrice;
   }
   
   public final String getCreditCardNumber() {
      return this.creditCardNumber;
   }
   
   public final long getDeliveryFee() {
      return this.deliveryFee;
   }
   
   public final DeliveryInfo getDeliveryInfo() {
      return this.deliveryInfo;
   }
   
   public final Instant getGalnenorEndDateTime() {
      return this.galnenorEndDateTime;
   }
   
   public final Instant getGalnenorStartDateTime() {
      return this.galnenorStartDateTime;
   }
   
   public final ChangeNickInfo getGalnenorState() {
      return this.galnenorState;
   }
   
   public final String getGalnenorTitle() {
      return this.galnenorTitle;
   }
   
   public final boolean getHasPayDate() {
      return this.hasPayDate;
   }
   
   public final int getInstallmentPeriod() {
      return this.installmentPeriod;
   }
   
   public final Instant getOrderDateTime() {
      return this.orderDateTime;
   }
   
   public final List getOrderItems() {
      return this.orderItems;
   }
   
   public final String getOrderNumber() {
      return this.orderNumber;
   }
   
   public final Instant getPayDateTime() {
      return this.payDateTime;
   }
   
   public final PaymentMethodType getPaymentMethod() {
      return this.paymentMethod;
   }
   
   public final long getPrice() {
      return this.price;
   }
   
   /**
    * The first mismatching field returns false without checking the fields after it; since the
    * constructor forbids nulls, the null-safe Intrinsics.areEqual reduces to plain equals here.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrderDetail)) {
         return false;
      } else {
         OrderDetail that = (OrderDetail) other;
         if (!Intrinsics.areEqual(this.orderNumber, that.orderNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.orderDateTime, that.orderDateTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.galnenorTitle, that.galnenorTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.galnenorStartDateTime, that.galnenorStartDateTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.galnenorEndDateTime, that.galnenorEndDateTime)) {
            return false;
         } else if (this.galnenorState != that.galnenorState) {
            return false;
         } else if (!Intrinsics.areEqual(this.payDateTime, that.payDateTime)) {
            return false;
         } else if (this.hasPayDate != that.hasPayDate) {
            return false;
         } else if (!Intrinsics.areEqual(this.orderItems, that.orderItems)) {
            return false;
         } else if (this.paymentMethod != that.paymentMethod) {
            return false;
         } else if (!Intrinsics.areEqual(this.creditCardNumber, that.creditCardNumber)) {
            return false;
         } else if (this.installmentPeriod != that.installmentPeriod) {
            return false;
         } else if (this.price != that.price) {
            return false;
         } else if (this.deliveryFee != that.deliveryFee) {
            return false;
         } else if (this.canceledPrice != that.canceledPrice) {
            return false;
         } else if (this.canModifyDeliveryInfo != that.canModifyDeliveryInfo) {
            return false;
         } else if (this.canReserveCancel != that.canReserveCancel) {
            return false;
         } else if (!Intrinsics.areEqual(this.deliveryInfo, that.deliveryInfo)) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   @Override
   public final int hashCode() {
      // Builds the hash with the usual 31-multiplier chain: each step adds the next field's hash
      // and multiplies by 31, in the same field order as equals, which keeps equal details on
      // equal hashes.
      int result = this.orderNumber.hashCode() * 31;
      result = ((this.orderDateTime).hashCode() + result) * 31;
      result = ((this.galnenorTitle).hashCode() + result) * 31;
      result = ((this.galnenorStartDateTime).hashCode() + result) * 31;
      result = ((this.galnenorEndDateTime).hashCode() + result) * 31;
      result = (this.galnenorState.hashCode() + result) * 31;
      result = ((this.payDateTime).hashCode() + result) * 31;
      // Booleans contribute 1 for true and 0 for false, so hasPayDate true adds 1 before the
      // multiply.
      result = (result + (this.hasPayDate ? 1 : 0)) * 31;
      result = ((this.orderItems).hashCode() + result) * 31;
      result = (this.paymentMethod.hashCode() + result) * 31;
      // creditCardNumber's hash is added, then installmentPeriod is added as its own int value
      // with no folding; an installmentPeriod of 3 adds exactly 3.
      result = (((this.creditCardNumber).hashCode() + result) * 31 + this.installmentPeriod) * 31;
      long priceValue = this.price;
      long deliveryFeeValue = this.deliveryFee;
      long canceledPriceValue = this.canceledPrice;
      // Each long is folded to an int by XORing it with its upper 32 bits shifted down; a price of
      // 5000 folds to 5000, while -1 folds to 0 because its two halves cancel.
      result = ((((result + (int)(priceValue ^ priceValue >>> 32)) * 31
            + (int)(deliveryFeeValue ^ deliveryFeeValue >>> 32)) * 31
            + (int)(canceledPriceValue ^ canceledPriceValue >>> 32)) * 31
            + (this.canModifyDeliveryInfo ? 1 : 0)) * 31;
      result = (result + (this.canReserveCancel ? 1 : 0)) * 31;
      // deliveryInfo is added last with no trailing multiply, ending the chain.
      return this.deliveryInfo.hashCode() + result;
   }
   
   @Override
   public final String toString() {
      // Prints every field in declaration order, each labelled with its field name, using the
      // fields' own toString values.
      return "OrderDetail(orderNumber=" + this.orderNumber + ", orderDateTime=" + this.orderDateTime + ", galnenorTitle=" + this.galnenorTitle + ", galnenorStartDateTime=" + this.galnenorStartDateTime + ", galnenorEndDateTime=" + this.galnenorEndDateTime + ", galnenorState=" + this.galnenorState + ", payDateTime=" + this.payDateTime + ", hasPayDate=" + this.hasPayDate + ", orderItems=" + this.orderItems + ", paymentMethod=" + this.paymentMethod + ", creditCardNumber=" + this.creditCardNumber + ", installmentPeriod=" + this.installmentPeriod + ", price=" + this.price + ", deliveryFee=" + this.deliveryFee + ", canceledPrice=" + this.canceledPrice + ", canModifyDeliveryInfo=" + this.canModifyDeliveryInfo + ", canReserveCancel=" + this.canReserveCancel + ", deliveryInfo=" + this.deliveryInfo + ')';
   }
}
