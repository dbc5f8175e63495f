package usecase

import com.google.i18n.phonenumbers.PhoneNumberUtil

/** Whether [number] is a valid phone number of the region [regionCode] (libphonenumber). */
class IsValidPhoneNumberUseCase {
    operator fun invoke(number: String, regionCode: String): Boolean = runCatching {
        val util = PhoneNumberUtil.getInstance()
        util.isValidNumber(util.parse(number, regionCode))
    }.getOrDefault(false)
}
