/*
 * serializer hands out PromotionNavRouteSerializer.instance as a KSerializer.
 */
package app.promotion.nav;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
	@NotNull
	public final KSerializer serializer() {
		return PromotionNavRouteSerializer.instance;
	}
}
