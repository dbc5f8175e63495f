/*
 * Holds a failure message as an EventBannersState, printed as Fail(message=...).
 */
package app.pricing.model

data class CropFailure(val message: String): EventBannersState {
    override fun toString(): String = "Fail(message=$message)"
}
