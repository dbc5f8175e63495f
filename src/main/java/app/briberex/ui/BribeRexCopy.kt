package app.briberex.ui

import app.payment.ui.NetworkErrorState

/** The named copy the Kotlin callers write, over the state's constructor. */
fun BribeRexUiState.copy(
    isInit: Boolean = this.isInit,
    recipientName: String = this.recipientName,
    addressSearchWebUrl: String = this.addressSearchWebUrl,
    postalCode: String = this.postalCode,
    address1: String = this.address1,
    jibunAddress: String = this.jibunAddress,
    address2: String = this.address2,
    contact: String = this.contact,
    networkErrorState: NetworkErrorState = this.networkErrorState,
) = BribeRexUiState(isInit, recipientName, addressSearchWebUrl, postalCode, address1, jibunAddress, address2, contact, networkErrorState)
