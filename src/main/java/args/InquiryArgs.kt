package args

import kotlinx.serialization.Serializable

/**
 * The other version's inquiry form's route: the inquiry category it starts on ([id]; one the server does not list starts on
 * none). app.inquiry.StateViewModel reads it; the home's and the inquiries' navigateToInquiryForm open it.
 */
@Serializable
data class InquiryArgs(val id: String)
