/*
 * A no-argument callback that applies the stored action to the stored country when invoked and
 * returns Unit.
 */
package app.projects;

import app.model.AppCountry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
public final class ProjectCallback implements Function0 {
   public final int kind;
   public final Function1 action;
   public final AppCountry project;

   public ProjectCallback(Function1 action, AppCountry project, int kind) {
      this.action = action;
      this.project = project;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {

      // Each of the three branches makes the same call, action.invoke(project), so a kind of 0, 1
      // or any other value has the same effect.
      switch (kind) {
         case 0:
            this.action.invoke(this.project);
            break;

         case 1:
            this.action.invoke(this.project);
            break;

         default:
            this.action.invoke(this.project);
            break;
      }
      return Unit.INSTANCE;
   }
}
