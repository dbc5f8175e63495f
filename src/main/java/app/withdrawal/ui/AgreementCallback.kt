package app.withdrawal.ui

/** The withdrawal screen as its reason list knows it (ReasonAdapter.listener). */
interface AgreementCallback
