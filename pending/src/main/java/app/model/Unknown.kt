/*
 * Implements ProviderInfo2 with empty-string defaults; expirable defaults to CaseContinuation6.
 */
package app.model

data class Unknown(
    val id: String = "",
    override val name: String = "",
    override val imageUrl: String = "",
    override val expirable: TargetMarker = CaseContinuation6,
) : ProviderInfo2
