/*
 * Handles the outcome of one NSD service resolve. A resolved service goes to the owning listener
 * only when three checks pass: NsdDiscovery.listeners still maps that listener to this token,
 * NsdDiscovery.isLocalService accepts it, and its port lies in 1 to 65535. After that, on every
 * path (handoff, rejection, resolve failure or a thrown error), NsdDiscovery.handleServiceFound
 * runs once with the shared resolved flag, the pending-service reference and the function held in
 * state. state.element must be set before either callback fires; otherwise Kotlin's
 * uninitialized-property exception for "resolveService" is thrown instead.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ServiceResolveListener implements NsdManager.ResolveListener {
   public final NsdDiscoveryListener owner;
   public final ResolveToken token;
   public final AtomicBoolean resolved;
   public final AtomicReference pendingService;
   public final Ref.ObjectRef state;

   public ServiceResolveListener(NsdDiscoveryListener owner, ResolveToken token, AtomicBoolean resolved, AtomicReference pendingService, Ref.ObjectRef state) {
      super();
      this.owner = owner;
      this.token = token;
      this.resolved = resolved;
      this.pendingService = pendingService;
      this.state = state;
   }

   @Override
   public final void onResolveFailed(NsdServiceInfo info, int errorCode) {
      // Neither the failed info nor the error code is used; failures go straight to the shared
      // follow-up.
      info.getClass();
      Map listeners = NsdDiscovery.listeners;
      Object resolveService = this.state.element;
      if(resolveService == null) {
         Intrinsics.throwUninitializedPropertyAccessException("resolveService");
         throw null;
      } else {
         NsdDiscovery.handleServiceFound(this.owner, this.token, this.resolved, this.pendingService, (Function1)resolveService);
      }
   }

   @Override
   public final void onServiceResolved(NsdServiceInfo info) {
      AtomicReference pending = this.pendingService;
      AtomicBoolean resolvedFlag = this.resolved;
      ResolveToken resolveToken = this.token;
      Ref.ObjectRef stateRef = this.state;
      NsdDiscoveryListener listener = this.owner;
      info.getClass();
      info.toString();

      resolving: {
         try {
            // If the map holds a different token for this listener, or the service is not local,
            // the handoff is skipped.
            if(NsdDiscovery.listeners.get(listener) != resolveToken || !NsdDiscovery.isLocalService(info)) {
               break resolving;
            }

            int port = info.getPort();
            // Port 0, negative ports and ports of 65536 or more are not passed on; port 8080, for
            // example, reaches onServiceFound.
            if(1 <= port && port < 65536) {
               listener.onServiceFound(info);
               break resolving;
            }

            info.getPort();
         } catch (Throwable error) {
            Map listeners = NsdDiscovery.listeners;
            Object resolveService = stateRef.element;
            if(resolveService == null) {
               Intrinsics.throwUninitializedPropertyAccessException("resolveService");
               throw null;
            }

            NsdDiscovery.handleServiceFound(listener, resolveToken, resolvedFlag, pending, (Function1)resolveService);
            throw error;
         }

         Map listeners = NsdDiscovery.listeners;
         Object resolveService = stateRef.element;
         if(resolveService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resolveService");
            throw null;
         }

         NsdDiscovery.handleServiceFound(listener, resolveToken, resolvedFlag, pending, (Function1)resolveService);
         return;
      }

      Map listeners = NsdDiscovery.listeners;
      Object resolveService = stateRef.element;
      if(resolveService == null) {
         Intrinsics.throwUninitializedPropertyAccessException("resolveService");
         throw null;
      } else {
         NsdDiscovery.handleServiceFound(listener, resolveToken, resolvedFlag, pending, (Function1)resolveService);
      }
   }
}
