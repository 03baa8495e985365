/*
 * Packs many two-argument callbacks into one class, picking the behaviour by kind. Each
 * constructor places its captured values into first, second and third, and each case casts them
 * back and forwards them, together with a (a ScopedContext) and b (an Integer), to a UI function.
 * In most cases the forwarded flag word is changedFlags(flags | 1), and the Unit-like a96.a is
 * returned. Case 1 instead reports a clamped percentage, and case 18 renders a dropdown directly
 * through the composer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DispatchLambda implements SuspendFunction2 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 18 have their own cases, and any other
     * value, including 19, reaches the default branch that calls Screens.fieldContent.
     */
    public final byte kind;
    /**
     * What these hold depends on kind. The constructors store them so each case's casts succeed;
     * pairing a kind with the wrong constructor shape fails with ClassCastException only when
     * invoke runs.
     */
    public final Object first, second, third;
    /**
     * Usually ORed with 1 before changedFlags. Cases 11, 12 and 15 pass it as a plain argument,
     * and case 1 uses it as a count of completed items.
     */
    public final int flags;

    public final Object invoke(Object a, Object b) {
        CoroutineScopeHolder coroutineScopeHolder;
        ScopedContext scopedContext;
        Object obj = first;
        final Object obj2 = second;
        final Object list = third;
        switch (this.kind) {
            case 0:
                a96 unit0 = a96.a;
                FloatProvider floatProvider0 = (FloatProvider) obj;
                ViewState viewState = (ViewState) obj2;
                coroutineScopeHolder = (CoroutineScopeHolder) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                // The Integer b is only cast and null-checked here. The flag word sent on comes
                // from the captured flags, not from b.
                Screens.panelContent(floatProvider0, viewState, coroutineScopeHolder, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit0;

            case 1:
                a96 unit = a96.a;
                ProgressSink progressSink = (ProgressSink) obj;
                TransferItem transferItem = (TransferItem) obj2;
                List items = (List) list;
                // a is the current amount and b the total; both arrive as Long and are unboxed.
                long longValue = (Long) a;
                long longValue2 = (Long) b;
                String str = transferItem.key;
                final int size = items.size();
                // Progress is (done + fraction) / size * 100, truncated and clamped to 0..100, and
                // negative flags count as 0. Example: flags 2, a 50, b 200, four items gives (2 +
                // 0.25) / 4 * 100 = 56.25, which becomes 56. A non-positive total or an empty list
                // reports null instead.
                progressSink.report(str, (longValue2 > 0 && size > 0) ? Integer.valueOf(RangeUtils.clampInt((int) (((this.flags < 0 ? 0 : this.flags) + RangeUtils.clampDouble((double) longValue / longValue2, 0.0, 1.0)) / size * 100.0d), 0, 100)) : null, false);
                return unit;

            case 2:
                a96 unit2 = a96.a;
                ListState listState = (ListState) obj;
                ActionHandler actionHandler = (ActionHandler) obj2;
                coroutineScopeHolder = (CoroutineScopeHolder) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                Delays.listScreen(listState, actionHandler, coroutineScopeHolder, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit2;

            case 3:
                a96 unit3 = a96.a;
                ArrayList arrayList = (ArrayList) obj;
                UiModifier uiModifier = (UiModifier) obj2;
                coroutineScopeHolder = (CoroutineScopeHolder) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                StatusCheck.itemList(arrayList, uiModifier, coroutineScopeHolder, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit3;

            case 4:
                a96 unit4 = a96.a;
                UiModifier uiModifier2 = (UiModifier) obj;
                CoroutineScopeHolder coroutineScopeHolder2 = (CoroutineScopeHolder) list;
                // The constructor for kind 4 stores its second argument in third, so splitLayout
                // gets the holders back in constructor order.
                CoroutineScopeHolder coroutineScopeHolder3 = (CoroutineScopeHolder) obj2;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                Layouts.splitLayout(uiModifier2, coroutineScopeHolder2, coroutineScopeHolder3, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit4;

            case 5:
                a96 unit5 = a96.a;
                UiModifier uiModifier3 = (UiModifier) obj;
                FormField formField = (FormField) obj2;
                coroutineScopeHolder = (CoroutineScopeHolder) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                StatusCheck.formField(uiModifier3, formField, coroutineScopeHolder, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit5;

            case 6:
                a96 unit6 = a96.a;
                coroutineScopeHolder = (CoroutineScopeHolder) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                // Unlike the other cases, bit 1 is ORed onto the result of changedFlags rather
                // than onto flags before the call.
                coroutineScopeHolder.invoke(obj, obj2, scopedContext, StringResources.changedFlags(this.flags) | 1);
                return unit6;

            case 7:
                a96 unit7 = a96.a;
                // The kind 7 constructor stores the anchor in second and the FloatProvider in
                // first; the call restores the anchor as the first argument.
                PopupAnchor popupAnchor = (PopupAnchor) obj2;
                FloatProvider floatProvider7 = (FloatProvider) obj;
                dx1 anchorContent = (dx1) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                Popups.anchoredPopup(popupAnchor, floatProvider7, anchorContent, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit7;

            case 8:
                a96 unit8 = a96.a;
                ConnectionEntry connectionEntry = (ConnectionEntry) obj;
                String str2 = (String) obj2;
                Long l = (Long) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                ConnectionsScreenKt.ConnectionInfo(connectionEntry, str2, l, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit8;

            case 9:
                a96 unit9 = a96.a;
                CardStyle cardStyle = (CardStyle) obj;
                UiModifier uiModifier4 = (UiModifier) obj2;
                coroutineScopeHolder = (CoroutineScopeHolder) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                Cards.card(cardStyle, uiModifier4, coroutineScopeHolder, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit9;

            case 10:
                a96 unit10 = a96.a;
                TabModel tabModel = (TabModel) obj2;
                TabStyle tabStyle = (TabStyle) list;
                FloatProvider floatProvider10 = (FloatProvider) obj;
                scopedContext = (ScopedContext) a;
                ((Integer) b).intValue();
                Tabs.tabRow(tabModel, tabStyle, floatProvider10, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit10;

            case 11:
                a96 unit11 = a96.a;
                fk2 target = (fk2) obj;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                // flags goes in as an ordinary argument here, and the flag word is the fixed
                // changedFlags(1).
                ListItems.item(target, obj2, this.flags, list, scopedContext, StringResources.changedFlags(1));
                return unit11;

            case 12:
                a96 unit12 = a96.a;
                ItemLayout itemLayout = (ItemLayout) obj2;
                coroutineScopeHolder = (CoroutineScopeHolder) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                // The captured flags is passed as the second argument, and the flag word uses a
                // fixed constant instead.
                ItemViews.layoutItem(obj, this.flags, itemLayout, coroutineScopeHolder, scopedContext, StringResources.changedFlags(3585));
                return unit12;

            case 13:
                a96 unit13 = a96.a;
                SlotRenderer slotRenderer = (SlotRenderer) obj;
                coroutineScopeHolder = (CoroutineScopeHolder) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                slotRenderer.render(obj2, coroutineScopeHolder, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit13;

            case 14:
                a96 unit14 = a96.a;
                ProviderSource providerSource = (ProviderSource) obj;
                ProviderWrapper wrapper = (ProviderWrapper) obj2;
                dx1 itemContent = (dx1) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).intValue();
                MenuComposables.providerItem(providerSource, wrapper, itemContent, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit14;

            case 15:
                a96 unit15 = a96.a;
                PositionTracker positionTracker = (PositionTracker) obj;
                List readPositions = (List) obj2;
                ItemSource itemSource = (ItemSource) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                // As in case 11, flags is a plain argument and the flag word is changedFlags(1).
                ReaderViews.positionList(positionTracker, this.flags, readPositions, itemSource, scopedContext, StringResources.changedFlags(1));
                return unit15;

            case 16:
                a96 unit16 = a96.a;
                TabRenderer tabRenderer = (TabRenderer) obj;
                coroutineScopeHolder = (CoroutineScopeHolder) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                tabRenderer.render(obj2, coroutineScopeHolder, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit16;

            case 17:
                a96 unit17 = a96.a;
                UiModifier uiModifier5 = (UiModifier) obj;
                TextStyleSpec textStyleSpec = (TextStyleSpec) obj2;
                coroutineScopeHolder = (CoroutineScopeHolder) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                ReaderViews.styledText(uiModifier5, textStyleSpec, coroutineScopeHolder, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit17;

            case 18:
                a96 unit18 = a96.a;
                StateHolder stateHolder = (StateHolder) obj;
                List menuItems = (List) obj2;
                dx1 content = (dx1) list;
                scopedContext = (ScopedContext) a;
                int changed = (Integer) b;
                ChoiceElement composer = (ChoiceElement) scopedContext;
                // This is the only case that reads b. It passes bit 0 and whether the low two bits
                // differ from 2 to shouldExecute; when that refuses, the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean expanded = (Boolean) stateHolder.getValue();
                    // The slot reads SlotMarkers.empty on the first pass, so the StateCallback is
                    // created once and written back. Later passes reuse the same object instead of
                    // allocating a new one.
                    Object remembered = composer.readSlot();
                    if (remembered == SlotMarkers.empty) {
                        remembered = new StateCallback(stateHolder, (byte) 16);
                        composer.writeSlot(remembered);
                    }
                    // Opens the menu from stateHolder's current Boolean, with a width range of 180
                    // to 280. The MenuContent captures the menu items, flags, content and
                    // stateHolder.
                    MenuComposables.dropdownMenu(expanded, (FloatProvider) remembered, null, SizeModifiers.sizeRange(BaseModifier.instance, 180.0f, 280.0f), ComposableLambdas.composableLambda(-1133906103, new MenuContent(menuItems, this.flags, content, stateHolder, (byte) 2), composer), composer, 27696, 4);
                } else {
                    composer.skipGroup();
                }
                return unit18;

            default:
                a96 unit19 = a96.a;
                TextFieldModel textFieldModel = (TextFieldModel) obj;
                UiModifier uiModifier6 = (UiModifier) obj2;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) list;
                scopedContext = (ScopedContext) a;
                ((Integer) b).getClass();
                Screens.fieldContent(textFieldModel, uiModifier6, suspendFunction2, scopedContext, StringResources.changedFlags(this.flags | 1));
                return unit19;

        }
    }

    /**
     * Builds kind 11. The trailing i2 is accepted but never stored.
     */
    public DispatchLambda(fk2 slotTable, Object obj, int i, Object obj2, int i2) {
        kind = 11;
        this.first = slotTable;
        this.second = obj;
        this.flags = i;
        this.third = obj2;
    }

    /**
     * Puts the list in second. As above, i2 is discarded.
     */
    public DispatchLambda(Object obj, int i, List list, Object obj2, int i2, byte b) {
        kind = b;
        this.first = obj;
        this.flags = i;
        this.second = list;
        this.third = obj2;
    }

    /**
     * The general constructors differ only in where the int sits among the three captured values.
     */
    public DispatchLambda(Object obj, Object obj2, int i, Object obj3, byte b) {
        kind = b;
        this.first = obj;
        this.second = obj2;
        this.flags = i;
        this.third = obj3;
    }

    public DispatchLambda(Object obj, Object obj2, Object obj3, int i, byte b) {
        kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = i;
    }

    /**
     * Builds kind 6, whose case calls invoke on the holder kept in third.
     */
    public DispatchLambda(CoroutineScopeHolder coroutineScopeHolder, Object obj, Object obj2, int i) {
        kind = 6;
        this.third = coroutineScopeHolder;
        this.first = obj;
        this.second = obj2;
        this.flags = i;
    }

    /**
     * Builds kind 4, swapping the two holders into third and second to match the case's casts.
     */
    public DispatchLambda(UiModifier uiModifier, CoroutineScopeHolder coroutineScopeHolder, CoroutineScopeHolder coroutineScopeHolder2, int i) {
        kind = 4;
        this.first = uiModifier;
        this.third = coroutineScopeHolder;
        this.second = coroutineScopeHolder2;
        this.flags = i;
    }

    /**
     * Builds kind 7, keeping the anchor in second and the FloatProvider in first.
     */
    public DispatchLambda(PopupAnchor popupAnchor, FloatProvider FloatProvider, dx1 coroutineDispatcher, int i) {
        kind = 7;
        this.second = popupAnchor;
        this.first = FloatProvider;
        this.third = coroutineDispatcher;
        this.flags = i;
    }

    /**
     * Builds kind 10: the model goes in second, the style in third and the FloatProvider in first.
     */
    public DispatchLambda(TabModel tabModel, TabStyle tabStyle, FloatProvider FloatProvider, int i) {
        kind = 10;
        this.second = tabModel;
        this.third = tabStyle;
        this.first = FloatProvider;
        this.flags = i;
    }
}
