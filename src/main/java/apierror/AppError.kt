package apierror

import kotlinx.datetime.Instant

/**
 * The other version's API errors (components.HandleErrorState shows the head of
 * main.MainViewModel's error list by these ten kinds and matches them without an else).
 */
sealed class AppError : Exception()

/** The app is too old for the server: the update dialog, which quits. */
class UpdateRequiredError : AppError()

/** The server is in maintenance from [startDateTime] to [endDateTime]. */
class MaintenanceError(val startDateTime: Instant, val endDateTime: Instant) : AppError()

class LoginRequiredError : AppError()

/** The account is suspended [until] then. */
class AccountSuspendedError(val until: Instant) : AppError()

class ServerError : AppError()

class NetworkError : AppError()

/** Dropped without a dialog (this and the two below). */
class CanceledRequestError : AppError()

class SilentError : AppError()

class DuplicateRequestError : AppError()

class UnexpectedError : AppError()
