package countryselect

/** An event of the country select screen (CompleteEvent). */
interface EventBannersState
