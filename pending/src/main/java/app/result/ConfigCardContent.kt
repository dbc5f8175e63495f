/*
 * Bundles thirteen values for a comments screen and, when render is called, passes each one by
 * name to commentsScreen without changing or checking any of them.
 */
package app.result

import androidx.compose.runtime.Composable
import app.comments.commentsScreen
import app.model.Sticker

internal class ConfigCardContent(
    private val title: String,
    private val subtitle: String,
    private val imageUrl: String,
    private val tag: String,
    private val description: String,
    private val sticker: Sticker,
    private val link: String,
    private val id: Long,
    private val count: Int,
    private val caption: String,
    private val footer: String,
    private val badge: String,
    private val actionText: String
) {

    /**
     * Being Composable, this can only be called from composition; it emits whatever commentsScreen
     * emits and returns nothing.
     */
    @Composable
    fun render() {
        // Named arguments keep each value paired with the right parameter even if commentsScreen
        // orders its parameters differently from this constructor.
        commentsScreen(
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            tag = tag,
            description = description,
            sticker = sticker,
            link = link,
            id = id,
            count = count,
            caption = caption,
            footer = footer,
            badge = badge,
            actionText = actionText
        )
    }
}
