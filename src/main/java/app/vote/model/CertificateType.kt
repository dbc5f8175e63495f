package app.vote.model

/** A certificate list's filter: every certificate, or those of one vote type. */
enum class CertificateType { All, Official, Subject, Special, QualaNia }
