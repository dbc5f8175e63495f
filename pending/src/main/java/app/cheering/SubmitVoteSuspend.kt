/*
 * Hands the article's link to DeepLinks.handleOrDefault with the Vote target and a null fourth
 * argument, using the given handler and activity.
 */
package app.cheering

import android.app.Activity
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkTarget
import app.deeplink.DeepLinks
import app.vote.model.ArticleContent

suspend fun submitVoteSuspend(
    handler: DeepLinkHandler,
    activity: Activity,
    article: ArticleContent
) {
    val target = DeepLinkTarget.Vote
    DeepLinks.handleOrDefault(handler, activity, article.link, null, target, 4)
}
