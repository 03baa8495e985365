/*
 * Callback logic for several unrelated call sites, chosen by an integer kind. writeTo casts the
 * two captured values and its input to the types that the chosen kind needs, then acts on them.
 * The actions cover Compose state writes and layout placement, adding a subscription profile to
 * AppState, Room inserts, workspec updates, lazy-list items and lifecycle-bound content.
 * Disposable-effect kinds (6, 7, 9, 10, 11, 12, 14, 16) return an ActionThunk, ResultHandle or
 * ContinuationHandle built from their captured values. The other kinds return Unit, a new AppState
 * (kind 2) or a row count (kind 18). Kind 10 builds a kind-13 ActionRunner of its own, and every
 * throwable leaves writeTo unwrapped.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Single callback class whose behaviour is selected by kind; first and second hold the captured values.
public final class ActionRunner implements StreamAction {
   /**
    * Kinds 0 to 21 each have their own branch in writeTo. Any other value falls to the default
    * branch, which expects a LazyBinding, a ComposableLambda and a ViewScope.
    */
   public final int kind;
   /**
    * The meaning of first and second depends on kind. Their runtime types must match the casts in
    * that kind's branch, or writeTo throws ClassCastException.
    */
   public final Object first;
   public final Object second;

   /**
    * Fixes kind 6. The holder goes into second and the source into first, which is the order that
    * branch 6 casts them back.
    */
   public ActionRunner(
      MutableState holder,
      ScopeSource source
   ) {
      this.kind = 6;
      this.second = holder;
      this.first = source;
   }

   /**
    * The caller must pair kind with objects of the types that branch casts to, since nothing is
    * checked here.
    */
   public ActionRunner(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Copies the fields into locals and dispatches on kind. The result is Unit.INSTANCE, a new
    * AppState, a boxed row count or a handle object, depending on the branch.
    */
   @Override
   public final Object writeTo(Object input) {
      try {
         int kind = this.kind;
         Object second = this.second;
         Object first = this.first;
         switch (kind) {
            case 0: {
               ScaffoldState scaffoldState = (ScaffoldState)first;
               MutableState holder = (MutableState)second;
               ScaffoldValues values = (ScaffoldValues)input;
               // Throws NullPointerException on null input before any state changes. The pending
               // holder is cleared before the new values are published into valuesState.
               values.getClass();
               holder.setValue(null);
               scaffoldState.getClass();
               scaffoldState.valuesState.setValue(values);
               return Unit.INSTANCE;
            }
            case 1: {
               Placeable painter = (Placeable)first;
               BlockGraphicsLayerModifier spec = (BlockGraphicsLayerModifier)second;
               Placeable.PlacementScope helper = (Placeable.PlacementScope)input;
               // Places the painter at offset (0, 0) with zIndex 0, applying the layer block taken
               // from spec.
               helper.placeWithLayer(painter, 0, 0, 0.0F, spec.getLayerBlock());
               return Unit.INSTANCE;
            }
            case 2: {
               SubscriptionInstallConfig installConfig = (SubscriptionInstallConfig)first;
               Ref.ObjectRef jobRef = (Ref.ObjectRef)second;
               AppState appState = (AppState)input;
               appState.getClass();
               // The id comes from ProfileIds. newId + 1 is passed on as the next id counter in
               // the copied state.
               int newId = ProfileIds.nextProfileId(appState);
               MihomoProfileState newProfile = new MihomoProfileState(
                  newId, installConfig.name, FileType.Url, installConfig.url, installConfig.userAgent, installConfig.updateInterval,
                  false, null, 0L, 0, false, 261760
               );
               List oldProfiles = appState.mihomoProfiles;
               // This decides the selection: with no existing profiles the new one becomes
               // selected, otherwise the current selection is kept. Example: for an empty list and
               // newId 1, profiles become [p1], the next id becomes 2 and the selected id becomes
               // 1.
               boolean isFirstProfile = oldProfiles.isEmpty();
               // Exposes the created profile through the shared Ref, so the holder of jobRef can
               // read it after this state transform runs.
               jobRef.element = newProfile;
               List newProfiles = CollectionUtils.plus(oldProfiles, newProfile);
               // Only the three profile fields are given; every set mask bit keeps the field of
               // appState.
               return AppState.copyWithDefaults(
                  appState, 0, 0, 0, 0, false, false, false, false, 0, 0, newProfiles, newId + 1,
                  !isFirstProfile ? appState.selectedMihomoProfileId : newId, null, 0, 0, 0, false, false, 0, 0, 0, null, 0,
                  null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null,
                  null, false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false, false,
                  false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false,
                  false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false,
                  false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false,
                  false, false, false, false, null, null, null, null, null, null, null, null, 0, null,
                  ~(0x400 | 0x800 | 0x1000), -1, -1, -1);
            }
            case 3: {
               ((Function2)first).invoke((MihomoProfileState)second, (ProfileUpdate)input);
               return Unit.INSTANCE;
            }
            case 4: {
               InsertStore<Object> store = (InsertStore<Object>)first;
               Object record = second;
               SQLiteConnection connection = (SQLiteConnection)input;
               connection.getClass();
               // Inserts the captured record on the supplied connection through the store's
               // writer. Kinds 17 and 21 do the same, and kind 20 does it for a WorkSpec.
               store.writer.insert(connection, record);
               return Unit.INSTANCE;
            }
            case 5: {
               Function0 scaleSource = (Function0)first;
               MutableState holder = (MutableState)second;
               Size size = (Size)input;
               // The scale is read again on every call, so a changed scale takes effect with the
               // next size.
               float scale = ((Number)scaleSource.invoke()).floatValue();
               // width is stored in the high 32 bits, height in the low 32 bits
               float width = Float.intBitsToFloat((int)(size.getPackedValue() >> 32)) * scale;
               float height = Float.intBitsToFloat((int)(size.getPackedValue() & 0xffffffffL)) * scale;
               Size current = (Size)holder.getValue();
               // The holder is written only when the scaled width or height differs, so equal
               // sizes cause no state write. Example: input 100x50 with scale 2 gives 200x100, and
               // nothing is set if the holder already holds 200x100.
               if (Float.intBitsToFloat((int)(current.getPackedValue() >> 32)) != width
                  || Float.intBitsToFloat((int)(current.getPackedValue() & 0xffffffffL)) != height) {
                  // The height bits are masked to 32 bits, so a negative height's sign extension
                  // cannot overwrite the width half.
                  long rawValues = ((long)Float.floatToRawIntBits(width) << 32) | (4294967295L & (long)Float.floatToRawIntBits(height));
                  holder.setValue(SizeBoxesKt.boxSize(rawValues));
                  return Unit.INSTANCE;
               } else {
                  return Unit.INSTANCE;
               }
            }
            case 6: {
               MutableState holder = (MutableState)second;
               ScopeSource source = (ScopeSource)first;
               DisposableEffectScope event = (DisposableEffectScope)input;
               // The effect event is not used. The returned ActionThunk of kind 7 carries the
               // holder and the source.
               return new ActionThunk(7, holder, source);
            }
            case 7: {
               Context context = (Context)first;
               MutableState holder = (MutableState)second;
               DisposableEffectScope event = (DisposableEffectScope)input;
               event.getClass();
               // The observer gets a main-looper handler, so its change callbacks are delivered on
               // the main thread.
               Handler handler = new Handler(Looper.getMainLooper());
               SettingsObserver observer = new SettingsObserver(holder, handler, 0);
               Uri scaleUri = Settings.Global.getUriFor("animator_duration_scale");
               // With notifyForDescendants false, only the exact animator_duration_scale URI
               // triggers the observer.
               context.getContentResolver().registerContentObserver(scaleUri, false, observer);
               // The registered observer and its context are returned together in an ActionThunk
               // of kind 8.
               return new ActionThunk(8, context, observer);
            }
            case 8: {
               MonitoringTrafficSummary summary = (MonitoringTrafficSummary)first;
               LazyListScope builder = (LazyListScope)input;
               builder.getClass();
               // Items are added in a fixed order: today, session, speed, seven_days, thirty_days.
               // Their string keys must stay distinct, because a lazy list rejects duplicate keys.
               SectionRenderer todayRenderer = new SectionRenderer(summary, 0);
               String todayKey = "today";
               builder.item(todayKey, null, (Function3)ComposableLambdaKt.composableLambdaInstance(157248556, true, todayRenderer));
               // Only the session item uses SessionRenderer with the MutableState from second. The
               // other sections share SectionRenderer, told apart by indexes 0 to 3.
               SessionRenderer sessionRenderer = new SessionRenderer(22, summary, (MutableState)second);
               builder.item("session", null, (Function3)ComposableLambdaKt.composableLambdaInstance(-848444573, true, sessionRenderer));
               SectionRenderer speedRenderer = new SectionRenderer(summary, 1);
               String speedKey = "speed";
               builder.item(speedKey, null, (Function3)ComposableLambdaKt.composableLambdaInstance(967042916, true, speedRenderer));
               SectionRenderer sevenDaysRenderer = new SectionRenderer(summary, 2);
               String sevenDaysKey = "seven_days";
               builder.item(sevenDaysKey, null, (Function3)ComposableLambdaKt.composableLambdaInstance(-1512436891, true, sevenDaysRenderer));
               SectionRenderer thirtyDaysRenderer = new SectionRenderer(summary, 3);
               String thirtyDaysKey = "thirty_days";
               builder.item(thirtyDaysKey, null, (Function3)ComposableLambdaKt.composableLambdaInstance(303050598, true, thirtyDaysRenderer));
               return Unit.INSTANCE;
            }
            case 9: {
               CoroutineScope scope = (CoroutineScope)first;
               Transition controller = (Transition)second;
               DisposableEffectScope event = (DisposableEffectScope)input;
               ConstraintOp op = new ConstraintOp(controller, null);
               // CoroutineStart.UNDISPATCHED runs the ConstraintOp body on the calling thread
               // until its first suspension, before launch returns.
               CoroutineBuildersKt.launch(scope, null, CoroutineStart.UNDISPATCHED, op, 1);
               return new ResultHandle(2);
            }
            case 10: {
               CacheEntry cacheHolder = (CacheEntry)first;
               CoroutineScope scope = (CoroutineScope)second;
               DisposableEffectScope event = (DisposableEffectScope)input;
               Thread thread = Thread.currentThread();
               // The kind-13 runner captures the current thread and becomes the
               // SnapshotStateObserver's change executor. Notifications on this thread then run
               // inline, and those from other threads are launched in scope.
               ActionRunner runner = new ActionRunner(13, thread, scope);
               SnapshotStateObserver state = new SnapshotStateObserver((Function1)runner);
               ((CacheEntry)cacheHolder).register(state);
               // The registered observer stays with cacheHolder, which is returned inside a
               // ContinuationHandle of kind 13.
               return new ContinuationHandle(13, cacheHolder);
            }
            case 11: {
               Transition controller = (Transition)first;
               Transition observer = (Transition)second;
               DisposableEffectScope event = (DisposableEffectScope)input;
               // Registers observer as a child transition of controller. The ActionThunk of kind 9
               // keeps both.
               controller.addTransition$animation_core(observer);
               return new ActionThunk(9, controller, observer);
            }
            case 12: {
               Transition controller = (Transition)first;
               Transition.DeferredAnimation cache = (Transition.DeferredAnimation)second;
               DisposableEffectScope event = (DisposableEffectScope)input;
               // Does nothing besides pairing the controller and the deferred animation in an
               // ActionThunk of kind 10.
               return new ActionThunk(10, controller, cache);
            }
            case 13: {
               CoroutineScope scope = (CoroutineScope)second;
               Function0 action = (Function0)input;
               Thread currentThread = Thread.currentThread();
               // run directly on the captured thread, otherwise hand the action to the scope
               if (first == currentThread) {
                  action.invoke();
               } else {
                  int mask = 3;
                  // Off that thread, the action is wrapped in a ProfileFetchBlock and launched in
                  // the captured scope rather than run synchronously.
                  ProfileFetchBlock block = new ProfileFetchBlock(action, null, 6);
                  CoroutineBuildersKt.launch(scope, null, null, block, mask);
               }

               return Unit.INSTANCE;
            }
            case 14: {
               Transition controller = (Transition)first;
               Transition.TransitionAnimationState listener = (Transition.TransitionAnimationState)second;
               DisposableEffectScope event = (DisposableEffectScope)input;
               // Adds the animation state to controller. The ActionThunk of kind 11 keeps both.
               controller.addAnimation$animation_core(listener);
               return new ActionThunk(11, controller, listener);
            }
            case 15: {
               ProgressHolder progressHolder = (ProgressHolder)first;
               StreamAction action = (StreamAction)second;
               ((Long)input).getClass();
               float progress = progressHolder.progress;
               // The accumulated progress is read and then reset before forwarding, so each amount
               // is delivered once. Example: 0.3 accumulated gives the action 0.3, and a following
               // call with nothing new gives 0.0.
               progressHolder.progress = 0.0F;
               action.writeTo(progress);
               return Unit.INSTANCE;
            }
            case 16: {
               WindowInsetsHolder binder = (WindowInsetsHolder)first;
               View view = (View)second;
               DisposableEffectScope event = (DisposableEffectScope)input;
               // Increments the binder's accessor count for this view. The ActionThunk of kind 12
               // keeps binder and view.
               binder.incrementAccessors(view);
               return new ActionThunk(12, binder, view);
            }
            case 17: {
               InsertStore<Object> store = (InsertStore<Object>)first;
               Object record = second;
               SQLiteConnection connection = (SQLiteConnection)input;
               connection.getClass();
               store.writer.insert(connection, record);
               return Unit.INSTANCE;
            }
            case 18: {
               WorkInfo.State state = (WorkInfo.State)first;
               String id = (String)second;
               SQLiteConnection connection = (SQLiteConnection)input;
               connection.getClass();
               // The state is stored as the integer from WorkTypeConverters.stateToInt. The result
               // is the connection's total changed-row count, which is 0 when no row has that id.
               SQLiteStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");

               int changes;
               try {
                  statement.bindLong(1, WorkTypeConverters.stateToInt(state));
                  statement.bindText(2, id);
                  statement.step();
                  changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
               } finally {
                  statement.close();
               }

               // The int is autoboxed to Integer, because writeTo returns Object.
               return changes;
            }
            case 19: {
               Data output = (Data)first;
               String id = (String)second;
               SQLiteConnection connection = (SQLiteConnection)input;
               connection.getClass();
               SQLiteStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");

               try {
                  Data empty = Data.EMPTY;
                  // The output Data is serialized into a blob. Unlike kind 18, no row count is
                  // returned.
                  byte[] blob = Data.toByteArrayInternalV1(output);
                  statement.bindBlob(1, blob);
                  statement.bindText(2, id);
                  statement.step();
               } finally {
                  statement.close();
               }

               return Unit.INSTANCE;
            }
            case 20: {
               InsertStore<WorkSpec> store = (InsertStore<WorkSpec>)first;
               WorkSpec workSpec = (WorkSpec)second;
               SQLiteConnection connection = (SQLiteConnection)input;
               connection.getClass();
               store.writer.insert(connection, workSpec);
               return Unit.INSTANCE;
            }
            case 21: {
               InsertStore<Object> store = (InsertStore<Object>)first;
               Object record = second;
               SQLiteConnection connection = (SQLiteConnection)input;
               connection.getClass();
               store.writer.insert(connection, record);
               return Unit.INSTANCE;
            }
            default: {
               LazyBinding binding = (LazyBinding)first;
               ComposableLambda content = (ComposableLambda)second;
               ViewScope viewScope = (ViewScope)input;
               // Once the binding is disposed, later calls are ignored and nothing is stored.
               if (binding.disposed) {
                  return Unit.INSTANCE;
               } else {
                  LifecycleOwner lifecycleSource = viewScope.lifecycle();
                  View view = viewScope.view;
                  Lifecycle runner = lifecycleSource.getLifecycle();
                  // The content is recorded as pending on every call that is not disposed, whether
                  // or not it is shown now.
                  binding.pendingContent = content;
                  // The first call registers the binding as a lifecycle observer. Later calls push
                  // the content straight into the composition.
                  if (binding.registration == null) {
                     Looper currentLooper = Looper.myLooper();
                     Looper viewLooper = view.getHandler().getLooper();
                     // registration has to happen on the view's looper
                     if (!ContextElementsKt.areEqual(currentLooper, viewLooper)) {
                        // The PostedTask of kind 11 carries the binding and the lifecycle to the
                        // view's looper through view.post.
                        PostedTask task = new PostedTask(11, binding, runner);
                        view.post(task);
                     } else {
                        // The registration is set before addObserver, so a reentrant call during
                        // observer delivery takes the content branch instead of registering twice.
                        binding.registration = runner;
                        runner.addObserver(binding);
                     }
                  } else {
                     Lifecycle.State currentState = runner.getCurrentState();
                     // Lifecycle states are ordered, so CREATED, STARTED and RESUMED pass.
                     // INITIALIZED and DESTROYED skip the update and leave the content only
                     // pending.
                     if (currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        Composition consumer = binding.consumer;
                        CascadeContentCallback callback = new CascadeContentCallback(binding, viewScope, content, 4);
                        ComposableLambda wrapped = ComposableLambdaKt.composableLambdaInstance(-1723985096, true, callback);
                        // The content is wrapped in a CascadeContentCallback and set on the
                        // binding's composition.
                        consumer.setContent((Function2)wrapped);
                     }
                  }

                  return Unit.INSTANCE;
               }
            }
         }
      } catch (Throwable e) {
         // Passes the throwable on unchanged through the generic rethrow helper.
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without wrapping, so checked exceptions pass through unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
