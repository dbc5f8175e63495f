package app.inquiry

import androidx.navigation.NavController
import args.InquiryArgs

/** Opens the inquiry form on the category [id] (SolroroNavHostBuilder and NavigationFunctionAdapter 3/11 call it). */
fun NavController.navigateToInquiryForm(id: String) {
    navigate(InquiryArgs(id))
}
