package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

// Single callback class whose behaviour is selected by kind; first and second hold the captured values.
public final class ActionRunner implements StreamAction {
   /**
    * Selects the branch in writeTo; first and second must hold the types that branch casts to, or
    * a ClassCastException is thrown.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public ActionRunner(
      StateHolder holder,
      ScopeSource source
   ) {
      // Kind 6 keeps holder in second and source in first, the reverse of the constructor's
      // parameter order.
      this.kind = 6;
      this.second = holder;
      this.first = source;
   }

   public ActionRunner(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object writeTo(Object input) {
      try {
         int kind = this.kind;
         Object second = this.second;
         Object first = this.first;
         switch (kind) {
            case 0: {
               ScaffoldState scaffoldState = (ScaffoldState)first;
               StateHolder holder = (StateHolder)second;
               ScaffoldValues values = (ScaffoldValues)input;
               // getClass() serves as a null check, so a null input throws before the holder is
               // cleared.
               values.getClass();
               holder.setValue(null);
               scaffoldState.getClass();
               scaffoldState.valuesState.setValue(values);
               return Unit.INSTANCE;
            }
            case 1: {
               LayerPainter painter = (LayerPainter)first;
               LayerSpec spec = (LayerSpec)second;
               LayoutHelper helper = (LayoutHelper)input;
               LayoutHelper.apply(helper, painter, 0, 0, spec.bounds, 4);
               return Unit.INSTANCE;
            }
            case 2: {
               SubscriptionInstallConfig installConfig = (SubscriptionInstallConfig)first;
               Ref.ObjectRef jobRef = (Ref.ObjectRef)second;
               AppState appState = (AppState)input;
               appState.getClass();
               // The new profile takes the next free id, and the stored next-id counter becomes
               // newId + 1.
               int newId = ProfileIds.nextProfileId(appState);
               MihomoProfileState newProfile = new MihomoProfileState(
                  newId, installConfig.name, FileType.Url, installConfig.url, installConfig.userAgent, installConfig.updateInterval,
                  false, null, 0L, 0, false, 261760
               );
               List oldProfiles = appState.mihomoProfiles;
               // Checked on the old list before the append: the first profile ever added becomes
               // selected, otherwise the current selection stays.
               boolean isFirstProfile = oldProfiles.isEmpty();
               // Exposes the created profile to whoever holds jobRef.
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
               DnsProxyStore store = (DnsProxyStore)first;
               DnsProxyRecord record = (DnsProxyRecord)second;
               ContentFlow connection = (ContentFlow)input;
               connection.getClass();
               store.writer.write(connection, record);
               return Unit.INSTANCE;
            }
            case 5: {
               ThunkAction scaleSource = (ThunkAction)first;
               StateHolder holder = (StateHolder)second;
               PackedSize size = (PackedSize)input;
               // Example: a 100x50 size with scale 2 is stored as 200x100.
               float scale = ((Number)scaleSource.run2()).floatValue();
               // width is stored in the high 32 bits, height in the low 32 bits
               float width = Float.intBitsToFloat((int)(size.packedValue >> 32)) * scale;
               float height = Float.intBitsToFloat((int)(size.packedValue & 0xffffffffL)) * scale;
               PackedSize current = (PackedSize)holder.getValue();
               // The holder is written only when a dimension changes. A NaN dimension never
               // compares equal, so it is written again on every call.
               if (Float.intBitsToFloat((int)(current.packedValue >> 32)) != width
                  || Float.intBitsToFloat((int)(current.packedValue & 0xffffffffL)) != height) {
                  // The mask keeps the height bits from sign-extending over the width when the
                  // height's sign bit is set.
                  long rawValues = ((long)Float.floatToRawIntBits(width) << 32) | (4294967295L & (long)Float.floatToRawIntBits(height));
                  holder.setValue(new PackedSize(rawValues));
                  return Unit.INSTANCE;
               } else {
                  return Unit.INSTANCE;
               }
            }
            case 6: {
               StateHolder holder = (StateHolder)second;
               ScopeSource source = (ScopeSource)first;
               ScopeEvent event = (ScopeEvent)input;
               // Nothing is registered here, and the event is ignored; the same pair is just
               // wrapped as kind 7.
               return new ActionThunk(7, holder, source);
            }
            case 7: {
               Context context = (Context)first;
               StateHolder holder = (StateHolder)second;
               ScopeEvent event = (ScopeEvent)input;
               event.getClass();
               Handler handler = new Handler(Looper.getMainLooper());
               // The observer is given a handler on the main looper, whatever thread this runs on.
               SettingsObserver observer = new SettingsObserver(holder, handler, 0);
               Uri scaleUri = Settings.Global.getUriFor("animator_duration_scale");
               // With notifyForDescendants false, only this exact settings URI is observed.
               context.getContentResolver().registerContentObserver(scaleUri, false, observer);
               // Keeps the context and the observer together in the returned handle.
               return new ActionThunk(8, context, observer);
            }
            case 8: {
               MonitoringTrafficSummary summary = (MonitoringTrafficSummary)first;
               SectionBuilder builder = (SectionBuilder)input;
               builder.getClass();
               // The renderer index selects the section: 0 today, 1 speed, 2 seven days, 3 thirty
               // days. Sections are added in this order, with session second.
               SectionRenderer todayRenderer = new SectionRenderer(summary, 0);
               String todayKey = "today";
               SectionBuilder.addSection(builder, todayKey, new ComposableLambda(157248556, todayRenderer, true), 2);
               SessionRenderer sessionRenderer = new SessionRenderer(22, summary, (StateHolder)second);
               SectionBuilder.addSection(builder, "session", new ComposableLambda(-848444573, sessionRenderer, true), 2);
               SectionRenderer speedRenderer = new SectionRenderer(summary, 1);
               String speedKey = "speed";
               SectionBuilder.addSection(builder, speedKey, new ComposableLambda(967042916, speedRenderer, true), 2);
               SectionRenderer sevenDaysRenderer = new SectionRenderer(summary, 2);
               String sevenDaysKey = "seven_days";
               SectionBuilder.addSection(builder, sevenDaysKey, new ComposableLambda(-1512436891, sevenDaysRenderer, true), 2);
               SectionRenderer thirtyDaysRenderer = new SectionRenderer(summary, 3);
               String thirtyDaysKey = "thirty_days";
               SectionBuilder.addSection(builder, thirtyDaysKey, new ComposableLambda(303050598, thirtyDaysRenderer, true), 2);
               return Unit.INSTANCE;
            }
            case 9: {
               CoroutineScope3 scope = (CoroutineScope3)first;
               ConstraintController controller = (ConstraintController)second;
               ScopeEvent event = (ScopeEvent)input;
               ConstraintOp op = new ConstraintOp(controller, null);
               // UNDISPATCHED runs the coroutine on the calling thread until its first suspension.
               CoroutineBuildersKt.launch(scope, null, CoroutineStartMode.UNDISPATCHED, op, 1);
               return new ResultHandle(2);
            }
            case 10: {
               CacheHolder cacheHolder = (CacheHolder)first;
               CoroutineScope3 scope = (CoroutineScope3)second;
               ScopeEvent event = (ScopeEvent)input;
               Thread thread = Thread.currentThread();
               // Captures the registering thread so kind 13 can run later actions inline when they
               // arrive on that same thread.
               ActionRunner runner = new ActionRunner(13, thread, scope);
               SnapshotState state = new SnapshotState(runner);
               ((CacheEntry)cacheHolder).register(state);
               return new ContinuationHandle(13, cacheHolder);
            }
            case 11: {
               ConstraintController controller = (ConstraintController)first;
               ConstraintObserver observer = (ConstraintObserver)second;
               ScopeEvent event = (ScopeEvent)input;
               controller.observers.add(observer);
               return new ActionThunk(9, controller, observer);
            }
            case 12: {
               ConstraintController controller = (ConstraintController)first;
               SpecCache cache = (SpecCache)second;
               ScopeEvent event = (ScopeEvent)input;
               return new ActionThunk(10, controller, cache);
            }
            case 13: {
               CoroutineScope3 scope = (CoroutineScope3)second;
               ThunkAction action = (ThunkAction)input;
               Thread currentThread = Thread.currentThread();
               // run directly on the captured thread, otherwise hand the action to the scope
               if (first == currentThread) {
                  action.run2();
               } else {
                  int mask = 3;
                  ProfileFetchBlock block = new ProfileFetchBlock(action, null, 6);
                  CoroutineBuildersKt.launch(scope, null, null, block, mask);
               }

               return Unit.INSTANCE;
            }
            case 14: {
               ConstraintController controller = (ConstraintController)first;
               ConstraintListener listener = (ConstraintListener)second;
               ScopeEvent event = (ScopeEvent)input;
               controller.listeners.add(listener);
               return new ActionThunk(11, controller, listener);
            }
            case 15: {
               ProgressHolder progressHolder = (ProgressHolder)first;
               StreamAction action = (StreamAction)second;
               ((Long)input).getClass();
               // The accumulated progress is read and reset before the callback runs, so each
               // amount is delivered once and a reentrant call sees 0.
               float progress = progressHolder.progress;
               progressHolder.progress = 0.0F;
               action.writeTo(progress);
               return Unit.INSTANCE;
            }
            case 16: {
               ViewBinder binder = (ViewBinder)first;
               View view = (View)second;
               ScopeEvent event = (ScopeEvent)input;
               binder.bind(view);
               return new ActionThunk(12, binder, view);
            }
            case 17: {
               ProxyStore store = (ProxyStore)first;
               ProxyRecord record = (ProxyRecord)second;
               ContentFlow connection = (ContentFlow)input;
               connection.getClass();
               store.writer.write(connection, record);
               return Unit.INSTANCE;
            }
            case 18: {
               WorkSpecRef state = (WorkSpecRef)first;
               String id = (String)second;
               ContentFlow connection = (ContentFlow)input;
               connection.getClass();
               // The finally block closes the statement even when binding or stepping throws.
               ClosableResettable statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");

               int changes;
               try {
                  statement.bindLong(1, ComposeNodeKt.stateToInt(state));
                  statement.bindString(2, id);
                  statement.step();
                  // Read before the statement closes; it is 0 when no row has this id.
                  changes = SettingsComposablesKt.getChangesCount(connection);
               } finally {
                  statement.close();
               }

               return changes;
            }
            case 19: {
               OutputData output = (OutputData)first;
               String id = (String)second;
               ContentFlow connection = (ContentFlow)input;
               connection.getClass();
               ClosableResettable statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");

               try {
                  OutputData empty = OutputData.empty;
                  byte[] blob = EmptyObjects.toBlob(output);
                  statement.bindBlob(1, blob);
                  statement.bindString(2, id);
                  statement.step();
               } finally {
                  statement.close();
               }

               return Unit.INSTANCE;
            }
            case 20: {
               DependencyStore store = (DependencyStore)first;
               WorkSpec workSpec = (WorkSpec)second;
               ContentFlow connection = (ContentFlow)input;
               connection.getClass();
               store.writer.write(connection, workSpec);
               return Unit.INSTANCE;
            }
            case 21: {
               ConstraintStore store = (ConstraintStore)first;
               ConstraintRecord record = (ConstraintRecord)second;
               ContentFlow connection = (ContentFlow)input;
               connection.getClass();
               store.writer.write(connection, record);
               return Unit.INSTANCE;
            }
            default: {
               LazyBinding binding = (LazyBinding)first;
               ComposableLambda content = (ComposableLambda)second;
               ViewScope viewScope = (ViewScope)input;
               // A disposed binding ignores any further content.
               if (binding.disposed) {
                  return Unit.INSTANCE;
               } else {
                  LifecycleSource lifecycleSource = viewScope.lifecycle();
                  View view = viewScope.view;
                  JobRunner runner = lifecycleSource.runner();
                  // The latest content is recorded on every path that is not disposed, before
                  // registration or delivery.
                  binding.pendingContent = content;
                  if (binding.registration == null) {
                     Looper currentLooper = Looper.myLooper();
                     Looper viewLooper = view.getHandler().getLooper();
                     // registration has to happen on the view's looper
                     if (!ContextElementsKt.isEqual(currentLooper, viewLooper)) {
                        PostedTask task = new PostedTask(11, binding, runner);
                        view.post(task);
                     } else {
                        binding.registration = runner;
                        runner.attach(binding);
                     }
                  } else {
                     LifecycleState currentState = runner.currentState;
                     // Content is pushed to the consumer only once the lifecycle is at least
                     // CREATED.
                     if (currentState.compareTo(LifecycleState.CREATED) >= 0) {
                        Consumer2 consumer = binding.consumer;
                        CascadeContentCallback callback = new CascadeContentCallback(binding, viewScope, content, 4);
                        ComposableLambda wrapped = new ComposableLambda(-1723985096, callback, true);
                        consumer.accept(wrapped);
                     }
                  }

                  return Unit.INSTANCE;
               }
            }
         }
      } catch (Throwable e) {
         // Every throwable, checked ones included, leaves unwrapped.
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without wrapping, so checked exceptions pass through unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
