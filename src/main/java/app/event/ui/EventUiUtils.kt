package app.event.ui

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.KeyEvent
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
import java.io.Serializable
import kotlin.time.DurationUnit
import kotlinx.datetime.Clock

/**
 * sRGB 색상 공간에서 0.0 ~ 1.0 사이의 값을 선형(Linear) 색상 공간으로 변환합니다.
 * 색상 보간(Color Interpolation) 시 수학적으로 정확한 혼합을 위해 필요합니다.
 */
fun srgbToLinear(valueInt: Float): Float {
    // At and below 0.04045 the curve is a straight line. Above it, 0.5 becomes ((0.5 + 0.055) /
    // 1.055)^2.4, which is about 0.214.
    return if (valueInt <= 0.04045f) {
        valueInt / 12.92f
    } else {
        Math.pow(((valueInt + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
    }
}

/**
 * 선형(Linear) 색상 공간의 0.0 ~ 1.0 사이의 값을 다시 sRGB 색상 공간으로 변환합니다.
 * 최종 결과 색상을 화면에 올바르게 표시하기 위해 필요합니다.
 */
fun linearToSrgb(valueLinear: Float): Float {
    // 0.0031308 is where 0.04045 lands after dividing by 12.92, so the two functions switch branch
    // at matching points.
    return if (valueLinear <= 0.0031308f) {
        valueLinear * 12.92f
    } else {
        (1.055f * Math.pow(valueLinear.toDouble(), (1.0f / 2.4f).toDouble()) - 0.055f).toFloat()
    }
}
/**
 * Exception types not listed map to UnexpectedError, and unknown BanWord field names map to
 * OtherFieldState.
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

fun createBundle(vararg pairs: Pair<String, Any?>): Bundle {
    val bundle = Bundle(pairs.size)
    for (pair in pairs) {
        val key = pair.first
        val value = pair.second
        // Order matters. Bundle is Parcelable, String is Serializable and CharSequence, and every
        // array is Serializable, so those cases must come before the Parcelable and Serializable
        // branches.
        when (value) {
            // A null value still creates the key, stored as a null String.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // The element type comes from the array's runtime class, not its contents.
                // arrayOf<Any>("a") has component Object, which is not Serializable, so it throws.
                val componentType = value.javaClass.componentType!!
                @Suppress("UNCHECKED_CAST")
                if (Parcelable::class.java.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, value as Array<Parcelable>)
                } else if (String::class.java.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, value as Array<String>)
                } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(componentType)) {
                        val canonicalName = componentType.canonicalName
                        throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                    }
                    // Arrays of any other Serializable element type are stored whole as one
                    // Serializable.
                    bundle.putSerializable(key, value as Serializable)
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                // canonicalName is null for local and anonymous classes, so the message then shows
                // "null".
                val canonicalName = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
            }
        }
    }
    return bundle
}

/**
 * A null message is allowed and gives an exception with no message.
 */
fun throwIfNull(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * ACTION_DOWN (0) returns 2, ACTION_UP (1) returns 1, and any other action returns 0.
 */
fun keyEventType(event: KeyEvent): Int {
    val action = event.action
    if (action != 0) {
        if (action != 1) {
            return 0
        }
        return 1
    }
    return 2
}

