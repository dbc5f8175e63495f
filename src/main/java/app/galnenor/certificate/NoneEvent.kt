package app.galnenor.certificate

/** Singleton meaning no pending event. */
object NoneEvent : CertificateEvent() {
    override fun toString() = "None"
}
