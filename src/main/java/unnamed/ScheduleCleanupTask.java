/*
 * Runnable that first tells each listener that the owner's work id was executed. It then hands the
 * scheduler, database and listeners to CleanupUtils.cleanup.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public final class ScheduleCleanupTask implements Runnable {
   public final List listeners;
   public final WorkOwner owner;
   public final TaskScheduler scheduler;
   public final WorkDatabase database;

   public ScheduleCleanupTask(List listeners, WorkOwner owner, TaskScheduler scheduler, WorkDatabase database) {
      this.listeners = listeners;
      this.owner = owner;
      this.scheduler = scheduler;
      this.database = database;
   }

   @Override
   public void run() {
      Iterator iterator = this.listeners.iterator();

      // With an empty list no callbacks fire, but cleanup still runs.
      while(iterator.hasNext()) {
         ((RunListener)iterator.next()).onExecuted(this.owner.workId);
      }

      CleanupUtils.cleanup(this.scheduler, this.database, this.listeners);
   }
}
