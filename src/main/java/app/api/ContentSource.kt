package app.api

/** A content service of the app (ShopRepository's supertype); nothing is called through it. */
interface ContentSource
