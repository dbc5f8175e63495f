package app.model

data class AdPass(
    val id: String,
    override val name: String,
    val imageUrl: String,
    val expirable: TargetMarker
): ProviderInfo2 {
    /**
     * These interface members are aliases: target returns expirable, and code returns imageUrl.
     */
    override val target get() = expirable
    override val code get() = imageUrl
}
