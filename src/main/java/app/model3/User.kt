/*
 * Holds a user's id, nickname and thumbnail image URL string.
 */
package app.model3

data class User(val id: String, val nickname: String, val thumbnailImageUrl: String)
