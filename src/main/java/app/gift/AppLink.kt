package app.gift

/** An app link to open (HandleAppLink). */
interface AppLink
