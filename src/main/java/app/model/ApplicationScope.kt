package app.model

/** How a setting's availability expires (HasExpirationDate), held by Available and UnAvailable. */
interface ApplicationScope
