package app.permission.action

import app.ui5.StoreFlags

/** The store edit of the permission screen's answer (PermissionSetUpdateJob): [denied] become the denied permissions. */
class ApplyPermissionSet(private val denied: Set<String>) : (StoreFlags) -> Unit {
    override fun invoke(flags: StoreFlags) {
        flags.deniedPermissions = denied
    }
}
