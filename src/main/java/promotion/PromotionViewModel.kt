package promotion

/** The promotion fragment's view model: the promotion view model of app.flows, fragment-scoped; PromotionScreen builds it. */
typealias PromotionViewModel = app.flows.PromotionViewModel
