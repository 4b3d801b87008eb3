package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * NsdDiscovery's resolveService callback: resolves a found service through the NsdManager (R8 had
 * merged it into CaptureLambda as kind 0). The six captures are those NsdDiscovery.startDiscovery
 * hands it.
 */
public final class ServiceFoundResolver implements Function1<Object, Object> {
   public final Object capture0;
   public final Object capture1;
   public final Object capture2;
   public final Object capture3;
   public final Object capture4;
   public final Object capture5;

   public ServiceFoundResolver(Object capture0, Object capture1, Object capture2, Object capture3, Object capture4, Object capture5) {
      this.capture0 = capture0;
      this.capture1 = capture1;
      this.capture2 = capture2;
      this.capture3 = capture3;
      this.capture4 = capture4;
      this.capture5 = capture5;
   }

   @Override
   public final Object invoke(Object arg) {
      Object capture5 = this.capture5;
      Object capture4 = this.capture4;
      Object capture3 = this.capture3;
      Object capture2 = this.capture2;
      Object capture1 = this.capture1;
      Object capture0 = this.capture0;
      NsdDiscoveryListener listener = (NsdDiscoveryListener)capture0;
      ResolveToken handle = (ResolveToken)capture1;
      NsdManager manager = (NsdManager)capture2;
      AtomicBoolean resolving = (AtomicBoolean)capture3;
      AtomicReference pending = (AtomicReference)capture4;
      Ref.ObjectRef resolveRef = (Ref.ObjectRef)capture5;
      NsdServiceInfo info = (NsdServiceInfo)arg;
      info.getClass();
      // Resolution proceeds only while this handle is still the active one for the listener.
      // A stale handle instead clears the resolving flag and the pending service.
      if (NsdDiscovery.listeners.get(listener) == handle) {
         try {
            manager.resolveService(info, new ServiceResolveListener(listener, handle, resolving, pending, resolveRef));
         } catch (Exception e) {
            Map registry = NsdDiscovery.listeners;
            // resolveRef must already hold the resolve callback when resolveService throws;
            // an unset reference throws instead.
            Object resolveService = resolveRef.element;
            if (resolveService == null) {
               Intrinsics.throwUninitializedPropertyAccessException("resolveService");
               throw null;
            }
            NsdDiscovery.handleServiceFound(listener, handle, resolving, pending, (Function1)resolveService);
         }
      } else {
         resolving.set(false);
         pending.set(null);
      }
      return Unit.INSTANCE;
   }
}
