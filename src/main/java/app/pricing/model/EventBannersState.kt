package app.pricing.model

/** A picked image's compression result: CropSuccessWithSize or CropFailure (their callers' type). */
interface EventBannersState
