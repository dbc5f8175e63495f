// Stand-in for the AdX SDK's consent states.
package com.adxcorp.gdpr

object ADXGDPR {
    enum class ADXConsentState { ADXConsentStateUnknown, ADXConsentStateNotRequired, ADXConsentStateConfirm, ADXConsentStateDenied }
}
