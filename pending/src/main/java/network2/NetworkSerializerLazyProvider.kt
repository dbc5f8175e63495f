package network2

import kotlinx.serialization.KSerializer

/**
 * Supplies the [InquiryStateSerializer] instance.
 */
public object NetworkSerializerLazyProvider : Function0<KSerializer<InquiryState>> {
    /**
     * Returns the same InquiryStateSerializer object on every call.
     */
    override fun invoke(): KSerializer<InquiryState> = InquiryStateSerializer
}
