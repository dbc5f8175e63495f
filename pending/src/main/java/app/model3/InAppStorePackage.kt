/*
 * Holds one store package for display: texts, image, original and current formatted prices,
 * purchase limit, layout and sold-out state.
 */
package app.model3

data class InAppStorePackage(
	val id: String,
	val storeProductId: String,
	val imageUrl: String,
	val name: String,
	val description: String,
	val badge: Badge,
	val originFormattedPrice: String,
	val formattedPrice: String,
	val limit: InAppStorePackageLimit,
	val notice: String,
	val layout: DescriptionInfo,
	val hasInfo: Boolean,
	val isSoldOut: Boolean,
)
