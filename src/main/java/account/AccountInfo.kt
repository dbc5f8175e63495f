package account

import network.model.Country

/** The account part of the profile screen: the phone number and the country of the user. */
data class AccountInfo(val phoneNumber: String, val country: Country?)
