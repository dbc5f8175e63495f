/*
 * Holds six amounts attached to a refund as long values: base and regional delivery fees,
 * discounted price, price, and return delivery fees. Every field defaults to 0 in both
 * constructors, and equals and hashCode cover all six fields in declaration order.
 */
package app.network.goods;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkRefundInfo {
	public static final NetworkRefundInfoCompanion Companion = new NetworkRefundInfoCompanion();

	/**
	 * 기본 배송 금액
	 */
	public final long defaultDeliveryFee;

	/**
	 * 기본 지역 배송 금액
	 */
	public final long defaultRegionDeliveryFee;
	/**
	 * 할인 금액
	 */
	public final long discountedPrice;

	/**
	 * 가격
	 */
	public final long price;

	/**
	 * 반품 배송 금액
	 */
	public final long returnDeliveryFee;

	/**
	 * 반품 지역 배송 금액
	 */
	public final long returnRegionDeliveryFee;

	@Override
	public final boolean equals(Object other){
		if (this == other) return true;
		if (!(other instanceof NetworkRefundInfo)) return false;
		NetworkRefundInfo that = (NetworkRefundInfo) other;
		// Compares the six amounts in declaration order and stops at the first difference.
		if (this.defaultDeliveryFee != that.defaultDeliveryFee) return false;
		else if (this.defaultRegionDeliveryFee != that.defaultRegionDeliveryFee) return false;
		else if (this.discountedPrice != that.discountedPrice) return false;
		else if (this.price != that.price) return false;
		else if (this.returnDeliveryFee != that.returnDeliveryFee) return false;
		else {
			return this.returnRegionDeliveryFee == that.returnRegionDeliveryFee;
		}
	}

	@Override
	public final int hashCode(){
		// Each long is folded to an int by XORing its high and low 32 bits before entering the
		// 31-multiplier chain; for example, a value of 2^32 + 7 folds to 1 ^ 7 = 6.
		int result = (int) (this.defaultDeliveryFee ^ this.defaultDeliveryFee >>> 32);
		result = (result * 31 + (int) (this.defaultRegionDeliveryFee ^ this.defaultRegionDeliveryFee >>> 32)) * 31;
		result = (result + (int) (this.discountedPrice ^ this.discountedPrice >>> 32)) * 31;
		result = (result + (int) (this.price ^ this.price >>> 32)) * 31;
		result = (result + (int) (this.returnDeliveryFee ^ this.returnDeliveryFee >>> 32)) * 31;
		// Writing the shift first gives the same fold, since XOR is commutative.
		return result + (int) (this.returnRegionDeliveryFee >>> 32 ^ this.returnRegionDeliveryFee);
	}

	@Override
	public final String toString(){
		return new StringBuilder("NetworkRefundInfo(defaultDeliveryFee=")
				.append(this.defaultDeliveryFee)
				.append(", defaultRegionDeliveryFee=").append(this.defaultRegionDeliveryFee)
				.append(", discountedPrice=").append(this.discountedPrice)
				.append(", price=").append(this.price)
				.append(", returnDeliveryFee=").append(this.returnDeliveryFee)
				.append(", returnRegionDeliveryFee=").append(this.returnRegionDeliveryFee).append(")").toString();
	}

	public NetworkRefundInfo(){
		this.defaultDeliveryFee = 0L;
		this.defaultRegionDeliveryFee = 0L;
		this.discountedPrice = 0L;
		this.price = 0L;
		this.returnDeliveryFee = 0L;
		this.returnRegionDeliveryFee = 0L;
	}

	// Used by the serializer: each bit of seen marks a field read from the input.
	public NetworkRefundInfo(int seen, long defaultDeliveryFee, long defaultRegionDeliveryFee, long discountedPrice, long price, long returnDeliveryFee, long returnRegionDeliveryFee) {
		if ((seen & 0) != 0) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkRefundInfoSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		// Example: seen = 8 keeps only price; seen = 63 keeps all six amounts; and seen = 0 yields
		// all zeros, like the no-argument constructor.
		if ((seen & 1) == 0){
			this.defaultDeliveryFee = 0L;
		} else{
			this.defaultDeliveryFee = defaultDeliveryFee;
		}
		if ((seen & 2) == 0){
			this.defaultRegionDeliveryFee = 0L;
		} else{
			this.defaultRegionDeliveryFee = defaultRegionDeliveryFee;
		}
		if ((seen & 4) == 0){
			this.discountedPrice = 0L;
		} else{
			this.discountedPrice = discountedPrice;
		}
		if ((seen & 8) == 0){
			this.price = 0L;
		} else{
			this.price = price;
		}
		if ((seen & 16) == 0){
			this.returnDeliveryFee = 0L;
		} else{
			this.returnDeliveryFee = returnDeliveryFee;
		}
		if ((seen & 32) == 0){
			this.returnRegionDeliveryFee = 0L;
		} else{
			this.returnRegionDeliveryFee = returnRegionDeliveryFee;
		}
	}
}
