/*
 * Runs Hilt's injection steps for several dialog fragments that share one base, picking the
 * fragment kind by variantIndex. Either onAttach overload builds the fragment context once through
 * initContext and then calls inject, which runs only once. On the Activity overload, checkState
 * first fails if the fragment returns attached to a different activity. generatedComponent goes
 * through componentManagerFor, which creates a single FragmentComponentManager lazily under
 * componentLock. getContext and onGetLayoutInflater hand out k_2 objects built over this fragment.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v1_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import app.fame.FilterBottomSheetFragment;
import app.fame.FilterBottomSheetFragmentInjector;

import app.filter.FilterBottomSheet;
import app.filter.FilterBottomSheetInjector;

import app.obritec.ui2.CoroutineLauncher;

import compat.FragmentContextFix;

import dialog.BaseDialogFragment;

import injection.GeneratedComponent;

import util.DataBindingUtils;

/*
 * Twin of src/main/java/app/ui/fragment/HiltInjectedFragment.java: the kinds whose fragments are not built (0, 2, other).
 * Shared Hilt base for several fragments; variantIndex selects which fragment is being injected.
 */
public abstract class HiltInjectedFragment extends BaseDialogFragment implements GeneratedComponent {

   /**
    * Fixed at construction: 0 and 2 have their own branches, and any other value, such as 1 or 5,
    * takes the default branch.
    */
   public final int variantIndex;

   /**
    * Volatile so that the double-checked creation in componentManagerFor can read a set manager
    * without taking the lock.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock = new Object();
   /**
    * Null until the first initContext call, then kept for the fragment's lifetime.
    */
   public k_2 componentManager;
   /**
    * Read by getContext: when true, a context is still returned after the host context is gone.
    */
   public boolean contextFixDisabled;
   public boolean injected;

   public HiltInjectedFragment(int variantIndex) {
      this.variantIndex = variantIndex;
      this.injected = false;
   }

   public final void inject() {
      // Both onAttach overloads can reach this, and the flag turns every later call into a no-op.
      if (!this.injected) {
         this.injected = true;
         // The casts check the component and fragment types; these fragments have no members to inject.
         switch (this.variantIndex) {
            case 0:
               SelectionBottomSheetInjector selectionComponent = (SelectionBottomSheetInjector)this.generatedComponent();
               SelectionBottomSheet selectionSheet = (SelectionBottomSheet)this;
               selectionComponent.getClass();
               break;
            case 2:
               FilterBottomSheetInjector filterComponent = (FilterBottomSheetInjector)this.generatedComponent();
               FilterBottomSheet filterSheet = (FilterBottomSheet)this;
               filterComponent.getClass();
               break;
            default:
               FilterBottomSheetFragmentInjector fameComponent = (FilterBottomSheetFragmentInjector)this.generatedComponent();
               FilterBottomSheetFragment fameSheet = (FilterBottomSheetFragment)this;
               fameComponent.getClass();
         }
      }
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      k_2 gm = this.componentManager;
      // True on the first attach, when there is no manager yet, or when the manager's activity is
      // this same activity. Any other activity makes checkState fail.
      boolean isGenerated = gm == null || FragmentComponentManager.findActivity(gm) == activity;

      DataBindingUtils.checkState(
         isGenerated,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContext();
      this.inject();
   }

   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   public final void initContext() {
      // Only the first call builds the manager and reads the fix flag, so later attaches keep the
      // context from the first one.
      if (this.componentManager == null) {
         Context newContext = super.getContext();
         this.componentManager = new k_2(newContext, this);
         this.contextFixDisabled = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // With a host context, or with the fix disabled, this returns the manager. Otherwise it
      // returns null, for example after detach with the fix enabled.
      if (super.getContext() != null || this.contextFixDisabled) {
         this.initContext();
         return this.componentManager;
      } else {
         return null;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call builds a fresh k_2 over the base inflater and clones the inflater onto it.
      return baseInflater.cloneInContext(new k_2(baseInflater, this));
   }

   @Override
   public final v1_2 getDefaultViewModelProviderFactory() {
      // The default factory is passed on, and CoroutineLauncher.getFragmentFactory decides what is
      // returned.
      return CoroutineLauncher.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return componentManagerFor().generatedComponent();
   }

   /**
    * All three paths share one field and one lock, so the variant only picks the method. For
    * example, variant 2 goes to filterSheetComponentManager, which performs the same creation.
    */
   public final FragmentComponentManager componentManagerFor() {
      switch (this.variantIndex) {
         case 0:
            // The outer check skips the lock once the manager is set. The inner check stops two
            // threads that both passed the outer check from creating two managers.
            if (this.generatedComponentManager == null) {
               synchronized (this.componentLock) {
                  if (this.generatedComponentManager == null) {
                     this.generatedComponentManager = createComponentManager();
                  }
               }
            }

            return this.generatedComponentManager;
         case 2:
            return filterSheetComponentManager();
         default:
            return filterFragmentComponentManager();
      }
   }

   private final FragmentComponentManager filterSheetComponentManager() {
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = createComponentManager();
            }
         }
      }

      return this.generatedComponentManager;
   }

   private final FragmentComponentManager filterFragmentComponentManager() {
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = createComponentManager();
            }
         }
      }

      return this.generatedComponentManager;
   }

   /**
    * Each call returns a new manager, and only the locked paths store it.
    */
   public final FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }
}
