package app.network.goods;

import xj.b_2;

public final class NetworkRefundCompanion {
	public final b_2 serializer(){
		// Always returns NetworkGoodsMyInquiryDetailSerializer.INSTANCE, the same static object on
		// every call.
		return NetworkGoodsMyInquiryDetailSerializer.INSTANCE;
	}
}
