/*
 * Holds one country's names, calling and country codes, and image URL.
 */
package app.model

data class AppCountry(
    val id: String = "",
    val krName: String = "",
    val engName: String = "",
    val callingCode: String = "",
    val countryCode: String = "",
    val imageUrl: String = "",
    private val _isKorea: Boolean = false,
) {
    /**
     * Set once at construction: true when _isKorea is set or countryCode is "kr" in any letter
     * case, e.g. "KR" or "Kr".
     */
    val isKr: Boolean = _isKorea || countryCode.lowercase() == "kr"
}
