package ui

import app.model.GalnenorCertificate
import app.model.QualaNia
import app.network.model.NetworkCert

/** A funding certificate of the year's list. */
fun NetworkCert.toDisplayItem(): GalnenorCertificate =
    GalnenorCertificate(QualaNia(galnenorId, 0L, 0), createTime, galnenorTitle, celebThumbnail, celebName)
