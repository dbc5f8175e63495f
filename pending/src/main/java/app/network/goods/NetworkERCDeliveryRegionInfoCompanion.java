package app.network.goods;

import xj.b_2;

public final class NetworkERCDeliveryRegionInfoCompanion {
	public final b_2 serializer(){
		// Always returns NetworkErcDeliveryRegionInfoSerializer.INSTANCE, the same static object
		// on every call.
		return NetworkErcDeliveryRegionInfoSerializer.INSTANCE;
	}
}
