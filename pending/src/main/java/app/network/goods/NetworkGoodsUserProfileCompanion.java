package app.network.goods;

import xj.b_2;

public final class NetworkGoodsUserProfileCompanion {
	/**
	 * Always returns NetworkGoodsUserProfileSerializer.INSTANCE, the serializer
	 * NetworkGoodsUserProfile's constructor names.
	 */
	public final b_2 serializer(){
		return NetworkGoodsUserProfileSerializer.INSTANCE;
	}
}
