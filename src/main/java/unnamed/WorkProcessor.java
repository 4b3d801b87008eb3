/*
 * Tracks work by id through three stages: starting it, promoting it to the foreground and stopping
 * it. startWork reads the work's tags and spec in a database transaction and checks generations.
 * It then builds a wrapper, files it as enqueued with its start request, and hands it to the work
 * executor. startForeground moves a wrapper from the enqueued map to the foreground map, holds a
 * wake lock and starts the foreground service. stopWork removes a wrapper and, once the foreground
 * map is empty, stops that service and releases the lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class WorkProcessor {
   public final Context context;
   public final WorkConfig config;
   public final WorkTaskExecutor taskExecutor;
   public final WorkDatabase workDatabase;
   /**
    * Work ids mapped to wrappers not running in the foreground. startForeground removes an entry
    * here before adding it to foregroundWorks.
    */
   public final HashMap enqueuedWorks;
   public final HashMap foregroundWorks;
   public final HashSet cancelledIds;
   public final ArrayList executionListeners;
   /**
    * Created and acquired on the first promotion; released and cleared when stopWork leaves
    * foregroundWorks empty.
    */
   public PowerManager.WakeLock wakeLock;
   public final Object lock;
   /**
    * Per work id, the set of start requests that share the running generation.
    */
   public final HashMap pendingRequests;

   static {
      FeatureGuardian.createLogTag("Processor");
   }

   public WorkProcessor(Context context, WorkConfig configuration, WorkTaskExecutor workTaskExecutor, WorkDatabase workDatabase) {
      this.context = context;
      this.config = configuration;
      this.taskExecutor = workTaskExecutor;
      this.workDatabase = workDatabase;
      this.enqueuedWorks = new HashMap();
      this.foregroundWorks = new HashMap();
      this.cancelledIds = new HashSet();
      this.executionListeners = new ArrayList();
      this.wakeLock = null;
      this.lock = new Object();
      this.pendingRequests = new HashMap();
   }

   /**
    * Records the stop reason, marks the wrapper interrupted and cancels its result future. The
    * worker is told to stop only when it exists and the future is in the cancelled state. Returns
    * false only for a null wrapper.
    */
   public static boolean interrupt(WorkerWrapper workerWrapper, int reason) {
      if (workerWrapper != null) {
         workerWrapper.stopReason = reason;
         workerWrapper.markInterrupted();
         workerWrapper.workerResultFuture.cancel(true);
         if (workerWrapper.worker != null && workerWrapper.workerResultFuture.value instanceof CancelledState) {
            workerWrapper.worker.stop(reason);
         } else {
            Objects.toString(workerWrapper.workSpecId);
            FeatureGuardian.getInstance().getClass();
         }

         FeatureGuardian.getInstance().getClass();
         return true;
      }

      FeatureGuardian.getInstance().getClass();
      return false;
   }

   public final void addExecutionListener(ExecutionListener listener) {
      synchronized (this.lock) {
         this.executionListeners.add(listener);
      }
   }

   /**
    * Checks the foreground map first and falls back to the enqueued map. Pending start requests
    * for the id are dropped either way.
    */
   public final WorkerWrapper stopWork(String id) {
      WorkerWrapper workerWrapper = (WorkerWrapper)this.foregroundWorks.remove(id);
      boolean wasForeground;
      if (workerWrapper != null) {
         wasForeground = true;
      } else {
         wasForeground = false;
      }

      if (!wasForeground) {
         workerWrapper = (WorkerWrapper)this.enqueuedWorks.remove(id);
      }

      this.pendingRequests.remove(id);
      if (wasForeground) {
         synchronized (this.lock) {
            // Stop the foreground service once no foreground work remains.
            if (this.foregroundWorks.isEmpty()) {
               Context context = this.context;
               int flags = WorkIntents.notificationFlags;
               Intent intent = new Intent(context, SystemForegroundService.class);
               intent.setAction("ACTION_STOP_FOREGROUND");
               try {
                  // A failure to send the stop intent is swallowed so that the wake lock below is
                  // still released.
                  this.context.startService(intent);
               } catch (Throwable e) {
                  FeatureGuardian.getInstance().getClass();
               }

               PowerManager.WakeLock wakeLock = this.wakeLock;
               if (wakeLock != null) {
                  wakeLock.release();
                  this.wakeLock = null;
               }
            }
         }
      }

      return workerWrapper;
   }

   /**
    * Foreground entries win over enqueued ones; returns null when the id is in neither map.
    */
   public final WorkerWrapper getWorkerWrapper(String id) {
      WorkerWrapper workerWrapper = (WorkerWrapper)this.foregroundWorks.get(id);
      if (workerWrapper == null) {
         return (WorkerWrapper)this.enqueuedWorks.get(id);
      }

      return workerWrapper;
   }

   public final void removeExecutionListener(ExecutionListener listener) {
      synchronized (this.lock) {
         this.executionListeners.remove(listener);
      }
   }

   /**
    * Does nothing for an id that is not enqueued, including one already in the foreground.
    */
   public final void startForeground(String id, ForegroundInfo foregroundInfo) {
      synchronized (this.lock) {
         FeatureGuardian.getInstance().getClass();
         WorkerWrapper workerWrapper = (WorkerWrapper)this.enqueuedWorks.remove(id);
         if (workerWrapper != null) {
            // Only the first promotion acquires the wake lock; later promotions reuse it.
            if (this.wakeLock == null) {
               this.wakeLock = WakeLocks.newWakeLock(this.context, "ProcessorForegroundLck");
               this.wakeLock.acquire();
            }

            this.foregroundWorks.put(id, workerWrapper);
            Intent intent = WorkIntents.createForegroundIntent(this.context, WorkNames.idFor(workerWrapper.workSpecId), foregroundInfo);
            Context context = this.context;
            // From API 26, startForegroundService is used; older levels use plain startService.
            if (Build.VERSION.SDK_INT >= 26) {
               ForegroundCompat.startForegroundService(context, intent);
            } else {
               context.startService(intent);
            }
         }
      }
   }

   /**
    * Returns true only when a new wrapper was created and scheduled. Every rejected path returns
    * false, and three of them also schedule a stop for the id on the IO executor.
    */
   public final boolean startWork(StartRequest request, IntConfig runtimeExtras) {
      WorkGenerationalId workGenerationalId = request.id;
      String workSpecId = workGenerationalId.workSpecId;
      ArrayList tags = new ArrayList<>();
      // Reads the spec and fills tags inside one transaction. A null result means no spec was
      // found, so a stop is scheduled.
      EventKey eventKey = (EventKey)this.workDatabase
         .runInTransaction(new TagQueryCallable(this, tags, workSpecId));
      if (eventKey == null) {
         FeatureGuardian logger = FeatureGuardian.getInstance();
         workGenerationalId.toString();
         logger.getClass();
         this.taskExecutor.ioExecutor.execute(new StopRunnable(4, this, workGenerationalId));
         return false;
      }

      WorkerWrapper workerWrapper;
      synchronized (this.lock) {
         boolean running;
         synchronized (this.lock) {
            running = this.getWorkerWrapper(workSpecId) != null;
         }

         if (running) {
            Set requests = (Set)this.pendingRequests.get(workSpecId);
            // If the work is already running, a request of the same generation joins its request
            // set. A request of a different generation is turned away with a stop.
            if (((StartRequest)requests.iterator().next()).id.generation == workGenerationalId.generation) {
               requests.add(request);
               FeatureGuardian logger = FeatureGuardian.getInstance();
               workGenerationalId.toString();
               logger.getClass();
            } else {
               this.taskExecutor.ioExecutor.execute(new StopRunnable(4, this, workGenerationalId));
            }

            return false;
         }

         // A request whose generation differs from the stored spec's generation is rejected before
         // any wrapper exists.
         if (eventKey.generation != workGenerationalId.generation) {
            this.taskExecutor.ioExecutor.execute(new StopRunnable(4, this, workGenerationalId));
            return false;
         }

         WorkerInitParams params = new WorkerInitParams(this.context, this.config, this.taskExecutor, this, this.workDatabase, eventKey, tags);
         workerWrapper = new WorkerWrapper(params);
         ResultFuture future = workerWrapper.future;
         // The completion listener runs on the IO executor once the wrapper's future finishes.
         future.addListener(new CompletionListener(this, future, workerWrapper, 4), this.taskExecutor.ioExecutor);
         this.enqueuedWorks.put(workSpecId, workerWrapper);
         HashSet requests = new HashSet<>();
         requests.add(request);
         this.pendingRequests.put(workSpecId, requests);
      }

      // Submission to the work executor happens after the lock is released.
      this.taskExecutor.workExecutor.execute(workerWrapper);
      FeatureGuardian logger = FeatureGuardian.getInstance();
      workGenerationalId.toString();
      logger.getClass();
      return true;
   }
}
