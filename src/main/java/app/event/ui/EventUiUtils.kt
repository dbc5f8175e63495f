/*
 * Translates an exception from app.error into the matching UI error model from app.error2, copying
 * over the fields each case needs and computing the remaining wait time for Wait.
 */
package app.event.ui

import app.error.AlreadyExistEmail
import app.error.AlreadyMember
import app.error.ApiError as ApiException
import app.error.BadRequest
import app.error.BanId
import app.error.BanWord
import app.error.Blocked
import app.error.Conflict
import app.error.Deleted
import app.error.DropId
import app.error.DuplicateRequest
import app.error.Exceed
import app.error.ExpiredToken
import app.error.Forbidden
import app.error.Gone
import app.error.InvalidInput
import app.error.InvalidOption
import app.error.InvalidToken
import app.error.Maintenance
import app.error.NetworkUnavailable
import app.error.NoData
import app.error.NotFound
import app.error.NotMember
import app.error.PrivateContent
import app.error.Timeout
import app.error.Unauthorized
import app.error.Wait
import app.error2.AboutContentState
import app.error2.AlreadyExistEmail as AlreadyExistEmailError
import app.error2.BadRequest as BadRequestError
import app.error2.BanId as BanIdError
import app.error2.Conflict as ConflictError
import app.error2.DropId as DropIdError
import app.error2.Exceed as ExceedError
import app.error2.Forbidden as ForbiddenError
import app.error2.Gone as GoneError
import app.error2.InvalidOption as InvalidOptionError
import app.error2.Maintenance as MaintenanceError
import app.error2.NoData as NoDataError
import app.error2.NotFound as NotFoundError
import app.error2.Unauthorized as UnauthorizedError
import app.error2.Wait as WaitError
import app.error2.AlreadyMemberError
import app.error2.ApiError
import app.error2.BlockedError
import app.error2.ContentState
import app.error2.DeletedError
import app.error2.DuplicateRequestError
import app.error2.ExpiredTokenError
import app.error2.InvalidInputError
import app.error2.InvalidTokenError
import app.error2.NameState
import app.error2.NetworkUnavailableError
import app.error2.NotMemberError
import app.error2.OtherFieldState
import app.error2.PrivateContentError
import app.error2.TagsState
import app.error2.TimeoutError
import app.error2.TitleState
import app.error2.UnexpectedError
import kotlin.time.DurationUnit
import kotlinx.datetime.Clock

/**
 * when picks the first matching branch, so where one listed type extends another, the earlier
 * branch wins. Any type not listed becomes UnexpectedError. Cases with data carry their fields
 * over, while the rest map to shared instances or objects.
 */
fun ApiException.toUiError(): ApiError {
    return when (this) {
        is BanId -> BanIdError(helpEmail)
        is Unauthorized -> UnauthorizedError.INSTANCE
        is Forbidden -> ForbiddenError.INSTANCE
        is NotFound -> NotFoundError.INSTANCE
        is Maintenance -> MaintenanceError(startDateTime, endDateTime)
        is Conflict -> ConflictError.INSTANCE
        is Gone -> GoneError.INSTANCE
        is BadRequest -> BadRequestError.INSTANCE
        is InvalidOption -> InvalidOptionError
        is AlreadyExistEmail -> AlreadyExistEmailError(from)
        is DropId -> DropIdError(endDateTime)
        is NoData -> NoDataError(opt)
        is Timeout -> TimeoutError
        is NetworkUnavailable -> NetworkUnavailableError
        is DuplicateRequest -> DuplicateRequestError
        is InvalidInput -> InvalidInputError(message)
        is ExpiredToken -> ExpiredTokenError
        is NotMember -> NotMemberError
        is Wait -> {
            val now = Clock.System.now()
            val until = endDateTime
            // 남은 대기 시간(초)과 서버가 준 대기 시간 중 작은 값을 쓴다.
            val secondsLeft = (until - now).toLong(DurationUnit.SECONDS).toInt()
            val waitSeconds = limitTime
            val remainingSeconds = Math.min(waitSeconds, secondsLeft)
            WaitError(until, waitSeconds, limitCount, remainingSeconds)
        }
        is BanWord -> when (where) {
            "name" -> NameState
            "tags" -> TagsState
            "title" -> TitleState
            "content" -> ContentState
            "aboutContent" -> AboutContentState
            else -> OtherFieldState
        }
        is Exceed -> ExceedError(limit, endDateTime)
        is Blocked -> BlockedError
        is Deleted -> DeletedError
        is PrivateContent -> PrivateContentError
        is InvalidToken -> InvalidTokenError
        is AlreadyMember -> AlreadyMemberError
        else -> UnexpectedError
    }
}
