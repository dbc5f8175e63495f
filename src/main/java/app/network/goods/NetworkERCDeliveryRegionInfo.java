/*
 * Holds the three delivery fees and the RegionMethod of a regional delivery setting as an
 * immutable, serializable value whose equality and hash cover all four fields. The no-argument
 * constructor and the serializer constructor give absent fields the same defaults, zero fees and
 * RegionMethod.None, so an instance decoded from an input with no keys matches a default one field
 * by field.
 */
package app.network.goods;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkERCDeliveryRegionInfo {
	/**
	 * Static companion whose serializer() returns the serializer used for this class.
	 */
	public static final NetworkERCDeliveryRegionInfoCompanion Companion = new NetworkERCDeliveryRegionInfoCompanion();

	/**
	 * 지역 배송 비용
	 */
	public final long ercDeliveryRegionFee;

	/**
	 * 제주도 지역 배송 비용
	 */
	public final long jejuFee;

	/**
	 * 추가배송 금액(도서산간 지역)
	 */
	public final long mountainousFee;
	public final RegionMethod regionMethod;

	@Override
	public final boolean equals(Object other){
		if (this == other) return true;
		if (!(other instanceof NetworkERCDeliveryRegionInfo)) return false;
		NetworkERCDeliveryRegionInfo that = (NetworkERCDeliveryRegionInfo) other;
		if (this.ercDeliveryRegionFee != that.ercDeliveryRegionFee)
			return false;
		else if (this.jejuFee != that.jejuFee) return false;
		else if (this.mountainousFee != that.mountainousFee) return false;
		else {
			return this.regionMethod == that.regionMethod;
		}
	}

	@Override
	public final int hashCode(){
		// Each long is folded to an int by XORing its high and low 32 bits, so a fee of 5 hashes
		// as 5, and the results chain with the factor 31. Writing the shift first for
		// mountainousFee gives the same fold, since XOR is commutative. regionMethod is
		// dereferenced here, so it must be non-null.
		return (((int) (this.ercDeliveryRegionFee ^ this.ercDeliveryRegionFee >>> 32) * 31
				+ (int) (this.jejuFee ^ this.jejuFee >>> 32)) * 31
				+ (int) (this.mountainousFee >>> 32 ^ this.mountainousFee)) * 31 + this.regionMethod.hashCode();
	}

	@Override
	public final String toString(){
		return "NetworkERCDeliveryRegionInfo(ercDeliveryRegionFee="
				+ this.ercDeliveryRegionFee
				+ ", jejuFee="
				+ this.jejuFee
				+ ", mountainousFee="
				+ this.mountainousFee
				+ ", regionMethod="
				+ this.regionMethod
				+ ")";
	}

	public NetworkERCDeliveryRegionInfo(){
		this.ercDeliveryRegionFee = 0L;
		this.jejuFee = 0L;
		this.mountainousFee = 0L;
		this.regionMethod = RegionMethod.None;
	}

	// Used by the serializer: each bit of seen marks a field read from the input.
	public NetworkERCDeliveryRegionInfo(int seen, long ercDeliveryRegionFee, long jejuFee, long mountainousFee, RegionMethod regionMethod) {
		if ((seen & 0) != 0) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkErcDeliveryRegionInfoSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		// Example: seen = 5 (bits 1 and 4) keeps ercDeliveryRegionFee and mountainousFee from the
		// arguments, while jejuFee falls back to 0 and regionMethod to None.
		if ((seen & 1) == 0){
			this.ercDeliveryRegionFee = 0L;
		} else{
			this.ercDeliveryRegionFee = ercDeliveryRegionFee;
		}
		if ((seen & 2) == 0){
			this.jejuFee = 0L;
		} else{
			this.jejuFee = jejuFee;
		}
		if ((seen & 4) == 0){
			this.mountainousFee = 0L;
		} else{
			this.mountainousFee = mountainousFee;
		}
		if ((seen & 8) == 0){
			this.regionMethod = RegionMethod.None;
		} else{
			this.regionMethod = regionMethod;
		}
	}
}
