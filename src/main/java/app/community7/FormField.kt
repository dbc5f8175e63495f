package app.community7

/** A change of a form field (Edit). */
interface FormField
