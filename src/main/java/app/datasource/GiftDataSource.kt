package app.datasource

/** The gift box's network source, as the gift repository and its Hilt binding name it. */
interface GiftDataSource
