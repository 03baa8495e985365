/*
 * Holds four Jetpack Compose UI bodies in one callable object, and caseIndex picks which one g
 * runs: a header row with optional title and side slots (0), a dashboard panel listing node and
 * configuration entries plus a mode selector (1), a preview card with a complete button (2), or
 * protocol selection lists (any other value). The five Object fields have no fixed meaning and
 * each case casts them to its own types, so a field's role depends on caseIndex. g casts its
 * second argument to wb1 and its third to Integer. It then opens nested layout blocks in a fixed
 * call order and returns Unit.INSTANCE, except on one path in case 2.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

/**
 * Implements db1, so g is the entry point; the constructors only capture values for it.
 */
public final class DashboardLambda implements db1
{
	/**
	 * Fixed at construction; 0, 1 and 2 have their own branches and every other int falls to the
	 * default branch.
	 */
	public final int caseIndex;

	/**
	 * These five fields are cast differently per case: title is a String in cases 0 and 2, an na1
	 * in case 1 and a List in the default case. A value of the wrong type for the chosen caseIndex
	 * fails with ClassCastException at the cast in g.
	 */
	public final Object state;
	public final Object title;
	public final Object modifier;
	public final Object subtitle;
	public final Object onAction;

	/**
	 * Always selects case 2, where the parameter modifier becomes the action of the complete
	 * button and the parameter onAction becomes the action given to ms4.i.
	 */
	public DashboardLambda(PreviewState state, na1 modifier, String title, String subtitle, na1 onAction) {
		this.caseIndex = 2;
		this.state = state;
		this.modifier = modifier;
		this.title = title;
		this.subtitle = subtitle;
		this.onAction = onAction;
	}

