/*
 * Suspend lambda that, once started in a coroutine scope, launches four child jobs on that scope
 * for the given FavoriteArtistRepository: a loader, an upload task, a refresh task and a delete
 * task, the last of which also receives the project name.
 */
package app.repository;

import app.coroutines.SuspendLambda;
import app.coroutines2.Continuation2;
import app.functions.Function2;
import app.obritec.ui2.CoroutineLauncher;
import app.intrinsics.CoroutineSingletons;
import app.payment.ui.CoroutineScope;
import app.runtime.Unit;
import app.galnenor.ui.ArtistSelectionScreenKt;

public final class ProjectSyncAction extends SuspendLambda implements Function2 {
   public Object L$0;
   public final FavoriteArtistRepository this$0;
   public final String $projectName;

   public ProjectSyncAction(FavoriteArtistRepository repository, String projectName, Continuation2 completion) {
      super(2, completion);
      this.this$0 = repository;
      this.$projectName = projectName;
   }

   /**
    * Builds a fresh instance that shares the repository and project name, and stores the argument,
    * the coroutine scope, in L$0 for invokeSuspend to read.
    */
   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      ProjectSyncAction invokeSuspend = new ProjectSyncAction(this.this$0, this.$projectName, completion);
      invokeSuspend.L$0 = value;
      return invokeSuspend;
   }

   /**
    * invoke casts its first argument to CoroutineScope, so passing anything else throws
    * ClassCastException before any job starts.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ProjectSyncAction)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // This check runs first, ahead of every launch.
      ArtistSelectionScreenKt.throwIfResultFailed(value);
      CoroutineScope scope = (CoroutineScope)this.L$0;
      CoroutineLauncher.launch$default(scope, null, 0, new GiftsFlowLoader(this.this$0, null), 3);
      CoroutineLauncher.launch$default(scope, null, 0, new GiftsUploadTask(this.this$0, null), 3);
      CoroutineLauncher.launch$default(scope, null, 0, new GiftsRefreshTask(this.this$0, null), 3);
      // Only the return value of this last launch is returned; the first three are discarded.
      return CoroutineLauncher.launch$default(scope, null, 0, new GiftsDeleteTask(this.this$0, this.$projectName, null), 3);
   }
}
