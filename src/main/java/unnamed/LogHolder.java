package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's log as kept in memory (a Kotlin object): lines holds the non-blank lines of the log
 * file "clash/logs/logcat.log" in the app's files directory. Its initializer attaches the
 * application context and, on the first attach, loads the lines the file already has.
 */
public final class LogHolder {
    public static final LogHolder INSTANCE = new LogHolder();
    public static final ComponentInitializer initializer = context -> INSTANCE.attach(context);

    public final MutableStateFlow<Object> lines = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public Context appContext;
    private final AtomicBoolean loaded = new AtomicBoolean(false);

    private LogHolder() {}

    /** Keeps the application context of context; only the first attach reads the file. */
    public void attach(Context context) {
        appContext = context.getApplicationContext();
        if (!loaded.compareAndSet(false, true)) {
            return;
        }
        File file = new File(appContext.getFilesDir(), "clash/logs/logcat.log");
        if (!file.isFile()) {
            return;
        }
        try {
            List<String> read = new ArrayList<>();
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                if (!StringUtils.isBlank(line)) {
                    read.add(line);
                }
            }
            lines.setValue(read);
        } catch (IOException e) {
            Log.w("LogHolder", "Cannot read " + file, e);
        }
    }

    /** Forgets the lines read so far (a new VPN session starts its log afresh). */
    public void clear() {
        lines.setValue(CollectionsKt.emptyList());
    }
}