	@Override
	public final Object g(Object o, Object o1, Object o2) {
		switch (this.caseIndex) {
			case 0 -> {
				b34 intrinsicSize = (b34)this.state;
				String iconType = (String)this.title;
				cb1 trackerEnabled = (cb1)this.modifier;
				cb1 trackerModified = (cb1)this.subtitle;
				d90 currentPage = (d90)this.onAction;
				wb1 composer = (wb1)o1;
				int changed = ((Integer)o2).intValue();

				// The second argument is worked out from the low bits of changed: for changed =
				// 16, 16 & 17 is 16 so it is false; for changed = 17 or 0 it is true. When T
				// returns false, the else branch calls W and nothing is emitted.
				if (composer.T(changed & 1, (changed & 17) != 16))
				{
					jk2 baseModifier = lm1.v(gk2.f, intrinsicSize, null);
					boolean keyChanged = composer.i(intrinsicSize);
					Object pointerHandler = composer.O();
					// The q8 handler is rebuilt only when i reports true for intrinsicSize or O
					// returns the na0.a value; otherwise the object returned by O is reused, and a
					// new one is stored with l0.
					if (keyChanged || pointerHandler == na0.a) {
						pointerHandler = new q8(1, intrinsicSize);
						composer.l0(pointerHandler);
					}
					jk2 pointerModifier = ld4.a(baseModifier, intrinsicSize, (PointerInputEventHandler)pointerHandler);
					k70 maybeCached = j70.a(nl.c, g4.s, composer, 0);
					int keyHash = Long.hashCode(composer.T);
					l23 keyComposable = composer.m();
					// Each block repeats the same order: hash from composer.T, m, de3.I on its
					// modifier, f0, then l(rr1.X) if S is set or o0 otherwise, then d02.R writes
					// under g4.F, g4.E, g4.G and g4.D. In this file each such block is followed by
					// exactly one r(true) and each c0 by one r(false), so adding or removing a
					// block needs its partner call.
					jk2 materialized = de3.I(composer, pointerModifier);
					da0.c.getClass();
					composer.f0();
					if (composer.S) {
						composer.l(rr1.X);
					} else {
						composer.o0();
					}
					d02.R(composer, g4.F, maybeCached);
					d02.R(composer, g4.E, keyComposable);
					d02.R(composer, g4.G, Integer.valueOf(keyHash));
					d02.O(composer);
					d02.R(composer, g4.D, materialized);

					// The header row is skipped when there is no title and both slots are the defaults
					if (iconType == null && trackerEnabled == HeaderSingletons.emptySlot && trackerModified == HeaderSingletons.emptySlot) {
						composer.c0(1933025566);
						composer.r(false);
					} else {
						composer.c0(1931944441);
						jk2 modifier3 = q44.c(gk2.f, 1.0F);
						jk2 dashBoardModifier = ls4.K(q44.f(modifier3, 56.0F, 0.0F, 2), 8.0F, 0.0F, 2);
						dq3 rowPolicy = cq3.a(nl.a, g4.q, composer, 48);
						int rowKeyHash = Long.hashCode(composer.T);
						l23 keyComposable2 = composer.m();
						jk2 materialized2 = de3.I(composer, dashBoardModifier);
						composer.f0();
						if (composer.S) {
							composer.l(rr1.X);
						} else {
							composer.o0();
						}
						d02.R(composer, g4.F, rowPolicy);
						d02.R(composer, g4.E, keyComposable2);
						uw2.u(rowKeyHash, composer, g4.G, composer);
						d02.R(composer, g4.D, materialized2);
						fq3 rowScope = fq3.a;
						// The three boxes of the row get 1.0, 1.4 and 1.0 through rowScope.a, in
						// start, center, end order.
						jk2 firstSpacer = rowScope.a(gk2.f, 1.0F, true);
						c52 startBoxPolicy = hx.c(g4.j, false);
						int startKeyHash = Long.hashCode(composer.T);
						l23 keyComposable3 = composer.m();
						jk2 materialized3 = de3.I(composer, firstSpacer);
						composer.f0();
						if (composer.S) {
							composer.l(rr1.X);
						} else {
							composer.o0();
						}
						d02.R(composer, g4.F, startBoxPolicy);
						d02.R(composer, g4.E, keyComposable3);
						uw2.u(startKeyHash, composer, g4.G, composer);
						d02.R(composer, g4.D, materialized3);
						// The first slot is drawn inside the start box, and trackerModified is
						// drawn the same way in the end box.
						trackerEnabled.h(composer, 0);
						composer.r(true);
						jk2 centerModifier = rowScope.a(gk2.f, 1.4F, true);
						c52 centerBoxPolicy = hx.c(g4.k, false);
						int centerKeyHash = Long.hashCode(composer.T);
						l23 keyComposable4 = composer.m();
						jk2 materialized4 = de3.I(composer, centerModifier);
						composer.f0();
						if (composer.S) {
							composer.l(rr1.X);
						} else {
							composer.o0();
						}
						d02.R(composer, g4.F, centerBoxPolicy);
						d02.R(composer, g4.E, keyComposable4);
						uw2.u(centerKeyHash, composer, g4.G, composer);
						d02.R(composer, g4.D, materialized4);

						// A null title still builds the row when either slot differs from
						// emptySlot; the center box is then left empty.
						if (iconType == null) {
							composer.c0(1313431230);
							composer.r(false);
						} else {
							composer.c0(1313431231);
							cw0 theme = n42.b;
							ym4 widgetTodayTrafficTrendTitle = ((j42)composer.k(theme)).b.g;
							sl4.b(iconType, null, 0L, 0L, null, 0L, new eg4(3), 0L, 2, false, 1, 0, widgetTodayTrafficTrendTitle, composer, 0, 24960, 109566);
							Unit unit = Unit.INSTANCE;
							composer.r(false);
						}
						composer.r(true);

						jk2 trafficModifier = rowScope.a(gk2.f, 1.0F, true);
						c52 endBoxPolicy = hx.c(g4.l, false);
						int endKeyHash = Long.hashCode(composer.T);
						l23 endLocals = composer.m();
						jk2 materialized5 = de3.I(composer, trafficModifier);
						composer.f0();
						if (composer.S) {
							composer.l(rr1.X);
						} else {
							composer.o0();
						}
						d02.R(composer, g4.F, endBoxPolicy);
						d02.R(composer, g4.E, endLocals);
						uw2.u(endKeyHash, composer, g4.G, composer);
						d02.R(composer, g4.D, materialized5);
						trackerModified.h(composer, 0);
						composer.r(true);
						composer.r(true);
						composer.r(false);
					}
					// Runs whether or not the header row was built, so currentPage is always drawn
					// below it.
					currentPage.g(l70.a, composer, 6);
					composer.r(true);
				}
				else {
					composer.W();
				}
				return Unit.INSTANCE;
			}

			case 1 -> {
				// In this case title holds an na1 callback and subtitle holds the ya1 used by the
				// mode selector.
				AppState appState = (AppState)this.state;
				na1 onAction = (na1)this.title;
				HomeServiceState dashboardState = (HomeServiceState)this.modifier;
				ya1 onIntent = (ya1)this.subtitle;
				na1 onNavigateToMainPage = (na1)this.onAction;
				wb1 composer = (wb1)o1;
				int changed = ((Integer)o2).intValue();

				if (composer.T(changed & 1, (changed & 17) != 16))
				{
					jk2 columnModifier = ll3.P(gk2.f, DashboardRows.panelStyle);
					c52 boxPolicy = hx.c(g4.g, false);
					int keyHash = Long.hashCode(composer.T);
					l23 keyComposable = composer.m();
					jk2 materialized = de3.I(composer, columnModifier);
					da0.c.getClass();
					composer.f0();
					if (composer.S) {
						composer.l(rr1.X);
					} else {
						composer.o0();
					}
					d02.R(composer, g4.F, boxPolicy);
					d02.R(composer, g4.E, keyComposable);
					d02.R(composer, g4.G, Integer.valueOf(keyHash));
					d02.O(composer);
					d02.R(composer, g4.D, materialized);
					k70 columnPolicy = j70.a(new ll(14.0F, true, new p11(2)), g4.s, composer, 6);
					int keyHash2 = Long.hashCode(composer.T);
					l23 keyComposable2 = composer.m();
					jk2 materialized2 = de3.I(composer, gk2.f);
					composer.f0();
					if (composer.S) {
						composer.l(rr1.X);
					} else {
						composer.o0();
					}
					d02.R(composer, g4.F, columnPolicy);
					d02.R(composer, g4.E, keyComposable2);
					uw2.u(keyHash2, composer, g4.G, composer);
					d02.R(composer, g4.D, materialized2);

					// The fd4.b element is added only while DashboardRows.inProgress is true for
					// appState.
					if (DashboardRows.inProgress(appState)) {
						composer.c0(805965550);
						jk2 connectorModifier = q44.c(gk2.f, 1.0F);
						cw0 theme = n42.b;
						fd4.b(onAction, connectorModifier, false, ((j42)composer.k(theme)).c.d, ((j42)composer.k(theme)).a.l, 0L, 0.0F, 0.0F, null, null, mm1.f, composer, 48, 996);
						composer.r(false);
					} else {
						composer.c0(807033779);
						composer.r(false);
					}

					composer.c0(-666698391);
					Iterable entries = dashboardState.fields;
					boolean modeFromYaml = dashboardState.pendingSelection;

					// fields is filtered twice, once per kind, so node panels always come before
					// configuration panels whatever the list order. An empty list or one with
					// neither kind shows no panels, and each matching entry, duplicates included,
					// gets its own panel.
					ArrayList nodeEntries = new ArrayList<>();
					for (Object element : entries) {
						if (((FieldEntry)element).kind == FieldKind.Node) {
							nodeEntries.add(element);
						}
					}

					int nodeCount = nodeEntries.size();
					int nodeIndex = 0;
					while (nodeIndex < nodeCount) {
						FieldEntry entry = (FieldEntry)nodeEntries.get(nodeIndex);
						nodeIndex++;

						gh1 w = Icons.nodeIcon;
						String name = a22.t(R.string.home_current_node, composer);
						String data = entry.value;
						// A null value is replaced with the home_no_node string, so a node panel
						// always has text.
						if (data == null) {
							data = StringResources.composeString(composer, 1110223818, R.string.home_no_node, composer, false);
						} else {
							composer.c0(1110223415);
							composer.r(false);
						}
						HomeUiKt.labelledPanel(w, name, data, onNavigateToMainPage, composer, 0);
					}
					composer.r(false);

					composer.c0(-666681418);
					Iterable configurationSource = dashboardState.fields;
					ArrayList configurationEntries = new ArrayList<>();
					for (Object element : configurationSource) {
						if (((FieldEntry)element).kind == FieldKind.Configuration) {
							configurationEntries.add(element);
						}
					}

					int configurationCount = configurationEntries.size();
					int configurationIndex = 0;
					while (configurationIndex < configurationCount) {
						FieldEntry entry = (FieldEntry)configurationEntries.get(configurationIndex);
						configurationIndex++;

						gh1 w2 = Icons.configurationIcon;
						String name2 = a22.t(R.string.home_current_configuration, composer);
						String data2 = entry.value;
						if (data2 == null) {
							data2 = StringResources.composeString(composer, 1729609718, R.string.mihomo_dashboard_no_configuration, composer, false);
						} else {
							composer.c0(1729609315);
							composer.r(false);
						}
						// Configuration panels share onAction with the fd4.b element, while node
						// panels use onNavigateToMainPage.
						HomeUiKt.labelledPanel(w2, name2, data2, onAction, composer, 0);
					}
					composer.r(false);

					// Modes 0, 1 and 2 are paired with the rule, global and direct labels, and
					// each becomes a ChoiceOption keyed by its Integer mode.
					Iterable modeCandidates = kp4.C(new ModeLabel[] {
							new ModeLabel(0, a22.t(R.string.mihomo_mode_rule, composer)),
							new ModeLabel(1, a22.t(R.string.mihomo_mode_global, composer)),
							new ModeLabel(2, a22.t(R.string.mihomo_mode_direct, composer))
					});

					// The sizeOrDefault value only sets the ArrayList's starting capacity; the
					// list still gets one option per label.
					ArrayList mutableList = new ArrayList<>(CollectionSizes.sizeOrDefault(modeCandidates, 10));
					for (ModeLabel modeLabel : (Iterable<ModeLabel>)modeCandidates) {
						mutableList.add(new ChoiceOption(Integer.valueOf(modeLabel.mode), modeLabel.label));
					}

					// The mode selector is disabled when the mode comes from the YAML configuration
					ChoiceSelector.ChoiceRow(mutableList, dashboardState.selectedIndex, onIntent, null, !modeFromYaml, composer, 0);
					// When pendingSelection is true, the selector above is disabled and this hint
					// text is shown under it.
					if (modeFromYaml) {
						composer.c0(808614717);
						String item = a22.t(R.string.settings_value_from_yaml, composer);
						cw0 theme = n42.b;
						ym4 hintStyle = ((j42)composer.k(theme)).b.n;
						sl4.b(item, null, ((j42)composer.k(theme)).a.a, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
						composer.r(false);
					} else {
						composer.c0(808868979);
						composer.r(false);
					}
					composer.r(true);
					composer.r(true);
				}
				else {
					composer.W();
				}
				return Unit.INSTANCE;
			}

			case 2 -> {
				PreviewState previewState = (PreviewState)this.state;
				// In this case the field named modifier is the complete button's action and the
				// field named onAction is the action passed to ms4.i.
				na1 onAction = (na1)this.modifier;
				String profileName = (String)this.title;
				String remainingText = (String)this.subtitle;
				na1 fontConfig = (na1)this.onAction;
				wb1 composer = (wb1)o1;
				int changed = ((Integer)o2).intValue();

				if (composer.T(changed & 1, (changed & 17) != 16))
				{
					jk2 modifier2 = ls4.I(gk2.f, 20.0F);
					k70 columnPolicy = j70.a(nl.c, g4.s, composer, 0);
					int keyHash = Long.hashCode(composer.T);
					l23 keyComposable = composer.m();
					jk2 materialized = de3.I(composer, modifier2);
					da0.c.getClass();
					composer.f0();
					if (composer.S) {
						composer.l(rr1.X);
					} else {
						composer.o0();
					}
					d02.R(composer, g4.F, columnPolicy);
					d02.R(composer, g4.E, keyComposable);
					d02.R(composer, g4.G, Integer.valueOf(keyHash));
					d02.O(composer);
					d02.R(composer, g4.D, materialized);
					jk2 rowModifier = q44.c(gk2.f, 1.0F);
					dq3 rowPolicy = cq3.a(nl.a, g4.q, composer, 48);
					int rowKeyHash = Long.hashCode(composer.T);
					l23 changed2 = composer.m();
					jk2 materialized2 = de3.I(composer, rowModifier);
					composer.f0();
					if (composer.S) {
						composer.l(rr1.X);
					} else {
						composer.o0();
					}
					d02.R(composer, g4.F, rowPolicy);
					d02.R(composer, g4.E, changed2);
					uw2.u(rowKeyHash, composer, g4.G, composer);
					d02.R(composer, g4.D, materialized2);

					String header = a22.t(R.string.mihomo_configuration_preview_title, composer);
					// When x94.s0 returns true for profileName, "-" is used instead; the result
					// replaces the "name" entry in the title template.
					String shownName = x94.s0(profileName) ? "-" : profileName;
					String remaining = FormatTemplateKt.formatTemplate(header, new kotlin.Pair("name", shownName));
					ym4 titleStyle = ((j42)composer.k(n42.b)).b.f;
					sl4.b(remaining, new is1(1.0F, true), 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110588);
					// remainingText itself is never displayed; it only decides whether the ms4.i
					// action is added to the title row.
					if (!x94.s0(remainingText)) {
						composer.c0(-2061731507);
						ms4.i(fontConfig, null, false, null, null, PreviewSingletons.actionIcon, composer, 1572864, 62);
						composer.r(false);
					} else {
						composer.c0(-2061403806);
						composer.r(false);
					}

					composer.r(true);
					t42.l(composer, q44.d(gk2.f, 16.0F));
					// Only PreviewContent and PreviewMessage states are drawn; each is a subclass
					// check in this order.
					if (previewState instanceof PreviewContent) {
						composer.c0(-1764870366);
						PreviewViews.ContentPreview((PreviewContent)previewState, composer, 0);
						composer.r(false);
					} else {
						if (!(previewState instanceof PreviewMessage)) {
							composer.c0(-1764872605);
							composer.r(false);
							// No other preview state exists
							p11.d();
							// On this path g returns null instead of Unit.INSTANCE and skips the
							// remaining r(true) calls and the complete button.
							return null;
						}

						composer.c0(-1764867260);
						PreviewViews.MessagePreview((PreviewMessage)previewState, composer, 0);
						composer.r(false);
					}

					String actionModifier = a22.t(R.string.common_complete, composer);
					gh1 shape = Icons.completeIcon;
					vu fontWeight = g4.u;
					// The complete button's modifier is built from g4.u and the values 8.0 and 13
					// through ls4.M.
					jk2 overflow = ls4.M(new ff1(fontWeight), 0.0F, 8.0F, 0.0F, 0.0F, 13);
					int maxWidth = 0;
					// Despite their names, maxWidth and letterSpacing are only the two final int
					// arguments of IconTextButton.
					int letterSpacing = 48;
					ActionButtons.IconTextButton(actionModifier, shape, onAction, overflow, false, null, composer, maxWidth, letterSpacing);
					composer.r(true);
					return Unit.INSTANCE;
				}

				composer.W();
				return Unit.INSTANCE;
			}

			default -> {
				List currentMethodIds = (List)this.state;
				List methodOptions = (List)this.title;
				List protocolOptions = (List)this.modifier;
				ya1 onProtocolChange = (ya1)this.subtitle;
				a84 mutableFlag = (qo2)this.onAction;
				wb1 composer = (wb1)o1;
				int changed = ((Integer)o2).intValue();

				if (composer.T(changed & 1, (changed & 17) != 16))
				{
					// The same ProtocolSelection value is read three times through getValue, once
					// per field.
					int selectedMethodId = ((ProtocolSelection)mutableFlag.getValue()).selectedMethodId;
					int socks5SelectedMethod = ((ProtocolSelection)mutableFlag.getValue()).selectedMethod;
					int hysteriaSelectedProtocol = ((ProtocolSelection)mutableFlag.getValue()).selectedProtocol;

					// Each callback is remembered until onProtocolChange changes
					boolean changedKey = composer.g(onProtocolChange);
					Object remembered = composer.O();
					if (changedKey || remembered == na0.a) {
						// The three ln wrappers differ only in their tags 11, 12 and 13, and each
						// wraps the same onProtocolChange.
						remembered = new ln(onProtocolChange, 11);
						composer.l0(remembered);
					}
					ya1 onProtocolParamChange = (ya1)remembered;

					boolean changedKey2 = composer.g(onProtocolChange);
					Object remembered2 = composer.O();
					if (changedKey2 || remembered2 == na0.a) {
						remembered2 = new ln(onProtocolChange, 12);
						composer.l0(remembered2);
					}
					ya1 tlsHysteria2FakeTlsSniChange = (ya1)remembered2;

					boolean changedKey3 = composer.g(onProtocolChange);
					Object remembered3 = composer.O();
					if (changedKey3 || remembered3 == na0.a) {
						remembered3 = new ln(onProtocolChange, 13);
						composer.l0(remembered3);
					}
					ya1 tlsHysteria2PortHoppingWhitelistChange = (ya1)remembered3;

					// The three current selections and the three wrapped callbacks are passed to
					// SelectionLists alongside the option lists.
					SelectionPanels.SelectionLists(currentMethodIds, selectedMethodId, methodOptions, socks5SelectedMethod, protocolOptions, hysteriaSelectedProtocol, onProtocolParamChange, tlsHysteria2FakeTlsSniChange, tlsHysteria2PortHoppingWhitelistChange, composer, 0);
				} else {
					composer.W();
				}
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Lets callers pick any case; subtitle is typed as kotlin.Function, which the default case
	 * casts to ya1.
	 */
	public DashboardLambda(Object state, Object title, Object modifier, kotlin.Function subtitle, Object onAction, int caseIndex) {
		this.caseIndex = caseIndex;
		this.state = state;
		this.title = title;
		this.modifier = modifier;
		this.subtitle = subtitle;
		this.onAction = onAction;
	}
}
