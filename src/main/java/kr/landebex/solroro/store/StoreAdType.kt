package kr.landebex.solroro.store

/** The kind of ad whose state the store and the main screen reset (the house ad that replaced an ad). */
enum class StoreAdType { REPLACED }
