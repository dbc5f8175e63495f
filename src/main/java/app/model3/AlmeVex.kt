/*
 * Holds an image, an id, a type and a seconds value, plus two market URLs and a web URL.
 */
package app.model3

import app.model2.AdType

data class AlmeVex(
    val exposedTimeSec: Int,
    val id: Long,
    val image: String,
    val marketUrlAnd: String,
    val marketUrlIOS: String,
    val type: AdType,
    val webUrl: String,
)
