package app.player

/** How a vote share is drawn (app.widget.PriceIcon): as the player row's bar. */
enum class PriceIconType { Player }
