package model

import app.model.DigitalTurbine
import app.model.EltetecCPA
import app.model.EltetecCPS
import app.model.EltetecFinance
import app.model.EltetecSocial
import app.model.ProviderId
import app.model.TNK
import app.model.Tapjoy2

/** The offerwall provider of the server's provider [id] (each provider's own id: 1 Tapjoy ... 8 Eltetec finance). */
fun offerwallProviderOf(id: String): ProviderId =
    listOf(Tapjoy2.INSTANCE, TNK.INSTANCE, DigitalTurbine.INSTANCE, EltetecSocial.INSTANCE, EltetecCPA.INSTANCE, EltetecCPS.INSTANCE,
        EltetecFinance.INSTANCE).first { it.id == id }
