/*
 * Bottom sheet dialog fragment base that gives Hilt fragments a wrapped Context and a lazily
 * created component manager. On either onAttach overload it wraps the host context once, then runs
 * inject once per instance. getContext and the layout inflater both hand out the wrapped context,
 * and generatedComponent reaches the component through a single FragmentComponentManager created
 * on first use under a lock.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.community.posting.PostCategorySelectDialogInjector;

import kr.landebex.solroro.feature.community.home.posting.PostCategorySelectDialog;

/*
 * Shared Hilt base for several fragments; variantIndex selects which fragment is being injected.
 * Kind 1 is the post category dialog; the other kinds inject nothing.
 */
public abstract class HiltInjectedFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

   /**
    * Set once in the constructor; inject only switches on it.
    */
   public final int variantIndex;

   /**
    * Volatile so the unlocked first null check in postCategoryComponentManager sees a fully
    * published manager.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock = new Object();
   /**
    * Holds the ContextWrapper created by initContext; it is created only once, so every later
    * attach reuses this first wrapper.
    */
   public ContextWrapper componentManager;
   /**
    * Read once when the wrapper is created; when true, getContext keeps returning the wrapper even
    * after the base context has become null.
    */
   public boolean contextFixDisabled;
   public boolean injected;

   public HiltInjectedFragment(int variantIndex) {
      this.variantIndex = variantIndex;
      this.injected = false;
   }

   /**
    * Repeated attaches do nothing, because the flag is set before the switch; any value other than
    * 1 only sets the flag.
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // The casts check the component and fragment types; these fragments have no members to inject.
         switch (this.variantIndex) {
            case 1:
               PostCategorySelectDialogInjector postingComponent = (PostCategorySelectDialogInjector)this.generatedComponent();
               PostCategorySelectDialog dialog = (PostCategorySelectDialog)this;
               // Calling getClass throws NullPointerException if the component is null, so a null
               // component fails here instead of passing silently.
               postingComponent.getClass();
               break;
         }
      }
   }

   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper gm = this.componentManager;
      // Passes when no wrapper exists yet or when the wrapper's activity is this one; attaching to
      // a different activity makes checkState throw with the message below.
      boolean isGenerated = gm == null || FragmentComponentManager.findActivity(gm) == activity;

      Preconditions.checkState(
         isGenerated,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContext();
      this.inject();
   }

   /**
    * Unlike the Activity overload, this path does not compare against an existing wrapper.
    */
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   public final void initContext() {
      if (this.componentManager == null) {
         Context newContext = super.getContext();
         this.componentManager = FragmentComponentManager.createContextWrapper(newContext, this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null while detached unless the fix is disabled; otherwise initContext guarantees
      // that the wrapper exists before it is returned.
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
      // The cloned inflater uses the wrapped context, so views inflated through it see the same
      // context as getContext.
      return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory, so the fragment's default view models keep it as the
      // fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return componentManagerFor().generatedComponent();
   }

   public final FragmentComponentManager componentManagerFor() {
      // The same manager is returned for every variantIndex.
      return postCategoryComponentManager();
   }

   private final FragmentComponentManager postCategoryComponentManager() {
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = createComponentManager();
            }
         }
      }

      return this.generatedComponentManager;
   }

   public final FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }
}
