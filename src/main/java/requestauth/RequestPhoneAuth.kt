package requestauth

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/** The phone number and the code sent to it, posted to /v1/auth (RequestPhoneAuthSerializer). */
@Serializable(with = RequestPhoneAuthSerializer::class)
class RequestPhoneAuth(val authNum: String, val phone: String) {
    /** The serializer's form: bit 1 marks authNum and bit 2 phone; both are required. */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    constructor(seen: Int, authNum: String?, phone: String?) : this(
        authNum.takeIf { seen and 1 != 0 } ?: throw MissingFieldException("authNum", RequestPhoneAuthSerializer.descriptor.serialName),
        phone.takeIf { seen and 2 != 0 } ?: throw MissingFieldException("phone", RequestPhoneAuthSerializer.descriptor.serialName),
    )
}
