/*
 * Currency amounts with bonus currencies and a bonus percentage, usable as a DescriptionInfo
 * layout.
 */
package app.model3

data class RalveNo(
	val appCurrencies: List<Any>,
	val bonusAppCurrencies: List<Any>,
	val bonusPercentage: Int,
): DescriptionInfo {
	// Hashed and printed with bonusPercentage first
	override fun hashCode(): Int {
		// Seeds with the percentage itself: for 10, this gives 31*10 + the appCurrencies hash,
		// then 31 times that plus the bonus hash.
		var result = bonusPercentage
		result = 31 * result + appCurrencies.hashCode()
		return 31 * result + bonusAppCurrencies.hashCode()
	}

	override fun toString(): String {
		return "RalveNo(bonusPercentage=$bonusPercentage, appCurrencies=$appCurrencies, bonusAppCurrencies=$bonusAppCurrencies)"
	}
}
