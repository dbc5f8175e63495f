/*
 * Holds the user-search keyword as a value: equality and the hash code depend only on keyword, so
 * states with equal keywords compare equal.
 */
package search

class SearchUserUiState(val keyword: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchUserUiState) return false
        if (keyword != other.keyword) return false
        return true
    }

    override fun hashCode(): Int {
        return keyword.hashCode()
    }

    override fun toString() : String = "SearchUserUiState(keyword=$keyword)"
}
