package app.model2

/** How often a store package may be bought, as the server's limit types name it. */
enum class LimitType { None }
