package app.error2

/** Marker that the request-wide errors of this package (status and account errors) implement. */
interface MultiRoleHolder
