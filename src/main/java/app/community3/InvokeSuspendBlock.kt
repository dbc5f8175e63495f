/*
 * Runs the suspend block once in the caller's coroutine and returns.
 */
package app.community3

internal suspend fun InvokeSuspendBlock(function: suspend () -> Unit){
    function()
}
