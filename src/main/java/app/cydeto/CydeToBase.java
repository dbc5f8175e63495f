/*
 * Supplies a Fragment base class whose dependency-injection plumbing is chosen by the int
 * componentType passed to its constructor. Each value from 0 to 28, plus a default, corresponds to
 * one concrete fragment class and component interface in injectFragment. On attach, super.onAttach
 * runs the onAttach(Activity) host check, then initComponentManager wraps the host context once
 * and records contextFlag, then injectFragment pulls dependencies from generatedComponent() at
 * most once per instance. generatedComponent() goes through componentManager(), which creates one
 * FragmentComponentManager per instance under a lock, so every call on that instance reaches the
 * same manager. getContext() and onGetLayoutInflater hand out the wrapped context instead of the
 * raw host context, and getDefaultViewModelProviderFactory passes the superclass factory on as a
 * delegate.
 */
package app.cydeto;

import kr.landebex.solroro.feature.inactive.InactiveIdFragment;
import inactive.screen.InactiveIdComponent;
import kr.landebex.solroro.feature.lorvifen.EditArtistFragment;
import lorvifen.ui.EditArtistComponent;

import app.galnenor.certificate.CertificateComponent;
import kr.landebex.solroro.feature.galnenor.certificate.CertificateFragment;
import galnenor.fame.HallOfFameComponent;
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFragment;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import searchartist.ui.GalnenorDetailComponentHolder;
import searchartist.ui.SearchArtistFragment;
import kr.landebex.solroro.feature.community.create.search.CreateCommunitySearchArtistFragment;
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment;
import galnenor.detail.actions.OfficialGalnenorDetailComponent;
import app.postdetail.PostListItem;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment;
import app.galnenor.comment.GalnenorCommentComponent;
import app.comment.task.CommunityCommentComponent;
import app.ui.actions.CommunityCommentDep2Component;
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment;
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment;
import app.galnenor.comment.GalnenorReplyInjector;
import app.galnenor.official.OfficialGalnenorJoinComponent;
import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinFragment;
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment;
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentFragment;
import app.image.AppShare;
import app.ui2.ProviderBundle;
import app.stream.SettingsRepository;
import app.galnenor.card.CardGalnenorFragment;
import app.galnenor.card.EventPassComponent;
import kr.landebex.solroro.feature.community.home.TorreVelFragment;
import torrevel.TorreVelComponent;
import app.callback2.CommunityInfoComponent;
import kr.landebex.solroro.feature.community.home.info.CommunityInfoFragment;
import app.community.join.CommunityJoinComponent;
import app.community.member.CommunityMemberComponent;
import kr.landebex.solroro.feature.community.home.member.CommunityMemberFragment;
import kr.landebex.solroro.feature.community.home.join.CommunityJoinFragment;
import kr.landebex.solroro.feature.community.home.mine.postTab.MyValriTraPostTabFragment;
import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraFragment;
import app.community.history2.MyValriTraPostTabComponent;
import app.galnenor.open2.QualaNiaComponentHolder;
import app.galnenor.open2.QualaNiaFragment;
import kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaFragment;
import app.nav.qualania.MyQualaNiaComponent;
import app.galnenor.open2.QualaNiaDetailComponent;
import app.galnenor.open2.QualaNiaApplyComponent;
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyFragment;
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment;
import app.valritra.MyValriTraComponent;
import app.community.search.CommunityPostsSearchComponent;
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment;
import app.quaroro.GalnenorComponent;
import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment;

/**
 * Abstract, so only subclasses are ever constructed, and each subclass passes its own
 * componentType. The casts in injectFragment require that value to match the subclass: for
 * example, CreateCommunitySearchArtistFragment must pass 0 and EditArtistFragment must pass 11, or
 * attaching throws ClassCastException. Implementing GeneratedComponentManager<Object> is what lets
 * generatedComponent() be called on the fragment itself.
 */
