/*
 * Builds the body of a configuration screen from incoming padding and a large set of captured
 * values and qo2 state holders. After the change-bit check, g lays out one of three bodies. When
 * neither loading nor an error is present it shows a missing-configuration message; for the Url
 * content type it shows a column with a text field and an l22.p panel; otherwise it shows a column
 * with an fd4.b control and a text editor. It then calls l22.a, b, h, n and o, plus l22.g while
 * editState holds a value. Every action follows one rule: a fresh object goes to l0 when a tracked
 * input changed or O yields the na0.a marker, and otherwise O's object is reused.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class MihomoConfigBlock implements db1 {
    public final jy2 modifier;
    public final boolean expanded;
    public final boolean loading;
    public final pb2 errorInfo;
    public final vb2 contentType;
    public final TextInput title;
    public final ArrayList items;
    public final int count;
    public final fg2 info;
    public final qo2 expandedState;
    public final a03 scope;
    public final qo2 profileState;
    public final ri0 navigator;
    public final kk callbacks;
    public final String url;
    public final TextInput onEdit;
    public final TextInput onDelete;
    public final TextInput onRefresh;
    public final TextInput onCopy;
    public final String path;
    public final String name;
    public final qo2 selectedState;
    public final va2 handler;
    public final a6 actions;
    public final ya1 onDismiss;
    public final String tag;
    public final ar2 dialogState;
    public final String fileName;
    public final String errorText;
    public final c62 text;
    public final qo2 syncState;
    public final qo2 busyState;
    public final qo2 retryState;
    public final qo2 saveState;
    public final qo2 expandState;
    public final qo2 importState;
    public final qo2 editState;
    public final qo2 exportState;
    public final qo2 deleteState;
    public final qo2 copyState;
    public final String footer;
    public final qo2 pinState;

    /**
     * Stores each argument as given, with no checks or copies; g reads them on every pass.
     */
    public MihomoConfigBlock(jy2 modifier, boolean expanded, boolean loading, pb2 errorInfo, vb2 contentType,
            TextInput title, ArrayList items, int count, fg2 info, qo2 expandedState, a03 scope, qo2 profileState,
            ri0 navigator, kk callbacks, String url, TextInput onEdit, TextInput onDelete, TextInput onRefresh, TextInput onCopy, String path,
            String name, qo2 selectedState, va2 handler, a6 actions, ya1 onDismiss, String tag, ar2 dialogState,
            String fileName, String errorText, c62 text, qo2 syncState, qo2 busyState, qo2 retryState,
            qo2 saveState, qo2 expandState, qo2 importState, qo2 editState, qo2 exportState, qo2 deleteState,
            qo2 copyState, String footer, qo2 pinState) {
        this.modifier = modifier;
        this.expanded = expanded;
        this.loading = loading;
        this.errorInfo = errorInfo;
        this.contentType = contentType;
        this.title = title;
        this.items = items;
        this.count = count;
        this.info = info;
        this.expandedState = expandedState;
        this.scope = scope;
        this.profileState = profileState;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.url = url;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.onCopy = onCopy;
        this.path = path;
        this.name = name;
        this.selectedState = selectedState;
        this.handler = handler;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.tag = tag;
        this.dialogState = dialogState;
        this.fileName = fileName;
        this.errorText = errorText;
        this.text = text;
        this.syncState = syncState;
        this.busyState = busyState;
        this.retryState = retryState;
        this.saveState = saveState;
        this.expandState = expandState;
        this.importState = importState;
        this.editState = editState;
        this.exportState = exportState;
        this.deleteState = deleteState;
        this.copyState = copyState;
        this.footer = footer;
        this.pinState = pinState;
    }

    @Override
    public final Object g(Object paddingArg, Object composerArg, Object changedArg) {
        // The four g4 setters are read once and applied in the same order by both layout branches
        // below.
        k90 setModifier = g4.D;
        k90 setCompositeKeyHash = g4.G;
        k90 setLocals = g4.E;
        k90 setMeasurePolicy = g4.F;
        jy2 innerPadding = (jy2) paddingArg;
        pa0 rawComposer = (pa0) composerArg;
        int changed = (Integer) changedArg;
        // When bits 2 and 4 are both clear, g(innerPadding) adds 4 if it reports a change and 2
        // otherwise.
        if ((changed & 6) == 0) {
            changed |= ((wb1) rawComposer).g(innerPadding) ? 4 : 2;
        }
        // Skips the body when nothing relevant changed
        boolean needsRender = (changed & 0x13) != 18;
        int changedBit = changed & 1;
        wb1 composer = (wb1) rawComposer;
        if (composer.T(changedBit, needsRender)) {
            // Both layout branches start from this combined padding, built from innerPadding,
            // modifier and expanded.
            jy2 padding = v42.Q(innerPadding, this.modifier, this.expanded, composer);
            boolean loading = this.loading;
            pb2 errorInfo = this.errorInfo;
            vb2 contentType = this.contentType;
            TextInput title = this.title;
            ArrayList items = this.items;
            int count = this.count;
            fg2 info = this.info;
            qo2 expandedState = this.expandedState;
            a03 scope = this.scope;
            qo2 profileState = this.profileState;
            TextInput onEdit = this.onEdit;
            TextInput onDelete = this.onDelete;
            TextInput onRefresh = this.onRefresh;
            TextInput onCopy = this.onCopy;
            qo2 selectedState = this.selectedState;
            qo2 syncState = this.syncState;
            a84 retryState = this.retryState;
            qo2 saveState = this.saveState;
            qo2 expandState = this.expandState;
            fk0 nodeFactory = rr1.X;
            // Every cached action below is compared with this marker, and seeing it from O forces
            // a first build.
            Object empty = na0.a;
            // Example: loading false with errorInfo null shows the message, while loading true or
            // any non-null errorInfo takes the column branch.
            if (!loading && errorInfo == null) {
                composer.c0(-929998037);
                jk2 boxModifier = ls4.K(ls4.H(q44.c, padding), 12.0F, 0.0F, 2);
                c52 boxPolicy = hx.c(g4.k, false);
                int keyHash = Long.hashCode(composer.T);
                l23 locals = composer.m();
                jk2 materialized = de3.I(composer, boxModifier);
                composer.f0();
                // S picks between passing the node factory to l and calling o0; exactly one of
                // them runs before the d02.R updates.
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.o0();
                }
                d02.R(composer, setMeasurePolicy, boxPolicy);
                d02.R(composer, setLocals, locals);
                d02.R(composer, setCompositeKeyHash, keyHash);
                d02.O(composer);
                d02.R(composer, setModifier, materialized);
                // The message text comes from the mihomo_configuration_missing string resource,
                // and its colour and style from the theme read through n42.b.
                String message = a22.t(org.asterisk.zcc.ameta.R.string.mihomo_configuration_missing, composer);
                cw0 themeLocal = n42.b;
                ym4 textStyle = ((j42) composer.k(themeLocal)).b.j;
                sl4.b(message, null, ((j42) composer.k(themeLocal)).a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle, composer, 0, 0, 131066);
                // These two closing calls pair with f0 and c0 above, in reverse order.
                composer.r(true);
                composer.r(false);
            } else {
                composer.c0(-929307264);
                // The key given to a0 comes from F over the error's a value (null when errorInfo
                // is null) and contentType, tying this column's group to that pair.
                composer.a0(-307071894,
                        composer.F(errorInfo != null ? Integer.valueOf(errorInfo.a) : null, contentType));
                jk2 columnModifier = ls4.J(ls4.H(q44.c, padding), 16.0F, 12.0F);
                vb2 urlType = vb2.Url;
                // Only the Url type gets the e25.w modifier. Each branch opens and closes a group
                // of its own, so the code after the if sits at the same nesting either way.
                if (contentType == urlType) {
                    composer.c0(-929136640);
                    columnModifier = e25.w(columnModifier, e25.u(composer), true);
                    composer.r(false);
                } else {
                    composer.c0(-929034650);
                    composer.r(false);
                }
                // The column uses j70.a with nl.c and g4.s, and its node goes through the same S
                // check and setter order as the message branch.
                k70 columnPolicy = j70.a(nl.c, g4.s, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                l23 locals = composer.m();
                jk2 materialized = de3.I(composer, columnModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.o0();
                }
                d02.R(composer, setMeasurePolicy, columnPolicy);
                d02.R(composer, setLocals, locals);
                d02.R(composer, setCompositeKeyHash, keyHash);
                d02.O(composer);
                d02.R(composer, setModifier, materialized);
                gk2 fieldModifier = gk2.f;
                if (contentType == urlType) {
                    composer.c0(-177185082);
                    // The field is enabled only while syncState holds false.
                    boolean urlEnabled = !(Boolean) syncState.getValue();
                    gj4 fieldOptions = gj4.g;
                    t42.e(title, ls4.M(q44.c(fieldModifier, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7), urlEnabled, null,
                            null, bg4.j, null, false, null, null, fieldOptions, null, null, null, null, composer,
                            1572912, 100663296, 33292216);
                    boolean panelEnabled = !(Boolean) syncState.getValue();
                    boolean selected = (Boolean) selectedState.getValue();
                    boolean selectedChanged = composer.g(selectedState);
                    Object selectAction = composer.O();
                    // Rebuilt only when selectedState changes; af receives the holder itself, not
                    // the value read just above.
                    if (selectedChanged || selectAction == empty) {
                        selectAction = new af(selectedState, 9);
                        composer.l0(selectAction);
                    }
                    ya1 onSelectedChange = (ya1) selectAction;
                    // The non-short-circuit | makes both g calls run on each pass, so the number
                    // of checks never depends on the first result.
                    boolean profileChanged = composer.g(scope) | composer.g(profileState);
                    Object profileAction = composer.O();
                    if (profileChanged || profileAction == empty) {
                        profileAction = new w82(profileState, scope, 0);
                        composer.l0(profileAction);
                    }
                    ya1 onProfileAction = (ya1) profileAction;
                    qo2 busyState = this.busyState;
                    boolean busy = (Boolean) busyState.getValue();
                    Object busyAction = composer.O();
                    // Only the marker check guards this, so no input change rebuilds the af made
                    // here.
                    if (busyAction == empty) {
                        busyAction = new af(busyState, 10);
                        composer.l0(busyAction);
                    }
                    ya1 onBusyChange = (ya1) busyAction;
                    boolean expandedValue = (Boolean) expandedState.getValue();
                    // info and retryState's value may be null; each then passes null to l22.p
                    // instead of its a or b field.
                    be3 infoValue = info != null ? info.a : null;
                    gg2 retryValue = (gg2) retryState.getValue();
                    hg2 retryDetail = retryValue != null ? retryValue.b : null;
                    // profileIndex is the runMode of the AppState in profileState, so profileState
                    // must hold an AppState or the cast fails.
                    int profileIndex = ((AppState) profileState.getValue()).runMode;
                    boolean expandedChanged = composer.g(expandedState);
                    Object expandAction = composer.O();
                    // Rebuilt only when expandedState changes, though co also captures saveState;
                    // its third argument is 1 here and 2 in the later co.
                    if (expandedChanged || expandAction == empty) {
                        expandAction = new co(saveState, expandedState, 1);
                        composer.l0(expandAction);
                    }
                    l22.p(panelEnabled, onEdit, onDelete, onRefresh, onCopy, selected, onSelectedChange, items,
                            count, onProfileAction, busy, onBusyChange, expandedValue, infoValue, retryDetail,
                            profileIndex, (ya1) expandAction, composer, 6);
                    composer.r(false);
                } else {
                    composer.c0(-174979401);
                    // While syncState holds true the control is disabled and the editor below is
                    // read-only; for example syncState true gives buttonEnabled false and readOnly
                    // true.
                    boolean buttonEnabled = !(Boolean) syncState.getValue();
                    jk2 buttonModifier = ls4.M(q44.c(fieldModifier, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    cw0 themeLocal = n42.b;
                    wo3 buttonShape = ((j42) composer.k(themeLocal)).c.d;
                    long buttonColor = ((j42) composer.k(themeLocal)).a.F;
                    Object toggleExpand = composer.O();
                    // Built once on the marker; this ze receives expandState, which later decides
                    // fileExpanded.
                    if (toggleExpand == empty) {
                        toggleExpand = new ze(expandState, 21);
                        composer.l0(toggleExpand);
                    }
                    // The control's content is a vl0.K block wrapping an o built from title.
                    fd4.b((na1) toggleExpand, buttonModifier, buttonEnabled, buttonShape, buttonColor, 0L, 0.0F,
                            0.0F, null, null, vl0.K(-272715950, new o(27, title), composer), composer, 54, 992);
                    String contentLabel = a22.t(org.asterisk.zcc.ameta.R.string.mihomo_configuration_content,
                            composer);
                    jk2 editorModifier = bg4.z(l70.b(q44.c(fieldModifier, 1.0F)));
                    boolean readOnly = (Boolean) syncState.getValue();
                    // The editor receives the c62 text field, while title goes only to the control
                    // above.
                    k42.l(contentLabel, text, editorModifier, readOnly, composer, 0);
                    composer.r(false);
                }
                // These three closing calls pair, in reverse order, with the f0, a0 and c0 opened
                // earlier in this branch.
                composer.r(true);
                composer.r(false);
                composer.r(false);
            }
            // True only for the File type with expandState set; for example expandState true with
            // contentType Url gives false.
            boolean fileExpanded = (Boolean) expandState.getValue() && contentType == vb2.File;
            // These values are read again because the earlier ones exist only inside the Url
            // branch, and l22.a needs them on every path.
            boolean expandedValue = (Boolean) expandedState.getValue();
            be3 infoValue = info != null ? info.a : null;
            gg2 retryValue = (gg2) retryState.getValue();
            hg2 retryDetail = retryValue != null ? retryValue.b : null;
            int profileIndex = ((AppState) profileState.getValue()).runMode;
            boolean expandedChanged = composer.g(expandedState);
            Object expandAction = composer.O();
            if (expandedChanged || expandAction == empty) {
                // Keyed like the earlier co, but with third argument 2 and built whichever body
                // was shown.
                expandAction = new co(saveState, expandedState, 2);
                composer.l0(expandAction);
            }
            ya1 onExpand = (ya1) expandAction;
            boolean profileChanged = composer.g(scope) | composer.g(profileState);
            Object profileAction = composer.O();
            if (profileChanged || profileAction == empty) {
                profileAction = new w82(profileState, scope, 1);
                composer.l0(profileAction);
            }
            ya1 onProfileAction = (ya1) profileAction;
            // Guarded by the marker alone, so it is built once and given expandState.
            Object collapseAction = composer.O();
            if (collapseAction == empty) {
                collapseAction = new ze(expandState, 22);
                composer.l0(collapseAction);
            }
            l22.a(fileExpanded, title, items, count, expandedValue, infoValue, retryDetail, profileIndex, onExpand,
                    onProfileAction, (na1) collapseAction, composer, 0);
            qo2 importState = this.importState;
            // The import flag and its ze dismiss, built once on the marker, go to l22.b together
            // with u82.
            boolean importVisible = (Boolean) importState.getValue();
            Object dismissImport = composer.O();
            if (dismissImport == empty) {
                dismissImport = new ze(importState, 23);
                composer.l0(dismissImport);
            }
            na1 onImportDismiss = (na1) dismissImport;
            // saveChanged checks every value u82 captures except the holders syncState,
            // importState, editState, exportState, deleteState and copyState. It uses h for the
            // boolean loading, i for navigator, callbacks, handler, actions and dialogState, and g
            // for the rest, with | so that every check runs.
            boolean saveChanged = composer.g(title) | composer.h(loading) | composer.g(errorInfo);
            ri0 navigator = this.navigator;
            saveChanged |= composer.i(navigator);
            kk callbacks = this.callbacks;
            saveChanged |= composer.i(callbacks);
            String url = this.url;
            saveChanged |= composer.g(url) | composer.g(onEdit) | composer.g(onDelete) | composer.g(onRefresh)
                    | composer.g(onCopy);
            String path = this.path;
            saveChanged |= composer.g(path);
            String name = this.name;
            saveChanged |= composer.g(name) | composer.g(scope) | composer.g(profileState)
                    | composer.g(selectedState) | composer.g(expandedState);
            va2 handler = this.handler;
            saveChanged |= composer.i(handler);
            a6 actions = this.actions;
            saveChanged |= composer.i(actions);
            ya1 onDismiss = this.onDismiss;
            saveChanged |= composer.g(onDismiss);
            String tag = this.tag;
            saveChanged |= composer.g(tag);
            ar2 dialogState = this.dialogState;
            saveChanged |= composer.i(dialogState);
            String fileName = this.fileName;
            saveChanged |= composer.g(fileName);
            Object saveAction = composer.O();
            qo2 editState = this.editState;
            qo2 exportState = this.exportState;
            qo2 deleteState = this.deleteState;
            qo2 copyState = this.copyState;
            // u82, built from 28 captured values, is replaced only when saveChanged is true or O
            // yields the marker.
            if (saveChanged || saveAction == empty) {
                saveAction = new u82(title, loading, errorInfo, navigator, onEdit, onDelete, onRefresh, onCopy,
                        syncState, callbacks, url, path, name, importState, scope, profileState, selectedState,
                        expandedState, editState, handler, actions, tag, dialogState, fileName, exportState,
                        onDismiss, deleteState, copyState);
                composer.l0(saveAction);
            }
            l22.b(importVisible, onImportDismiss, (na1) saveAction, composer, 48);
            ub2 exportValue = (ub2) exportState.getValue();
            // The export value is passed on only while syncState holds true; for example syncState
            // false passes null to l22.h whatever exportState holds.
            ub2 shownExport = ((Boolean) syncState.getValue()).booleanValue() ? exportValue : null;
            Object dismissCopy = composer.O();
            if (dismissCopy == empty) {
                // The dismiss action given to l22.h is a ze over copyState, built once on the
                // marker.
                dismissCopy = new ze(copyState, 18);
                composer.l0(dismissCopy);
            }
            l22.h(shownExport, (na1) dismissCopy, null, null, null, null, composer, 48, 60);
            d31 editValue = (d31) editState.getValue();
            // With no edit value only an empty group is emitted; otherwise l22.g gets the value's
            // b field and three actions.
            if (editValue == null) {
                composer.c0(-922560952);
                composer.r(false);
            } else {
                composer.c0(-922560951);
                ma2 profile = editValue.b;
                // v82 is rebuilt when any of these nine checks fires, including i(editValue), so a
                // new edit value yields a new confirm action.
                boolean editChanged = composer.i(navigator) | composer.i(handler) | composer.i(actions)
                        | composer.g(onDismiss) | composer.i(callbacks) | composer.g(tag) | composer.i(dialogState)
                        | composer.g(fileName) | composer.i(editValue);
                Object confirmEdit = composer.O();
                if (editChanged || confirmEdit == empty) {
                    confirmEdit = new v82(editValue, navigator, syncState, editState, handler, actions, callbacks,
                            tag, dialogState, fileName, exportState, onDismiss, deleteState, copyState);
                    composer.l0(confirmEdit);
                }
                na1 onConfirmEdit = (na1) confirmEdit;
                // b92 has its own narrower check, covering navigator, handler, onDismiss,
                // callbacks, footer, dialogState and fileName.
                boolean footerChanged = composer.i(navigator) | composer.i(handler) | composer.g(onDismiss)
                        | composer.i(callbacks);
                String footer = this.footer;
                footerChanged |= composer.g(footer) | composer.i(dialogState) | composer.g(fileName);
                Object footerAction = composer.O();
                if (footerChanged || footerAction == empty) {
                    footerAction = new b92(navigator, editState, syncState, handler, callbacks, footer, dialogState,
                            fileName, onDismiss);
                    composer.l0(footerAction);
                }
                na1 onFooterAction = (na1) footerAction;
                Object dismissEdit = composer.O();
                if (dismissEdit == empty) {
                    // Built once on the marker and given editState.
                    dismissEdit = new ze(editState, 19);
                    composer.l0(dismissEdit);
                }
                l22.g(profile, onConfirmEdit, onFooterAction, (na1) dismissEdit, composer, 3080);
                Unit unit = Unit.INSTANCE;
                composer.r(false);
            }
            // saveState drives l22.n; ud0 captures expandedState and saveState but is rebuilt only
            // when expandedState changes.
            boolean saveVisible = (Boolean) saveState.getValue();
            Object dismissSave = composer.O();
            if (dismissSave == empty) {
                dismissSave = new ze(saveState, 20);
                composer.l0(dismissSave);
            }
            na1 onSaveDismiss = (na1) dismissSave;
            boolean expandedStateChanged = composer.g(expandedState);
            Object confirmSave = composer.O();
            if (expandedStateChanged || confirmSave == empty) {
                confirmSave = new ud0(expandedState, saveState, 2);
                composer.l0(confirmSave);
            }
            l22.n(saveVisible, onSaveDismiss, (na1) confirmSave, composer, 48);
            // deleteVisible and pinned are read fresh on each pass and passed to l22.o alongside
            // both actions.
            boolean deleteVisible = (Boolean) deleteState.getValue();
            qo2 pinState = this.pinState;
            boolean pinned = (Boolean) pinState.getValue();
            // c92 is checked against callbacks, actions, navigator, onDismiss, dialogState and
            // errorText; pinState and deleteState are captured but not checked.
            boolean deleteChanged = composer.i(callbacks) | composer.i(actions) | composer.i(navigator)
                    | composer.g(onDismiss) | composer.i(dialogState);
            String errorText = this.errorText;
            deleteChanged |= composer.g(errorText);
            Object confirmDelete = composer.O();
            if (deleteChanged || confirmDelete == empty) {
                confirmDelete = new c92(callbacks, navigator, pinState, actions, onDismiss, dialogState, errorText,
                        deleteState);
                composer.l0(confirmDelete);
            }
            na1 onConfirmDelete = (na1) confirmDelete;
            boolean dialogChanged = composer.i(dialogState);
            Object dismissDelete = composer.O();
            if (dialogChanged || dismissDelete == empty) {
                // po1 pairs dialogState with deleteState and is rebuilt only when dialogState
                // changes.
                dismissDelete = new po1(7, dialogState, deleteState);
                composer.l0(dismissDelete);
            }
            l22.o(deleteVisible, pinned, onConfirmDelete, (na1) dismissDelete, composer, 0);
        } else {
            // On a skipped pass W runs in place of the whole body, including every l22 call.
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
