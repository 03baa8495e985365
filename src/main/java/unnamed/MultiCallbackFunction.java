/*
 * Packs many small one-argument callbacks into one StreamAction. The constructor fixes a type code
 * and a payload, and writeTo switches on the code, casting the payload and its argument to the
 * types that case expects. The cases range from forwarding along an action chain and writing a
 * tunnel YAML file to a stream, through Compose draw, scroll and disposal callbacks, to reducers
 * that return a new AppState or UiState. Side-effect cases return Unit, and the others return a
 * value computed from the payload and the argument. Any throwable, checked ones included, leaves
 * writeTo unwrapped through rethrow.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import features.quicksettings.ProxyQuickSettingsTileService;

import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.asterisk.zcc.ameta.R;

public final class MultiCallbackFunction implements StreamAction {
    /**
     * The captured object of the callback. Its real type depends on type, and a mismatch surfaces
     * as ClassCastException inside writeTo.
     */
    public final Object payload;
    /**
     * Selects the switch case in writeTo. Codes 0 to 28 have their own cases, and every other
     * value, negative ones included, reaches the default case.
     */
    public final int type;

    /**
     * The third argument is accepted but not stored, so this behaves like the two-argument
     * constructor.
     */
    public MultiCallbackFunction(int i, Object obj, Object extra) {
        this.type = i;
        this.payload = obj;
    }

    /**
     * The argument's expected type differs per case, for example an OutputStream for case 1 or a
     * UiState for cases 15 to 17. A wrong argument type fails with ClassCastException, which is
     * rethrown as is.
     */
    @Override // unnamed.StreamAction
    public final Object writeTo(Object obj) {
        try {
            int i = this.type;
            float f = 0.0f;
            // i2 is shared scratch. Case 3 stores the found index in it, and case 11 the interface
            // bonus, where its initial 0 is the bonus for an unrecognised interface name.
            int i2 = 0;
            Object obj2 = this.payload;
            switch (i) {
                case 0:
                    ChainedAction chainedAction = (ChainedAction) obj2;
                    Object message = obj;
                    // The link's own handler runs before the message is forwarded. A null next
                    // ends the chain.
                    chainedAction.handle(message);
                    StreamAction next = chainedAction.next;
                    if (next != null) {
                        next.writeTo(message);
                    }
                    return Unit.INSTANCE;
                case 1:
                    // Renders the tunnel settings as YAML with three top-level sections, tunnel,
                    // socks5 and misc, and writes them to the stream. An IOException from write
                    // escapes through rethrow. A config with no name, no IPv6 and no username and
                    // an mtu of 1500 begins with tunnel:, then mtu: 1500, then ipv4: with the
                    // quoted address.
                    HevTunConfig tunnelConfig = (HevTunConfig) obj2;
                    OutputStream outputStream = (OutputStream) obj;
                    // Rejects a null stream with NullPointerException before any text is built.
                    outputStream.getClass();
                    StringBuilder sb = new StringBuilder("tunnel:\n");
                    String str2 = tunnelConfig.tunnelName;
                    String str3 = tunnelConfig.socksUsername;
                    // The name line is emitted only for a non-null name, while mtu and ipv4 are
                    // always written.
                    if (str2 != null) {
                        sb.append("  name: ".concat(YamlScalars.quoted(str2)));
                        sb.append('\n');
                    }
                    sb.append("  mtu: " + tunnelConfig.mtu);
                    sb.append('\n');
                    // multi-queue appears only when enabled, so a false value is expressed by
                    // leaving the key out. tcp-fastopen below follows the same rule.
                    if (tunnelConfig.multiQueue) {
                        sb.append("  multi-queue: true\n");
                    }
                    sb.append("  ipv4: ".concat(YamlScalars.quoted(tunnelConfig.ipv4Address)));
                    sb.append('\n');
                    // ipv6 is optional, so an IPv4-only config has no ipv6 key at all.
                    String str4 = tunnelConfig.ipv6Address;
                    if (str4 != null) {
                        sb.append("  ipv6: ".concat(YamlScalars.quoted(str4)));
                        sb.append('\n');
                    }
                    sb.append("socks5:\n");
                    // Numbers such as the port, mtu and timeouts are written unquoted, while
                    // strings go through YamlScalars.quoted.
                    sb.append("  port: " + tunnelConfig.socksPort);
                    sb.append('\n');
                    sb.append("  address: ".concat(YamlScalars.quoted(tunnelConfig.socksAddress)));
                    sb.append("\n  udp: 'udp'\n");
                    // Username and password are written as a pair, only when x94.s0 returns false
                    // for the username.
                    if (!x94.s0(str3)) {
                        sb.append("  username: ".concat(YamlScalars.quoted(str3)));
                        sb.append('\n');
                        sb.append("  password: ".concat(YamlScalars.quoted(tunnelConfig.socksPassword)));
                        sb.append('\n');
                    }
                    if (tunnelConfig.tcpFastOpen) {
                        sb.append("  tcp-fastopen: true\n");
                    }
                    sb.append("misc:\n");
                    sb.append("  tcp-read-write-timeout: " + tunnelConfig.tcpReadWriteTimeout);
                    sb.append('\n');
                    sb.append("  udp-read-write-timeout: " + tunnelConfig.udpReadWriteTimeout);
                    sb.append('\n');
                    sb.append("  log-file: ".concat(YamlScalars.quoted(tunnelConfig.logPath)));
                    sb.append('\n');
                    // log-level is appended without YamlScalars.quoted, unlike the other string values.
                    sb.append("  log-level: ".concat(tunnelConfig.logLevel));
                    sb.append('\n');
                    String text = sb.toString();
                    // The whole text is encoded as UTF-8 and written in a single call.
                    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
                    bytes.getClass();
                    outputStream.write(bytes);
                    return Unit.INSTANCE;
                case 2:
                    // The cached draw block of a text field's indicator line (material3's
                    // IndicatorLineNode).
                    IndicatorLine parentNode = (IndicatorLine) obj2;
                    CacheDrawScope drawScope2 = (CacheDrawScope) obj;
                    // b is the line height: the animated width in dp times the density.
                    float b = drawScope2.getDensity() * ((Dp) parentNode.width.getValue()).getValue();
                    Path outlinePath = AndroidPath_androidKt.Path();
                    Shape itemState = parentNode.shape;
                    // Without a shape on the field, the theme's default one is used.
                    if (itemState == null) {
                        itemState = parentNode.defaultShape;
                    }
                    Outline outline = IndicatorLine.outline(itemState, drawScope2);
                    // Rectangle, rounded and generic outlines each add their own path.
                    OutlineKt.addOutline(outlinePath, outline);
                    Path rectPath = AndroidPath_androidKt.Path();
                    // The draw size is packed into one long: the high 32 bits hold the width's
                    // float bits and the low 32 bits hold the height's. With width 200, height 56
                    // and a line height b of 2, the strip is the rectangle from (0, 54) to (200,
                    // 56), which is the bottom 2 pixels of the field.
                    long size = IndicatorLine.packedSize(drawScope2);
                    float top = Float.intBitsToFloat((int) (size & 4294967295L)) - b;
                    float right = Float.intBitsToFloat((int) (size >> 32));
                    float bottom = Float.intBitsToFloat((int) (size & 4294967295L));
                    // A NaN edge is rejected by addRect ("Invalid rectangle, make sure no value
                    // is NaN").
                    rectPath.addRect(new Rect(0.0f, top, right, bottom), Path.Direction.CounterClockwise);
                    // The clip is the strip intersected with the outline. The draw step receives
                    // it along with the line's color.
                    Path clipPath = rectPath.and(outlinePath);
                    return drawScope2.onDrawWithContent(new IndicatorLineDraw(clipPath, parentNode));
                case 3:
                    // Closes one input session and drops it from the owner's list. When that
                    // leaves the list empty, onAllClosed runs.
                    ClosingState closingState = (ClosingState) obj2;
                    InputSession inputSession = (InputSession) obj;
                    // The connection is cleared after closing, so a repeated call does not close it
                    // again.
                    InputConnection inputConnection = inputSession.connection;
                    if (inputConnection != null) {
                        inputConnection.closeConnection();
                        inputSession.connection = null;
                    }
                    MutableVector<InputSession> sparseList = closingState.sessions;
                    Object[] objArr = sparseList.content;
                    int i3 = sparseList.getSize();
                    int i4 = 0;
                    // Linear search over the first size slots using ContextElementsKt.areEqual. It leaves -1
                    // when the session is absent.
                    while (true) {
                        if (i4 < i3) {
                            if (ContextElementsKt.areEqual(objArr[i4], inputSession)) {
                                i2 = i4;
                                break;
                            }
                            i4++;
                        } else {
                            i2 = -1;
                            break;
                        }
                    }
                    // Only the first matching slot is removed, so a session added twice keeps one
                    // entry.
                    if (i2 >= 0) {
                        sparseList.removeAt(i2);
                    }
                    // This check runs even when the session was not in the list. Closing an
                    // unknown session while the list is already empty still invokes onAllClosed.
                    if (sparseList.getSize() == 0) {
                        closingState.onAllClosed.invoke();
                    }
                    return Unit.INSTANCE;
                case 4:
                    // Passes the argument, which must be an Integer, to the factory and returns
                    // what it creates.
                    return ((IndexedFactory) obj2).create((Integer) obj);
                case 5:
                    // The scroll step of a lazy grid (foundation's LazyGridState): the delta is
                    // negated in, handled by the state's own scroll step and negated back, so the
                    // caller gets the consumed amount in its own sign. The real state takes it
                    // through its public dispatchRawDelta, which runs that same step.
                    LazyGridState dragState = (LazyGridState) obj2;
                    return dragState.dispatchRawDelta(((Float) obj).floatValue());
                case 6:
                    Scroller scroller = (Scroller) obj2;
                    DisposableEffectScope probeState = (DisposableEffectScope) obj;
                    // The handle stops the scroller's job on disposal.
                    return (DisposableEffectResult) scroller::stop;
                // Same as case 6, for the second scroller type.
                case 7:
                    Scroller2 scroller2 = (Scroller2) obj2;
                    DisposableEffectScope probeState2 = (DisposableEffectScope) obj;
                    return (DisposableEffectResult) scroller2::stop;
                case 8:
                    ItemList itemList = (ItemList) obj2;
                    // Looks up the item at the Integer index and hands the list's own fallback to
                    // itemAt.
                    return itemList.itemAt((Integer) obj, itemList.fallback);
                case 9:
                    // Same as case 5 for a lazy list (foundation's LazyListState).
                    LazyListState dragState2 = (LazyListState) obj2;
                    return dragState2.dispatchRawDelta(((Float) obj).floatValue());
                case 10:
                    // A null filter accepts every value by returning TRUE. Otherwise the filter's
                    // result is returned as is.
                    Function1 filter = (Function1) obj2;
                    if (filter != null) {
                        return filter.invoke(obj);
                    }
                    return Boolean.TRUE;
                case 11:
                    // Turns one address of a network interface into a scored InterfaceCandidate,
                    // or into null when it is not offered. Only IPv4 and IPv6 addresses that are
                    // not wildcard, loopback, multicast or link-local qualify.
                    NetworkInterface networkInterface = (NetworkInterface) obj2;
                    InetAddress inetAddress = (InetAddress) obj;
                    inetAddress.getClass();
                    String name = networkInterface.getName();
                    // A missing interface name becomes empty. It matches no prefix below and so
                    // earns no interface bonus.
                    if (name == null) {
                        name = "";
                    }
                    IpVersion ipVersion = inetAddress instanceof Inet4Address ? IpVersion.Ipv4 : inetAddress instanceof Inet6Address ? IpVersion.Ipv6 : null;
                    if (ipVersion == null || inetAddress.isAnyLocalAddress() || inetAddress.isLoopbackAddress() || inetAddress.isMulticastAddress() || inetAddress.isLinkLocalAddress()) {
                        return null;
                    }
                    String hostAddress = inetAddress.getHostAddress();
                    if (hostAddress == null) {
                        return null;
                    }
                    // Drop the IPv6 scope suffix ("%wlan0") before use.
                    String address = x94.J0(hostAddress, '%');
                    if (x94.s0(address)) {
                        address = null;
                    }
                    if (address == null) {
                        return null;
                    }
                    // Locale.ROOT keeps the lowercase result independent of the device language,
                    // so prefixes like wlan match under every locale.
                    String interfaceName = name.toLowerCase(Locale.ROOT);
                    interfaceName.getClass();
                    boolean siteLocal = inetAddress.isSiteLocalAddress();
                    // Private (site-local or fc00::/7) addresses rank higher, then by interface kind.
                    int i5 = 100;
                    if (!siteLocal) {
                        String lowerAddress = address.toLowerCase(Locale.ROOT);
                        lowerAddress.getClass();
                        // Addresses that are not site-local still get the private bonus when their
                        // text starts with fc or fd. Lowercasing first makes an address written as
                        // FD12::1 count too.
                        if (!lowerAddress.startsWith("fc") && !lowerAddress.startsWith("fd")) {
                            i5 = 0;
                        }
                    }
                    int i6 = 1000 + i5;
                    if (interfaceName.startsWith("wlan")) {
                        i2 = 40;
                    } else if (interfaceName.startsWith("eth")) {
                        i2 = 35;
                    } else if (interfaceName.startsWith("rmnet") || interfaceName.startsWith("ccmni")) {
                        i2 = 30;
                    } else if (interfaceName.startsWith("usb")) {
                        i2 = 20;
                    }
                    return new InterfaceCandidate(address, interfaceName, i6 + i2, ipVersion);
                case 12:
                    // Removes every override script whose id equals i7 and rewrites the profiles
                    // that refer to it. Both lists keep their order.
                    int i7 = ((OverrideScript) obj2).id;
                    AppState appState = (AppState) obj;
                    appState.getClass();
                    Iterable iterable = appState.mihomoOverrideScripts;
                    ArrayList remaining = new ArrayList();
                    for (Object obj3 : iterable) {
                        if (((OverrideScript) obj3).id != i7) {
                            remaining.add(obj3);
                        }
                    }
                    Iterable iterable2 = appState.mihomoProfiles;
                    ArrayList arrayList = new ArrayList(CollectionSizes.collectionSize(iterable2, 10));
                    for (MihomoProfileState mihomoProfileState : (Iterable<MihomoProfileState>) iterable2) {
                        // Matching profiles are replaced by a copy without an override script; the
                        // others are kept unchanged.
                        if (mihomoProfileState.overrideScriptId == i7) {
                            // The id 0 is written in place of the removed script's id.
                            mihomoProfileState = mihomoProfileState.withOverrideScript(0);
                        }
                        arrayList.add(mihomoProfileState);
                    }
                    // An id that matches no script or profile still yields freshly built lists
                    // with the same contents.
                    return AppStateKt.withProfilesAndOverrideScripts(appState, arrayList, remaining);
                case 13:
                    // Appends a StyleItem built from the settings value to the style's records. A
                    // null settings or style throws NullPointerException through getClass. Unlike
                    // the reducers below, this changes the payload itself.
                    ContentStyle contentStyle = (ContentStyle) obj2;
                    Settings3 settings3 = (Settings3) obj;
                    settings3.getClass();
                    StyleItem styleItem = new StyleItem(settings3.value);
                    contentStyle.getClass();
                    contentStyle.records.add(styleItem);
                    return Unit.INSTANCE;
                case 14:
                    CoroutineScope coroutineScope3 = (CoroutineScope) obj2;
                    ((DisposableEffectScope) obj).getClass();
                    // Leaving the composition cancels the scope and every coroutine in it.
                    return (DisposableEffectResult) () -> CoroutineScopeKt.cancel(coroutineScope3, null);
                case 15:
                    // Reducer that applies per-key patches to the catalog's entries. Each entry
                    // whose key has a patch gets its primary, secondary and note replaced, and the
                    // other entries stay the same objects.
                    EntryPatches patches = (EntryPatches) obj2;
                    UiState uiState = (UiState) obj;
                    uiState.getClass();
                    EntryCatalog catalog = uiState.catalog;
                    catalog.getClass();
                    patches.getClass();
                    Map map = patches.byKey;
                    // With no patches the catalog is left as is, but a copied UiState is still
                    // returned.
                    if (!map.isEmpty()) {
                        Iterable iterable3 = catalog.entries;
                        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSize(iterable3, 10));
                        for (Object obj4 : iterable3) {
                            Entry entry = (Entry) obj4;
                            Object key = entry.key;
                            // A null entry key throws NullPointerException here.
                            key.getClass();
                            EntryPatch patch = (EntryPatch) map.get(key);
                            if (patch != null) {
                                entry = Entry.withValues(entry, patch.primary, patch.secondary, patch.note);
                            }
                            arrayList2.add(entry);
                        }
                        int capacity = CollectionSizes.mapCapacity(CollectionSizes.collectionSize(arrayList2, 10));
                        // The key index is given at least 16 slots.
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        // The index is rebuilt from the patched list in list order. If two entries
                        // share a key, the map holds the later one.
                        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            Object next3 = it.next();
                            linkedHashMap.put(((Entry) next3).key, next3);
                        }
                        // The copied catalog gets the new list, the rebuilt index and the current
                        // time in milliseconds.
                        catalog = EntryCatalog.copy(catalog, null, arrayList2, linkedHashMap, System.currentTimeMillis(), 9);
                    }
                    return UiState.copy(uiState, false, null, null, null, null, null, null, catalog, false, null, null, 1919);
                case 16:
                    // Reducer that clears the entries whose keys are in the set, setting both
                    // values to null and the note to empty. Unlike case 15, it always rebuilds the
                    // index and stamps the time, even when the set is empty or matches nothing.
                    Set set = (Set) obj2;
                    UiState uiState2 = (UiState) obj;
                    uiState2.getClass();
                    Iterable iterable4 = uiState2.catalog.entries;
                    ArrayList arrayList3 = new ArrayList(CollectionSizes.collectionSize(iterable4, 10));
                    for (Object obj5 : iterable4) {
                        Entry entry2 = (Entry) obj5;
                        if (set.contains(entry2.key)) {
                            entry2 = Entry.withValues(entry2, null, null, "");
                        }
                        arrayList3.add(entry2);
                    }
                    EntryCatalog catalog2 = uiState2.catalog;
                    int capacity2 = CollectionSizes.mapCapacity(CollectionSizes.collectionSize(arrayList3, 10));
                    if (capacity2 < 16) {
                        capacity2 = 16;
                    }
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2);
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        Object next4 = it2.next();
                        linkedHashMap2.put(((Entry) next4).key, next4);
                    }
                    return UiState.copy(uiState2, false, null, null, null, null, null, null, EntryCatalog.copy(catalog2, null, arrayList3, linkedHashMap2, System.currentTimeMillis(), 9), false, null, null, 1919);
                case 17:
                    TrafficSnapshot trafficSnapshot = (TrafficSnapshot) obj2;
                    UiState uiState3 = (UiState) obj;
                    uiState3.getClass();
                    TrafficTotals totals = uiState3.traffic;
                    Long l = trafficSnapshot.uploadTotal;
                    long jTotalUplinkBytes;
                    // A snapshot total (uploadTotal, downloadTotal) replaces the running total.
                    // Otherwise the increment (uploadDelta, downloadDelta) is added.
                    if (l != null) {
                        jTotalUplinkBytes = l.longValue();
                    } else {
                        // Saturating add of the increment to the previous total.
                        jTotalUplinkBytes = totals.uploadTotal;
                        // A previous total of 100 and a delta of 50 give 150. A previous total of
                        // Long.MAX_VALUE minus 10 stays at Long.MAX_VALUE. A delta of 0 or less
                        // leaves a non-negative total unchanged.
                        if (jTotalUplinkBytes >= 0 && trafficSnapshot.uploadDelta > 0) {
                            jTotalUplinkBytes = Long.MAX_VALUE - jTotalUplinkBytes < trafficSnapshot.uploadDelta ? Long.MAX_VALUE : trafficSnapshot.uploadDelta + jTotalUplinkBytes;
                        } else if (jTotalUplinkBytes < 0) {
                            jTotalUplinkBytes = 0;
                        }
                    }
                    Long l2 = trafficSnapshot.downloadTotal;
                    long jTotalDownlinkBytes;
                    if (l2 != null) {
                        jTotalDownlinkBytes = l2.longValue();
                    } else {
                        jTotalDownlinkBytes = totals.downloadTotal;
                        if (jTotalDownlinkBytes >= 0 && trafficSnapshot.downloadDelta > 0) {
                            jTotalDownlinkBytes = Long.MAX_VALUE - jTotalDownlinkBytes < trafficSnapshot.downloadDelta ? Long.MAX_VALUE : trafficSnapshot.downloadDelta + jTotalDownlinkBytes;
                        } else if (jTotalDownlinkBytes < 0) {
                            jTotalDownlinkBytes = 0;
                        }
                    }
                    // The new totals keep the snapshot itself alongside both computed byte counts.
                    return UiState.copy(uiState3, false, null, new TrafficTotals(trafficSnapshot, jTotalUplinkBytes, jTotalDownlinkBytes, true), null, null, null, null, null, false, null, null, 2043);
                case 18:
                    Dialog dialog = (Dialog) obj2;
                    DisposableEffectScope probeState3 = (DisposableEffectScope) obj;
                    // The dialog is shown on entry. The returned handle dismisses it on disposal.
                    dialog.show();
                    return (DisposableEffectResult) dialog::dismiss;
                case 19:
                    // Publishes the map as the owner's current entries. A null map throws before
                    // the flow is touched.
                    Owner owner = (Owner) obj2;
                    Map map2 = (Map) obj;
                    map2.getClass();
                    MutableStateFlow flow = owner.entries;
                    flow.getClass();
                    flow.setValue(map2);
                    return Unit.INSTANCE;
                case 20:
                    Mutex mutex = (Mutex) obj2;
                    Throwable th = (Throwable) obj;
                    // The mutex is unlocked (owner null) for any throwable, including null.
                    mutex.unlock(null);
                    return Unit.INSTANCE;
                case 21:
                    // Stores the argument, of any type, as the proxy state's current value.
                    ProxyState proxyState = (ProxyState) obj2;
                    Object value = obj;
                    proxyState.current.setValue(value);
                    return Unit.INSTANCE;
                case 22:
                    Object event2 = obj2;
                    EventRecord record = (EventRecord) obj;
                    // Compares by identity rather than equals, so only the very same event object
                    // matches.
                    return record.event == event2;
                case 23:
                    ((ObjectBucket) obj2).add(obj);
                    // The result is TRUE whatever add did.
                    return Boolean.TRUE;
                case 24:
                    // Points the target at the holder's list object itself, so later changes to
                    // that list are seen through both. A null target or list throws
                    // NullPointerException.
                    ListHolder holder = (ListHolder) obj2;
                    ListTarget listTarget = (ListTarget) obj;
                    listTarget.getClass();
                    List list = (List) holder.items;
                    list.getClass();
                    listTarget.items = list;
                    return Unit.INSTANCE;
                case 25:
                    // Scrolls the pager by a pixel offset converted to whole pages, where q42.F
                    // turns the fractional page count into an int.
                    ScrollHandler handler = (ScrollHandler) obj2;
                    float offset = ((Float) obj).floatValue();
                    PagerState scroll = handler.pager;
                    // A page (with its spacing) of size 0 gives 0 pages instead of dividing by
                    // zero.
                    int pageSize = scroll.getLayoutInfo().getPageSize() + scroll.getLayoutInfo().getPageSpacing();
                    int pages = q42.F(pageSize != 0 ? offset / pageSize : 0.0f);
                    // The target page is kept within the pager's pages.
                    int target = Math.max(0, Math.min(scroll.getCurrentPage() + pages, scroll.getPageCount() - 1));
                    scroll.requestScrollToPage(target, 0.0f);
                    return Unit.INSTANCE;
                case 26:
                    SerialDescriptor descriptor = (SerialDescriptor) obj2;
                    int index = ((Integer) obj).intValue();
                    // Produces "name: serial name" text for the element at index.
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                case 27:
                    // The provider is invoked on each event, so the handler in use is whatever it
                    // returns at that moment.
                    Function0 provider = (Function0) obj2;
                    ((TouchHandler) provider.invoke()).onTouchEvent((MotionEvent) obj);
                    return Unit.INSTANCE;
                case 28:
                    NodeGroup group = (NodeGroup) obj2;
                    NodeItem item = (NodeItem) obj;
                    // A null item throws NullPointerException before FocusUtils is called.
                    item.getClass();
                    List related = FocusUtils.R(item, group);
                    return new NodeResult(FocusUtils.Q(item), item, q50.e0((Iterable) group.b, item.d), related);
                default:
                    // Type codes not handled above land here. The string argument is formatted
                    // into the root_foreign_owner_conflict text, with the tile service as the
                    // Context.
                    Context context = (ProxyQuickSettingsTileService) obj2;
                    String str5 = (String) obj;
                    ProxyQuickSettingsTileService.Companion companion = ProxyQuickSettingsTileService.Companion;
                    str5.getClass();
                    String string = context.getString(R.string.root_foreign_owner_conflict, str5);
                    string.getClass();
                    return string;
            }
        } catch (Throwable th) {
            // The catch covers every case, including checked exceptions such as IOException from
            // case 1, which callers of writeTo do not declare.
            throw rethrow(th);
        }
    }

    /**
     * Stores the type code and payload, both final afterwards.
     */
    public MultiCallbackFunction(int i, Object payload) {
        this.type = i;
        this.payload = payload;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(th), and no value is
        // ever returned.
        throw (T) thrown;
    }
}
