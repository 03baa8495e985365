package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The home screen's loader of the proxy mode a profile binds (a suspend lambda). Case 0 produces
 * the bound state (its first argument is the produce-state scope, a MutableState): null unless
 * the active profile disables overrides, otherwise the mode index that the profile's own
 * configuration file sets, read by case 1 on the IO dispatcher. Case 1 reads the file's top-level
 * {@code mode:} key: rule 0, global 1, direct 2, and null when the key or the file is missing.
 */
public final class ProfileActionLambda extends SuspendLambda implements TwoArgAction {
    public final int id;
    public final ContentActions contentActions;
    public final MihomoProfileState profile;
    public Object scope;
    public int label;

    public ProfileActionLambda(int id, ContentActions contentActions, Continuation completion, MihomoProfileState profile) {
        super(2, completion);
        this.id = id;
        this.contentActions = contentActions;
        this.profile = profile;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ProfileActionLambda task = new ProfileActionLambda(id, contentActions, completion, profile);
        task.scope = value;
        return task;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object invokeSuspend(Object result) {
        if (id == 1) {
            ResultKt.throwOnFailure(result);
            return readMode(new File(contentActions.cacheDir.dir, profile.profileId + ".yaml"));
        }
        MutableState state = (MutableState) scope;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (profile == null || !profile.disableOverrides) {
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
                label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new ProfileActionLambda(1, contentActions, null, profile), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.setValue(result);
        return Unit.INSTANCE;
    }

    /** The mode index of the configuration file's top-level mode key, or null. */
    private static Integer readMode(File config) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(config), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.startsWith("mode:")) {
                    continue;
                }
                String value = line.substring(5).trim();
                int comment = value.indexOf('#');
                if (comment >= 0) {
                    value = value.substring(0, comment).trim();
                }
                value = value.replace("\"", "").replace("'", "").toLowerCase(java.util.Locale.ROOT);
                switch (value) {
                    case "rule":
                        return 0;
                    case "global":
                        return 1;
                    case "direct":
                        return 2;
                    default:
                        return null;
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
