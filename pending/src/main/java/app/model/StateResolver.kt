package app.model

// 알 수 없는 id 는 Tapjoy2 로 처리한다.
fun toProviderId(id: String) = when (id) {
    "1" -> Tapjoy2
    "2" -> TNK
    "3" -> DigitalTurbine
    "4" -> AdPlan
    "5" -> EltetecSocial
    "6" -> EltetecCPA
    "7" -> EltetecCPS
    "8" -> AdPlan
    else -> Tapjoy2
}
