/*
 * One suspend-lambda class serves nine unrelated jobs, and stateIndex chooses among them. The jobs
 * are host resolution, CIDR file validation and saving, boot-time VPN auto connect, DNS log
 * filtering, launching pointer coroutines, rule-set import, server grouping and two state resets.
 * invoke asks create for a fresh instance bound to the caller's continuation, then runs its
 * invokeSuspend with Unit. The four Object fields hold captured values whose real types depend on
 * stateIndex, and create casts them back before copying. None of the blocks suspends, so each
 * returns its final value directly.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.VpnService;

import engine.vpn.AsteriskVpnService;

import features.boot.AutoConnectBootReceiver;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class VpnCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Values 0 to 7 pick the matching block. Any other value runs the default block, and create
     * always gives that block index 8.
     */
    public final byte stateIndex;
    /**
     * This field is not final because blocks 0 and 4 receive their coroutine scope here after
     * construction, from the obj argument to create.
     */
    public Object subject;
    public final Object context;
    public final Object input;
    public final Object extra;

    /**
     * Used by blocks 1, 2, 5, 7 and the default block. The argument order subject, context, input,
     * extra matches the casts in create.
     */
    public VpnCoroutine(Object subject, Object context, Object input, Object extra, Continuation continuation, byte stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.subject = subject;
        this.context = context;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Leaves subject null. create then assigns the scope for blocks 0 and 4.
     */
    public VpnCoroutine(Object context, Object input, Object extra, Continuation continuation, byte stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.context = context;
        this.input = input;
        this.extra = extra;
    }

    /**
     * The input-first order is used by blocks 3 and 6, where input is the list being processed.
     */
    public VpnCoroutine(List input, Object subject, Object context, String extra, Continuation continuation, byte stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.input = input;
        this.subject = subject;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (stateIndex) {
            case 0:
                return ((VpnCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1: {
                VpnCoroutine coroutine = (VpnCoroutine) create(continuation, coroutineScope);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                VpnCoroutine coroutine = (VpnCoroutine) create(continuation, coroutineScope);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 3:
                return ((VpnCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 4: {
                VpnCoroutine coroutine = (VpnCoroutine) create(continuation, coroutineScope);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((VpnCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 6:
                return ((VpnCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 7: {
                VpnCoroutine coroutine = (VpnCoroutine) create(continuation, coroutineScope);
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                VpnCoroutine coroutine = (VpnCoroutine) create(continuation, coroutineScope);
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.stateIndex) {
            case 0: {
                VpnCoroutine coroutine = new VpnCoroutine((NetworkSnapshot) this.context, (List) this.input, (IpVersion) this.extra, continuation, (byte) 0);
                coroutine.subject = obj;
                return coroutine;
            }
            case 1:
                return new VpnCoroutine((CidrType) this.subject, (String) this.context, (CidrStore) this.input, (String) this.extra, continuation, (byte) 1);
            case 2:
                return new VpnCoroutine((AutoConnectBootReceiver) this.subject, (Context) this.context, (String) this.input, (BroadcastReceiver.PendingResult) this.extra, continuation, (byte) 2);
            case 3:
                return new VpnCoroutine((List) this.input, (FilterMode) this.subject, (String) this.context, (String) this.extra, continuation, (byte) 3);
            case 4: {
                VpnCoroutine coroutine = new VpnCoroutine((PointerEvents) this.context, (EventSink) this.input, (PointerSource) this.extra, continuation, (byte) 4);
                coroutine.subject = obj;
                return coroutine;
            }
            case 5:
                return new VpnCoroutine((ImportRequest) this.subject, (FileImporter) this.context, (String) this.input, (String) this.extra, continuation, (byte) 5);
            case 6:
                return new VpnCoroutine((List) this.input, (Integer) this.subject, (List) this.context, (String) this.extra, continuation, (byte) 6);
            case 7:
                return new VpnCoroutine((RuleStatus) this.subject, (VpnState) this.context, (StateHolder) this.input, (StateHolder) this.extra, continuation, (byte) 7);
            default:
                return new VpnCoroutine((ProfileInfo) this.subject, (StateHolder) this.context, (OffsetHolder) this.input, (StateHolder) this.extra, continuation, (byte) 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.stateIndex) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                CoroutineUtilsKt.throwOnFailure(obj);
                NetworkSnapshot networkSnapshot = (NetworkSnapshot) this.context;
                Object matched = null;
                // Picks the first active network whose capabilities include 12
                // (NET_CAPABILITY_INTERNET) and lack transport 4 (TRANSPORT_VPN), so lookups do
                // not go through the VPN itself. If no network qualifies, selectedNetwork stays
                // null.
                Iterator it = ((Registry) networkSnapshot.registry).activeNetworks().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    Network network = (Network) next;
                    NetworkCapabilities networkCapabilities = ((ConnectivityManager) networkSnapshot.connectivity).getNetworkCapabilities(network);
                    if (networkCapabilities != null && networkCapabilities.hasCapability(12) && !networkCapabilities.hasTransport(4)) {
                        matched = next;
                        break;
                    }
                }
                Network selectedNetwork = (Network) matched;
                List hosts = (List) this.input;
                ArrayList resolved = new ArrayList();
                for (String host : (Iterable<String>) hosts) {
                    // Trims the host and strips one pair of surrounding brackets, so " [::1] "
                    // becomes "::1". Hosts that end up empty add no addresses.
                    String stripped = StringSplitter.removeSurrounding(StringSplitter.trim(host).toString(), "[", "]");
                    Iterable addresses = EmptyValues.INSTANCE;
                    if (stripped.length() != 0) {
                        Object lookup;
                        try {
                            // IP literals go through InetAddress.getByName, which parses them
                            // without a DNS query. Names are resolved on the selected network, and
                            // the system resolver is used when there is no such network or it
                            // returns null.
                            if (!IpParser.isIpv4Literal(stripped) && !IpParser.isIpv6Literal(stripped)) {
                                InetAddress[] allByName;
                                if (selectedNetwork == null || (allByName = selectedNetwork.getAllByName(stripped)) == null) {
                                    allByName = InetAddress.getAllByName(stripped);
                                }
                                lookup = ArrayConversions.toList(allByName);
                            } else {
                                lookup = ListBuilders.listOf(InetAddress.getByName(stripped));
                            }
                        } catch (Throwable th) {
                            // Any throwable from resolution, such as an unknown host, is captured
                            // here instead of propagating, so one bad host cannot abort the whole
                            // list.
                            lookup = new FailureResult(th);
                        }
                        // A failed lookup contributes no addresses
                        if (!(lookup instanceof FailureResult)) {
                            addresses = (Iterable) lookup;
                        }
                    }
                    ListOps.addAll(resolved, addresses);
                }
                Iterable collected = CollectionUtils.toList(resolved);
                IpVersion ipVersion = (IpVersion) this.extra;
                ArrayList filtered = new ArrayList();
                for (Object item : collected) {
                    InetAddress address = (InetAddress) item;
                    if (ipVersion != null && (address instanceof Inet4Address) != (ipVersion == IpVersion.Ipv4)) {
                        continue;
                    }
                    filtered.add(item);
                }
                return filtered;
            }
            case 1: {
                CoroutineUtilsKt.throwOnFailure(obj);
                CidrType cidrType = (CidrType) this.subject;
                String content = (String) this.context;
                // Only the two direct CIDR types are accepted; any other type is passed to
                // Requirements.fail.
                if (cidrType != CidrType.DirectCidrIpv4 && cidrType != CidrType.DirectCidrIpv6) {
                    Requirements.fail("Failed requirement.");
                    return null;
                }
                if (StringSplitter.isBlank(content)) {
                    throw new CidrImportException("The CIDR file is empty");
                }
                boolean ipv6 = cidrType == CidrType.DirectCidrIpv6;
                // Every non-comment line must be a CIDR of the expected address family
                TextLineIterator lines = new TextLineIterator(content);
                int index = 0;
                while (lines.hasNext()) {
                    Object line = lines.next();
                    // lineNumber is 1-based for error messages. The negative-index check guards
                    // against the counter overflowing.
                    int lineNumber = index + 1;
                    if (index < 0) {
                        ListBuilders.throwIndexOverflow();
                        throw null;
                    }
                    String trimmed = StringSplitter.trim(StringSplitter.substringBefore((String) line, '#')).toString();
                    if (trimmed.length() > 0) {
                        CidrBlock cidrBlock = IpParser.parseCidr(trimmed);
                        // The family is decided by whether the parsed address contains ':'. For
                        // example, "fd00::/8" in an Ipv4 file throws with its line number. Every
                        // line is checked before anything is written, so one bad line leaves the
                        // stored file as it was.
                        if (cidrBlock == null || StringSplitter.containsChar(cidrBlock.address, ':') != ipv6) {
                            throw new InvalidCidrLineException(lineNumber);
                        }
                    }
                    index = lineNumber;
                }
                // The target file comes from the registry for this cidrType. FileWriteTask
                // receives the file, extra and the full original content, including comments.
                File file = ((Registry) ((CidrStore) this.input).registry).cidrFile(cidrType);
                String extraValue = (String) this.extra;
                FileSaver.save(file, new FileWriteTask(file, extraValue, content, (byte) 0));
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) this.context;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.extra;
                CoroutineUtilsKt.throwOnFailure(obj);
                try {
                    // Throws NullPointerException if context is null.
                    context.getClass();
                    if (AutoConnectBootReceiver.shouldAutoConnect(context, (String) this.input)) {
                        // A non-null Intent from VpnService.prepare means user consent is still
                        // needed. That cannot be obtained from a boot receiver, so the code logs
                        // and notifies instead of starting the service.
                        if (VpnService.prepare(context) != null) {
                            AppLog.warn("AutoConnectBoot", "Auto connect skipped because the VPN permission is missing", null);
                            PermissionNotifier.notifyPermissionMissing(context);
                        } else {
                            Intent intent = new Intent(context, AsteriskVpnService.class);
                            intent.setAction("app.action.RESUME_VPN");
                            // Starts the service with the RESUME_VPN action through
                            // startForegroundService.
                            context.startForegroundService(intent);
                            AppLog.info("AutoConnectBoot", "Auto connect handed the VPN service to the foreground");
                        }
                    }
                } catch (Throwable th) {
                    // Cancellation is rethrown so that coroutine cancellation still works; every
                    // other error is logged and swallowed.
                    try {
                        if (th instanceof CancellationException) {
                            throw th;
                        }
                        AppLog.error("AutoConnectBoot", "Auto connect failed", th);
                    } catch (Throwable rethrown) {
                        // pendingResult.finish runs on both the rethrow path and the normal path
                        // below, so the broadcast's pending result is always released.
                        pendingResult.finish();
                        throw rethrown;
                    }
                }
                pendingResult.finish();
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineUtilsKt.throwOnFailure(obj);
                List entries = (List) this.input;
                FilterMode filterMode = (FilterMode) this.subject;
                String search = (String) this.context;
                String owner = (String) this.extra;
                List defaultRules = DefaultRules.EMPTY;
                entries.getClass();
                search.getClass();
                String query = StringSplitter.trim(search).toString();
                // With no mode, no query and no owner, the same list instance is returned
                // unfiltered.
                if (filterMode == null && query.length() == 0 && owner == null) {
                    return entries;
                }
                ArrayList filtered = new ArrayList();
                outer:
                for (Object item : entries) {
                    DnsLogEntry entry = (DnsLogEntry) item;
                    // Owner matching is exact and case-sensitive, unlike the query match below.
                    if (owner != null && !entry.owner().equals(owner)) {
                        continue;
                    }
                    if (filterMode != null) {
                        // Direct and Proxy test the entry's route. The other modes test the DNS
                        // record type: 1 is A, 28 is AAAA, and 64 or 65 are SVCB or HTTPS.
                        switch (filterMode) {
                            case Direct:
                                if (entry.route() != RouteType.Direct) {
                                    continue;
                                }
                                break;
                            case Proxy:
                                if (entry.route() != RouteType.Proxy) {
                                    continue;
                                }
                                break;
                            case Ipv4:
                                if (entry.record.type != 1) {
                                    continue;
                                }
                                break;
                            case Ipv6:
                                if (entry.record.type != 28) {
                                    continue;
                                }
                                break;
                            case Https: {
                                int type = entry.record.type;
                                if (type != 64 && type != 65) {
                                    continue;
                                }
                                break;
                            }
                            default:
                                ProfileUtils.unexpectedValue(filterMode);
                                throw null;
                        }
                    }
                    if (query.length() != 0) {
                        DnsRecord record = entry.record;
                        if (!StringSplitter.containsText(record.domain, query, true) && !StringSplitter.containsText(entry.label(), query, true)
                                && !StringSplitter.containsText(entry.owner(), query, true) && !StringSplitter.containsText(entry.server, query, true)
                                && !StringSplitter.containsText(entry.summary, query, true)) {
                            Long uid = record.uid;
                            String uidText;
                            if (uid == null || (uidText = String.valueOf(uid.longValue())) == null
                                    || !StringSplitter.containsText(uidText, query, false)) {
                                String client = record.client;
                                if (client == null || !StringSplitter.containsText(client, query, true)) {
                                    List answers = record.answers;
                                    if (answers == null || answers.isEmpty()) {
                                        continue;
                                    }
                                    Iterator it = answers.iterator();
                                    // If the answers run out without a match, continue outer skips
                                    // the entry. The entry is added only when some answer's value
                                    // contains the query.
                                    do {
                                        if (!it.hasNext()) {
                                            continue outer;
                                        }
                                    } while (!StringSplitter.containsText(((DnsAnswer) it.next()).value, query, true));
                                }
                            }
                        }
                    }
                    filtered.add(item);
                }
                return filtered;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                CoroutineUtilsKt.throwOnFailure(obj);
                // Both children start UNDISPATCHED, so each runs in the caller's thread until its
                // first suspension. This block returns without waiting for them.
                Delays.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ConnectCoroutine((PointerEvents) this.context, (EventSink) this.input, null, (byte) 0), 1);
                Delays.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new PointerCoroutine((PointerEvents) this.context, (PointerSource) this.extra, null, (byte) 23), 1);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineUtilsKt.throwOnFailure(obj);
                ImportRequest request = (ImportRequest) this.subject;
                String name = request.name;
                ImportSource source = request.source;
                ImportResult result;
                // Inline sources produce outcome 26 carrying the value directly, without touching
                // any file.
                if (source instanceof InlineSource) {
                    result = new ImportOutcome(26, 0L, ((InlineSource) source).value, null);
                } else {
                    if (source instanceof FileSource) {
                        List files = ((FileSource) source).files;
                        String fallbackName = (String) this.input;
                        String extraValue = (String) this.extra;
                        // Takes the first entry that is a regular file, otherwise the first entry
                        // at all. That fallback then fails the isFile check, and an empty list
                        // fails with an empty message.
                        Iterator it = files.iterator();
                        Object candidate;
                        do {
                            if (!it.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = it.next();
                        } while (!((File) candidate).isFile());
                        File file = (File) candidate;
                        if (file == null) {
                            file = (File) CollectionUtils.firstOrNull(files);
                        }
                        if (file == null) {
                            return ImportErrors.failed(name, "", extraValue);
                        }
                        if (!file.isFile()) {
                            return ImportErrors.failed(name, "", extraValue);
                        }
                        Object outcome;
                        try {
                            byte[] bytes = FileReading.readBytes(file);
                            FormatInfo formatInfo = request.format;
                            String format;
                            if (formatInfo != null) {
                                format = formatInfo.format;
                            } else {
                                format = null;
                            }
                            if (format == null) {
                                format = "";
                            }
                            // Binary rule sets are recognised by format name or by their leading magic bytes
                            if (!format.equalsIgnoreCase("mrs")) {
                                byte[] primary = MagicBytes.primary;
                                boolean primaryMatch = false;
                                // The first four bytes are compared with the primary signature and
                                // then the secondary one. Files shorter than four bytes never
                                // match and take the text path.
                                if (bytes.length >= 4) {
                                    primaryMatch = true;
                                    for (int i = 0; i < 4; i++) {
                                        if (bytes[i] != primary[i]) {
                                            primaryMatch = false;
                                            break;
                                        }
                                    }
                                }
                                if (!primaryMatch) {
                                    byte[] secondary = MagicBytes.secondary;
                                    boolean secondaryMatch = false;
                                    if (bytes.length >= 4) {
                                        secondaryMatch = true;
                                        for (int i = 0; i < 4; i++) {
                                            if (bytes[i] != secondary[i]) {
                                                secondaryMatch = false;
                                                break;
                                            }
                                        }
                                    }
                                    if (!secondaryMatch) {
                                        // Text path: the bytes are decoded with
                                        // TextEncoding.charset. The rule name is the title unless
                                        // it is blank, else fallbackName, trimmed, and null when
                                        // still blank. The outcome is 14 with the file length.
                                        String text = new String(bytes, TextEncoding.charset);
                                        String title = request.title;
                                        String chosenName = !StringSplitter.isBlank(title) ? title : fallbackName;
                                        RuleTextConverter converter = RuleTextConverter.INSTANCE;
                                        String trimmedName = StringSplitter.trim(chosenName).toString();
                                        String ruleName = null;
                                        if (!StringSplitter.isBlank(trimmedName)) {
                                            ruleName = trimmedName;
                                        }
                                        String converted = RuleTextConverter.convert(text, ruleName);
                                        outcome = new ImportOutcome(14, file.length(), converted, null);
                                    } else {
                                        outcome = FileImporter.importBinary(file, bytes, format);
                                    }
                                } else {
                                    outcome = FileImporter.importBinary(file, bytes, format);
                                }
                            } else {
                                outcome = FileImporter.importBinary(file, bytes, format);
                            }
                        } catch (Throwable th) {
                            // Failures while reading or converting are captured here instead of
                            // escaping the coroutine.
                            outcome = new FailureResult(th);
                        }
                        // Any captured failure becomes ImportErrors.failed with the exception
                        // message, or an empty string when the message is null.
                        Throwable error = ResultWrapper.exceptionOrNull(outcome);
                        if (error != null) {
                            String message = error.getMessage();
                            outcome = ImportErrors.failed(name, message != null ? message : "", extraValue);
                        }
                        return (ImportResult) outcome;
                    }
                    // Only EmptySource remains valid. Any other source goes to unexpectedValue,
                    // and an empty source yields outcome 24 with the request name and extra.
                    if (!source.equals(EmptySource.INSTANCE)) {
                        ProfileUtils.unexpectedValue(source);
                        throw null;
                    }
                    result = new ImportOutcome(24, 0L, request.name, (String) this.extra);
                }
                return result;
            }
            case 6: {
                CoroutineUtilsKt.throwOnFailure(obj);
                List servers = (List) this.input;
                Integer num = (Integer) this.subject;
                Map groups;
                // With no target group, servers are bucketed by groupId, with null counted as 0.
                // LinkedHashMap keeps first-seen order, so groupIds [2, null, 2] give {2: [first,
                // third], 0: [second]}.
                if (num == null) {
                    LinkedHashMap grouped = new LinkedHashMap();
                    groups = grouped;
                    for (Object item : servers) {
                        Integer groupId = ((ServerEntry) item).groupId;
                        Integer key = groupId != null ? groupId.intValue() : 0;
                        Object bucket = grouped.get(key);
                        if (bucket == null) {
                            bucket = new ArrayList();
                            groups.put(key, bucket);
                        }
                        ((List) bucket).add(item);
                    }
                } else {
                    // With a target group, every server outside it is copied into it, and its
                    // sortOrder is reduced modulo 100000, so 300007 becomes 7. Servers already in
                    // the group are kept unchanged.
                    ArrayList moved = new ArrayList(Lists.collectionSizeOrDefault(servers, 10));
                    for (ServerEntry serverEntry : (Iterable<ServerEntry>) servers) {
                        Integer groupId = serverEntry.groupId;
                        int target = num;
                        if (groupId == null || groupId.intValue() != target) {
                            Integer sortOrder = serverEntry.sortOrder;
                            Integer order = sortOrder != null ? Integer.valueOf(sortOrder.intValue() % 100000) : null;
                            serverEntry = new ServerEntry(serverEntry.id, serverEntry.name, num, order, serverEntry.enabled);
                        }
                        moved.add(serverEntry);
                    }
                    // Duplicate ids keep only their first occurrence, which yields a single group
                    // keyed by num.
                    HashSet seenIds = new HashSet();
                    ArrayList unique = new ArrayList();
                    int size = moved.size();
                    int index = 0;
                    while (index < size) {
                        Object item = moved.get(index);
                        index++;
                        if (seenIds.add(((ServerEntry) item).id)) {
                            unique.add(item);
                        }
                    }
                    groups = Collections.singletonMap(num, unique);
                }
                List rows = (List) this.context;
                // Rows change only when grouping all servers. Each group id without a row gets a
                // RowKey named by HashMixer.formatName(id, "User "). Rows are then deduplicated by
                // id, keeping the first, and sorted.
                if (num == null) {
                    ArrayList<Integer> rowIds = new ArrayList<>(Lists.collectionSizeOrDefault(rows, 10));
                    Iterator it = rows.iterator();
                    while (it.hasNext()) {
                        rowIds.add(Integer.valueOf(((RowKey) it.next()).id));
                    }
                    Set set = CollectionUtils.toSet(rowIds);
                    Set keySet = groups.keySet();
                    ArrayList missingIds = new ArrayList();
                    for (Object key : keySet) {
                        if (!set.contains(((Number) key).intValue())) {
                            missingIds.add(key);
                        }
                    }
                    List<Number> copyOf = CollectionUtils.copyOf(missingIds);
                    ArrayList<RowKey> addedRows = new ArrayList<>(Lists.collectionSizeOrDefault(copyOf, 10));
                    for (Number number : copyOf) {
                        addedRows.add(new RowKey(number.intValue(), HashMixer.formatName(number.intValue(), "User ")));
                    }
                    rows = CollectionUtils.plus(rows, addedRows);
                    HashSet hashSet = new HashSet();
                    ArrayList uniqueRows = new ArrayList();
                    for (Object row : rows) {
                        if (hashSet.add(Integer.valueOf(((RowKey) row).id))) {
                            uniqueRows.add(row);
                        }
                    }
                    rows = CollectionUtils.sortedWith(uniqueRows, new RowComparator((byte) 24));
                }
                // The query is trimmed. When it is empty, matchingGroups is the same map as
                // allGroups, not a copy.
                String query = StringSplitter.trim((String) this.extra).toString();
                LinkedHashMap allGroups = new LinkedHashMap(groups.size());
                LinkedHashMap matchingGroups = query.length() == 0 ? allGroups : new LinkedHashMap(groups.size());
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    int intValue = ((Number) entry.getKey()).intValue();
                    List<ServerEntry> members = (List) entry.getValue();
                    // The sort key is computed once per group and shared by the unfiltered and the
                    // query-filtered lists.
                    SortKey computeKey = ProfileUtils.computeKey(members);
                    List filterByName = ProfileUtils.filterByName(members, "", computeKey);
                    allGroups.put(new Integer(intValue), filterByName);
                    if (query.length() > 0) {
                        matchingGroups.put(new Integer(intValue), ProfileUtils.filterByName(members, query, computeKey));
                    }
                }
                return new ProfileResult(rows, allGroups, matchingGroups);
            }
            case 7: {
                StateHolder stateHolder = (StateHolder) this.input;
                CoroutineUtilsKt.throwOnFailure(obj);
                RuleStatus ruleStatus = (RuleStatus) this.subject;
                // A non-null status is stored directly. Without one, both holders are cleared only
                // when the service is Available or ServiceStopped; any other state leaves them as
                // they are.
                if (ruleStatus != null) {
                    RuleConfig defaults = RuleDefaults.defaults;
                    stateHolder.setValue(ruleStatus);
                } else {
                    ServiceState serviceState = ((VpnState) this.context).serviceState;
                    if (serviceState == ServiceState.Available || serviceState == ServiceState.ServiceStopped) {
                        StateHolder otherHolder = (StateHolder) this.extra;
                        RuleConfig defaults = RuleDefaults.defaults;
                        otherHolder.setValue(null);
                        stateHolder.setValue(null);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // Resets the text holder to "", the offset to -1, the profile name to "" and the
                // flag to false.
                CoroutineUtilsKt.throwOnFailure(obj);
                ((StateHolder) this.context).setValue("");
                ((OffsetHolder) this.input).setOffset(-1);
                ProfileEditor.setName((ProfileInfo) this.subject, "");
                ((StateHolder) this.extra).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
