package app.billing

import app.model3.PackageLimitType

data class ShowTypeEvent(val type: PackageLimitType) : ArtistInfoCompanion {
    /**
     * Prints as Show(type=...), without the class name.
     */
    override fun toString(): String = "Show(type=$type)"
}
