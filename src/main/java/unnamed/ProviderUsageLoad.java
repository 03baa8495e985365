package unnamed;

import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A suspend lambda of the app whose kind picks the body; kind 2 is the load of a profile's proxy
 * provider usage that ThemeSelectionController launches: it reads the profile's configuration
 * file off the main thread, lists its {@code proxy-providers} in file order with the allowance
 * each one's download reported (the {@code .subscription-userinfo} file beside the provider file
 * under the profile's {@code providers/} directory), and publishes it as a
 * {@code KeyedProviderUsageState(profile, ReadyState)}, or {@code ErrorState} when the file cannot
 * be read or is no YAML mapping. The result is dropped when a newer request has started.
 */
public final class ProviderUsageLoad extends SuspendLambda implements TwoArgAction {
    private static final String TAG = "ProviderUsage";

    private final ThemeSelectionController controller;
    private final AppState appState;
    private final long request;
    private final ProfileInfo profile;
    private final int kind;
    private int label;

    public ProviderUsageLoad(ThemeSelectionController controller, AppState appState, long request, ProfileInfo profile, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.appState = appState;
        this.request = request;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ProviderUsageLoad(controller, appState, request, profile, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        Object loaded;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Function2<Object, Object, Object> read = (scope, completion) -> load();
                loaded = BuildersKt.withContext(Dispatchers.getIO(), read, this);
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                loaded = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        synchronized (controller.lock) {
            // A newer request has replaced this one: its own load publishes instead.
            if (controller.requestId == request) {
                controller.state.setValue(new KeyedProviderUsageState(profile, (ViewState) loaded));
            }
        }
        return Unit.INSTANCE;
    }

    /** The usage of the profile's providers as a view state: ReadyState, or ErrorState when unreadable. */
    private ViewState load() {
        MihomoProfileState entry = null;
        for (Object item : appState.mihomoProfiles) {
            if (((MihomoProfileState) item).profileId == profile.profileId) {
                entry = (MihomoProfileState) item;
            }
        }
        File store = controller.source.dir;
        File file = entry == null || entry.path == null || entry.path.trim().isEmpty()
                ? new File(store, profile.profileId + ".yaml")
                : new File(entry.path);
        if (!file.isAbsolute()) {
            file = new File(store, file.getPath());
        }
        Map<?, ?> config;
        try {
            config = ProviderConfigParsingKt.parseYamlMap(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception error) {
            Log.w(TAG, "Failed to read the configuration of profile " + profile.profileId, error);
            return ErrorState.INSTANCE;
        }
        if (config == null) {
            return ErrorState.INSTANCE;
        }
        List<ProviderUsageEntry> providers = new ArrayList<>();
        Object section = config.get("proxy-providers");
        if (section instanceof Map) {
            File providerDir = new File(file.getAbsoluteFile().getParentFile(), "providers");
            for (Map.Entry<?, ?> provider : ((Map<?, ?>) section).entrySet()) {
                String name = String.valueOf(provider.getKey());
                String path = provider.getValue() instanceof Map
                        ? ProviderConfigParsingKt.readString("proxies", ProviderConfigParsingKt.toStringKeyAnyMap((Map<?, ?>) provider.getValue()))
                        : null;
                providers.add(usage(name, path == null ? null : new File(providerDir, path + ".subscription-userinfo")));
            }
        }
        return new ReadyState(new ResultSummary(providers));
    }

    /**
     * The allowance in a subscription-userinfo file ("upload=..; download=..; total=..;
     * expire=.."): metered when it names a total, unlimited when it names none, missing when there
     * is no file, unavailable when it cannot be read.
     */
    private static ProviderUsageEntry usage(String name, File userinfo) {
        if (userinfo == null || !userinfo.isFile()) {
            return new ProviderUsageEntry(name, UsageKind.Missing, 0L, 0L, 0L);
        }
        String text;
        try {
            text = new String(Files.readAllBytes(userinfo.toPath()), StandardCharsets.UTF_8);
        } catch (Exception error) {
            Log.w(TAG, "Failed to read the usage of provider " + name, error);
            return new ProviderUsageEntry(name, UsageKind.Unavailable, 0L, 0L, 0L);
        }
        long used = 0L;
        long total = 0L;
        long expiry = 0L;
        for (String field : text.split(";")) {
            String[] parts = field.trim().split("=", 2);
            if (parts.length != 2) {
                continue;
            }
            try {
                long value = Long.parseLong(parts[1].trim());
                switch (parts[0].trim()) {
                    case "upload":
                    case "download":
                        used += value;
                        break;
                    case "total":
                        total = value;
                        break;
                    case "expire":
                        expiry = value;
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException ignored) {
                // A malformed field is skipped, as the download's header parsing does.
            }
        }
        return new ProviderUsageEntry(name, total > 0L ? UsageKind.Metered : UsageKind.Unlimited, used, total, expiry);
    }
}
