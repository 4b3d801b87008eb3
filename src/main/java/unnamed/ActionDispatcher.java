/*
 * Runs one of many small actions chosen by an integer kind. Each branch reads its own object from
 * payload and casts it to the type that kind expects. Most branches call one method on the payload
 * and return the shared unit value. Others return a value, such as a system service, a size pair,
 * preferences or the payload itself. Kind and payload are fixed at construction, so an instance
 * always performs the same action, and a payload of the wrong type fails with ClassCastException
 * when invoked.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.lorvevia.app.ui.notification.NotificationViewModel;
import com.lorvevia.app.ui.update.UpdateViewModel;

import java.io.File;
import java.util.HashSet;
import java.util.List;

public final class ActionDispatcher implements Action {
   /**
    * Picks the branch in invoke. Values 0 to 28 have their own case, and any other value falls to
    * the default branch.
    */
   public final int kind;
   public final Object payload;

   public ActionDispatcher(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      // Stays null unless the wrapper walk in kind 10 finds a hosting Activity, input method
      // service or Application.
      Context context = null;
      // Loop index used only by the secondary buffer pass of kind 25.
      int i = 0;
      switch (kind) {
         case 0: {
            ErrorListener listener = (ErrorListener)this.payload;
            // The primary slot of this holder is a state flow holding a list of listeners. The
            // check and the replacement both run while this object's monitor is held, so no other
            // update can slip in between them.
            MultiRoleHolder lock = ErrorReporter.listeners;
            synchronized (lock) {
               // Drop the listener only when it is the most recently added one.
               if (ListUtils.lastOrNull((List)((ConnectionStateFlow)lock.primary).getValue()) == listener) {
                  ConnectionStateFlow flow = (ConnectionStateFlow)lock.primary;
                  List list = ListUtils.withoutLast((Iterable)flow.getValue());
                  flow.getClass();
                  flow.updateState(null, list);
               }
            }

            return UnitObject.INSTANCE;
         }
         case 1:
            ScopeUtils.cancel(((ViewStateCollector)this.payload).scope, null);
            return UnitObject.INSTANCE;
         case 2:
            return ((ValueSource)this.payload).readValue();
         case 3:
            return UnitObject.INSTANCE;
         case 4: {
            File file = (File)this.payload;
            file.delete();
            return UnitObject.INSTANCE;
         }
         case 5: {
            ((ModifierNodeBase)this.payload).delegate.getClass();
            throw new ClassCastException();
         }
         case 6:
            return (AnnotatedText)this.payload;
         // Hands the store's launch the three zip-related MIME types as one array.
         case 7:
            ((SettingsStore)this.payload).launch(new String[]{"application/zip", "application/octet-stream", "application/x-zip-compressed"});
            return UnitObject.INSTANCE;
         case 8:
            return (FloatRect)this.payload;
         case 9: {
            // A null callback is skipped, but the branch still reports true.
            Action a = ((TextInputController)this.payload).callback;
            if (a != null) {
               a.invoke();
            }

            return Boolean.TRUE;
         }
         case 10: {
            ViewHolder holder = (ViewHolder)this.payload;
            // areEqual compares two zero sizes. When it returns true, the host lookup below runs;
            // otherwise the branch skips to the zero-size result at the end.
            boolean unspecified = PackedSizes.areEqual(0L, 0L);
            View view = holder.view;
            if (unspecified) {
               Context viewContext = view.getContext();
               ContextWrapper wrapper;
               // Walk the wrapper chain to find the hosting Activity, IME service or Application.
               for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                  if (current instanceof Activity
                     || current instanceof InputMethodService
                     || current instanceof Application) {
                     context = current;
                     break;
                  }

                  wrapper = (ContextWrapper)current;
                  if (wrapper.getBaseContext() == null) {
                     break;
                  }
               }

               if (context != null) {
                  WindowSizeStore.INSTANCE.getClass();
                  WindowSizeState defaults = WindowSizeState.DEFAULT;
                  WindowConfig config = WindowSizeState.config;
                  config.getClass();
                  int sdk = Build.VERSION.SDK_INT;
                  // Chooses the window-metrics implementation by platform level: one for API 34
                  // and up, one for 30 to 33, and a legacy one below 30.
                  MetricsResult metrics = (sdk >= 34 ? MetricsApi34.API_34 : sdk >= 30 ? MetricsApi30.FALLBACK : EmptyMarker.LEGACY)
                     .compute(context, config.type);
                  // Packs width into the high 32 bits and height into the low 32. For 1080 by 2400
                  // pixels this is (1080 << 32) | 2400. The mask stops a height value from
                  // spreading sign bits into the width half.
                  long size = (long)metrics.bounds().width() << 32 | metrics.bounds().height() & 0xffffffffL;
                  long dpSize = CloseHelper.density(context).sizeToDp(ComposerUtils.packSizeOf(size));
                  return new SizeInfo(size, dpSize);
               }

               // With no host context, falls back to the configuration's screen size in dp and
               // converts it to pixels. The result keeps the same order as the branch above:
               // pixels first, then dp.
               Configuration configuration = viewContext.getResources().getConfiguration();
               DensityScope density = CloseHelper.density(viewContext);
               long packed = ComposerUtils.packDpSize(configuration.screenWidthDp, configuration.screenHeightDp);
               long pxSize = ComposerUtils.packSizeOfPx(density.toPxSize(packed));
               return new SizeInfo(pxSize, packed);
            }

            long dpSize = CloseHelper.density(view.getContext()).sizeToDp(ComposerUtils.packSizeOf(0L));
            return new SizeInfo(0L, dpSize);
         }
         case 11: {
            ScrollState state = (ScrollState)this.payload;
            return new ScrollLayoutState(state, 0.0F);
         }
         case 12:
            return ((StreamHolder)this.payload).openStream();
         case 13: {
            // Reads the third element. A list shorter than three throws IndexOutOfBoundsException,
            // and a null element throws at getClass before the cast.
            Object value = ((List)this.payload).get(2);
            value.getClass();
            return (Integer)value;
         }
         case 14:
            ((ResourceCloser)this.payload).close();
            return UnitObject.INSTANCE;
         case 15:
            ((ResolvableHolder)this.payload).resolve();
            return UnitObject.INSTANCE;
         case 16: {
            ((KeyInputNode)this.payload).dispose();
            return UnitObject.INSTANCE;
         }
         case 17:
            return CoroutineContexts.fromContext(((TaskScope)this.payload).getCoroutineContext());
         case 18: {
            // Gets the input method manager through the view in the holder's first slot. Kind 19
            // does the same through the primary slot of a different holder type. A missing service
            // throws at getClass.
            Object systemService = ((View)((ComponentHolder2)this.payload).first).getContext().getSystemService("input_method");
            systemService.getClass();
            return (InputMethodManager)systemService;
         }
         case 19: {
            Object systemService = ((View)((MultiRoleHolder)this.payload).primary).getContext().getSystemService("input_method");
            systemService.getClass();
            return (InputMethodManager)systemService;
         }
         case 20: {
            LayoutState layoutState = ((UiNode)this.payload).layoutDelegate;
            // Flags the coordinator as needing measurement and, when a measure pass exists, asks
            // it to remeasure as well.
            layoutState.nodeCoordinator.measurePending = true;
            MeasurePass pass = layoutState.measurePass;
            if (pass != null) {
               pass.needsRemeasure = true;
            }

            return UnitObject.INSTANCE;
         }
         case 21: {
            VisibilityState state = (VisibilityState)this.payload;
            // Cancels the animation only once the visible state reads false. While visible, or
            // with no controller, nothing happens.
            if (!(Boolean)state.visible.getValue()) {
               AnimationController controller = state.controller;
               if (controller != null) {
                  controller.cancel();
               }
            }

            return UnitObject.INSTANCE;
         }
         case 22: {
            InputTarget target = (InputTarget)this.payload;
            return new BaseInputConnection(target.view, false);
         }
         case 23: {
            GcWarningCallback store = (GcWarningCallback)((ComposeHost)this.payload).holder.primary;
            // A store that is already installed is left alone. A store that is not installed but
            // already marked composing triggers the report before it is installed again.
            if (!store.installed) {
               if (store.composing) {
                  RuntimeErrors.report(
                     "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?"
                  );
               }

               store.install();
               store.composing = true;
            }

            return UnitObject.INSTANCE;
         }
         case 24:
            ((UpdateViewModel)this.payload).checkForUpdate();
            return UnitObject.INSTANCE;
         case 25: {
            PendingNodes pending = (PendingNodes)this.payload;
            // Clears the dirty flag first, then drains the primary and the secondary buffers in
            // turn.
            pending.dirty = false;
            HashSet set = new HashSet<>();
            ChangeBuffer primary = pending.primary;
            if (primary != null) {
               Object[] elements = primary.elements;
               int size = primary.size;
               for (int index = 0; index < size; index++) {
                  UiNode node = (UiNode)elements[index];
                  // The marks buffer is created lazily on first use. Its entry at the same index
                  // as the node is taken as that node's change record.
                  ChangeBuffer marks = pending.primaryMarks;
                  if (marks == null) {
                     marks = new ChangeBuffer();
                     pending.primaryMarks = marks;
                  }

                  ChangeRecord change = (ChangeRecord)marks.get(index);
                  HeadTag head = node.nodeChain.head;
                  // Changes are applied only to nodes whose chain head is attached. Detached nodes
                  // are skipped but are still dropped when the buffer is cleared below.
                  if (head.isAttached) {
                     PendingNodes.applyChanges(head, change);
                  }
               }

               primary.clear();
               ChangeBuffer marks = pending.primaryMarks;
               if (marks != null) {
                  marks.clear();
               }
            }

            ChangeBuffer secondary = pending.secondary;
            if (secondary != null) {
               Object[] elements = secondary.elements;
               int size = secondary.size;
               for (; i < size; i++) {
                  // Secondary entries are modifier nodes themselves, so their own attached flag is
                  // checked instead of a chain head.
                  HeadTag node = (ModifierNodeBase)elements[i];
                  ChangeBuffer marks = pending.secondaryMarks;
                  if (marks == null) {
                     marks = new ChangeBuffer();
                     pending.secondaryMarks = marks;
                  }

                  ChangeRecord change = (ChangeRecord)marks.get(i);
                  if (node.isAttached) {
                     PendingNodes.applyChanges(node, change);
                  }
               }

               secondary.clear();
               ChangeBuffer marks = pending.secondaryMarks;
               if (marks != null) {
                  marks.clear();
               }
            }

            for (ModifierNodeBase removed : (HashSet<ModifierNodeBase>)set) {
               removed.dispose();
            }

            return UnitObject.INSTANCE;
         }
         case 26:
            return ((NestedScrollHost)this.payload).scope;
         case 27:
            return ((SwipePager)this.payload).resolve();
         case 28:
            // Mode 0 is Context.MODE_PRIVATE.
            return ((NotificationRepository)this.payload)
               .context
               .getSharedPreferences("notification_settings", 0);
         // Every kind outside 0 to 28 lands here and expects a NotificationViewModel payload.
         default:
            ((NotificationViewModel)this.payload).refreshNotifications();
            return UnitObject.INSTANCE;
      }
   }
}
