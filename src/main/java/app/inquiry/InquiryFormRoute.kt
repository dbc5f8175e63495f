package app.inquiry

import androidx.navigation.NavController
import args.InquiryArgs

/** Opens the inquiry form on the category [id]. */
fun NavController.navigateToInquiryForm(id: String) {
    navigate(InquiryArgs(id))
}
