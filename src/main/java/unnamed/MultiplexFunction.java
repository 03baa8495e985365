/*
 * A function reference that dispatches a two-argument call on the variant fixed at construction,
 * with the bound receiver as the third input. Variants 0 and 1 react when a toggle's enabled state
 * flips on an attached owner, starting or stopping a subscription. Variant 1 additionally launches
 * a task, reapplies settings, requests layout and swaps a pending view update. Variant 2 records
 * whether a descriptor element should be read as nullable. Variants 3 and 4 forward to navigation
 * and back handling, and 5 and above call closeAfter.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;

public final class MultiplexFunction extends FunctionReferenceBase implements TwoArgAction {
    public final int variant;

    /**
     * The first six arguments go to the base class; i3 alone selects the branch in invoke.
     */
    public MultiplexFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Subscription subscription = null;
        boolean z = true;
        Object obj3 = this.receiver;
        switch (i) {
            case 0: {
                ToggleState state = (ToggleState) obj;
                ToggleState next = (ToggleState) obj2;
                StatefulOwner statefulOwner = (StatefulOwner) obj3;
                // Nothing happens unless the owner is attached and the enabled flag actually
                // differs between the old and new state.
                if (statefulOwner.attached && next.isEnabled() != state.isEnabled()) {
                    if (next.isEnabled()) {
                        ObjectHolder objectHolder = new ObjectHolder();
                        // The provider entry may put a subscription into the holder; if it stays
                        // null, the owner's field ends up null.
                        ContinuationChecks.runChecked(statefulOwner, new ProviderEntry(25, objectHolder, statefulOwner));
                        Subscription subscription2 = (Subscription) objectHolder.element;
                        if (subscription2 != null) {
                            subscription2.start();
                            subscription = subscription2;
                        }
                        statefulOwner.subscription = subscription;
                    } else {
                        // Disabling stops the current subscription, if there is one, and forgets
                        // it.
                        Subscription subscription3 = statefulOwner.subscription;
                        if (subscription3 != null) {
                            subscription3.stop();
                        }
                        statefulOwner.subscription = null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ToggleState old = (ToggleState) obj;
                ToggleState next2 = (ToggleState) obj2;
                ScopedOwner scopedOwner = (ScopedOwner) obj3;
                if (scopedOwner.attached) {
                    boolean enabled = next2.isEnabled();
                    if (enabled != old.isEnabled()) {
                        StreamAction streamAction = scopedOwner.callback;
                        if (streamAction != null) {
                            // The callback receives the new enabled value before any other work is
                            // done.
                            streamAction.writeTo(Boolean.valueOf(enabled));
                        }
                        NodeSettings defaultSettings = ConfigurableBase.DEFAULT_SETTINGS;
                        if (enabled) {
                            CoroutineScope3 scope = scopedOwner.getScope();
                            LaunchTask launchTask = new LaunchTask(scopedOwner, null, 6);
                            CoroutineLaunch.launch(scope, null, StartMode.UNDISPATCHED, launchTask, 1);
                            ObjectHolder objectHolder2 = new ObjectHolder();
                            ContinuationChecks.runChecked(scopedOwner, new ProviderEntry(27, objectHolder2, scopedOwner));
                            Subscription startInLifecycle;
                            Subscription subscription4 = (Subscription) objectHolder2.element;
                            if (subscription4 != null) {
                                subscription4.start();
                                startInLifecycle = subscription4;
                            } else {
                                startInLifecycle = null;
                            }
                            scopedOwner.job = startInLifecycle;
                            ChildNode child = scopedOwner.child;
                            // When enabling, settings are reapplied only if a child exists and
                            // reports enabled; when disabling, they are reapplied whenever the
                            // owner is still attached.
                            if (child != null && child.getSettings().enabled && scopedOwner.attached) {
                                JsonObjects.apply(scopedOwner, defaultSettings);
                            }
                        } else {
                            Subscription subscription5 = scopedOwner.job;
                            if (subscription5 != null) {
                                subscription5.stop();
                            }
                            scopedOwner.job = null;
                            if (scopedOwner.attached) {
                                JsonObjects.apply(scopedOwner, defaultSettings);
                            }
                        }
                        UiHelpersKt.requestLayout(scopedOwner);
                        ViewHost viewHost = scopedOwner.hostView;
                        if (viewHost != null) {
                            PendingUpdate pendingUpdate = scopedOwner.pending;
                            // When enabling, any existing pending update is removed before a new
                            // one is attached, so this path keeps at most one registered;
                            // disabling only removes it.
                            if (enabled) {
                                if (pendingUpdate != null) {
                                    scopedOwner.attach(viewHost, new Removal(pendingUpdate));
                                    scopedOwner.pending = null;
                                }
                                PendingUpdate pendingUpdate2 = new PendingUpdate();
                                scopedOwner.attach(viewHost, pendingUpdate2);
                                scopedOwner.pending = pendingUpdate2;
                            } else if (pendingUpdate != null) {
                                scopedOwner.attach(viewHost, new Removal(pendingUpdate));
                                scopedOwner.pending = null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FieldDescriptor p0 = (FieldDescriptor) obj;
                int intValue2 = ((Number) obj2).intValue();
                PreferenceDecoder preferenceDecoder = (PreferenceDecoder) obj3;
                // z stays true only for a required element whose descriptor is nullable; an
                // optional element gives false even if it is nullable.
                if (p0.isElementOptional(intValue2) || !p0.getElementDescriptor(intValue2).isNullable()) {
                    z = false;
                }
                preferenceDecoder.readPending = z;
                return Boolean.valueOf(z);
            }
            case 3: {
                String route = (String) obj;
                ResumeHandle resumeHandle = (ResumeHandle) obj2;
                // Variants 3 and 4 pass both arguments straight to the receiver and return its
                // result.
                return ((NavigationHolder) obj3).navigate(route, resumeHandle);
            }
            case 4: {
                Intent intent = (Intent) obj;
                ResumeHandle resumeHandle = (ResumeHandle) obj2;
                return ((BackHandler) obj3).handle(intent, resumeHandle);
            }
            case 5: {
                StreamAction streamAction = (StreamAction) obj;
                // Variant 5 and every higher value take the same path: UiFunctions.closeAfter with
                // the receiver as the close target.
                return UiFunctions.closeAfter((ResumeHandle) obj2, streamAction, (CloseTarget) obj3);
            }
            default: {
                StreamAction streamAction = (StreamAction) obj;
                return UiFunctions.closeAfter((ResumeHandle) obj2, streamAction, (CloseTarget) obj3);
            }
        }
    }
}
