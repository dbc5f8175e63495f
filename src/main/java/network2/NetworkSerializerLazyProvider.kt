/*
 * Returns the shared InquiryStateSerializer object as a no-argument function, so it can be passed
 * wherever a serializer supplier is expected.
 */
package network2

import kotlinx.serialization.KSerializer

/**
 * Supplies the [InquiryStateSerializer] instance.
 */
public object NetworkSerializerLazyProvider : Function0<KSerializer<NetworkInquiryState>> {
    override fun invoke(): KSerializer<NetworkInquiryState> = InquiryStateSerializer
}
