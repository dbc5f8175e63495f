/*
 * Groups store packages under a title with an optional period and recommended flag.
 */
package app.model3

import kotlin.ranges.ClosedRange

data class InAppStorePackageBundle(
	val id: String,
	val title: String,
	val period: ClosedRange<*>?,
	val packages: List<Any>,
	val isRecommended: Boolean,
)
