/*
 * Wraps a star-projected list of descriptions as a DescriptionInfo value.
 */
package app.model3

data class Description(val descriptions: List<*>) : DescriptionInfo
