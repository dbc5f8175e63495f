package app.network.goods;

import xj.b_2;

public final class NetworkGoodsOptionCompanion2 {
	/**
	 * Always returns NetworkGoodsOptionSerializer.INSTANCE, the serializer NetworkGoodsOption's
	 * constructor names.
	 */
	public final b_2 serializer(){
		return NetworkGoodsOptionSerializer.INSTANCE;
	}
}
