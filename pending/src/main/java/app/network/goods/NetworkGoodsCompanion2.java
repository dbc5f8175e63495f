package app.network.goods;

import xj.b_2;

public final class NetworkGoodsCompanion2 {
	public final b_2 serializer(){
		// Always returns NetworkGoodsErcDestinationSerializer.INSTANCE, the same static object on
		// every call.
		return NetworkGoodsErcDestinationSerializer.INSTANCE;
	}
}
