/*
 * Adapts a pass to ProviderInfo2, where getTarget returns expirable and getCode returns imageUrl,
 * not id.
 */
package app.model

data class AdPass(
    val id: String,
    private val name: String,
    val imageUrl: String,
    val expirable: TargetMarker
): ProviderInfo2 {
    override fun getTarget() = expirable
    override fun getCode() = imageUrl
    override fun getName() = name
}
