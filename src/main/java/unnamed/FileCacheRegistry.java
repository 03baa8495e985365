package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The process-wide registry of file records (a Kotlin object): each record (id, key, value) that is
 * registered is kept in memory and in the registry file "file-cache-registry" of the app's files
 * directory, one "id TAB key TAB value" line each, so the next start loads it again. Its entries
 * (CacheManager) are set once at start-up from the stored records and those given before start.
 */
public final class FileCacheRegistry extends CacheManager {
    public static final FileCacheRegistry INSTANCE = new FileCacheRegistry();
    /** The application context, set at start-up before the registry is used. */
    public static Context appContext;
    /** Set by the first start-up, so the stored records are loaded once per process. */
    public static final AtomicBoolean started = new AtomicBoolean(false);
    /** The registered records by id, in registration order. */
    private static final Map<Long, PendingRecord> registered = new LinkedHashMap<>();

    private FileCacheRegistry() {}

    private static File file() {
        return new File(appContext.getFilesDir(), "file-cache-registry");
    }

    /**
     * The records stored by earlier registrations, in file order; none when the file is missing.
     * A line that is not three tab-separated fields with a numeric id is skipped.
     */
    public static synchronized List loadEntries() {
        List<PendingRecord> records = new ArrayList<>();
        File file = file();
        if (!file.isFile()) {
            return records;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String[] fields = line.split("\t", 3);
                if (fields.length != 3) {
                    continue;
                }
                try {
                    records.add(new PendingRecord(Long.valueOf(fields[0]), fields[1], fields[2]));
                } catch (NumberFormatException e) {
                    // Not a record line.
                }
            }
        } catch (IOException e) {
            Log.w("FileCacheRegistry", "Cannot read " + file, e);
        }
        return records;
    }

    /**
     * Registers the record: replaces any record with the same id and stores the whole set, so it is
     * among loadEntries() on the next start. Tabs and line breaks in key or value are stored as
     * spaces, since they separate the fields.
     */
    public static synchronized void register(Long id, String key, String value) {
        registered.put(id, new PendingRecord(id, clean(key), clean(value)));
        Map<Long, PendingRecord> all = new LinkedHashMap<>();
        for (Object stored : loadEntries()) {
            all.put(((PendingRecord) stored).id, (PendingRecord) stored);
        }
        all.putAll(registered);
        StringBuilder text = new StringBuilder();
        for (PendingRecord record : all.values()) {
            text.append(record.id).append('\t').append(record.key).append('\t').append(record.value).append('\n');
        }
        File file = file();
        try {
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("FileCacheRegistry", "Cannot write " + file, e);
        }
    }

    private static String clean(String text) {
        return text == null ? "" : text.replace('\t', ' ').replace('\n', ' ').replace('\r', ' ');
    }
}