public abstract class CydeToBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Written only inside synchronized(lock) and read outside it by the first null check.
     * Declaring it volatile makes that assignment visible to threads that skip the lock. It stays
     * null until the first componentManager() or generatedComponent() call, and nothing in this
     * class sets it back to null.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Built by initComponentManager from the host context the first time that method runs, and
     * never cleared or rebuilt. After detach it still points at the first host's wrapper, which
     * getContext() may keep returning and which onAttach(Activity) compares against any later
     * activity.
     */
    public ContextWrapper componentContextManager;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first host context.
     * getContext() relies on it once the fragment is detached.
     */
    public boolean contextFlag;
    /**
     * Starts false from either constructor, becomes true at the start of the first injectFragment
     * call, and is never set back. Re-attaching the same instance therefore skips injection.
     */
    public boolean injected;
    /**
     * Per-instance monitor for the double-checked creation in componentManager and the
     * getComponentManagerN helpers. It is final, so all threads synchronize on the same object for
     * the instance's whole life.
     */
    public final Object lock;
    /**
     * Selects the branch in every switch below and cannot change after construction. Values
     * outside 0 to 28 take each switch's default: the manager comes from getComponentManager3, and
     * injectFragment treats the instance as PhoneAuthFragment with PhoneAuthComponent.
     */
    public final int componentType;

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
        // The switch only routes to a helper. Case 0 and every helper check and assign the same
        // cachedComponentManager under the same lock, so the route never changes the result. For
        // example, componentType 22 goes to getComponentManager3, 27 goes to getComponentManager7,
        // and 99 falls through to the default after the switch, which is getComponentManager3
        // again.
        switch (componentType) {

            // Type 0 keeps the lazy creation inline instead of calling a helper; its steps match
            // the helpers exactly.
            case 0:
            {
                // This unlocked check keeps the common path, where the manager already exists,
                // free of synchronization.
                if (cachedComponentManager == null) {
                    synchronized (lock) {
                        // Second check, under the lock: if two threads both saw null above, the
                        // thread that enters second finds the first thread's manager here. Both
                        // return that manager, so createComponentManager runs only once per
                        // instance.
                        if (cachedComponentManager == null) {
                            cachedComponentManager = createComponentManager();
                        }
                    }
                }
                return cachedComponentManager;
            }

            // These fourteen values share getComponentManager1; the order of the labels inside a
            // group has no effect.
            case 1:
            case 5:
            case 8:
            case 19:
            case 2:
            case 3:
            case 7:
            case 13:
            case 14:
            case 15:
            case 23:
            case 24:
            case 25:
            case 26: return getComponentManager1();
            case 18:
            case 4:
            case 16:
            case 17:
            case 20: return getComponentManager2();
            case 12:
            case 22: return getComponentManager3();
            case 10:
            case 21: return getComponentManager4();
            case 11:
            case 28: return getComponentManager5();
            case 6:
            case 9: return getComponentManager6();
            case 27: return getComponentManager7();
        }

        // default fallback
        return getComponentManager3();
    }

    /**
     * Same double-checked creation as case 0. It serves types 1, 2, 3, 5, 7, 8, 13, 14, 15, 19 and
     * 23 to 26.
     */
    private final FragmentComponentManager getComponentManager1() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Serves types 4, 16, 17, 18 and 20, with the same field, lock and two null checks as the
     * other helpers.
     */
    private final FragmentComponentManager getComponentManager2() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Serves types 12 and 22, and is also the target of the fallback after the switch, so any
     * componentType with no case ends up here.
     */
    private final FragmentComponentManager getComponentManager3() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Serves types 10 and 21.
     */
    private final FragmentComponentManager getComponentManager4() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Serves types 11 and 28.
     */
    private final FragmentComponentManager getComponentManager5() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Serves types 6 and 9.
     */
    private final FragmentComponentManager getComponentManager6() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Serves type 27 only.
     */
    private final FragmentComponentManager getComponentManager7() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Every branch, the default included, constructs a FragmentComponentManager around this
     * fragment, so componentType has no effect on the result. Each call makes a new manager.
     * Callers that need the shared one go through componentManager(), which calls this method only
     * while cachedComponentManager is null.
     */
    public final FragmentComponentManager createComponentManager() {
        switch (componentType) {

            case 0:
                return new FragmentComponentManager(this);

            // Types 1 to 28 are listed in the same groups that componentManager uses, but each one
            // returns the same construction as case 0.
            case 1: return new FragmentComponentManager(this);
            case 5: return new FragmentComponentManager(this);
            case 8: return new FragmentComponentManager(this);
            case 19: return new FragmentComponentManager(this);
            case 2: return new FragmentComponentManager(this);
            case 3: return new FragmentComponentManager(this);
            case 7: return new FragmentComponentManager(this);
            case 13: return new FragmentComponentManager(this);
            case 14: return new FragmentComponentManager(this);
            case 15: return new FragmentComponentManager(this);
            case 23: return new FragmentComponentManager(this);
            case 24: return new FragmentComponentManager(this);
            case 25: return new FragmentComponentManager(this);
            case 26: return new FragmentComponentManager(this);

            case 18: return new FragmentComponentManager(this);
            case 4: return new FragmentComponentManager(this);
            case 16: return new FragmentComponentManager(this);
            case 17: return new FragmentComponentManager(this);
            case 20: return new FragmentComponentManager(this);

            case 12: return new FragmentComponentManager(this);
            case 22: return new FragmentComponentManager(this);

            case 10: return new FragmentComponentManager(this);
            case 21: return new FragmentComponentManager(this);

            case 11: return new FragmentComponentManager(this);
            case 28: return new FragmentComponentManager(this);

            case 6: return new FragmentComponentManager(this);
            case 9: return new FragmentComponentManager(this);

            case 27: return new FragmentComponentManager(this);

            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Called from onAttach and from getContext(). It reads the host through super.getContext()
     * because this class's getContext() calls back into this method and would recurse without end.
     * Every case, the default included, runs the same guarded steps. The null check makes repeat
     * calls do nothing, so the wrapper and contextFlag reflect only the first call.
     */
    public final void initComponentManager() {
        switch (componentType) {

            case 0:
                // A second attach, or any getContext() call after the first one that got here,
                // skips this block. The wrapper and contextFlag therefore keep what they had from
                // the first host.
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 1:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 2:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 3:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 4:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 5:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 6:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 7:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 8:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 9:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 10:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 11:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 12:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 13:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 14:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 15:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 16:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 17:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 18:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 19:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 20:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 21:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 22:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 23:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 24:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 25:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 26:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 27:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            case 28:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            // Values outside 0 to 28 run the same guarded steps, so an unexpected componentType
            // still gets a wrapper.
            default:
                if (componentContextManager == null) {
                    Context context = super.getContext();
                    this.componentContextManager = FragmentComponentManager.createContextWrapper(context, this);
                    this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
        }
    }

    // Injects the fragment's dependencies once per instance.
    public final void injectFragment() {
        // Each case casts generatedComponent() to one screen's component type and casts this to
        // that screen's fragment class. Either cast throws ClassCastException when componentType
        // does not match the subclass. Only types 0, 3, 7, 11 and 15 also assign fields, drawing
        // them from the component through ProviderBundle.
        switch (componentType) {
            case 0: {
                // injected is set to true before generatedComponent() is called. If the component lookup or one of
                // the casts below throws, a later attach does not try injection again.
                if (!injected) {
                    injected = true;
                    // generatedComponent() returns the component of the shared manager. The same
                    // object is cast to ApplicationComponentHolder here and to ProviderBundle two
                    // lines below, so it must implement both types.
                    ApplicationComponentHolder componentHolder = (ApplicationComponentHolder) generatedComponent();
                    CreateCommunitySearchArtistFragment fragment = (CreateCommunitySearchArtistFragment) this;
                    // eventLogger is a new EventLogger built here rather than one taken from the
                    // component, so each injected instance gets its own.
                    fragment.eventLogger = new logging.EventLogger();
                    // Reads the component field of the ProviderBundle view and calls
                    // storageProvider.get(). The result must be a SettingsRepository or the cast
                    // throws, and it is stored as timeZoneProvider.
                    fragment.timeZoneProvider = (SettingsRepository) ((ProviderBundle) componentHolder).component.storageProvider.get();
                }
                break;
            }


            // Type 1 belongs to TorreVelFragment, with TorreVelComponent as its component type.
            case 1: {
                if (!injected) {
                    injected = true;
                    TorreVelComponent componentHolder = (TorreVelComponent) generatedComponent();
                    TorreVelFragment fragment = (TorreVelFragment) this;
                }
                break;
            }

            // Type 2 belongs to CommunityInfoFragment, with CommunityInfoComponent.
            case 2: {
                if (!injected) {
                    injected = true;
                    CommunityInfoComponent componentHolder = (CommunityInfoComponent) generatedComponent();
                    CommunityInfoFragment fragment = (CommunityInfoFragment) this;
                }
                break;
            }

            // Type 3 belongs to CommunityJoinFragment, with CommunityJoinComponent.
            case 3: {
                if (!injected) {
                    injected = true;
                    CommunityJoinComponent componentHolder = (CommunityJoinComponent) generatedComponent();
                    CommunityJoinFragment fragment = (CommunityJoinFragment) this;
                    // This value comes through activityRetainedComponent rather than component,
                    // and it is handed over by calling setCommunityAdapter instead of assigning a
                    // field. The same retainedDependencyProvider, cast to AppShare, also feeds
                    // types 7 and 15.
                    fragment.setCommunityAdapter((AppShare) ((ProviderBundle) componentHolder).activityRetainedComponent.retainedDependencyProvider.get());
                }
                break;
            }

            // Type 4 belongs to CommunityMemberFragment, type 5 to MyValriTraPostTabFragment and
            // type 6 to MyValriTraFragment, each cast to its own component interface.
            case 4: {
                if (!injected) {
                    injected = true;
                    CommunityMemberComponent componentHolder = (CommunityMemberComponent) generatedComponent();
                    CommunityMemberFragment fragment = (CommunityMemberFragment) this;
                }
                break;
            }

            case 5: {
                if (!injected) {
                    injected = true;
                    MyValriTraPostTabComponent componentHolder = (MyValriTraPostTabComponent) generatedComponent();
                    MyValriTraPostTabFragment fragment = (MyValriTraPostTabFragment) this;
                }
                break;
            }

            case 6: {
                if (!injected) {
                    injected = true;
                    MyValriTraComponent componentHolder = (MyValriTraComponent) generatedComponent();
                    MyValriTraFragment fragment = (MyValriTraFragment) this;
                }
                break;
            }

            // Type 7 belongs to CommunityPostsDetailFragment, whose component type here is
            // PostListItem.
            case 7: {
                if (!injected) {
                    injected = true;
                    PostListItem componentHolder = (PostListItem) generatedComponent();
                    CommunityPostsDetailFragment fragment = (CommunityPostsDetailFragment) this;
                    // Same retained AppShare source as type 3, passed in through setPostSource.
                    // The PostListItem object must also be a ProviderBundle for this cast to
                    // succeed.
                    fragment.setPostSource((AppShare) ((ProviderBundle) componentHolder).activityRetainedComponent.retainedDependencyProvider.get());
                }
                break;
            }

            // Types 8 and 9 belong to the two comment screens: CommunityCommentFragment and
            // CommunityCommentDep2Fragment.
            case 8: {
                if (!injected) {
                    injected = true;
                    CommunityCommentComponent componentHolder = (CommunityCommentComponent) generatedComponent();
                    CommunityCommentFragment fragment = (CommunityCommentFragment) this;
                }
                break;
            }

            case 9: {
                if (!injected) {
                    injected = true;
                    CommunityCommentDep2Component componentHolder = (CommunityCommentDep2Component) generatedComponent();
                    CommunityCommentDep2Fragment fragment = (CommunityCommentDep2Fragment) this;
                }
                break;
            }

            // Type 10 belongs to CommunityPostsSearchFragment, with CommunityPostsSearchComponent.
            case 10: {
                if (!injected) {
                    injected = true;
                    CommunityPostsSearchComponent componentHolder = (CommunityPostsSearchComponent) generatedComponent();
                    CommunityPostsSearchFragment fragment = (CommunityPostsSearchFragment) this;
                }
                break;
            }

            // Type 11 belongs to EditArtistFragment, with EditArtistComponent.
            case 11: {
                if (!injected) {
                    injected = true;
                    EditArtistComponent componentHolder = (EditArtistComponent) generatedComponent();
                    EditArtistFragment fragment = (EditArtistFragment) this;
                    // Uses the same storageProvider as type 0, but stores the SettingsRepository
                    // as artistPicker.
                    fragment.artistPicker = (SettingsRepository) ((ProviderBundle) componentHolder).component.storageProvider.get();
                }
                break;
            }

            // Type 12 is EventPassFragment with EventPassComponentHolder. Type 13, despite the
            // EventPassComponent it casts to, is CardGalnenorFragment, so the two are easy to swap
            // by mistake.
            case 12: {
                if (!injected) {
                    injected = true;
                    app.galnenor.eventpass.EventPassComponentHolder componentHolder = (app.galnenor.eventpass.EventPassComponentHolder) generatedComponent();
                    kr.landebex.solroro.feature.eventpass.EventPassFragment fragment = (kr.landebex.solroro.feature.eventpass.EventPassFragment) this;
                }
                break;
            }

            case 13: {
                if (!injected) {
                    injected = true;
                    EventPassComponent componentHolder = (EventPassComponent) generatedComponent();
                    CardGalnenorFragment fragment = (CardGalnenorFragment) this;
                }
                break;
            }

            // Type 14 belongs to CertificateFragment, with CertificateComponent.
            case 14: {
                if (!injected) {
                    injected = true;
                    CertificateComponent componentHolder = (CertificateComponent) generatedComponent();
                    CertificateFragment fragment = (CertificateFragment) this;
                }
                break;
            }

            // Type 15 belongs to OfficialGalnenorDetailFragment, with
            // OfficialGalnenorDetailComponent.
            case 15: {
                if (!injected) {
                    injected = true;
                    OfficialGalnenorDetailComponent componentHolder = (OfficialGalnenorDetailComponent) generatedComponent();
                    OfficialGalnenorDetailFragment fragment = (OfficialGalnenorDetailFragment) this;
                    // Unlike types 3 and 7, this assigns the retained AppShare straight to the
                    // appShare field instead of calling a setter.
                    fragment.appShare = (AppShare) ((ProviderBundle) componentHolder).activityRetainedComponent.retainedDependencyProvider.get();
                }
                break;
            }

            // Types 16 and 17 belong to GalnenorCommentFragment and GalnenorReplyFragment; the
            // reply screen's component type is GalnenorReplyInjector.
            case 16: {
                if (!injected) {
                    injected = true;
                    GalnenorCommentComponent componentHolder = (GalnenorCommentComponent) generatedComponent();
                    GalnenorCommentFragment fragment = (GalnenorCommentFragment) this;
                }
                break;
            }

            case 17: {
                if (!injected) {
                    injected = true;
                    GalnenorReplyInjector componentHolder = (GalnenorReplyInjector) generatedComponent();
                    GalnenorReplyFragment fragment = (GalnenorReplyFragment) this;
                }
                break;
            }

            // Types 18, 19 and 20 belong to OfficialGalnenorJoinFragment, HallOfFameFragment and
            // GalnenorFragment.
            case 18: {
                if (!injected) {
                    injected = true;
                    OfficialGalnenorJoinComponent componentHolder = (OfficialGalnenorJoinComponent) generatedComponent();
                    OfficialGalnenorJoinFragment fragment = (OfficialGalnenorJoinFragment) this;
                }
                break;
            }

            case 19: {
                if (!injected) {
                    injected = true;
                    HallOfFameComponent componentHolder = (HallOfFameComponent) generatedComponent();
                    HallOfFameFragment fragment = (HallOfFameFragment) this;
                }
                break;
            }

            case 20: {
                if (!injected) {
                    injected = true;
                    GalnenorComponent componentHolder = (GalnenorComponent) generatedComponent();
                    GalnenorFragment fragment = (GalnenorFragment) this;
                }
                break;
            }

            // Types 21, 22 and 23 belong to QualaNiaApplyFragment, QualaNiaDetailFragment and
            // QualaNiaFragment, in that order.
            case 21: {
                if (!injected) {
                    injected = true;
                    QualaNiaApplyComponent componentHolder = (QualaNiaApplyComponent) generatedComponent();
                    QualaNiaApplyFragment fragment = (QualaNiaApplyFragment) this;
                }
                break;
            }

            case 22: {
                if (!injected) {
                    injected = true;
                    QualaNiaDetailComponent componentHolder = (QualaNiaDetailComponent) generatedComponent();
                    QualaNiaDetailFragment fragment = (QualaNiaDetailFragment) this;
                }
                break;
            }

            case 23: {
                if (!injected) {
                    injected = true;
                    QualaNiaComponentHolder componentHolder = (QualaNiaComponentHolder) generatedComponent();
                    QualaNiaFragment fragment = (QualaNiaFragment) this;
                }
                break;
            }

            // Type 24 belongs to SearchArtistFragment, whose component type is
            // GalnenorDetailComponentHolder.
            case 24: {
                if (!injected) {
                    injected = true;
                    GalnenorDetailComponentHolder componentHolder = (GalnenorDetailComponentHolder) generatedComponent();
                    SearchArtistFragment fragment = (SearchArtistFragment) this;
                }
                break;
            }

            // Types 25 to 28 belong to InactiveIdFragment, LanguageSettingsFragment,
            // MyQualaNiaFragment and ChangeNicknameFragment.
            case 25: {
                if (!injected) {
                    injected = true;
                    InactiveIdComponent componentHolder = (InactiveIdComponent) generatedComponent();
                    InactiveIdFragment fragment = (InactiveIdFragment) this;
                }
                break;
            }

            case 26: {
                if (!injected) {
                    injected = true;
                    app.language.LanguageSettingsComponent componentHolder = (app.language.LanguageSettingsComponent) generatedComponent();
                    kr.landebex.solroro.feature.mypage.languagesettings.LanguageSettingsFragment fragment = (kr.landebex.solroro.feature.mypage.languagesettings.LanguageSettingsFragment) this;
                }
                break;
            }

            case 27: {
                if (!injected) {
                    injected = true;
                    MyQualaNiaComponent componentHolder = (MyQualaNiaComponent) generatedComponent();
                    MyQualaNiaFragment fragment = (MyQualaNiaFragment) this;
                }
                break;
            }

            case 28: {
                if (!injected) {
                    injected = true;
                    app.hilt.ChangeNicknameComponent componentHolder = (app.hilt.ChangeNicknameComponent) generatedComponent();
                    kr.landebex.solroro.feature.mypage.profile.ChangeNicknameFragment fragment = (kr.landebex.solroro.feature.mypage.profile.ChangeNicknameFragment) this;
                }
                break;
            }

            // Any value outside 0 to 28 lands here and is treated as PhoneAuthFragment with
            // PhoneAuthComponent. As the last branch, it needs no break.
            default: {
                if (!injected) {
                    injected = true;
                    app.hilt.PhoneAuthComponent componentHolder = (app.hilt.PhoneAuthComponent) generatedComponent();
                    kr.landebex.solroro.feature.mypage.profile.PhoneAuthFragment fragment = (kr.landebex.solroro.feature.mypage.profile.PhoneAuthFragment) this;
                }
            }
        }
    }


    /**
     * Every branch delegates to componentManager(). The first call, normally from injectFragment
     * during onAttach, creates the manager, and later calls return the component from that same
     * manager. Subclasses and other callers can ask the fragment itself for its component because
     * of this method.
     */
    @Override
    public final Object generatedComponent() {
        switch (componentType) {

            case 0:
                return componentManager().generatedComponent();

            case 1: return componentManager().generatedComponent();
            case 2: return componentManager().generatedComponent();
            case 3: return componentManager().generatedComponent();
            case 4: return componentManager().generatedComponent();
            case 5: return componentManager().generatedComponent();
            case 6: return componentManager().generatedComponent();
            case 7: return componentManager().generatedComponent();
            case 8: return componentManager().generatedComponent();
            case 9: return componentManager().generatedComponent();
            case 10: return componentManager().generatedComponent();
            case 11: return componentManager().generatedComponent();
            case 12: return componentManager().generatedComponent();
            case 13: return componentManager().generatedComponent();
            case 14: return componentManager().generatedComponent();
            case 15: return componentManager().generatedComponent();
            case 16: return componentManager().generatedComponent();
            case 17: return componentManager().generatedComponent();
            case 18: return componentManager().generatedComponent();
            case 19: return componentManager().generatedComponent();
            case 20: return componentManager().generatedComponent();
            case 21: return componentManager().generatedComponent();
            case 22: return componentManager().generatedComponent();
            case 23: return componentManager().generatedComponent();
            case 24: return componentManager().generatedComponent();
            case 25: return componentManager().generatedComponent();
            case 26: return componentManager().generatedComponent();
            case 27: return componentManager().generatedComponent();
            case 28: return componentManager().generatedComponent();

            // An out-of-range componentType still resolves through componentManager(), whose own
            // fallback is getComponentManager3.
            default: return componentManager().generatedComponent();
        }
    }


    // Clones the inflater around a FragmentContextWrapper of this fragment.
    private static LayoutInflater wrapInflater(LayoutInflater inflater, Fragment fragment) {
        // cloneInContext leaves the original inflater untouched and returns a new one bound to the
        // wrapper. Views inflated with it receive the wrapper as their context instead of the bare
        // host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }

    /**
     * The fragment's view inflation takes its inflater from this override, including the layout
     * given to the two-argument constructor. final keeps subclasses from skipping the wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // For every type, the superclass inflater and this fragment are passed to wrapInflater. The
        // superclass method is called explicitly because calling onGetLayoutInflater on this would
        // re-enter this override.
        switch (componentType) {

            case 0:
                return wrapInflater(super.onGetLayoutInflater(bundle), this);

            // Types 1 to 28 and the default return the same wrapped inflater as case 0, so
            // componentType does not affect inflation.
            case 1: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 2: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 3: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 4: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 5: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 6: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 7: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 8: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 9: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 10: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 11: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 12: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 13: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 14: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 15: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 16: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 17: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 18: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 19: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 20: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 21: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 22: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 23: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 24: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 25: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 26: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 27: return wrapInflater(super.onGetLayoutInflater(bundle), this);
            case 28: return wrapInflater(super.onGetLayoutInflater(bundle), this);

            default: return wrapInflater(super.onGetLayoutInflater(bundle), this);
        }

    }


    /**
     * final, like the other overrides here, so a subclass cannot hand out the raw host context
     * instead of the wrapper. Every call made while attached goes through initComponentManager,
     * which costs only a null check after the first time.
     */
    @Override
    public final Context getContext() {
        switch (componentType) {

            case 0:
                // Before the first attach, super.getContext() is null and contextFlag is still
                // false, so null is returned. After detach, super.getContext() is null again. If
                // contextFlag is true, the wrapper from the first attach keeps being returned;
                // otherwise the result is null. initComponentManager does nothing once
                // componentContextManager is set, so this call creates it only on the first
                // non-null host context.
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            // Types 1 to 28 and the default repeat the case 0 logic line for line. A change to the
            // attached/detached rule has to be made in every branch to keep all screens alike.
            case 1:
                        if(super.getContext() != null || this.contextFlag) {
                            initComponentManager();
                            return componentContextManager;
                        }

                        return null;

            case 2:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 3:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 4:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 5:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 6:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 7:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 8:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 9:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 10:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 11:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 12:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 13:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 14:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 15:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 16:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 17:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 18:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 19:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 20:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 21:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 22:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 23:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 24:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 25:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 26:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 27:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            case 28:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;

            // An out-of-range componentType follows the same rule, using the wrapper built by the
            // default branch of initComponentManager.
            default:
                if(super.getContext() != null || this.contextFlag) {
                    initComponentManager();
                    return componentContextManager;
                }

                return null;
        }
    }


    /**
     * DefaultViewModelFactories.getFragmentFactory receives this fragment and the superclass
     * factory as its delegate. The superclass method is called explicitly because calling the
     * method on this would re-enter this override. Every branch, the default included, builds the
     * factory the same way.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (componentType) {

            case 0:
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 1: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 19: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 20: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 21: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 22: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 23: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 24: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 25: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 26: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 27: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 28: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            default: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }


    /**
     * Runs on every attach, including a re-attach of the same instance, and ends by injecting
     * dependencies. Inside super.onAttach, the onAttach(Activity) override below runs its host
     * check before anything here is built.
     */
    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so the host context is set before initComponentManager
        // reads super.getContext(). Otherwise the wrapper would be constructed with a null context.
        super.onAttach(context);
        switch (componentType) {

            case 0:
                // The wrapper and contextFlag are set up before any dependency is fetched. On a
                // re-attach, both calls find their guards already set and do nothing. Example: the
                // first attach builds the wrapper and sets injected to true; a second attach to
                // the same activity passes the host check, keeps the old wrapper and skips
                // injection.
                initComponentManager();
                injectFragment();
                break;

            case 1:
                initComponentManager();
                injectFragment();
                break;

            case 2:
                initComponentManager();
                injectFragment();
                break;

            case 3:
                initComponentManager();
                injectFragment();
                break;

            case 4:
                initComponentManager();
                injectFragment();
                break;

            case 5:
                initComponentManager();
                injectFragment();
                break;

            case 6:
                initComponentManager();
                injectFragment();
                break;

            case 7:
                initComponentManager();
                injectFragment();
                break;

            case 8:
                initComponentManager();
                injectFragment();
                break;

            case 9:
                initComponentManager();
                injectFragment();
                break;

            case 10:
                initComponentManager();
                injectFragment();
                break;

            case 11:
                initComponentManager();
                injectFragment();
                break;

            case 12:
                initComponentManager();
                injectFragment();
                break;

            case 13:
                initComponentManager();
                injectFragment();
                break;

            case 14:
                initComponentManager();
                injectFragment();
                break;

            case 15:
                initComponentManager();
                injectFragment();
                break;

            case 16:
                initComponentManager();
                injectFragment();
                break;

            case 17:
                initComponentManager();
                injectFragment();
                break;

            case 18:
                initComponentManager();
                injectFragment();
                break;

            case 19:
                initComponentManager();
                injectFragment();
                break;

            case 20:
                initComponentManager();
                injectFragment();
                break;

            case 21:
                initComponentManager();
                injectFragment();
                break;

            case 22:
                initComponentManager();
                injectFragment();
                break;

            case 23:
                initComponentManager();
                injectFragment();
                break;

            case 24:
                initComponentManager();
                injectFragment();
                break;

            case 25:
                initComponentManager();
                injectFragment();
                break;

            case 26:
                initComponentManager();
                injectFragment();
                break;

            case 27:
                initComponentManager();
                injectFragment();
                break;

            case 28:
                initComponentManager();
                injectFragment();
                break;

            // Out-of-range values attach the same way, then inject as PhoneAuthFragment.
            default:
                initComponentManager();
                injectFragment();
        }
    }


    /**
     * componentType is fixed for the instance's life. A new lock per instance means two fragments
     * never contend for each other's manager creation, and injected starts false so the first
     * attach injects.
     */
    public CydeToBase(int componentType) {
        super();
        this.componentType = componentType;
        lock = new Object();
        injected = false;
    }


    /**
     * Passes contentLayoutId to Fragment(int), so the fragment's default onCreateView inflates
     * that layout. It is inflated with the wrapped inflater from onGetLayoutInflater.
     */
    public CydeToBase(@LayoutRes int contentLayoutId, int componentType) {
        super(contentLayoutId);
        this.componentType = componentType;
        lock = new Object();
        injected = false;
    }


    /**
     * Preconditions.checkState throws IllegalStateException with the given message when its
     * condition is false. Attaching one instance to a second activity therefore stops here, before
     * initComponentManager and injectFragment would keep the wrapper and component made for the
     * first activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        // The superclass call goes first, as in the Context overload. The check that follows reads
        // only componentContextManager, not the host.
        super.onAttach(activity);
        // On the first attach this runs from inside super.onAttach(context), before
        // initComponentManager has built anything, so componentContextManager is still null and
        // the condition holds. On a later attach the field still holds the wrapper built the first
        // time. The condition then holds only if FragmentComponentManager.findActivity resolves
        // that wrapper to the activity now passed in.
        ContextWrapper componentManager = componentContextManager;
        // The condition and the message are handed to Preconditions.checkState together. The message
        // concerns the same instance being attached again to a different host.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
    }
}
