package app.model

/** A content option: On or Off. */
interface ItemList
