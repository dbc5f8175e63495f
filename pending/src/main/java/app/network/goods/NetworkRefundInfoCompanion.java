package app.network.goods;

import xj.b_2;

public final class NetworkRefundInfoCompanion {
	/**
	 * Always returns NetworkRefundInfoSerializer.INSTANCE, the serializer NetworkRefundInfo's
	 * constructor names.
	 */
	public final b_2 serializer(){
		return NetworkRefundInfoSerializer.INSTANCE;
	}
}
