/*
 * Holds one entry's id, open and close instants and two flags. Value equality, hashing and the
 * text form are written out by hand over all five fields.
 */
package app.user

import kotlinx.datetime.Instant as DateTime

class PasstivalInfoData(
    val id: String,
    val openDateTime: DateTime,
    val closeDateTime: DateTime,
    val isEnd: Boolean,
    val hasNew: Boolean
) {
    /**
     * Fields are compared in declaration order, and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PasstivalInfoData -> false
        id != other.id -> false
        openDateTime != other.openDateTime -> false
        closeDateTime != other.closeDateTime -> false
        isEnd != other.isEnd -> false
        hasNew != other.hasNew -> false
        else -> true
    }

    /**
     * Folds the same five fields with multiplier 31, so equal objects hash equally. Keep this in
     * step with equals when adding a field.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + openDateTime.hashCode()
        result = result * 31 + closeDateTime.hashCode()
        result = result * 31 + isEnd.hashCode()
        return result * 31 + hasNew.hashCode()
    }

    override fun toString(): String {
        return StringBuilder()
            .append("PasstivalInfoData(")
            .append("id=").append(id)
            .append(", openDateTime=").append(openDateTime)
            .append(", closeDateTime=").append(closeDateTime)
            .append(", isEnd=").append(isEnd)
            .append(", hasNew=").append(hasNew)
            .append(")")
            .toString()
    }
}
