/*
 * Its serializer() method hands back NetworkErcDeliveryRegionInfoSerializer.INSTANCE, read from
 * that class's static field.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkERCDeliveryRegionInfoCompanion {
	public final KSerializer serializer(){
		return NetworkErcDeliveryRegionInfoSerializer.INSTANCE;
	}
}
