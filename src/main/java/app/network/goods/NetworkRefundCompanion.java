/*
 * Its serializer() method hands back NetworkGoodsMyInquiryDetailSerializer.INSTANCE, read from
 * that class's static field.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkRefundCompanion {
	public final KSerializer serializer(){
		return NetworkGoodsMyInquiryDetailSerializer.INSTANCE;
	}
}
