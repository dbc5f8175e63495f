/*
 * Its serializer() method hands back NetworkGoodsOptionSerializer.INSTANCE, read from that class's
 * static field.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkGoodsOptionCompanion2 {
	public final KSerializer serializer(){
		return NetworkGoodsOptionSerializer.INSTANCE;
	}
}
