package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.asterisk.zcc.ameta.R;

public abstract class SettingsUtils {

    public static IconContent cachedSwapIcon;

    public static final CoreRuntime requireCoreResult(ControlResponse result, TypeDescriptor expectedMode) {
        ControlPayload status = result.result;
        if (status.status == ResultCode.Ok) {
            RuntimeState rt = status.runtime;
            if (rt != null) {
                if (rt.kind == Kind.AsteriskMeta && rt.mode == expectedMode && rt.state == StateValue.Running) {
                    return rt.core;
                }
                ContinuationErrors.raiseIllegalState("ROOT runtime changed during core mutation");
                return null;
            }
            ContinuationErrors.raiseMissingValue("Required value was null.");
            return null;
        }
        String message = status.message;
        ErrorReporter.fail(message == null ? "DNS control operation failed" : message);
        return null;
    }

    public static final void showSearchResults(final String query, final ItemList items, ScopedContext scope, final int i) {
        query.getClass();
        items.getClass();
        ScopedContextImpl composer = (ScopedContextImpl) scope;
        composer.startRestartGroup(259943336);
        int dirty = (composer.changed(query) ? 4 : 2) | i | (composer.changed(items) ? 32 : 16);
        RestartScope restartScope;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            List results = searchItems(items, query);
            if (results.isEmpty()) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = new SearchResultsRestarter(query, items, i, (byte) 0);
                    return;
                }
                return;
            }
            SettingsWidgets.sectionHeader(StringResources.get(R.string.settings_search_results, composer), composer, 0);
            SettingsWidgets.card(null, 0.0F, ComposableLambdas.rememberLambda(1216032211, new SearchResultsContent(results, (byte) 1), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateBlock = new SearchResultsRestarter(query, items, i, (byte) 1);
    }

    public static final LinkedHashMap buildZipTree(ArrayList headers) {
        String separator = FilePath.separator;
        KeyValuePair[] pairs = new KeyValuePair[1];
        FilePath root = PathFactory.toPath("/");
        ZipArchiveEntry rootEntry = new ZipArchiveEntry(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        pairs[0] = new KeyValuePair(root, rootEntry);
        LinkedHashMap entries = new LinkedHashMap<>(MapBuilders.mapCapacity(1));
        MapBuilders.putPairs(entries, pairs);
        for (ZipArchiveEntry entry : (List<ZipArchiveEntry>) CollectionUtils.sortedWith(headers, new SortComparator((byte) 4))) {
            if ((ZipArchiveEntry) entries.put(entry.canonicalPath, entry) == null) {
                // register every missing parent directory up to the root
                while (true) {
                    FilePath path = entry.canonicalPath;
                    ByteBlock bytes = path.bytes;
                    ByteBlock dot = PathSegments.dot;
                    FilePath parent;
                    found: {
                        noParent: {
                            if (!Equality.areEqual(bytes, dot)) {
                                ByteBlock slash = PathSegments.slash;
                                if (!Equality.areEqual(bytes, slash)) {
                                    ByteBlock backslash = PathSegments.backslash;
                                    if (!Equality.areEqual(bytes, backslash)) {
                                        ByteBlock dotDot = PathSegments.dotDot;
                                        bytes.getClass();
                                        dotDot.getClass();
                                        int size = bytes.size();
                                        byte[] dotDotData = dotDot.data;
                                        // a path whose last segment is ".." has no parent
                                        if (!bytes.rangeEquals(size - dotDotData.length, dotDot, dotDotData.length)
                                                || bytes.size() != 2 && !bytes.rangeEquals(bytes.size() - 3, slash, 1) && !bytes.rangeEquals(bytes.size() - 3, backslash, 1)) {
                                            int lastSlash = ByteBlock.lastIndexOf(bytes, slash);
                                            if (lastSlash == -1) {
                                                lastSlash = ByteBlock.lastIndexOf(bytes, backslash);
                                            }
                                            if (lastSlash == 2 && path.volumeLetter() != null) {
                                                if (bytes.size() != 3) {
                                                    parent = new FilePath(ByteBlock.substring(bytes, 0, 3, 1));
                                                    break found;
                                                }
                                            } else {
                                                if (lastSlash == 1) {
                                                    backslash.getClass();
                                                    if (bytes.rangeEquals(0, backslash, backslash.data.length)) {
                                                        break noParent;
                                                    }
                                                }
                                                if (lastSlash != -1) {
                                                    if (lastSlash == 0) {
                                                        parent = new FilePath(ByteBlock.substring(bytes, 0, 1, 1));
                                                        break found;
                                                    }
                                                    parent = new FilePath(ByteBlock.substring(bytes, 0, lastSlash, 1));
                                                    break found;
                                                }
                                                if (path.volumeLetter() == null) {
                                                    parent = new FilePath(dot);
                                                    break found;
                                                }
                                                if (bytes.size() != 2) {
                                                    parent = new FilePath(ByteBlock.substring(bytes, 0, 2, 1));
                                                    break found;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        parent = null;
                    }
                    if (parent == null) {
                        break;
                    }
                    ZipArchiveEntry parentEntry = (ZipArchiveEntry) entries.get(parent);
                    if (parentEntry != null) {
                        parentEntry.children.add(path);
                        break;
                    }
                    entry = new ZipArchiveEntry(parent, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
                    entries.put(parent, entry);
                    entry.children.add(path);
                }
            }
        }
        return entries;
    }

    public static long swapOffsetAxes(long offset, LayoutOrientation direction) {
        int current;
        int current2;
        int other;
        int other2;
        if (direction == LayoutOrientation.Horizontal) {
            current = PackedConstraints.minWidth(offset);
            current2 = PackedConstraints.maxWidth(offset);
            other = PackedConstraints.minHeight(offset);
            other2 = PackedConstraints.maxHeight(offset);
        } else {
            current = PackedConstraints.minHeight(offset);
            current2 = PackedConstraints.maxHeight(offset);
            other = PackedConstraints.minWidth(offset);
            other2 = PackedConstraints.maxWidth(offset);
        }
        return PackedConstraintsFactory.create(current, current2, other, other2);
    }

    public static long keepStartOffset(int direction, long offset) {
        int current = (direction & 4) != 0 ? PackedConstraints.minHeight(offset) : 0;
        return PackedConstraintsFactory.create(0, PackedConstraints.maxWidth(offset), current, PackedConstraints.maxHeight(offset));
    }

    public static final String toTypedString(Object model) {
        return model + ":" + KotlinClasses.of(model.getClass());
    }

    public static final List filterByKeys(List reorderKeys, Collection collection) {
        reorderKeys.getClass();
        collection.getClass();
        Set set = CollectionUtils.toSet(reorderKeys);
        ArrayList matching = new ArrayList<>();
        for (Object group : (Iterable) collection) {
            Iterable keys = (Iterable) (Collection) group;
            if (keys instanceof Collection && ((Collection) keys).isEmpty()) {
                continue;
            }
            for (String key : (Iterable<String>) keys) {
                if (set.contains(key)) {
                    matching.add(group);
                    break;
                }
            }
        }
        ArrayList flattened = new ArrayList<>();
        int size = matching.size();
        int i = 0;
        while (i < size) {
            Object group = matching.get(i);
            i++;
            CollectionAdditions.addAll(flattened, (Iterable) group);
        }
        return CollectionUtils.distinct(flattened);
    }

    public static final List searchItems(ItemList items, String query) {
        items.getClass();
        query.getClass();
        String trimmed = StringMatching.trim(query).toString();
        if (trimmed.length() == 0) {
            return items;
        }
        ArrayList results = new ArrayList();
        ListIterator listIterator = items.listIterator(0);
        while (((ItemListIterator) listIterator).hasNext()) {
            Object next = listIterator.next();
            SearchEntry entry = (SearchEntry) next;
            if (StringMatching.contains(entry.title, trimmed, true) || StringMatching.contains(entry.section, trimmed, true)) {
                results.add(next);
            }
        }
        return results;
    }

    public static final LifecycleHolder findLifecycleOwner(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleHolder owner;
            if (tag instanceof LifecycleHolder) {
                owner = (LifecycleHolder) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewParents.parentOf(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static final String toHexString(int i) {
        RadixChecks.checkRadix(16);
        String num = Integer.toString(i, 16);
        num.getClass();
        return "0x".concat(num);
    }

    public static final IconContent getSwapHorizIcon() {
        IconContent cached = cachedSwapIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Rounded.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidFill fill = new SolidFill(-72057594037927936L);
        PathCommands pathBuilder = new PathCommands((byte) 0);
        pathBuilder.moveTo(6.14f, 11.86f);
        pathBuilder.lineToRelative(-2.78f, 2.79f);
        pathBuilder.curveToRelative(-0.19f, 0.2f, -0.19f, 0.51f, 0.0f, 0.71f);
        pathBuilder.lineToRelative(2.78f, 2.79f);
        pathBuilder.curveToRelative(0.31f, 0.32f, 0.85f, 0.09f, 0.85f, -0.35f);
        pathBuilder.lineTo(6.99f, 16.0f);
        pathBuilder.lineTo(13.0f, 16.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.lineTo(6.99f, 14.0f);
        pathBuilder.verticalLineToRelative(-1.79f);
        pathBuilder.curveToRelative(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f);
        pathBuilder.close();
        pathBuilder.moveTo(20.65f, 8.65f);
        pathBuilder.lineToRelative(-2.78f, -2.79f);
        pathBuilder.curveToRelative(-0.31f, -0.32f, -0.85f, -0.09f, -0.85f, 0.35f);
        pathBuilder.lineTo(17.02f, 8.0f);
        pathBuilder.lineTo(11.0f, 8.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.horizontalLineToRelative(6.01f);
        pathBuilder.verticalLineToRelative(1.79f);
        pathBuilder.curveToRelative(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f);
        pathBuilder.lineToRelative(2.78f, -2.79f);
        pathBuilder.curveToRelative(0.2f, -0.19f, 0.2f, -0.51f, 0.01f, -0.7f);
        pathBuilder.close();
        VectorIconBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 14336);
        IconContent icon = builder.build();
        cachedSwapIcon = icon;
        return icon;
    }

    public static final ResolvedDirection resolveCursorAffinity(TextLayoutInfo out, int pageIndex) {
        TextLayoutInput input = out.input;
        ParagraphLayout paragraphs = out.paragraphs;
        if (input.text.content.length() != 0) {
            int line = paragraphs.lineForOffset(pageIndex);
            if (pageIndex != 0 && line == paragraphs.lineForOffset(pageIndex - 1)
                    || pageIndex != input.text.content.length() && line == paragraphs.lineForOffset(pageIndex + 1)) {
                return out.paragraphDirection(pageIndex);
            }
        }
        return out.bidiRunDirection(pageIndex);
    }

    public static final int hashTree(TypeNode model, TypeNode[] typeArgs) {
        typeArgs.getClass();
        int baseHash = model.name().hashCode() * 31 + Arrays.hashCode(typeArgs);
        int remaining = model.childCount();
        int nameHash = 1;
        while (remaining > 0) {
            String childName = model.child(model.childCount() - remaining).name();
            nameHash = (nameHash * 31) + (childName != null ? childName.hashCode() : 0);
            remaining--;
        }
        int remainingKinds = model.childCount();
        int kindHash = 1;
        while (remainingKinds > 0) {
            NodeKind kind = model.child(model.childCount() - remainingKinds).kind();
            kindHash = (kindHash * 31) + (kind != null ? kind.hashCode() : 0);
            remainingKinds--;
        }
        return ((baseHash * 31) + nameHash) * 31 + kindHash;
    }

    public static final List excludeKeys(Collection reorderKeys, ArrayList currentKeys) {
        Set set = CollectionUtils.toSet((Iterable) reorderKeys);
        ArrayList collection = new ArrayList();
        for (Object obj : currentKeys) {
            if (!set.contains((String) obj)) {
                collection.add(obj);
            }
        }
        return CollectionUtils.distinct(collection);
    }

    public static final int mapAlignment(int level) {
        if (level != 0 && level != 1 && level != 2) {
            if (level != 3) {
                if (level != 4) {
                    return level != 5 ? 0 : 2;
                }
                return 1;
            }
            return 0;
        }
        return level;
    }

    public static final ZipArchive readZipFile(FilePath path, StorageFileSystem base, UnaryFunction predicate) {
        try {
            base.getClass();
            RandomAccessHandle handle = base.openReadOnly(path);
            ZipArchive archive;
            try {
                long size = handle.size();
                long scanPosition = size - 22L;
                if (scanPosition < 0L) {
                    throw new IOException("not a zip: size=" + handle.size());
                }
                // the end of central directory record can be followed by a comment of up to 65535 bytes
                long stopPosition = Math.max(size - 65558L, 0L);
                BufferedByteSource eocdSource;
                int diskNumber;
                int centralDirectoryDisk;
                long entriesOnDisk;
                long totalEntries;
                while (true) {
                    eocdSource = new BufferedByteSource(handle.source(scanPosition));
                    try {
                        if (eocdSource.readIntLe() == 101010256) {
                            diskNumber = eocdSource.readShortLe() & 0xffff;
                            centralDirectoryDisk = eocdSource.readShortLe() & 0xffff;
                            entriesOnDisk = eocdSource.readShortLe() & 0xffff;
                            totalEntries = eocdSource.readShortLe() & 0xffff;
                            break;
                        }
                    } catch (Throwable e) {
                        eocdSource.close();
                        throw e;
                    }
                    eocdSource.close();
                    scanPosition--;
                    if (scanPosition < stopPosition) {
                        throw new IOException("not a zip: end of central directory signature not found");
                    }
                }
                int commentLength;
                CentralDirectoryInfo directory;
                try {
                    if (entriesOnDisk != totalEntries || diskNumber != 0 || centralDirectoryDisk != 0) {
                        throw new IOException("unsupported zip: spanned");
                    }
                    eocdSource.skip(4L);
                    long directoryOffset = eocdSource.readIntLe() & 0xffffffffL;
                    commentLength = eocdSource.readShortLe() & 0xffff;
                    directory = new CentralDirectoryInfo(commentLength, entriesOnDisk, directoryOffset);
                    eocdSource.readUtf8(commentLength);
                } catch (Throwable e) {
                    eocdSource.close();
                    throw e;
                }
                eocdSource.close();
                // a zip64 locator directly precedes the end of central directory record
                long locatorPosition = scanPosition - 20L;
                if (locatorPosition > 0L) {
                    BufferedByteSource locatorSource = new BufferedByteSource(handle.source(locatorPosition));
                    try {
                        if (locatorSource.readIntLe() == 117853008) {
                            int eocdDisk = locatorSource.readIntLe();
                            long zip64EocdOffset = locatorSource.readLongLe();
                            if (locatorSource.readIntLe() != 1 || eocdDisk != 0) {
                                throw new IOException("unsupported zip: spanned");
                            }
                            BufferedByteSource zip64Source = new BufferedByteSource(handle.source(zip64EocdOffset));
                            CentralDirectoryInfo zip64Directory;
                            try {
                                int zip64Signature = zip64Source.readIntLe();
                                if (zip64Signature != 101075792) {
                                    throw new IOException("bad zip: expected " + toHexString(101075792)
                                            + " but was " + toHexString(zip64Signature));
                                }
                                zip64Source.skip(12L);
                                int zip64DiskNumber = zip64Source.readIntLe();
                                int zip64DirectoryDisk = zip64Source.readIntLe();
                                long zip64EntriesOnDisk = zip64Source.readLongLe();
                                if (zip64EntriesOnDisk != zip64Source.readLongLe() || zip64DiskNumber != 0 || zip64DirectoryDisk != 0) {
                                    throw new IOException("unsupported zip: spanned");
                                }
                                zip64Source.skip(8L);
                                long zip64DirectoryOffset = zip64Source.readLongLe();
                                zip64Directory = new CentralDirectoryInfo(commentLength, zip64EntriesOnDisk, zip64DirectoryOffset);
                            } catch (Throwable e) {
                                try {
                                    zip64Source.close();
                                } catch (Throwable closeError) {
                                    ExceptionUtils.addSuppressed(e, closeError);
                                }
                                throw e;
                            }
                            zip64Source.close();
                            directory = zip64Directory;
                        }
                    } catch (Throwable e) {
                        try {
                            locatorSource.close();
                        } catch (Throwable closeError) {
                            ExceptionUtils.addSuppressed(e, closeError);
                        }
                        throw e;
                    }
                    locatorSource.close();
                }
                ArrayList entries = new ArrayList<>();
                BufferedByteSource directorySource = new BufferedByteSource(handle.source(directory.offset));
                try {
                    long count = directory.entryCount;
                    for (long index = 0L; index < count; index++) {
                        ZipArchiveEntry header = readEntry(directorySource);
                        if (header.offset >= directory.offset) {
                            throw new IOException("bad zip: local file header offset >= central directory offset");
                        }
                        if ((Boolean) predicate.invoke(header)) {
                            entries.add(header);
                        }
                    }
                } catch (Throwable e) {
                    try {
                        directorySource.close();
                    } catch (Throwable closeError) {
                        ExceptionUtils.addSuppressed(e, closeError);
                    }
                    throw e;
                }
                directorySource.close();
                LinkedHashMap tree = buildZipTree(entries);
                archive = new ZipArchive(path, base, tree);
            } catch (Throwable e) {
                if (handle != null) {
                    try {
                        handle.close();
                    } catch (Throwable closeError) {
                        ExceptionUtils.addSuppressed(e, closeError);
                    }
                }
                throw e;
            }
            try {
                handle.close();
            } catch (Throwable ignored) {
            }
            return archive;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final ArrayList buildSettingsTitles(List workingDirPaths, List profileProxyGroups, List profileRuleLabels, ScopedContext composer) {
        ArrayList titles = CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(Lists.listOf(new String[]{StringResources.get(R.string.settings_color_mode, composer), StringResources.get(R.string.settings_theme_color, composer), StringResources.get(R.string.settings_network_activity_style, composer), StringResources.get(R.string.settings_navigation_bar_style, composer), StringResources.get(R.string.option_nav_bar_classic, composer), StringResources.get(R.string.option_nav_bar_compact, composer), StringResources.get(R.string.settings_main_switch_location, composer), StringResources.get(R.string.option_main_switch_navigation_bar, composer), StringResources.get(R.string.option_main_switch_home_card, composer), StringResources.get(R.string.settings_auto_hide_navigation_bar, composer), StringResources.get(R.string.settings_auto_hide_navigation_bar_summary, composer)}), workingDirPaths), profileProxyGroups), profileRuleLabels);
        return titles;
    }

    public static final ZipArchiveEntry readEntry(BufferedByteSource handle) throws IOException {
        int signature = handle.readIntLe();
        if (signature == 33639248) {
            handle.skip(4L);
            short flags = handle.readShortLe();
            int flagBits = flags & 65535;
            if ((flags & 1) != 0) {
                throw new IOException("unsupported zip: general purpose bit flag=".concat(toHexString(flagBits)));
            }
            int compressionMethod = handle.readShortLe() & 65535;
            int dosTime = handle.readShortLe() & 65535;
            int dosDate = handle.readShortLe() & 65535;
            long crc = handle.readIntLe() & 4294967295L;
            LongHolder compressedSize = new LongHolder();
            compressedSize.value = handle.readIntLe() & 4294967295L;
            LongHolder size = new LongHolder();
            size.value = handle.readIntLe() & 4294967295L;
            int nameLength = handle.readShortLe() & 65535;
            int extraLength = handle.readShortLe() & 65535;
            int commentLength = handle.readShortLe() & 65535;
            handle.skip(8L);
            LongHolder offset = new LongHolder();
            offset.value = handle.readIntLe() & 4294967295L;
            String name = handle.readUtf8(nameLength);
            if (!StringMatching.containsChar(name, '\u0000')) {
                // each field saturated at 0xffffffff needs 8 bytes in the zip64 extra field
                long zip64Size = 0;
                if (size.value == 4294967295L) {
                    zip64Size = 8;
                }
                if (compressedSize.value == 4294967295L) {
                    zip64Size += 8;
                }
                if (offset.value == 4294967295L) {
                    zip64Size += 8;
                }
                ObjectHolder modifiedFiletime = new ObjectHolder();
                ObjectHolder accessedFiletime = new ObjectHolder();
                ObjectHolder createdFiletime = new ObjectHolder();
                BooleanHolder hasZip64Extra = new BooleanHolder();
                readExtraFields(handle, extraLength, new CentralExtraFieldReader(hasZip64Extra, zip64Size, size, handle, compressedSize, offset, modifiedFiletime, accessedFiletime, createdFiletime));
                if (zip64Size <= 0 || hasZip64Extra.value) {
                    String comment = handle.readUtf8(commentLength);
                    String separator = FilePath.separator;
                    FilePath entryPath = PathFactory.toPath("/").resolve(name);
                    boolean isDirectory = StringEnds.endsWith(name, "/", false);
                    return new ZipArchiveEntry(entryPath, isDirectory, comment, crc, compressedSize.value, size.value, compressionMethod, offset.value, dosDate, dosTime, (Long) modifiedFiletime.value, (Long) accessedFiletime.value, (Long) createdFiletime.value, 57344);
                }
                throw new IOException("bad zip: zip64 extra required but absent");
            }
            throw new IOException("bad zip: filename contains 0x00");
        }
        throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature));
    }

    public static final void readExtraFields(BufferedByteSource in, int size, BinaryFunction fields) throws IOException {
        ReadBuffer buffer = in.buffer;
        long remaining = size;
        while (remaining != 0) {
            if (remaining < 4) {
                throw new IOException("bad zip: truncated header in extra field");
            }
            int headerId = in.readShortLe() & 65535;
            long dataSize = in.readShortLe() & 65535L;
            remaining -= 4;
            if (remaining < dataSize) {
                throw new IOException("bad zip: truncated value in extra field");
            }
            in.require(dataSize);
            long sizeBefore = buffer.size;
            fields.invoke(headerId, dataSize);
            // skip whatever the field reader left unread
            long unread = (buffer.size + dataSize) - sizeBefore;
            if (unread < 0) {
                throw new IOException(StringConcat.appendInt(headerId, "unsupported zip: too many bytes processed for "));
            }
            if (unread > 0) {
                buffer.skip(unread);
            }
            remaining -= dataSize;
        }
    }

    public static final ZipArchiveEntry readLocalHeader(BufferedByteSource handle, ZipArchiveEntry entry) {
        try {
            int signature = handle.readIntLe();
            if (signature == 67324752) {
                handle.skip(2L);
                short flags = handle.readShortLe();
                int flagBits = flags & 65535;
                if ((flags & 1) != 0) {
                    throw new IOException("unsupported zip: general purpose bit flag=".concat(toHexString(flagBits)));
                }
                handle.skip(18L);
                long nameLength = handle.readShortLe() & 65535L;
                int extraLength = handle.readShortLe() & 65535;
                handle.skip(nameLength);
                if (entry == null) {
                    handle.skip((long) extraLength);
                    return null;
                }
                ObjectHolder modifiedSeconds = new ObjectHolder();
                ObjectHolder accessedSeconds = new ObjectHolder();
                ObjectHolder createdSeconds = new ObjectHolder();
                readExtraFields(handle, extraLength, new LocalExtraFieldReader(handle, modifiedSeconds, accessedSeconds, createdSeconds));
                Integer modified = (Integer) modifiedSeconds.value;
                Integer accessed = (Integer) accessedSeconds.value;
                Integer created = (Integer) createdSeconds.value;
                return new ZipArchiveEntry(entry.canonicalPath, entry.isDirectory, entry.comment, entry.crc, entry.compressedSize, entry.size, entry.compressionMethod, entry.offset, entry.dosDate, entry.dosTime, entry.modifiedFiletime, entry.accessedFiletime, entry.createdFiletime, modified, accessed, created);
            }
            throw new IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(signature));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final VisibilityGate rememberLifecycleBinding(LifecycleState lifecycleState, ScopedContext composer) {
        CompositionKey key = CompositionLocals.lifecycleOwner;
        LifecycleHolder owner = (LifecycleHolder) ((ScopedContextImpl) composer).consume(key);
        ScopedContextImpl scope = (ScopedContextImpl) composer;
        boolean ownerChanged = scope.changed(owner);
        Object rememberedGate = scope.rememberedValue();
        EmptyMarker empty = ComposerMarkers.empty;
        if (ownerChanged || rememberedGate == empty) {
            rememberedGate = new VisibilityGate();
            scope.updateRememberedValue(rememberedGate);
        }
        VisibilityGate visibilityGate = (VisibilityGate) rememberedGate;
        boolean observerChanged = scope.changedInstance(visibilityGate) | scope.changedInstance(owner);
        Object rememberedObserver = scope.rememberedValue();
        if (observerChanged || rememberedObserver == empty) {
            rememberedObserver = new LifecycleObserverEffect(owner, visibilityGate, (byte) 4);
            scope.updateRememberedValue(rememberedObserver);
        }
        Effects.disposableEffect(visibilityGate, owner, (UnaryFunction) rememberedObserver, scope);
        boolean stateChanged = scope.changedInstance(visibilityGate) | scope.changedInt(lifecycleState.ordinal());
        Object rememberedSync = scope.rememberedValue();
        if (stateChanged || rememberedSync == empty) {
            rememberedSync = new StateSyncTask(visibilityGate, lifecycleState, null, (byte) 27);
            scope.updateRememberedValue(rememberedSync);
        }
        Effects.launchedEffect(visibilityGate, lifecycleState, (BinaryFunction) rememberedSync, scope);
        return visibilityGate;
    }

    public static final ItemList buildSettingsItems(int settingsSection, boolean isWindows, ClickHandler onBypassCidrsClick, ClickHandler onDnsClick, ClickHandler onSnifferClick, ClickHandler onOtherClick, ClickHandler onConnectionTestClick, ClickHandler onAutoSwitchClick, ClickHandler onLocalProxyClick, ClickHandler onTunClick, ClickHandler onExternalInterfacesClick, ClickHandler onServiceControlClick, ClickHandler onIgnoredInterfacesClick, ClickHandler onPrivateAddressesClick, ScopedContext composer) {
        onBypassCidrsClick.getClass();
        onDnsClick.getClass();
        onSnifferClick.getClass();
        onOtherClick.getClass();
        onConnectionTestClick.getClass();
        onLocalProxyClick.getClass();
        onTunClick.getClass();
        onExternalInterfacesClick.getClass();
        onServiceControlClick.getClass();
        onIgnoredInterfacesClick.getClass();
        onPrivateAddressesClick.getClass();
        String sectionDns = StringResources.get(R.string.settings_dns, composer);
        String sectionSniffer = StringResources.get(R.string.settings_sniffer, composer);
        String sectionOther = StringResources.get(R.string.settings_other, composer);
        List otherItems = Lists.listOf(new String[]{StringResources.get(R.string.settings_geodata_mode, composer), StringResources.get(R.string.settings_geodata_loader, composer), StringResources.get(R.string.settings_other_find_process_mode, composer)});
        List controllerItems = Lists.listOf(new String[]{StringResources.get(R.string.settings_other_controller_port_fixed, composer), StringResources.get(R.string.settings_other_controller_port, composer), StringResources.get(R.string.settings_other_controller_secret, composer), StringResources.get(R.string.settings_other_controller_listen_all_interfaces, composer), StringResources.get(R.string.settings_other_controller_cors_allow_private_network, composer), StringResources.get(R.string.settings_other_controller_cors_allow_origins, composer), StringResources.get(R.string.settings_other_external_ui_override, composer), StringResources.get(R.string.settings_other_external_ui, composer), StringResources.get(R.string.settings_other_external_ui_url, composer), StringResources.get(R.string.settings_other_external_ui_name, composer)});
        String sectionConnectionTest = StringResources.get(R.string.connection_test_settings_title, composer);
        List connectionTestItems = Lists.listOf(new String[]{StringResources.get(R.string.connection_test_url, composer), StringResources.get(R.string.connection_test_concurrent, composer), StringResources.get(R.string.connection_test_timeout, composer), StringResources.get(R.string.connection_test_override_unified_delay, composer)});
        String sectionAutoSwitch = StringResources.get(R.string.settings_auto_switch, composer);
        List autoSwitchItems = Lists.listOf(new String[]{StringResources.get(R.string.auto_switch_enabled, composer), StringResources.get(R.string.auto_switch_restore, composer), StringResources.get(R.string.auto_switch_log_title, composer), StringResources.get(R.string.auto_switch_groups, composer), StringResources.get(R.string.auto_switch_regions, composer), StringResources.get(R.string.auto_switch_keywords, composer), StringResources.get(R.string.auto_switch_failures, composer), StringResources.get(R.string.auto_switch_interval, composer)});
        String sectionLocalProxy = StringResources.get(R.string.settings_local_proxy, composer);
        String sectionTun = StringResources.get(R.string.settings_tun, composer);
        String sectionExternalInterfaces = StringResources.get(R.string.settings_external_interfaces, composer);
        String sectionIgnoredInterfaces = StringResources.get(R.string.settings_ignored_interfaces, composer);
        String sectionService = StringResources.get(R.string.settings_service_control, composer);
        String sectionPrivateAddresses = StringResources.get(R.string.settings_private_addresses, composer);
        List dnsItems = Lists.listOf(new String[]{StringResources.get(R.string.settings_dns_override, composer), StringResources.get(R.string.settings_dns_enhanced_mode, composer), StringResources.get(R.string.settings_dns_respect_rules, composer), StringResources.get(R.string.settings_dns_prefer_h3, composer), StringResources.get(R.string.settings_dns_fake_ip_range, composer), StringResources.get(R.string.settings_dns_fake_ip_filter, composer), StringResources.get(R.string.settings_dns_default_nameserver, composer), StringResources.get(R.string.settings_dns_nameserver, composer), StringResources.get(R.string.settings_dns_proxy_server_nameserver, composer), StringResources.get(R.string.settings_dns_fallback, composer), StringResources.get(R.string.settings_dns_nameserver_policy, composer), StringResources.get(R.string.settings_dns_geoip_filter, composer), StringResources.get(R.string.settings_dns_geoip_code, composer), StringResources.get(R.string.settings_dns_domain, composer), StringResources.get(R.string.settings_dns_use_hosts, composer), StringResources.get(R.string.settings_dns_use_system_hosts, composer), StringResources.get(R.string.settings_dns_hosts, composer)});
        List snifferItems = Lists.listOf(new String[]{StringResources.get(R.string.settings_sniffer_override, composer), StringResources.get(R.string.settings_sniffer_enable, composer), StringResources.get(R.string.settings_sniffer_override_destination, composer), StringResources.get(R.string.settings_sniffer_force_dns_mapping, composer), StringResources.get(R.string.settings_sniffer_parse_pure_ip, composer), StringResources.get(R.string.settings_sniffer_http_ports, composer), StringResources.get(R.string.settings_sniffer_tls_ports, composer), StringResources.get(R.string.settings_sniffer_quic_ports, composer), StringResources.get(R.string.settings_sniffer_http_override_destination, composer), StringResources.get(R.string.settings_sniffer_tls_override_destination, composer), StringResources.get(R.string.settings_sniffer_quic_override_destination, composer), StringResources.get(R.string.settings_sniffer_force_domain, composer), StringResources.get(R.string.settings_sniffer_skip_domain, composer), StringResources.get(R.string.settings_sniffer_skip_src_address, composer), StringResources.get(R.string.settings_sniffer_skip_dst_address, composer)});
        List localProxyItems = Lists.listOf(new String[]{StringResources.get(R.string.settings_local_proxy_port, composer), StringResources.get(R.string.settings_local_proxy_dynamic_port, composer), StringResources.get(R.string.settings_local_proxy_listen_all_interfaces, composer), StringResources.get(R.string.settings_local_proxy_username, composer), StringResources.get(R.string.settings_local_proxy_password, composer)});
        ScopedContextImpl scope = (ScopedContextImpl) composer;
        scope.startReplaceGroup(-185791501);
        ItemList tunItems = Lists.createItemList();
        if (isWindows) {
            scope.startReplaceGroup(437264844);
            tunItems.add(StringResources.get(R.string.settings_tun_stack, scope));
            tunItems.add(StringResources.get(R.string.settings_tun_congestion_controller, scope));
            scope.endGroup(false);
        } else {
            scope.startReplaceGroup(437408033);
            scope.endGroup(false);
        }
        tunItems.add(StringResources.get(R.string.settings_tun_mtu, scope));
        tunItems.add(StringResources.get(R.string.settings_tun_vpn_dns, scope));
        tunItems.add(StringResources.get(R.string.settings_tun_ipv4_cidr, scope));
        tunItems.add(StringResources.get(R.string.settings_tun_ipv6_cidr, scope));
        ItemList tunExternalInterfaceItems = Lists.buildItemList(tunItems);
        scope.endGroup(false);
        List externalInterfaceItems = Lists.listOf(new String[]{StringResources.get(R.string.settings_external_interfaces_wifi, scope), StringResources.get(R.string.settings_external_interfaces_usb, scope), StringResources.get(R.string.settings_external_interfaces_bluetooth, scope), StringResources.get(R.string.settings_external_interfaces_ethernet, scope)});
        scope.startReplaceGroup(-185765336);
        ItemList entries = Lists.createItemList();
        for (String item : (Iterable<String>) connectionTestItems) {
            entries.add(new SearchEntry(item, sectionConnectionTest, SettingIcons.connectionTest, MaskColor.MaskBlue, onConnectionTestClick));
        }
        if (onAutoSwitchClick != null) {
            for (String item : (Iterable<String>) autoSwitchItems) {
                entries.add(new SearchEntry(item, sectionAutoSwitch, SettingIcons.autoSwitch, MaskColor.MaskGreen, onAutoSwitchClick));
            }
        }
        for (String item : (Iterable<String>) dnsItems) {
            entries.add(new SearchEntry(item, sectionDns, SettingIcons.dns, MaskColor.MaskBlueVariant, onDnsClick));
        }
        for (String item : (Iterable<String>) snifferItems) {
            entries.add(new SearchEntry(item, sectionSniffer, SettingIcons.sniffer, MaskColor.MaskGreen, onSnifferClick));
        }
        for (String item : (Iterable<String>) otherItems) {
            entries.add(new SearchEntry(item, sectionOther, SettingIcons.other, MaskColor.MaskGrey, onOtherClick));
        }
        if (settingsSection != 0) {
            for (String item : (Iterable<String>) controllerItems) {
                entries.add(new SearchEntry(item, sectionOther, SettingIcons.other, MaskColor.MaskGrey, onOtherClick));
            }
        }
        for (String item : (Iterable<String>) localProxyItems) {
            entries.add(new SearchEntry(item, sectionLocalProxy, SettingIcons.localProxy, MaskColor.MaskBlue, onLocalProxyClick));
        }
        ListIterator tunIterator = tunExternalInterfaceItems.listIterator(0);
        while (((ItemListIterator) tunIterator).hasNext()) {
            String item = (String) tunIterator.next();
            entries.add(new SearchEntry(item, sectionTun, SettingIcons.tun, MaskColor.MaskBlueVariant, onTunClick));
        }
        if (settingsSection == 3) {
            scope.startReplaceGroup(77756745);
            entries.add(new SearchEntry(StringResources.get(R.string.settings_tun_shared_network, scope), sectionTun, SettingIcons.externalInterfaces, MaskColor.MaskGrey, onExternalInterfacesClick));
            entries.add(new SearchEntry(StringResources.get(R.string.settings_root_ebpf_bypass_direct_cidrs, scope), sectionTun, SettingIcons.bypassCidrs, MaskColor.MaskGreen, onBypassCidrsClick));
            scope.endGroup(false);
        } else {
            scope.startReplaceGroup(78104193);
            scope.endGroup(false);
            for (String item : (Iterable<String>) externalInterfaceItems) {
                entries.add(new SearchEntry(item, sectionExternalInterfaces, SettingIcons.externalInterfaces, MaskColor.MaskGrey, onExternalInterfacesClick));
            }
        }
        entries.add(new SearchEntry(sectionService, sectionService, SettingIcons.serviceControl, MaskColor.MaskPink, onServiceControlClick));
        if (settingsSection != 3) {
            entries.add(new SearchEntry(sectionIgnoredInterfaces, sectionIgnoredInterfaces, SettingIcons.ignoredInterfaces, MaskColor.MaskRed, onIgnoredInterfacesClick));
            entries.add(new SearchEntry(sectionPrivateAddresses, sectionPrivateAddresses, SettingIcons.privateAddresses, MaskColor.MaskOrange, onPrivateAddressesClick));
        }
        ItemList result = Lists.buildItemList(entries);
        scope.endGroup(false);
        return result;
    }

    public static final ArrayList buildPageItems(int settingsSection, List workingDirPaths, List profileProxyGroups, List profileRuleLabels, List browserImagePaths, int languageIndex, boolean autoConnect, boolean hotkeyEnabled, int cursorPosition, ArrayList memoryEntries, int size, String dnsSummary, String snifferSummary, String localProxySummary, String overrideScriptSummary, String tunSummary, String externalInterfacesSummary, String ignoredInterfacesSummary, String privateAddressesSummary, ScopedContext composer) {
        NullChecks.checkAllNotNull(dnsSummary, snifferSummary, externalInterfacesSummary, ignoredInterfacesSummary, privateAddressesSummary);
        // entries hidden when the tun section is shown
        Set hiddenTproxyProfileSettingTitles = ArrayUtils.toSet(new String[]{StringResources.get(R.string.settings_root_ebpf_matcher, composer), StringResources.get(R.string.settings_root_ebpf_bypass_direct_cidrs, composer), StringResources.get(R.string.settings_ignored_interfaces, composer), StringResources.get(R.string.settings_private_addresses, composer)});
        SettingsPageItem hideRecentTasksItem = new SettingsPageItem(SettingsCategory.Privacy, StringResources.get(R.string.settings_hide_recent_tasks, composer), StringResources.get(R.string.settings_hide_recent_tasks_summary, composer), null, null, 24);
        SettingsPageItem allowScreenshotsItem = new SettingsPageItem(SettingsCategory.Privacy, StringResources.get(R.string.settings_allow_screenshots, composer), StringResources.get(R.string.settings_allow_screenshots_summary, composer), null, null, 24);
        int sdkInt = Build.VERSION.SDK_INT;
        ScopedContextImpl scope = (ScopedContextImpl) composer;
        SettingsPageItem appendHttpProxyItem = null;
        SettingsPageItem hideLauncherIconItem;
        if (sdkInt >= 29) {
            scope.startReplaceGroup(-1702768574);
            String sectionTitle = StringResources.get(R.string.settings_hide_launcher_icon, scope);
            hideLauncherIconItem = new SettingsPageItem(SettingsCategory.Privacy, sectionTitle, StringResources.format(R.string.settings_hide_launcher_icon_summary, new Object[]{"*#*#260608#*#*"}, scope), null, null, 24);
            scope.endGroup(false);
        } else {
            scope.startReplaceGroup(-1702493635);
            scope.endGroup(false);
            hideLauncherIconItem = null;
        }
        String personalizationSectionTitle = StringResources.get(R.string.settings_personalization, composer);
        SettingsPageItem personalizationItem = new SettingsPageItem(SettingsCategory.Apps, personalizationSectionTitle, StringResources.get(R.string.settings_personalization_summary, composer), null, buildSettingsTitles(workingDirPaths, profileProxyGroups, profileRuleLabels, composer), 8);
        String languageTitle = StringResources.get(R.string.settings_language, composer);
        String language = (String) CollectionUtils.getOrNull(languageIndex, browserImagePaths);
        SettingsPageItem languageItem = new SettingsPageItem(SettingsCategory.Apps, languageTitle, null, language == null ? "" : language, browserImagePaths, 4);
        SettingsPageItem appResourcesItem = new SettingsPageItem(SettingsCategory.Core, StringResources.get(R.string.proxy_app_list_title, composer), StringResources.get(R.string.settings_app_management_summary, composer), null, null, 24);
        SettingsPageItem appResourceManagementItem = new SettingsPageItem(SettingsCategory.Core, StringResources.get(R.string.settings_resource_management, composer), StringResources.get(R.string.settings_resource_management_summary, composer), null, null, 24);
        String sectionDns = StringResources.get(R.string.settings_dns, composer);
        SettingsPageItem dnsItem = new SettingsPageItem(SettingsCategory.Core, sectionDns, dnsSummary, null, Lists.listOfSingle(StringResources.get(R.string.settings_dns_summary, composer)), 8);
        SettingsPageItem snifferItem = new SettingsPageItem(SettingsCategory.Core, StringResources.get(R.string.settings_sniffer, composer), snifferSummary, null, null, 24);
        SettingsPageItem connectionTestItem = new SettingsPageItem(SettingsCategory.Core, StringResources.get(R.string.connection_test_settings_title, composer), StringResources.get(R.string.connection_test_settings_summary, composer), null, null, 24);
        SettingsPageItem autoSwitchItem;
        if (hotkeyEnabled) {
            scope.startReplaceGroup(-1700704718);
            String sectionTitle2 = StringResources.get(R.string.settings_auto_switch, scope);
            autoSwitchItem = new SettingsPageItem(SettingsCategory.Core, sectionTitle2, StringResources.get(R.string.settings_auto_switch_summary, scope), null, null, 24);
            scope.endGroup(false);
        } else {
            scope.startReplaceGroup(-1700476652);
            scope.endGroup(false);
            autoSwitchItem = null;
        }
        SettingsPageItem geoModeItem;
        SettingsPageItem geoLoaderOrOtherItem;
        if (autoConnect) {
            scope.startReplaceGroup(-1700333648);
            String geoMode = StringResources.get(R.string.settings_geodata_mode, scope);
            geoModeItem = new SettingsPageItem(SettingsCategory.Core, geoMode, StringResources.get(R.string.settings_geodata_mode_summary, scope), null, null, 24);
            scope.endGroup(false);
            scope.startReplaceGroup(-1700036916);
            String sectionTitle3 = StringResources.get(R.string.settings_geodata_loader, scope);
            geoLoaderOrOtherItem = new SettingsPageItem(SettingsCategory.Core, sectionTitle3, StringResources.get(R.string.settings_geodata_loader_summary, scope), null, null, 24);
            scope.endGroup(false);
        } else {
            scope.startReplaceGroup(-1700102915);
            scope.endGroup(false);
            scope.startReplaceGroup(-1699796418);
            String sectionTitle8 = StringResources.get(R.string.settings_other, scope);
            geoLoaderOrOtherItem = new SettingsPageItem(SettingsCategory.Core, sectionTitle8, StringResources.get(R.string.settings_other_summary, scope), null, null, 24);
            scope.endGroup(false);
            geoModeItem = null;
        }
        String sectionLogLevel = StringResources.get(R.string.settings_log_level, composer);
        List logLevels = SettingsWidgets.logLevels;
        String logLevel = (String) CollectionUtils.getOrNull(cursorPosition, logLevels);
        SettingsPageItem logLevelItem = new SettingsPageItem(SettingsCategory.Core, sectionLogLevel, null, logLevel == null ? "" : logLevel, logLevels, 4);
        String sectionTitle4 = StringResources.get(R.string.settings_broadcast_control, composer);
        SettingsPageItem broadcastControlItem = new SettingsPageItem(SettingsCategory.Advanced, sectionTitle4, StringResources.get(R.string.settings_broadcast_control_summary, composer), null, null, 24);
        SettingsPageItem ipv6Item = new SettingsPageItem(SettingsCategory.Advanced, "IPv6", StringResources.get(R.string.settings_ipv6_summary, composer), null, null, 24);
        SettingsPageItem ipv6PreferItem = new SettingsPageItem(SettingsCategory.Advanced, StringResources.get(R.string.settings_ipv6_prefer, composer), StringResources.get(R.string.settings_ipv6_prefer_summary, composer), null, null, 24);
        SettingsPageItem overrideScriptItem = new SettingsPageItem(SettingsCategory.Advanced, StringResources.get(R.string.mihomo_profile_override_script, composer), overrideScriptSummary, null, null, 24);
        String runModeTitle = StringResources.get(R.string.settings_run_mode, composer);
        String runMode = (String) CollectionUtils.getOrNull(size, memoryEntries);
        SettingsPageItem runModeItem = new SettingsPageItem(SettingsCategory.Advanced, runModeTitle, null, runMode != null ? runMode : "", memoryEntries, 4);
        SettingsPageItem localProxyItem = new SettingsPageItem(SettingsCategory.Vpn, StringResources.get(R.string.settings_local_proxy, composer), localProxySummary, null, null, 24);
        SettingsPageItem vpnStartOnBootItem = new SettingsPageItem(SettingsCategory.Vpn, StringResources.get(R.string.settings_start_on_boot, composer), StringResources.get(R.string.settings_auto_connect_summary, composer), null, null, 24);
        SettingsPageItem trafficStatsItem = new SettingsPageItem(SettingsCategory.Vpn, StringResources.get(R.string.settings_traffic_stats_notification, composer), StringResources.get(R.string.settings_traffic_stats_notification_summary, composer), null, null, 24);
        SettingsPageItem bypassPrivateAddressesItem = new SettingsPageItem(SettingsCategory.Vpn, StringResources.get(R.string.settings_vpn_bypass_private_addresses, composer), StringResources.get(R.string.settings_vpn_bypass_private_addresses_summary, composer), null, null, 24);
        if (sdkInt >= 29) {
            scope.startReplaceGroup(-1697530721);
            String mode = StringResources.get(R.string.settings_vpn_append_http_proxy, scope);
            appendHttpProxyItem = new SettingsPageItem(SettingsCategory.Vpn, mode, StringResources.get(R.string.settings_vpn_append_http_proxy_summary, scope), null, null, 24);
            scope.endGroup(false);
        } else {
            scope.startReplaceGroup(-1697283651);
            scope.endGroup(false);
        }
        String sectionTitle5 = StringResources.get(R.string.settings_vpn_hev_tun, composer);
        SettingsPageItem hevTunItem = new SettingsPageItem(SettingsCategory.Vpn, sectionTitle5, StringResources.get(R.string.settings_vpn_hev_tun_summary, composer), null, null, 24);
        SettingsPageItem tunItem = new SettingsPageItem(SettingsCategory.Vpn, StringResources.get(R.string.settings_tun, composer), tunSummary, null, null, 24);
        SettingsPageItem bootScriptItem = new SettingsPageItem(SettingsCategory.Tproxy, StringResources.get(R.string.settings_start_on_boot, composer), StringResources.get(R.string.settings_root_boot_script_summary, composer), null, null, 24);
        SettingsPageItem ebpfMatcherItem = new SettingsPageItem(SettingsCategory.Tproxy, StringResources.get(R.string.settings_root_ebpf_matcher, composer), StringResources.get(R.string.settings_root_ebpf_matcher_summary, composer), null, null, 24);
        SettingsPageItem bypassDirectCidrsItem = new SettingsPageItem(SettingsCategory.Tproxy, StringResources.get(R.string.settings_root_ebpf_bypass_direct_cidrs, composer), StringResources.get(R.string.settings_root_ebpf_bypass_direct_cidrs_summary, composer), null, null, 24);
        SettingsPageItem ipv6DisablerItem = new SettingsPageItem(SettingsCategory.Tproxy, StringResources.get(R.string.settings_root_ipv6_disabler, composer), StringResources.get(R.string.settings_root_ipv6_disabler_summary, composer), null, null, 24);
        SettingsPageItem externalInterfacesItem = new SettingsPageItem(SettingsCategory.Tproxy, StringResources.get(settingsSection == 3 ? R.string.settings_tun_shared_network : R.string.settings_external_interfaces, composer), externalInterfacesSummary, null, null, 24);
        SettingsPageItem ignoredInterfacesItem = new SettingsPageItem(SettingsCategory.Tproxy, StringResources.get(R.string.settings_ignored_interfaces, composer), ignoredInterfacesSummary, null, null, 24);
        SettingsPageItem privateAddressesItem = new SettingsPageItem(SettingsCategory.Tproxy, StringResources.get(R.string.settings_private_addresses, composer), privateAddressesSummary, null, null, 24);
        SettingsPageItem coreLogsItem = new SettingsPageItem(SettingsCategory.Logs, StringResources.get(R.string.core_logs_title, composer), null, null, null, 28);
        SettingsPageItem logcatItem = new SettingsPageItem(SettingsCategory.Logs, StringResources.get(R.string.settings_logcat, composer), null, null, null, 28);
        String sectionTitle6 = StringResources.get(R.string.settings_backup_user_data, composer);
        SettingsPageItem backupUserDataItem = new SettingsPageItem(SettingsCategory.BackupRestore, sectionTitle6, StringResources.get(R.string.settings_backup_user_data_summary, composer), null, null, 24);
        String sectionTitle7 = StringResources.get(R.string.settings_restore_user_data, composer);
        SettingsPageItem restoreUserDataItem = new SettingsPageItem(SettingsCategory.BackupRestore, sectionTitle7, StringResources.get(R.string.settings_restore_user_data_summary, composer), null, null, 24);
        SettingsPageItem aboutProjectItem = new SettingsPageItem(SettingsCategory.About, StringResources.get(R.string.settings_about_project, composer), null, null, null, 28);
        SettingsPageItem licensesItem = new SettingsPageItem(SettingsCategory.About, StringResources.get(R.string.settings_open_source_licenses, composer), null, null, null, 28);
        SettingsPageItem booleanItem = new SettingsPageItem(SettingsCategory.Advanced, "Boolean", null, null, Lists.listOf(new String[]{"true", "false"}), 12);
        ArrayList items = ArrayUtils.filterNotNull(new SettingsPageItem[]{hideRecentTasksItem, allowScreenshotsItem, hideLauncherIconItem, personalizationItem, languageItem, appResourcesItem, appResourceManagementItem, dnsItem, snifferItem, connectionTestItem, autoSwitchItem, geoModeItem, geoLoaderOrOtherItem, logLevelItem, broadcastControlItem, ipv6Item, ipv6PreferItem, overrideScriptItem, runModeItem, localProxyItem, vpnStartOnBootItem, trafficStatsItem, bypassPrivateAddressesItem, appendHttpProxyItem, hevTunItem, tunItem, bootScriptItem, ebpfMatcherItem, bypassDirectCidrsItem, ipv6DisablerItem, externalInterfacesItem, ignoredInterfacesItem, privateAddressesItem, coreLogsItem, logcatItem, backupUserDataItem, restoreUserDataItem, aboutProjectItem, licensesItem, booleanItem});
        ArrayList result = new ArrayList();
        int count = items.size();
        int index = 0;
        while (index < count) {
            Object element = items.get(index);
            index++;
            SettingsPageItem item = (SettingsPageItem) element;
            if (settingsSection != 3 || !hiddenTproxyProfileSettingTitles.contains(item.title)) {
                result.add(element);
            }
        }
        return result;
    }

    public static final long reverseInsets(long current) {
        return PackedConstraintsFactory.create(PackedConstraints.minWidth(current), PackedConstraints.maxWidth(current), PackedConstraints.minHeight(current), PackedConstraints.maxHeight(current));
    }

    public static final void copyChars(CharSequence content, char[] current, int index, int i, int next) {
        if (content instanceof WrappedText) {
            copyChars(((WrappedText) content).text, current, index, i, next);
            return;
        }
        while (i < next) {
            current[index] = content.charAt(i);
            i++;
            index++;
        }
    }

    public static final String describeTypeTree(TypeNode kType) {
        return CollectionUtils.joinToString(Ranges.until(0, kType.childCount()), ", ", kType.name() + "(", ")", new ElementDescriber(kType, (byte) 10), 24);
    }

    public static final Object launchWithContext(Context context, LaunchOptions values, UnaryFunction action, SuspendContinuation defaultValue) {
        return ContextLauncher.instance.launch(values.enabledFlag && Conditions.isSatisfied(values.targetValue), new ContextTask(context, values, (byte) 11), action, defaultValue);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
