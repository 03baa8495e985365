/*
 * Packs a kind number, a boolean and three untyped slots into one two-argument action; invoke
 * picks one piece of composed UI by kind and casts the slots back to that kind's types. The
 * dedicated constructors fix kinds 0, 1, 3, 4, 6 and 7. Kinds 2 and 5 can only come from the
 * constructor that takes the kind as a parameter, and any kind outside 0 to 6 lands in the default
 * branch. Kinds 0, 2 and 5 and the default branch read the flags argument and either render their
 * content or skip the group. Kinds 1, 3, 4 and 6 hand off straight to another composable with a
 * fixed changed-flags value, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

public final class ComposeContentLambda2 implements TwoArgAction {
   /**
    * Chooses the branch in invoke. The slot contents must match the types that branch casts them
    * to; a non-null value of another type makes invoke throw ClassCastException.
    */
   public final int kind;
   public final Object primary;
   public final Object extra;
   /**
    * Passed on to the delegate for kinds 1, 3, 4, 6 and 7. Kinds 0 and 5 capture it into their
    * content object, and kind 2 appends it to each list key.
    */
   public final boolean flag;
   /**
    * Holds a ThunkAction for kinds 1 and 4, an ItemState for kind 7 and an ActionCallback for
    * every other kind.
    */
   public final Object callback;

   /**
    * Kind 6 draws a labelled row; the trailing int is ignored.
    */
   public ComposeContentLambda2(String primary, ActionCallback callback, boolean flag, String extra, int unused) {
      this.kind = 6;
      this.primary = primary;
      this.callback = callback;
      this.flag = flag;
      this.extra = extra;
   }

   /**
    * Kind 7 has no case of its own and is handled by the default branch of invoke.
    */
   public ComposeContentLambda2(boolean flag, PreferenceState primary, ToggleState extra, ItemState callback) {
      this.kind = 7;
      this.flag = flag;
      this.primary = primary;
      this.extra = extra;
      this.callback = callback;
   }

   /**
    * Kind 4 draws a proxy row, and extra and callback become its first and second actions in that
    * order.
    */
   public ComposeContentLambda2(ProxyState primary, boolean flag, ThunkAction extra, ThunkAction callback, int unused) {
      this.kind = 4;
      this.primary = primary;
      this.flag = flag;
      this.extra = extra;
      this.callback = callback;
   }

   public ComposeContentLambda2(UsageSummary primary, ViewState extra, boolean flag, ThunkAction callback, int unused) {
      this.kind = 1;
      this.primary = primary;
      this.extra = extra;
      this.flag = flag;
      this.callback = callback;
   }

   /**
    * For kind 3, extra holds the dismiss action and callback holds the main action, which is the
    * reverse of kind 6's slot use.
    */
   public ComposeContentLambda2(ResultSummary primary, boolean flag, ActionCallback callback, ThunkAction extra, int unused) {
      this.kind = 3;
      this.primary = primary;
      this.flag = flag;
      this.callback = callback;
      this.extra = extra;
   }

   /**
    * Kind 0 captures the list, the flag, the Integer and the callback into the list content built
    * in invoke.
    */
   public ComposeContentLambda2(ArrayList primary, boolean flag, Integer extra, ActionCallback callback) {
      this.kind = 0;
      this.primary = primary;
      this.flag = flag;
      this.extra = extra;
      this.callback = callback;
   }

   /**
    * The kind comes from the caller. For kind 2, primary must be a StyleParams; for kind 5 it must
    * be a List.
    */
   public ComposeContentLambda2(boolean flag, Object primary, ActionCallback callback, String extra, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.primary = primary;
      this.callback = callback;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object scope, Object flags) {
      int kindValue = this.kind;
      // Marks a remembered slot that has never been written. Comparing against it lets the
      // remember steps in kinds 2 and 5 build their object on the first run.
      Object sentinelKey = DefaultsHolder.sentinel;
      // Every modifier chain below starts from this base.
      ColorSchemeValues defaultModifier = ColorSchemeValues.EMPTY;
      boolean compositeScope = this.flag;
      Object callbackValue = this.callback;
      Object extraValue = this.extra;
      Object scope2 = this.primary;
      // Bit 0 of the flags is the skip mask; bits 0-1 equal to 2 mean nothing changed.
      switch (kindValue) {
         case 0:
            ArrayList items = (ArrayList)scope2;
            Integer invoke = (Integer)extraValue;
            ActionCallback onSelect = (ActionCallback)callbackValue;
            // Example: flags 3 gives compositeKey true and mask 1. Flags 2 gives compositeKey
            // false and mask 0, and shouldRun then decides whether the body may be skipped.
            boolean compositeKey = (((Number)flags).intValue() & 3) != 2;
            int mask = ((Number)flags).intValue() & 1;
            GroupComposer contentComposer = (GroupComposer)scope;
            if (contentComposer.shouldRun(mask, compositeKey)) {
               // Builds a full-width padded box. Its content lambda is remembered under a fixed
               // key and captures the list, the flag, the Integer and the select callback.
               ContentBox.render(Paddings.paddingXY(ModifierFactory.fillFraction(defaultModifier, 1.0F), 0.0F, 4.0F, 1), null, ComposableLambdas.remember(376327613, new DnsListContent(items, compositeScope, invoke, onSelect), contentComposer), contentComposer, 3078);
            } else {
               // When the group is skipped, the body does not run.
               contentComposer.skipGroup();
            }
            return Unit.INSTANCE;
         case 1:
            UsageSummary settings = (UsageSummary)scope2;
            ViewState view = (ViewState)extraValue;
            ThunkAction action = (ThunkAction)callbackValue;
            HomeUiKt.trafficCard(settings, view, this.flag, action, wb1.of((ComposerScope)scope), ToggleKt.changedFlags(1));
            return Unit.INSTANCE;
         case 2:
            StyleParams dnsState = (StyleParams)scope2;
            ActionCallback onRemove = (ActionCallback)callbackValue;
            String tag = (String)extraValue;
            boolean shouldCompose = (((Number)flags).intValue() & 3) != 2;
            int composeMask = ((Number)flags).intValue() & 1;
            GroupComposer composer = (GroupComposer)scope;
            if (composer.shouldRun(composeMask, shouldCompose)) {
               // Each list key joins a fixed prefix with the flag, for example
               // "dns-default-nameserver:true", so the two flag values give distinct keys.
               String key = "dns-default-nameserver:" + compositeScope;
               String title = a22.t(R.string.settings_dns_default_nameserver, wb1.of(composer));
               String summary = a22.t(R.string.settings_dns_default_nameserver_summary, wb1.of(composer));
               List servers = ProxyFactory.asList(dnsState.defaultNameservers);
               String emptyText = a22.t(R.string.settings_dns_list_empty, wb1.of(composer));
               // The remove callback is rebuilt only when onRemove or dnsState changed, or when
               // the slot still holds the sentinel. The non-short-circuit | evaluates both checks
               // every time.
               boolean changed = composer.changed(onRemove) | composer.changedInstance(dnsState);
               Object removeAction = composer.rememberedValue();
               if (changed || removeAction == sentinelKey) {
                  // Each of the four lists gets its own remove action, told apart only by the
                  // trailing number 0, 1, 2 or 3.
                  removeAction = new DnsRemoveAction(onRemove, dnsState, 0);
                  composer.updateRememberedValue(removeAction);
               }

               ActionCallback onRemoveServer = (ActionCallback)removeAction;
               changed = composer.changed(tag);
               Object selectAction = composer.rememberedValue();
               if (changed || selectAction == sentinelKey) {
                  // The select action depends only on tag. Its first argument runs from 8 to 11
                  // across the four lists.
                  selectAction = new SelectorFunction(8, tag);
                  composer.updateRememberedValue(selectAction);
               }

               // The first two lists pass a summary and end with 800. The last two pass null for
               // the summary and end with 864.
               ToggleKt.editableList(key, title, servers, onRemoveServer, emptyText, null, summary, (ActionCallback)selectAction, null, null, composer, 0, 800);
               // An 8-unit sized element separates consecutive lists.
               UiHelpersKt.renderPlaceholder(composer, ModifierFactory.sized(defaultModifier, 8.0F));
               key = "dns-nameserver:" + compositeScope;
               title = a22.t(R.string.settings_dns_nameserver, wb1.of(composer));
               summary = a22.t(R.string.settings_dns_nameserver_summary, wb1.of(composer));
               servers = ProxyFactory.asList(dnsState.nameservers);
               emptyText = a22.t(R.string.settings_dns_list_empty, wb1.of(composer));
               changed = composer.changed(onRemove) | composer.changedInstance(dnsState);
               removeAction = composer.rememberedValue();
               if (changed || removeAction == sentinelKey) {
                  removeAction = new DnsRemoveAction(onRemove, dnsState, 1);
                  composer.updateRememberedValue(removeAction);
               }

               onRemoveServer = (ActionCallback)removeAction;
               changed = composer.changed(tag);
               selectAction = composer.rememberedValue();
               if (changed || selectAction == sentinelKey) {
                  selectAction = new SelectorFunction(9, tag);
                  composer.updateRememberedValue(selectAction);
               }

               ToggleKt.editableList(key, title, servers, onRemoveServer, emptyText, null, summary, (ActionCallback)selectAction, null, null, composer, 0, 800);
               UiHelpersKt.renderPlaceholder(composer, ModifierFactory.sized(defaultModifier, 8.0F));
               key = "dns-proxy-server-nameserver:" + compositeScope;
               title = a22.t(R.string.settings_dns_proxy_server_nameserver, wb1.of(composer));
               servers = ProxyFactory.asList(dnsState.proxyServerNameservers);
               changed = composer.changed(onRemove) | composer.changedInstance(dnsState);
               removeAction = composer.rememberedValue();
               if (changed || removeAction == sentinelKey) {
                  removeAction = new DnsRemoveAction(onRemove, dnsState, 2);
                  composer.updateRememberedValue(removeAction);
               }

               onRemoveServer = (ActionCallback)removeAction;
               // For this list the summary variable is reused to hold the empty-list text. It goes
               // into the same argument position that emptyText fills in the other three calls.
               summary = a22.t(R.string.settings_dns_list_empty, wb1.of(composer));
               changed = composer.changed(tag);
               selectAction = composer.rememberedValue();
               if (changed || selectAction == sentinelKey) {
                  selectAction = new SelectorFunction(10, tag);
                  composer.updateRememberedValue(selectAction);
               }

               ToggleKt.editableList(key, title, servers, onRemoveServer, summary, null, null, (ActionCallback)selectAction, null, null, composer, 0, 864);
               UiHelpersKt.renderPlaceholder(composer, ModifierFactory.sized(defaultModifier, 8.0F));
               key = "dns-fallback:" + compositeScope;
               title = a22.t(R.string.settings_dns_fallback, wb1.of(composer));
               servers = ProxyFactory.asList(dnsState.fallbackNameservers);
               changed = composer.changed(onRemove) | composer.changedInstance(dnsState);
               removeAction = composer.rememberedValue();
               if (changed || removeAction == sentinelKey) {
                  removeAction = new DnsRemoveAction(onRemove, dnsState, 3);
                  composer.updateRememberedValue(removeAction);
               }

               onRemoveServer = (ActionCallback)removeAction;
               emptyText = a22.t(R.string.settings_dns_list_empty, wb1.of(composer));
               changed = composer.changed(tag);
               selectAction = composer.rememberedValue();
               if (changed || selectAction == sentinelKey) {
                  selectAction = new SelectorFunction(11, tag);
                  composer.updateRememberedValue(selectAction);
               }

               // This is the last list, so no spacer follows it.
               ToggleKt.editableList(key, title, servers, onRemoveServer, emptyText, null, null, (ActionCallback)selectAction, null, null, composer, 0, 864);
            } else {
               composer.skipGroup();
            }

            return Unit.INSTANCE;
         // Kind 3 passes a fixed changed-flags value instead of deriving one from flags.
         case 3:
            ResultSummary result = (ResultSummary)scope2;
            ActionCallback onAction = (ActionCallback)callbackValue;
            ThunkAction onDismiss = (ThunkAction)extraValue;
            ContinuationChecks.resultRow(result, this.flag, onAction, onDismiss, (ComposerScope)scope, ToggleKt.changedFlags(9));
            return Unit.INSTANCE;
         case 4:
            ProxyState proxy = (ProxyState)scope2;
            ThunkAction firstAction = (ThunkAction)extraValue;
            ThunkAction secondAction = (ThunkAction)callbackValue;
            ProxyFactory.proxyRow(proxy, this.flag, firstAction, secondAction, (ComposerScope)scope, ToggleKt.changedFlags(1));
            return Unit.INSTANCE;
         case 5:
            List nameservers = (List)scope2;
            ActionCallback onChange = (ActionCallback)callbackValue;
            String label = (String)extraValue;
            boolean listVisible = (((Number)flags).intValue() & 3) != 2;
            int listMask = ((Number)flags).intValue() & 1;
            GroupComposer listComposer = (GroupComposer)scope;
            if (listComposer.shouldRun(listMask, listVisible)) {
               // Builds a full-width padded modifier. The content callback is rebuilt when the
               // flag, the list, onChange or label changes, or on the first run.
               ModifierChain listModifier = Paddings.paddingEach(ModifierFactory.fillFraction(defaultModifier, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
               boolean listChanged = listComposer.changedFlag(compositeScope) | listComposer.changedInstance(nameservers) | listComposer.changed(onChange) | listComposer.changed(label);
               Object content = listComposer.rememberedValue();
               if (listChanged || content == sentinelKey) {
                  content = new DnsProxyContent(compositeScope, nameservers, onChange, label);
                  listComposer.updateRememberedValue(content);
               }

               ListLayouts.column(6, 510, null, null, null, listComposer, null, (ActionCallback)content, null, listModifier, null, false);
            } else {
               listComposer.skipGroup();
            }

            return Unit.INSTANCE;
         // Kind 6 reuses the slots as two strings and a callback for a labelled row.
         case 6:
            String text = (String)scope2;
            ActionCallback onClick = (ActionCallback)callbackValue;
            String detail = (String)extraValue;
            ToggleKt.labeledRow(text, onClick, this.flag, detail, (ComposerScope)scope, ToggleKt.changedFlags(7));
            return Unit.INSTANCE;
         default:
            // Handles kind 7 and also any kind not matched above.
            PreferenceState preference = (PreferenceState)scope2;
            ToggleState toggle = (ToggleState)extraValue;
            ItemState item = (ItemState)callbackValue;
            int rowFlags = ((Number)flags).intValue();
            boolean rowVisible = (rowFlags & 3) != 2;
            int rowMask = rowFlags & 1;
            GroupComposer rowComposer = (GroupComposer)scope;
            if (rowComposer.shouldRun(rowMask, rowVisible)) {
               // Only this call runs when the group is not skipped. It receives the flag and the
               // three state objects together with a constant flags value.
               PreferenceRows.SHARED.show(this.flag, preference, toggle, item, rowComposer, 114822144);
            } else {
               rowComposer.skipGroup();
            }

            return Unit.INSTANCE;
      }
   }
}
