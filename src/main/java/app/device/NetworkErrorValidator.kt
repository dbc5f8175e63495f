package app.device

import app.error.NetworkExceptionBody
import app.error.Unexpected
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import repository.RefreshRepository
import timber.log.Timber

// Non-2xx responses are turned into an exception built from the error body.
internal suspend fun HttpResponse.NetworkErrorValidator() {
  // Accepts codes 200 through 299; 300 and above throw.
  val code = status.value
  if (code in 200 until 300) {
    return
  }
  // If the body cannot be parsed or mapped, Unexpected is thrown instead.
  throw runCatching {
    val networkExceptionBody = body<NetworkExceptionBody>()
    Timber.d("network exception: " + this + " Body: " + networkExceptionBody)
    RefreshRepository.toException(networkExceptionBody)
  }.getOrDefault(Unexpected.instance)
}
