package phone

import androidx.compose.ui.text.input.VisualTransformation
import app.textformat.PhoneNumberVisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil
import usecase.IsValidPhoneNumberUseCase

/** A phone number of the region [regionCode] as it is typed (PhoneNumberVisualTransformation), its calling code and its check. */
class PhoneNumberTransformation(private val regionCode: String) : VisualTransformation by PhoneNumberVisualTransformation(regionCode) {
    /** The region's calling code, e.g. "+82". */
    val countryCode = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode)

    fun isValid(number: String) = IsValidPhoneNumberUseCase()(number, regionCode)
}
