package repository

import app.error.ApiError
import app.error.BadRequest
import app.error.BadGateway
import app.error.BanWord
import app.error.Conflict
import app.error.DropId
import app.error.Exceed
import app.error.Forbidden
import app.error.Gone
import app.error.InactiveId
import app.error.InvalidOption
import app.error.NetworkExceptionBody
import app.error.NotFound
import app.error.ServerError
import app.error.Timeout
import app.error.TooManyRequests
import app.error.Unauthorized
import app.error.Unexpected
import app.error.Wait
import kotlinx.datetime.Instant

/** Maps the server's error body to the app's error type by its HTTP status. */
object RefreshRepository {
    @JvmStatic
    fun toException(body: NetworkExceptionBody): ApiError = when (body.status) {
        // A banned word (code 4001) with the field that holds it in opt; a value the server does not know (code 4002).
        400 -> if (body.code == 4001) BanWord(body.opt) else if (body.code == 4002) InvalidOption else BadRequest
        401 -> Unauthorized.instance
        // A withdrawn account's sign-in (code 4031): opt holds when it may join again.
        403 -> if (body.code == 4031) DropId(Instant.parse(body.opt)) else Forbidden.instance
        404 -> NotFound.instance
        408 -> Timeout.instance
        409 -> Conflict.instance
        410 -> Gone.instance
        // An inactive account (its sign-in refused) with the account's email in opt.
        423 -> InactiveId(body.opt)
        // The wait between ads comes with its seconds, the count's limit and its end; today's
        // limit of a count (the ads) with the limit in opt.
        429 -> when {
            body.opt3.isNotEmpty() -> Wait(Instant.parse(body.opt3), body.opt.toInt(), body.opt2.toInt())
            else -> body.opt.toIntOrNull()?.let { Exceed(it, body.timestamp) } ?: TooManyRequests.instance
        }
        502 -> BadGateway.instance
        in 500..599 -> ServerError.instance
        else -> Unexpected.instance
    }
}
