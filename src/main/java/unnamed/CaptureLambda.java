/*
 * Bundles six captured objects with a kind number and, when invoked with one argument, casts the
 * captures back to fixed types and runs the behaviour chosen by kind. Kinds 1, 2, 4 and the
 * default branch react to UI events: saving text after a storage-permission check, toggling the
 * enabled flag of a config snapshot, submitting a pasted code, and registering a lifecycle
 * observer. Kind 3 places measured children in a box layout. Whoever builds an instance must pass
 * the captures in the order its branch casts them, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import com.lorvevia.app.ui.notification.NotificationViewModel;
import com.lorvevia.app.ui.update.UpdateViewModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CaptureLambda implements SuspendFunction {
   /**
    * Selects the branch in invoke; any value other than 1 to 4 falls to the default branch, which
    * expects an observer host, a scope, a context, a notification model and two state holders.
    */
   public final int kind;
   /**
    * Meaning depends on kind; every branch of invoke casts all six captures, so each slot must
    * hold the type that branch expects.
    */
   public final Object capture0;
   public final Object capture1;
   public final Object capture2;
   public final Object capture3;
   public final Object capture4;
   public final Object capture5;

   public CaptureLambda(Object capture0, Object capture1, Object capture2, Object capture3, Object capture4, Object capture5, int kind) {
      this.kind = kind;
      this.capture0 = capture0;
      this.capture1 = capture1;
      this.capture2 = capture2;
      this.capture3 = capture3;
      this.capture4 = capture4;
      this.capture5 = capture5;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      int index = 0;
      ConfigSnapshot selected = null;
      UnitObject unit = UnitObject.INSTANCE;
      Object capture5 = this.capture5;
      Object capture4 = this.capture4;
      Object capture3 = this.capture3;
      Object capture2 = this.capture2;
      Object capture1 = this.capture1;
      Object capture0 = this.capture0;
      switch (kind) {
         case 1: {
            Context context = (Context)capture0;
            PermissionLauncher launcher = (PermissionLauncher)capture1;
            xi1 pendingText = (xi1)capture2;
            n40 scope = (n40)capture3;
            StateValue busy = (xi1)capture4;
            xi1 progress = (xi1)capture5;
            TextItem item = (TextItem)arg;
            // getClass serves only as a null check, throwing NullPointerException on a null
            // argument; case 4 and the default branch use the same idiom.
            item.getClass();
            String text = item.text;
            // On API 28 and below writing shared storage needs the runtime permission; when the
            // check is not 0 (not granted), the text is kept in pendingText and the request is
            // launched instead of saving. On API 29 and above the check is skipped.
            if (Build.VERSION.SDK_INT <= 28 && Checks.checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
               pendingText.setValue(text);
               launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            } else if (!(Boolean)busy.getValue()) {
               AppUiHelpers.launchWithDefaults(scope, null, new SizeCoroutine(context, text, busy, progress, null, 3), 3);
            }
            return unit;
         }
         case 2: {
            Context context = (Context)capture0;
            String key = (String)capture1;
            xi1 current = (xi1)capture2;
            xi1 saved = (xi1)capture3;
            xi1 enabledState = (xi1)capture4;
            xi1 summary = (xi1)capture5;
            Boolean enabled = (Boolean)arg;
            boolean enabledValue = enabled;
            // Prefers the live snapshot; when it is null, a copy of the saved one is used, and
            // when both are null nothing is updated.
            ConfigSnapshot value = (ConfigSnapshot)current.getValue();
            if (value == null) {
               ConfigSnapshot savedValue = (ConfigSnapshot)saved.getValue();
               if (savedValue != null) {
                  selected = ConfigOps.copyOf(savedValue);
               }
            } else {
               selected = value;
            }
            if (selected != null) {
               enabledState.setValue(enabled);
               // current is set to the snapshot as it was before the toggle, saved gets the
               // toggled copy, and the summary is rebuilt from the toggled copy and key.
               ConfigSnapshot updated = ConfigOps.withEnabled(selected, enabledValue);
               current.setValue(selected);
               saved.setValue(updated);
               summary.setValue(ConfigOps.describe(context, updated, key));
            }
            return unit;
         }
         case 3: {
            LayoutSlot[] slots = (LayoutSlot[])capture0;
            List measurables = (List)capture1;
            LayoutInfo layout = (MeasureScopeImpl)capture2;
            IntHolder width = (IntHolder)capture3;
            IntHolder height = (IntHolder)capture4;
            AlignmentHolder alignment = (AlignmentHolder)capture5;
            PlaceScope scope = (PlaceScope)arg;
            int length = slots.length;
            int position = 0;
            // Walks slots and measurables in step, so measurables needs at least as many entries
            // as slots or get throws; index and position stay equal throughout.
            while (index < length) {
               LayoutSlot slot = slots[index];
               slot.getClass();
               BoxLayout.place(scope, slot, (MeasurableItem)measurables.get(position), layout.getLayoutDirection(), width.value, height.value, alignment.alignment);
               index++;
               position++;
            }
            return unit;
         }
         case 4: {
            n40 scope = (n40)capture0;
            xi1 submitting = (xi1)capture1;
            UpdateViewModel model = (UpdateViewModel)capture2;
            Context context = (Context)capture3;
            xi1 error = (xi1)capture4;
            xi1 result = (xi1)capture5;
            String code = (String)arg;
            code.getClass();
            // Guards against double submission: the flag becomes true before the launch, and the
            // coroutine is handed the same submitting holder.
            if (!(Boolean)submitting.getValue()) {
               submitting.setValue(Boolean.TRUE);
               // strips zero-width and non-breaking characters from the pasted code
               r92 invisible = new r92("[\\u200B-\\u200F\\uFEFF\\u00A0]");
               String cleaned = TextUtils3.trim(invisible.d(code, "")).toString();
               // The compiled pattern is passed to the coroutine along with the cleaned code, the
               // model and both result holders.
               AppUiHelpers.launchWithDefaults(scope, null, new NimUserInfoCache(model, invisible, context, cleaned, error, result, submitting, null), 3);
            }
            return unit;
         }
         default: {
            ObserverHost host = (ObserverHost)capture0;
            n40 scope = (n40)capture1;
            Context context = (Context)capture2;
            NotificationViewModel model = (NotificationViewModel)capture3;
            xi1 first = (xi1)capture4;
            xi1 second = (xi1)capture5;
            ((DisposableScope)arg).getClass();
            SpanningRecyclerView observer = new SpanningRecyclerView(scope, context, model, first, second);
            // The observer is attached to the host's lifecycle, and the returned handle bundles
            // tag 6 with the host and the observer.
            host.getLifecycle().addObserver(observer);
            return new ObserverHandle(6, host, observer);
         }
      }
   }
}
