/*
 * Its serializer() method hands back NetworkRefundInfoSerializer.INSTANCE, read from that class's
 * static field.
 */
package app.network.goods;

import kotlinx.serialization.KSerializer;

public final class NetworkRefundInfoCompanion {
	public final KSerializer serializer(){
		return NetworkRefundInfoSerializer.INSTANCE;
	}
}
