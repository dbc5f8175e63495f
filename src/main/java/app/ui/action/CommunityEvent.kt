package app.ui.action

/** The create-community form's event (Created implements it; CreateCommunityFromUiState holds one): a marker. */
interface CommunityEvent
