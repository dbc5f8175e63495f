/*
 * Shows the permission screen and builds its view binding by hand. onViewCreated looks up each
 * required child by id in turn and creates the binding only when all are found. Next it marks a
 * destination on MainActivity, sets an insets listener, starts loading permissions in the view
 * model's scope and collects state on the view lifecycle scope. permissionLauncher is registered
 * at construction, because the Activity Result API requires registration before the fragment is
 * started.
 */
package kr.landebex.solroro.permission

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.w0_2

import bindings.PermissionFragmentBinding

import com.google.android.material.button.MaterialButton

import common.CommonFragment

import contracts.PermissionResultContract

import insets.WindowInsetsSupport

import kotlinx.coroutines.launch

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.util.autoCleared

import permissions.LoadPermissionsAction
import permissions.PermissionStateAction

import views.ViewFinder

import windowing.InsetsListener

class PermissionFragment : CommonFragment(R.layout.permission_fragment, 2) {
    var binding: PermissionFragmentBinding by autoCleared()
    /**
     * viewModels() scopes the view model to this fragment and creates it on first access.
     */
    val viewModel: PermissionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind the views, failing with the first missing id
        var missingId = 2131362032
        if (ViewFinder.findChildViewById<ConstraintLayout>(2131362032, view) != null) {
            missingId = 2131362035
            if (ViewFinder.findChildViewById<TextView>(2131362035, view) != null) {
                missingId = 2131362116
                // Only the button and the divider are passed to the binding. The other children
                // are checked for presence only.
                val button = ViewFinder.findChildViewById<MaterialButton>(2131362116, view)
                if (button != null) {
                    missingId = 2131362447
                    if (ViewFinder.findChildViewById<LinearLayout>(2131362447, view) != null) {
                        missingId = 2131363278
                        if (ViewFinder.findChildViewById<TextView>(2131363278, view) != null) {
                            missingId = 2131363997
                            if (ViewFinder.findChildViewById<TextView>(2131363997, view) != null) {
                                missingId = 2131364079
                                val divider = ViewFinder.findChildViewById<View>(2131364079, view)
                                if (divider != null) {
                                    // The root view is cast to ConstraintLayout, so any other root
                                    // type throws ClassCastException.
                                    binding = PermissionFragmentBinding(view as ConstraintLayout, button, divider)

                                    (activity as? MainActivity)?.setSelectedDestination(2131363338)

                                    WindowInsetsSupport.setOnApplyWindowInsetsListener(binding.root, InsetsListener(4))

                                    val model = viewModel
                                    // The load runs in viewModelScope, so it outlives the view,
                                    // and every new view starts another load.
                                    model.viewModelScope.launch(block = LoadPermissionsAction(model, null))
                                    viewLifecycleOwner.lifecycleScope.launch(block = PermissionStateAction(this, null))
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name makes the exception message
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    val permissionLauncher = registerForActivityResult(PermissionResultContract(), w0_2(this, 2))
}
