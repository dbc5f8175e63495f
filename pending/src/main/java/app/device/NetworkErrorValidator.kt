package app.device

import apierrors.exceptionOf

import app.error.NetworkExceptionBody
import errors.UnknownNetworkException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Non-2xx responses are turned into an exception built from the error body.
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun app.device.NetworkErrorValidator() {
  // Accepts codes 200 through 299; 300 and above throw.
  val code = g().a
  if (code in 200 until 300) {
    return
  }
  // If the body cannot be parsed or mapped, UnknownNetworkException is thrown instead.
  throw runCatching {
    val type = typeOf<NetworkExceptionBody>()
    val networkExceptionBody =
      b().a(y7.f_2.i(type.javaType, NetworkExceptionBody::class, type)) as NetworkExceptionBody
    w70.b_2.d(dm.d_2::class.java).b("network exception: " + this + " Body: " + networkExceptionBody)
    exceptionOf(networkExceptionBody)
  }.getOrDefault(UnknownNetworkException)
}
