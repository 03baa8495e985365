package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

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
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.asterisk.zcc.ameta.R;

/**
 * Runs one of several callbacks chosen by type. Each case casts payload and the argument to its
 * own types, so a type number must stay paired with the payload it was built with.
 */
public final class MultiCallbackFunction implements StreamAction {
    public final Object payload;
    public final int type;

    public MultiCallbackFunction(int i, Object obj, Object extra) {
        this.type = i;
        this.payload = obj;
    }

    @Override // unnamed.StreamAction
    public final Object writeTo(Object obj) {
        // Checked exceptions such as the IOException from OutputStream.write escape unchecked
        // through rethrow, unwrapped.
        try {
            int i = this.type;
            // f stays 0 when a drag case rejects the delta, so nothing is reported as consumed.
            float f = 0.0f;
            // i2 is reused: a found index in case 3, and the interface bonus in case 11, where it
            // stays 0 for unmatched names.
            int i2 = 0;
            Object obj2 = this.payload;
            switch (i) {
                case 0:
                    ChainedAction chainedAction = (ChainedAction) obj2;
                    Message message = (Message) obj;
                    // The payload's own g runs before the message is forwarded. A null i ends the
                    // chain.
                    chainedAction.g(message);
                    StreamAction next = chainedAction.i;
                    if (next != null) {
                        next.writeTo(message);
                    }
                    return Unit.INSTANCE;
                case 1:
                    HevTunConfig tunnelConfig = (HevTunConfig) obj2;
                    OutputStream outputStream = (OutputStream) obj;
                    outputStream.getClass();
                    // Writes the tunnel, socks5 and misc sections in this order. Optional keys
                    // appear only when their field is set.
                    StringBuilder sb = new StringBuilder("tunnel:\n");
                    String str2 = tunnelConfig.tunnelName;
                    String str3 = tunnelConfig.socksUsername;
                    if (str2 != null) {
                        sb.append("  name: ".concat(YamlScalars.quoted(str2)));
                        sb.append('\n');
                    }
                    sb.append("  mtu: " + tunnelConfig.mtu);
                    sb.append('\n');
                    if (tunnelConfig.multiQueue) {
                        sb.append("  multi-queue: true\n");
                    }
                    sb.append("  ipv4: ".concat(YamlScalars.quoted(tunnelConfig.ipv4Address)));
                    sb.append('\n');
                    String str4 = tunnelConfig.ipv6Address;
                    if (str4 != null) {
                        sb.append("  ipv6: ".concat(YamlScalars.quoted(str4)));
                        sb.append('\n');
                    }
                    sb.append("socks5:\n");
                    sb.append("  port: " + tunnelConfig.socksPort);
                    sb.append('\n');
                    sb.append("  address: ".concat(YamlScalars.quoted(tunnelConfig.socksAddress)));
                    sb.append("\n  udp: 'udp'\n");
                    // username and password are written as a pair, both guarded by the check on
                    // the username.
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
                    ParentNode parentNode = (ParentNode) obj2;
                    DrawScope2 drawScope2 = (DrawScope2) obj;
                    // b is the strip height: drawScope2.b() scaled by the ScaleState factor f.
                    float b = drawScope2.b() * ((ScaleState) parentNode.E.c.g.getValue()).f;
                    Builder outlinePath = PathBuilders.a();
                    ItemState itemState = parentNode.D;
                    // Without a shape on the node, one is built from the local value and
                    // Presets.p.
                    if (itemState == null) {
                        itemState = ItemStateFactory.a(((LocalValue) ScrollStateFactory.x(parentNode, LocalKeys.b)).c, Presets.p);
                    }
                    ShapeOutline outline = itemState.b(drawScope2.f.d(), drawScope2.f.getLayoutDirection(), drawScope2);
                    // Only these three outline kinds are handled; any other is reported through
                    // Failures.d and draws nothing.
                    if (outline instanceof Alignment1) {
                        Builder.b(outlinePath, ((Alignment1) outline).b);
                    } else if (outline instanceof Alignment2) {
                        Builder.c(outlinePath, ((Alignment2) outline).b);
                    } else {
                        if (!(outline instanceof Alignment3)) {
                            Failures.d();
                            return null;
                        }
                        Builder.a(outlinePath, ((Alignment3) outline).b);
                    }
                    Builder rectPath = PathBuilders.a();
                    long size = drawScope2.f.d();
                    // The size packs width in the high 32 bits and height in the low 32, each as
                    // float bits. With height 100 and b 8, the rectangle spans y 92 to 100 across
                    // the full width.
                    float top = Float.intBitsToFloat((int) (size & 4294967295L)) - b;
                    long size2 = drawScope2.f.d();
                    float right = Float.intBitsToFloat((int) (size2 >> 32));
                    long size3 = drawScope2.f.d();
                    float bottom = Float.intBitsToFloat((int) (size3 & 4294967295L));
                    if (Float.isNaN(0.0f) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                        PathBuilders.b("Invalid rectangle, make sure no value is NaN");
                    }
                    RectF rectF = rectPath.b;
                    // The RectF is allocated once and reused by later calls.
                    if (rectF == null) {
                        rectF = new RectF();
                        rectPath.b = rectF;
                    }
                    rectF.set(0.0f, top, right, bottom);
                    Path path = rectPath.a;
                    RectF rectF2 = rectPath.b;
                    rectF2.getClass();
                    path.addRect(rectF2, Path.Direction.CCW);
                    Builder clipPath = PathBuilders.a();
                    // The clip combines the strip with the outline using operation 1. The draw
                    // block receives it along with parentNode.
                    clipPath.e(rectPath, outlinePath, 1);
                    return drawScope2.a(new DrawBlock(19, clipPath, parentNode));
                case 3:
                    ClosingState closingState = (ClosingState) obj2;
                    InputSession inputSession = (InputSession) obj;
                    // b is cleared after closing, so a repeated call does not close the connection
                    // again.
                    InputConnection inputConnection = inputSession.b;
                    if (inputConnection != null) {
                        inputConnection.closeConnection();
                        inputSession.b = null;
                    }
                    SparseList sparseList = closingState.d;
                    Object[] objArr = sparseList.f;
                    int i3 = sparseList.h;
                    int i4 = 0;
                    // Linear search over the first h slots using ContextElementsKt.d. It leaves -1
                    // when the session is absent.
                    while (true) {
                        if (i4 < i3) {
                            if (ContextElementsKt.d(objArr[i4], inputSession)) {
                                i2 = i4;
                                break;
                            }
                            i4++;
                        } else {
                            i2 = -1;
                            break;
                        }
                    }
                    if (i2 >= 0) {
                        sparseList.k(i2);
                    }
                    // Runs whenever the list is empty afterwards, including when the session was
                    // never in it.
                    if (sparseList.h == 0) {
                        closingState.b.a();
                    }
                    return Unit.INSTANCE;
                case 4:
                    return ((NodeFactory) obj2).c((Integer) obj);
                case 5:
                    // The scroll step of a lazy grid (foundation's LazyGridState): the delta is
                    // negated in, handled by the state's own scroll step and negated back, so the
                    // caller gets the consumed amount in its own sign. The real state takes it
                    // through its public dispatchRawDelta, which runs that same step.
                    LazyGridState dragState = (LazyGridState) obj2;
                    return dragState.dispatchRawDelta(((Float) obj).floatValue());
                case 6:
                    Scroller scroller = (Scroller) obj2;
                    ProbeState probeState = (ProbeState) obj;
                    return new DisposeHandle(7, scroller);
                case 7:
                    Scroller2 scroller2 = (Scroller2) obj2;
                    ProbeState probeState2 = (ProbeState) obj;
                    return new DisposeHandle(9, scroller2);
                case 8:
                    ItemList itemList = (ItemList) obj2;
                    return itemList.p((Integer) obj, itemList.d);
                case 9:
                    // Same as case 5 for a lazy list (foundation's LazyListState).
                    LazyListState dragState2 = (LazyListState) obj2;
                    return dragState2.dispatchRawDelta(((Float) obj).floatValue());
                case 10:
                    Function1 filter = (Function1) obj2;
                    // A missing filter accepts every value.
                    if (filter != null) {
                        return filter.invoke(obj);
                    }
                    return Boolean.TRUE;
                case 11:
                    NetworkInterface networkInterface = (NetworkInterface) obj2;
                    InetAddress inetAddress = (InetAddress) obj;
                    inetAddress.getClass();
                    String name = networkInterface.getName();
                    // A null name becomes empty and so earns no interface bonus.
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
                    // Locale.ROOT keeps prefix matching independent of the device language.
                    String interfaceName = name.toLowerCase(Locale.ROOT);
                    interfaceName.getClass();
                    boolean siteLocal = inetAddress.isSiteLocalAddress();
                    // Private (site-local or fc00::/7) addresses rank higher, then by interface kind.
                    int i5 = 100;
                    if (!siteLocal) {
                        String lowerAddress = address.toLowerCase(Locale.ROOT);
                        lowerAddress.getClass();
                        // fc and fd cover the fc00::/7 range. IPv4 text never starts with a
                        // letter, so these checks never match IPv4.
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
                            mihomoProfileState = mihomoProfileState.withOverrideScript(0);
                        }
                        arrayList.add(mihomoProfileState);
                    }
                    return AppStateKt.withProfilesAndOverrideScripts(appState, arrayList, remaining);
                case 13:
                    ContentStyle contentStyle = (ContentStyle) obj2;
                    Settings3 settings3 = (Settings3) obj;
                    settings3.getClass();
                    StyleItem styleItem = new StyleItem(settings3.a);
                    contentStyle.getClass();
                    contentStyle.a.add(styleItem);
                    return Unit.INSTANCE;
                case 14:
                    CoroutineScope3 coroutineScope3 = (CoroutineScope3) obj2;
                    ((ProbeState) obj).getClass();
                    return new DisposeHandle(10, coroutineScope3);
                case 15:
                    EntryPatches patches = (EntryPatches) obj2;
                    UiState uiState = (UiState) obj;
                    uiState.getClass();
                    EntryCatalog catalog = uiState.h;
                    catalog.getClass();
                    patches.getClass();
                    Map map = patches.a;
                    // With no patches the catalog is left as is and keeps its timestamp.
                    if (!map.isEmpty()) {
                        Iterable iterable3 = catalog.b;
                        ArrayList arrayList2 = new ArrayList(r50.X(iterable3, 10));
                        for (Object obj4 : iterable3) {
                            Entry entry = (Entry) obj4;
                            EntryKey key = entry.a;
                            key.getClass();
                            // Entries without a patch pass through unchanged.
                            EntryPatch patch = (EntryPatch) map.get(key);
                            if (patch != null) {
                                entry = Entry.a(entry, patch.c, patch.b, patch.d);
                            }
                            arrayList2.add(entry);
                        }
                        // The key index is rebuilt from the new list so both agree, with capacity
                        // at least 16. If a key repeats, the later entry wins.
                        int capacity = JsonObjects.M(r50.X(arrayList2, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            Object next3 = it.next();
                            linkedHashMap.put(((Entry) next3).a, next3);
                        }
                        catalog = EntryCatalog.a(catalog, null, arrayList2, linkedHashMap, System.currentTimeMillis(), 9);
                    }
                    return UiState.a(uiState, false, null, null, null, null, null, null, catalog, false, null, null, 1919);
                case 16:
                    Set set = (Set) obj2;
                    UiState uiState2 = (UiState) obj;
                    uiState2.getClass();
                    Iterable iterable4 = uiState2.h.b;
                    ArrayList arrayList3 = new ArrayList(r50.X(iterable4, 10));
                    // Unlike case 15, this always rebuilds the catalog and refreshes its
                    // timestamp, even for an empty set.
                    for (Object obj5 : iterable4) {
                        Entry entry2 = (Entry) obj5;
                        if (set.contains(entry2.a)) {
                            entry2 = Entry.a(entry2, null, null, "");
                        }
                        arrayList3.add(entry2);
                    }
                    EntryCatalog catalog2 = uiState2.h;
                    int capacity2 = JsonObjects.M(r50.X(arrayList3, 10));
                    if (capacity2 < 16) {
                        capacity2 = 16;
                    }
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2);
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        Object next4 = it2.next();
                        linkedHashMap2.put(((Entry) next4).a, next4);
                    }
                    return UiState.a(uiState2, false, null, null, null, null, null, null, EntryCatalog.a(catalog2, null, arrayList3, linkedHashMap2, System.currentTimeMillis(), 9), false, null, null, 1919);
                case 17:
                    TrafficSnapshot trafficSnapshot = (TrafficSnapshot) obj2;
                    UiState uiState3 = (UiState) obj;
                    uiState3.getClass();
                    TrafficTotals totals = uiState3.c;
                    Long l = trafficSnapshot.c;
                    long jTotalUplinkBytes;
                    // A snapshot total c or d replaces the running total. Otherwise the increment
                    // a or b is added.
                    if (l != null) {
                        jTotalUplinkBytes = l.longValue();
                    } else {
                        // Saturating add of the increment to the previous total.
                        jTotalUplinkBytes = totals.b;
                        // A non-positive increment leaves the total as is, and a negative previous
                        // total becomes 0. A total of Long.MAX_VALUE - 10 plus 50 stays at
                        // Long.MAX_VALUE.
                        if (jTotalUplinkBytes >= 0 && trafficSnapshot.a > 0) {
                            jTotalUplinkBytes = Long.MAX_VALUE - jTotalUplinkBytes < trafficSnapshot.a ? Long.MAX_VALUE : trafficSnapshot.a + jTotalUplinkBytes;
                        } else if (jTotalUplinkBytes < 0) {
                            jTotalUplinkBytes = 0;
                        }
                    }
                    Long l2 = trafficSnapshot.d;
                    long jTotalDownlinkBytes;
                    if (l2 != null) {
                        jTotalDownlinkBytes = l2.longValue();
                    } else {
                        jTotalDownlinkBytes = totals.c;
                        if (jTotalDownlinkBytes >= 0 && trafficSnapshot.b > 0) {
                            jTotalDownlinkBytes = Long.MAX_VALUE - jTotalDownlinkBytes < trafficSnapshot.b ? Long.MAX_VALUE : trafficSnapshot.b + jTotalDownlinkBytes;
                        } else if (jTotalDownlinkBytes < 0) {
                            jTotalDownlinkBytes = 0;
                        }
                    }
                    return UiState.a(uiState3, false, null, new TrafficTotals(trafficSnapshot, jTotalUplinkBytes, jTotalDownlinkBytes, true), null, null, null, null, null, false, null, null, 2043);
                case 18:
                    Dialog dialog = (Dialog) obj2;
                    DisposableEffectScope probeState3 = (DisposableEffectScope) obj;
                    // The dialog is shown on entry. The returned handle dismisses it on disposal.
                    dialog.show();
                    return (DisposableEffectResult) dialog::dismiss;
                case 19:
                    Owner owner = (Owner) obj2;
                    Map map2 = (Map) obj;
                    map2.getClass();
                    MutableStateFlow flow = owner.o;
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
                    ProxyState proxyState = (ProxyState) obj2;
                    ProxyValue value = (ProxyValue) obj;
                    proxyState.a.setValue(value);
                    return Unit.INSTANCE;
                case 22:
                    Event2 event2 = (Event2) obj2;
                    EventRecord record = (EventRecord) obj;
                    // Compares by identity, not equals.
                    return record.b == event2;
                case 23:
                    ((ObjectBucket) obj2).a((BucketItem) obj);
                    return Boolean.TRUE;
                case 24:
                    ListHolder holder = (ListHolder) obj2;
                    ListTarget listTarget = (ListTarget) obj;
                    listTarget.getClass();
                    List list = (List) holder.c;
                    list.getClass();
                    listTarget.b = list;
                    return Unit.INSTANCE;
                case 25:
                    ScrollHandler handler = (ScrollHandler) obj2;
                    float offset = ((Float) obj).floatValue();
                    cz2 scroll = handler.b;
                    // A page size of 0 gives 0 pages instead of dividing by zero.
                    int pages = q42.F(scroll.p() != 0 ? offset / scroll.p() : 0.0f);
                    scroll.q.h(scroll.j(scroll.k() + pages));
                    return Unit.INSTANCE;
                case 26:
                    SerialDescriptor descriptor = (SerialDescriptor) obj2;
                    int index = ((Integer) obj).intValue();
                    // Produces "name: serial name" text for the element at index.
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                case 27:
                    ViewProvider provider = (ViewProvider) obj2;
                    ((TouchHandler) provider.a()).k((MotionEvent) obj);
                    return Unit.INSTANCE;
                case 28:
                    NodeGroup group = (NodeGroup) obj2;
                    NodeItem item = (NodeItem) obj;
                    item.getClass();
                    List related = FocusUtils.R(item, group);
                    return new NodeResult(FocusUtils.Q(item), item, q50.e0((Iterable) group.b, item.d), related);
                default:
                    Context context = (ProxyQuickSettingsTileService) obj2;
                    String str5 = (String) obj;
                    ProxyQuickSettingsTileService.Companion companion = ProxyQuickSettingsTileService.Companion;
                    str5.getClass();
                    // The tile service supplies the context, and the argument fills the owner slot
                    // of the message.
                    String string = context.getString(R.string.root_foreign_owner_conflict, str5);
                    string.getClass();
                    return string;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public MultiCallbackFunction(int i, Object payload) {
        this.type = i;
        this.payload = payload;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
