/*
 * Drives the parts that CoroutineTask hands work to, each against files written into fresh
 * temporary directories. CoreManager is built over a CoreStorage for one directory, and its
 * entries, publish merging and core replacement are checked by file sizes in bytes. Suspend
 * functions are called straight from Java with a Result continuation; the tests cast the return
 * value directly, so they expect each call to finish without suspending. Provider names are loaded
 * through BackgroundLoad under runBlocking, and diagnostics are formatted and then read back from
 * the clipboard.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidClipboard;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The classes CoroutineTask's cases 0 to 14 hand on to: the resource file manager (cases 1 to 3),
 * the diagnostics copy (10), the provider-name load (12) and the library holders.
 */
@RunWith(RobolectricTestRunner.class)
public class CoroutineTaskPartsTest {
    /**
     * The Robolectric application backs the storage, the profile store, ErrorNotifier and the
     * clipboard service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A continuation that keeps the result it is resumed with. */
    static final class Result implements Continuation {
        /**
         * Null until resumed; holds the raw object passed to resumeWith, which for a Kotlin
         * continuation is either the value or a failure wrapper.
         */
        final AtomicReference<Object> value = new AtomicReference<>();

        @Override
        public CoroutineContext getContext() {
            // With no dispatcher in the context, a resume runs on whichever thread calls it.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // AtomicReference makes a value set by a resume on another thread visible to the test
            // thread that reads it.
            value.set(result);
        }
    }

