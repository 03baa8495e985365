package unnamed;

import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.JobKt;

/**
 * A blocking load run off the main thread (a Kotlin {@code suspend CoroutineScope.() -> T} handed
 * to {@code withContext}); kind picks the load:
 * 13: the proxy provider names of each profile, the keys of the {@code proxy-providers} section of
 * its configuration file in file order, as a map from profile id. A profile path that is not
 * absolute is taken in the model's profile store. Profiles without a file, or whose file is no
 * valid YAML mapping, are left out; the load stops when its coroutine is cancelled.
 * 5: the state of a core manager's resource files with the settings' resource file source
 * ({@link CoreStatus#read}).
 */
public final class BackgroundLoad extends SuspendLambda implements TwoArgAction {
    private static final String TAG = "BackgroundLoad";

    private final List<?> profiles;
    private final ContentActions model;
    private final int kind;
    private final CoreManager manager;
    private final int source;

    public BackgroundLoad(List<?> profiles, ContentActions model, Continuation completion, int kind) {
        super(2, completion);
        this.profiles = profiles;
        this.model = model;
        this.kind = kind;
        this.manager = null;
        this.source = 0;
    }

    /** Kind 5: the load of {@code manager}'s file states for the resource file {@code source}. */
    public BackgroundLoad(CoreManager manager, int source, Continuation completion, int kind) {
        super(2, completion);
        this.profiles = null;
        this.model = null;
        this.kind = kind;
        this.manager = manager;
        this.source = source;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        if (kind == 5) {
            return new BackgroundLoad(manager, source, completion, kind);
        }
        return new BackgroundLoad(profiles, model, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ContinuationChecks.throwOnFailure(result);
        if (kind == 5) {
            return CoreStatus.read(manager, source);
        }
        if (kind != 13) {
            throw new IllegalStateException("Unknown load kind " + kind);
        }
        Map<Integer, List<String>> names = new LinkedHashMap<>();
        for (Object item : profiles) {
            JobKt.ensureActive(getContext());
            MihomoProfileState profile = (MihomoProfileState) item;
            if (profile.path == null || profile.path.trim().isEmpty()) {
                continue;
            }
            File file = new File(profile.path);
            if (!file.isAbsolute()) {
                file = new File(model.cacheDir.dir, profile.path);
            }
            if (!file.isFile()) {
                continue;
            }
            Map<?, ?> config;
            try {
                config = ProviderConfigParsingKt.parseYamlMap(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (Exception error) {
                Log.w(TAG, "Failed to read the configuration of profile " + profile.profileId, error);
                continue;
            }
            if (config == null) {
                continue;
            }
            List<String> providerNames = new ArrayList<>();
            Object providers = config.get("proxy-providers");
            if (providers instanceof Map) {
                for (Object key : ((Map<?, ?>) providers).keySet()) {
                    providerNames.add(String.valueOf(key));
                }
            }
            names.put(profile.profileId, providerNames);
        }
        return names;
    }
}
