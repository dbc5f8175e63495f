package promotion

/** The promotion fragment's view model: the first commit's promotion view model (app.flows), fragment-scoped; PromotionScreen builds it. */
typealias PromotionViewModel = app.flows.PromotionViewModel
