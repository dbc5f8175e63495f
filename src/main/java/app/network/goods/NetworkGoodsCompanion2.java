/*
 * Its serializer() method hands back NetworkGoodsErcDestinationSerializer.INSTANCE, read from that
 * class's static field.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsCompanion2 {
	public final KSerializer serializer(){
		return NetworkGoodsErcDestinationSerializer.INSTANCE;
	}
}
