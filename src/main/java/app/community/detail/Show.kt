/*
 * Post arguments carrying only the id of the content to show.
 */
package app.community.detail

data class Show(val contentId: String) : PostArgs
