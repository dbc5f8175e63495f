/*
 * Its serializer() method hands back NetworkGoodsUserProfileSerializer.INSTANCE, read from that
 * class's static field.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsUserProfileCompanion {
	public final KSerializer serializer(){
		return NetworkGoodsUserProfileSerializer.INSTANCE;
	}
}
