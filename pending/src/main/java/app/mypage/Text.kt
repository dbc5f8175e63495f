/*
 * Wraps a single string as one ArtistDetailInfo value.
 */
package app.mypage

data class Text(val text: String) : ArtistDetailInfo
