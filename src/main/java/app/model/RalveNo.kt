package app.model

data class RalveNo(val amount: RalveNoAmount): ProviderMarker {
    /**
     * This convenience constructor delegates to RalveNoAmount's own no-arg constructor.
     */
    constructor(): this(RalveNoAmount())
}
