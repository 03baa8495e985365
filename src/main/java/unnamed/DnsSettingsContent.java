/*
 * Renders one of three settings-screen bodies as a composable lambda, chosen by the kind that the
 * constructor fixes. Kind 0 draws a GeoIP filter toggle, an animated section shown while the
 * settings are enabled, and three editable lists (Geosite, IP CIDR and domain). Each list has a
 * remembered remove action and a remembered selector. Kind 1 forwards every stored value to
 * ContinuationChecks.renderEntry. Kind 2 wraps a sniffer section in a group keyed by
 * fallbackEnabled. The untyped fields are shared by all kinds, so each body casts them back to the
 * types its own constructor stored.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

public final class DnsSettingsContent implements TwoArgAction {
    /**
     * Selects the branch in invoke. The three constructors set 0, 1 and 2, and any value other
     * than 0 or 1 runs the kind-2 body.
     */
    public final int kind;
    /**
     * Holds StyleParams for kind 0, ViewState for kind 1 and SectionModel for kind 2. invoke casts
     * it by kind, so a kind that doesn't match the stored type throws ClassCastException.
     */
    public final Object settings;
    /**
     * Kind 0 appends it to the three list keys and kind 2 uses it as the group key. Kind 1 only
     * passes it through.
     */
    public final boolean fallbackEnabled;
    public final StreamAction callback;
    /**
     * Holds the ColumnScope for kind 0, the onAllowLan action for kind 1 and the entry list for
     * kind 2.
     */
    public final Object state;
    /**
     * Kinds 0 and 2 store strings in these three fields. Kind 1 stores onNeg, onVisibilityChange
     * and onSave in them.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Kind 0 constructor. The column scope is kept in state so the animated section can be placed
     * in it.
     */
    public DnsSettingsContent(StyleParams settings, StreamAction callback, ColumnScope columnScope, boolean fallbackEnabled, String firstArg, String secondArg, String thirdArg) {
        this.kind = 0;
        this.settings = settings;
        this.callback = callback;
        this.state = columnScope;
        this.fallbackEnabled = fallbackEnabled;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override // unnamed.TwoArgAction
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                StyleParams settings = (StyleParams) this.settings;
                ColumnScope columnScope = (ColumnScope) this.state;
                String firstText = (String) this.firstArg;
                String secondText = (String) this.secondArg;
                String thirdText = (String) this.thirdArg;
                int changed = ((Integer) changedArg).intValue();
                // When the low two bits of changed are 2, needsRender is false and shouldRender
                // may let the composer skip. In that case skipToGroupEnd below moves past the
                // whole body.
                boolean needsRender = (changed & 3) != 2;
                GroupComposer composer = (GroupComposer) composerArg;
                if (composer.shouldRender(changed & 1, needsRender)) {
                    String title = a22.t(R.string.settings_dns_geoip_filter, wb1.of(composer));
                    gh1 geoIpIcon = new gh1(SettingsIcons.geoIp);
                    boolean enabled = settings.enabled;
                    StreamAction onClick = this.callback;
                    // The bitwise | runs both change checks on every pass, and each check uses its
                    // own slot. With || the second check could be skipped, which would shift every
                    // later slot.
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(settings);
                    // Slots are read in the same fixed order on every composition. A new
                    // DnsRemoveAction (variant 4) is built only when onClick or settings changed
                    // or the slot is still empty; otherwise the remembered one is reused.
                    Object value = composer.nextSlot();
                    Object empty = ComposerDefaults.EMPTY;
                    if (invalid || value == empty) {
                        value = new DnsRemoveAction(onClick, settings, 4);
                        composer.updateValue(value);
                    }
                    ToggleKt.iconTextField(title, geoIpIcon, null, enabled, false, (StreamAction) value, composer, 0, 20);
                    // The section's visibility follows settings.enabled, the same flag that drives
                    // the toggle above, and its content receives thirdText.
                    AnimatedSections.animatedVisibility(columnScope, settings.enabled, null, AnimatedSections.getFadeSpec(composer), AnimatedSections.getSpringSpec(composer), null, LambdaMemo.rememberLambda(374368538, new GeoIpFilterContent(settings, onClick, thirdText), composer), composer, 1572864, 18);
                    boolean fallbackEnabled = this.fallbackEnabled;
                    // Example: with fallbackEnabled true the key is "dns-fallback-geosite:true"
                    // and with false it is "dns-fallback-geosite:false". The IP CIDR and domain
                    // lists below build their keys the same way.
                    StringBuilder geoSiteKeyBuilder = new StringBuilder();
                    geoSiteKeyBuilder.append("dns-fallback-geosite:");
                    geoSiteKeyBuilder.append(fallbackEnabled);
                    String geoSiteFallbackKey = geoSiteKeyBuilder.toString();
                    List geoSiteEntries = settings.geoSiteList;
                    boolean geoSiteInvalid = composer.changed(onClick) | composer.changedInstance(settings);
                    Object geoSiteRemove = composer.nextSlot();
                    if (geoSiteInvalid || geoSiteRemove == empty) {
                        geoSiteRemove = new DnsRemoveAction(onClick, settings, 5);
                        composer.updateValue(geoSiteRemove);
                    }
                    StreamAction geoSiteRemoveFallback = (StreamAction) geoSiteRemove;
                    String geoSiteEmpty = a22.t(R.string.settings_dns_list_empty, wb1.of(composer));
                    // The Geosite and domain selectors are rebuilt when firstText changes. The IP
                    // CIDR selector depends on secondText instead.
                    boolean geoSiteSelectInvalid = composer.changed(firstText);
                    Object geoSiteSelect = composer.nextSlot();
                    if (geoSiteSelectInvalid || geoSiteSelect == empty) {
                        geoSiteSelect = new SelectorFunction(12, firstText);
                        composer.updateValue(geoSiteSelect);
                    }
                    SettingsListKt.renderSettingsList(geoSiteFallbackKey, "Geosite", geoSiteEntries, geoSiteRemoveFallback, geoSiteEmpty, null, null, (StreamAction) geoSiteSelect, null, null, composer, 48, 864);
                    // modifierBase is reused for both 8.0F height calls between the lists.
                    jk2 modifierBase = gk2.f;
                    t42.l(wb1.of(composer), q44.height(modifierBase, 8.0F));
                    StringBuilder ipCidrKeyBuilder = new StringBuilder();
                    ipCidrKeyBuilder.append("dns-fallback-ipcidr:");
                    ipCidrKeyBuilder.append(fallbackEnabled);
                    String ipCidrFallbackKey = ipCidrKeyBuilder.toString();
                    List ipCidrEntries = settings.ipCidrList;
                    boolean ipCidrInvalid = composer.changed(onClick) | composer.changedInstance(settings);
                    Object ipCidrRemove = composer.nextSlot();
                    if (ipCidrInvalid || ipCidrRemove == empty) {
                        ipCidrRemove = new DnsRemoveAction(onClick, settings, 6);
                        composer.updateValue(ipCidrRemove);
                    }
                    StreamAction ipCidrRemoveFallback = (StreamAction) ipCidrRemove;
                    String ipCidrEmpty = a22.t(R.string.settings_dns_list_empty, wb1.of(composer));
                    boolean ipCidrSelectInvalid = composer.changed(secondText);
                    Object ipCidrSelect = composer.nextSlot();
                    if (ipCidrSelectInvalid || ipCidrSelect == empty) {
                        ipCidrSelect = new SelectorFunction(13, secondText);
                        composer.updateValue(ipCidrSelect);
                    }
                    SettingsListKt.renderSettingsList(ipCidrFallbackKey, "IP CIDR", ipCidrEntries, ipCidrRemoveFallback, ipCidrEmpty, null, null, (StreamAction) ipCidrSelect, null, null, composer, 48, 864);
                    t42.l(wb1.of(composer), q44.height(modifierBase, 8.0F));
                    StringBuilder domainKeyBuilder = new StringBuilder();
                    domainKeyBuilder.append("dns-fallback-domain:");
                    domainKeyBuilder.append(fallbackEnabled);
                    String domainFallbackKey = domainKeyBuilder.toString();
                    // Unlike the other two lists, the domain list takes its title from a string
                    // resource rather than a literal.
                    String domainTitle = a22.t(R.string.settings_dns_domain, wb1.of(composer));
                    List domainEntries = settings.domainList;
                    boolean domainInvalid = composer.changed(onClick) | composer.changedInstance(settings);
                    Object domainRemove = composer.nextSlot();
                    if (domainInvalid || domainRemove == empty) {
                        domainRemove = new DnsRemoveAction(onClick, settings, 7);
                        composer.updateValue(domainRemove);
                    }
                    StreamAction domainRemoveFallback = (StreamAction) domainRemove;
                    String domainEmpty = a22.t(R.string.settings_dns_list_empty, wb1.of(composer));
                    boolean domainSelectInvalid = composer.changed(firstText);
                    Object domainSelect = composer.nextSlot();
                    if (domainSelectInvalid || domainSelect == empty) {
                        domainSelect = new SelectorFunction(14, firstText);
                        composer.updateValue(domainSelect);
                    }
                    SettingsListKt.renderSettingsList(domainFallbackKey, domainTitle, domainEntries, domainRemoveFallback, domainEmpty, null, null, (StreamAction) domainSelect, null, null, composer, 0, 864);
                } else {
                    // Taken when shouldRender returns false. The composer skips the body and keeps
                    // what it produced last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ViewState viewState = (ViewState) this.settings;
                ThunkAction onAllowLan = (ThunkAction) this.state;
                ThunkAction onNeg = (ThunkAction) this.firstArg;
                StreamAction onVisibilityChange = (StreamAction) this.secondArg;
                StreamAction onSave = (StreamAction) this.thirdArg;
                ComposerScope scope = (ComposerScope) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is unboxed but not used, and renderEntry always
                // receives updateChangedFlags(1).
                int flags = SettingsListKt.updateChangedFlags(1);
                ContinuationChecks.renderEntry(viewState, this.fallbackEnabled, this.callback, onAllowLan, onNeg, onVisibilityChange, onSave, scope, flags);
                return Unit.INSTANCE;
            }
            default: {
                SectionModel section = (SectionModel) this.settings;
                List entries = (List) this.state;
                String firstText = (String) this.firstArg;
                String secondText = (String) this.secondArg;
                String thirdText = (String) this.thirdArg;
                int changed = ((Integer) changedArg).intValue();
                boolean needsRender = (changed & 3) != 2;
                GroupComposer composer = (GroupComposer) composerArg;
                if (composer.shouldRender(1 & changed, needsRender)) {
                    boolean fallbackEnabled = this.fallbackEnabled;
                    // Keying the group on fallbackEnabled gives the section a separate identity
                    // for true and for false, so state remembered inside isn't carried across a
                    // change of that flag. The endGroup call below closes this group and must stay
                    // paired with it.
                    composer.startKeyedGroup(503529999, fallbackEnabled);
                    // The lambda is remembered under a fixed key and captures every stored value.
                    AnimatedSections.renderSnifferSection(null, LambdaMemo.rememberLambda(307098600, new SnifferListContent(this.callback, section, firstText, secondText, thirdText, entries, fallbackEnabled), composer), composer, 48);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2 constructor. entries is kept in state and the strings go into the three text fields.
     */
    public DnsSettingsContent(StreamAction callback, SectionModel section, String firstArg, String secondArg, String thirdArg, List entries, boolean fallbackEnabled) {
        this.kind = 2;
        this.fallbackEnabled = fallbackEnabled;
        this.settings = section;
        this.callback = callback;
        this.state = entries;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Kind 1 constructor. The four actions are spread over state and the three text fields, and
     * flags isn't stored.
     */
    public DnsSettingsContent(ViewState viewState, boolean fallbackEnabled, StreamAction callback, ThunkAction onAllowLan, ThunkAction onNeg, StreamAction onVisibilityChange, StreamAction onSave, int flags) {
        this.kind = 1;
        this.settings = viewState;
        this.fallbackEnabled = fallbackEnabled;
        this.callback = callback;
        this.state = onAllowLan;
        this.firstArg = onNeg;
        this.secondArg = onVisibilityChange;
        this.thirdArg = onSave;
    }
}
