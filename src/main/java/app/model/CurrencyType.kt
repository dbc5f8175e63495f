package app.model

/** The user's currencies by the server's currency id (the catalogue's Solroro 1, PodoJelly 2). */
enum class CurrencyType(val id: Long) {
    Solroro(1),
    PodoJelly(2),
}
