/*
 * Show event holding a package limit type, printed as Show(type=...).
 */
package app.billing

import app.model2.LimitType as PackageLimitType

data class ShowTypeEvent(val type: PackageLimitType) : PromoEvent {
    override fun toString(): String = "Show(type=$type)"
}