    private static File write(File file, String text) throws Exception {
        // mkdirs creates any missing parents; an already existing directory is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Sizes asserted later count these UTF-8 bytes: "geoip" is 5 bytes, "extra-2" 7, "new
            // core" 8.
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    private CoreManager manager(File dir) {
        // Each call wraps a new CoreStorage, so managers in different tests never share a
        // directory.
        return new CoreManager(new CoreStorage(app, dir));
    }

    @Test
    public void entriesComeFromTheFilesOnDiskAndTheSettings() throws Exception {
        File dir = Files.createTempDirectory("resources").toFile();
        write(new File(dir, "GeoIP.dat"), "geoip");
        write(new File(dir, "mihomo"), "");
        CoreManager manager = manager(dir);

        // A null settings argument means no download addresses are known for any type.
        CoreEntry geoIp = manager.entryForType(CoreType.GeoIp, null);
        assertTrue(geoIp.getValid());
        assertEquals(5L, geoIp.getSize());
        // The core binary counts as valid even when empty; other files do not.
        assertTrue(manager.entryForType(CoreType.MihomoCore, null).getValid());
        // A missing file with nowhere to fetch it from has no entry; with an address it has one.
        assertNull(manager.entryForType(CoreType.GeoSite, null));
        Map<CoreType, String> urls = new EnumMap<>(CoreType.class);
        urls.put(CoreType.GeoSite, "https://files.example/GeoSite.dat");
        CoreEntry geoSite = manager.entryForType(CoreType.GeoSite, new CoreSettings(urls));
        // The entry exists only because an address is given, and it stays invalid since no file is
        // on disk.
        assertFalse(geoSite.getValid());
        assertEquals("https://files.example/GeoSite.dat", geoSite.getUrl());

        // A name that climbs out of the directory, or a blank name, yields no entry at all.
        assertNull(manager.entryForCustom(new CustomCore("../outside.txt", "https://files.example/x")));
        assertNull(manager.entryForCustom(new CustomCore(" ", "https://files.example/x")));
        CoreEntry custom = manager.entryForCustom(new CustomCore("extra.mmdb", "https://files.example/extra"));
        assertTrue(custom.getCustom());
        assertFalse(custom.getValid());
    }

    @Test
    public void publishReplacesOrMergesAndDropsRemovedCustomFiles() throws Exception {
        File dir = Files.createTempDirectory("resources").toFile();
        write(new File(dir, "GeoIP.dat"), "geoip");
        write(new File(dir, "extra.mmdb"), "extra");
        CoreManager manager = manager(dir);
        CustomCore extra = new CustomCore("extra.mmdb", "https://files.example/extra");
        List<CustomCore> customs = Collections.singletonList(extra);

        // With PublishOptions(true) the given list is published whole, so both entries come back.
        Object all = manager.publish(Arrays.asList(manager.entryForType(CoreType.GeoIp, null), manager.entryForCustom(extra)),
                new PublishOptions(true), customs, new Result());
        assertEquals(2, ((List<?>) all).size());

        // One changed custom file is merged by name; the other entries stay.
        write(new File(dir, "extra.mmdb"), "extra-2");
        List<?> merged = (List<?>) manager.publish(Collections.singletonList(manager.entryForCustom(extra)),
                new PublishOptions(false), customs, new Result());
        assertEquals(2, merged.size());
        // Index 1 shows the merged custom entry kept its place after GeoIP.dat and picked up the
        // new 7-byte size.
        assertEquals(7L, ((CoreEntry) merged.get(1)).getSize());
        // The returned list is the very instance held by the published state.
        assertSame(merged, manager.getPublished().getValue());

        // A custom file no longer in the list is dropped from what is published.
        List<?> dropped = (List<?>) manager.publish(Collections.emptyList(), new PublishOptions(false),
                Collections.emptyList(), new Result());
        assertEquals(1, dropped.size());
        assertEquals("GeoIP.dat", ((CoreEntry) dropped.get(0)).getName());

        // One entry per CoreType plus one per custom file: with a single custom, values().length +
        // 1.
        List<CoreEntry> snapshot = manager.getStorage().snapshot(customs);
        assertEquals(CoreType.values().length + 1, snapshot.size());
    }

    @Test
    public void replacingTheCoreCopiesThePickedFileAndRepublishes() throws Exception {
        File dir = Files.createTempDirectory("resources").toFile();
        File picked = write(new File(Files.createTempDirectory("picked").toFile(), "core.bin"), "new core");
        CoreManager manager = manager(dir);

        // The action carries the picked file's Uri; the call's result is the republished list.
        Object result = manager.replaceLocked(new ManagerAction(3, manager, Uri.fromFile(picked)),
                new ManagerTask(manager, null, 0), new Result());

        File core = new File(dir, "mihomo");
        assertEquals("new core", new String(Files.readAllBytes(core.toPath()), StandardCharsets.UTF_8));
        // The copy is marked executable, and its temporary sibling no longer exists once the
        // replacement is done.
        assertTrue(core.canExecute());
        assertFalse(new File(dir, "mihomo.replace.tmp").exists());
        List<?> published = (List<?>) result;
        // Only the new core exists in the directory, so one entry is published, sized 8 bytes.
        assertEquals(1, published.size());
        assertEquals(8L, ((CoreEntry) published.get(0)).getSize());
    }

    @Test
    public void providerNamesAreReadFromEachProfileFile() throws Exception {
        File dir = Files.createTempDirectory("profiles").toFile();
        // Provider names come back in file order: airport, then backup.
        File first = write(new File(dir, "first.yaml"),
                "proxies: []\nproxy-providers:\n  airport:\n    type: http\n  backup:\n    type: file\n");
        CacheDirHolder store = new CacheDirHolder(app);
        // Written under the store's directory, so profile 2's relative path "2.yaml" resolves
        // there.
        write(new File(store.dir, "2.yaml"), "mode: rule\n");
        File broken = write(new File(dir, "broken.yaml"), "proxy-providers: [unclosed\n");
        ContentActions actions = new ContentActions(new ErrorNotifier(app), store, null, null, null, null);
        List<MihomoProfileState> profiles = Arrays.asList(
                new MihomoProfileState(1, first.getAbsolutePath()),
                new MihomoProfileState(2, "2.yaml"),
                new MihomoProfileState(3, ""),
                new MihomoProfileState(4, broken.getAbsolutePath()),
                new MihomoProfileState(5, new File(dir, "missing.yaml").getAbsolutePath()));

        // runBlocking runs the load on the test thread and returns the map only once it completes.
        Object loaded = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BackgroundLoad(profiles, actions, null, 13));

        Map<?, ?> names = (Map<?, ?>) loaded;
        assertEquals(Arrays.asList("airport", "backup"), names.get(1));
        // A relative path is taken in the profile store; a file without providers has none.
        assertEquals(Collections.emptyList(), names.get(2));
        // An empty path, broken YAML and a missing file all leave the profile out of the map
        // rather than mapping it to an empty list.
        assertFalse(names.containsKey(3));
        assertFalse(names.containsKey(4));
        assertFalse(names.containsKey(5));
    }

    @Test
    public void diagnosticsAreCopiedAsKeyValueText() {
        DiagnosticsReport report = new DiagnosticsReport("vpn", 0L, "tun device busy", Arrays.asList("root: yes"),
                "SDK 35", "");
        String text = DiagnosticsFormatter.format(report);
        // Key=value lines, one detail line per list item, then a blank line and a [summary]
        // section; the empty final field adds no text, and 0L prints as the epoch in UTC ISO form.
        assertEquals("mode=vpn\nfailed_at=1970-01-01T00:00:00.000Z\nreason=tun device busy\ndetail=root: yes\n\n[summary]\nSDK 35\n",
                text);
        // A null report formats to the empty string.
        assertEquals("", DiagnosticsFormatter.format(null));

        Object done = q42.H(new AndroidClipboard(app), text);
        assertSame(Unit.INSTANCE, done);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The system clipboard's primary clip must hold exactly the formatted text afterwards.
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

}
