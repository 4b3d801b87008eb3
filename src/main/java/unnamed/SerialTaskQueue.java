/*
 * Holds a lock, a pending list and a running flag. The constructor's getClass call rejects a null
 * executor with a NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {
      public final Object lock;
      public final ArrayList pending;
      public boolean isRunning;

      public SerialTaskQueue(Executor executor, TaskHandler handler) {
         executor.getClass();
         this.lock = new Object();
         this.pending = new ArrayList<>();
      }
   }
