/*
 * Holds two coroutine bodies chosen by kind and driven through invoke, then create, then
 * invokeSuspend. Kind 0 launches two concurrent child jobs in the owning scope from a controller,
 * repository, launcher and settings store. Kind 1 reads a stored script file, merges it as a
 * profile, runs a user override script against it and applies the output. Every failure in kind 1
 * becomes an OverrideResult carrying the error message rather than an exception.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProfileOverrideCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final byte kind;
    /**
     * Not final, because create for kind 0 assigns the receiving scope after construction. Kind 1
     * keeps a ProfileScope here instead.
     */
    public Object owner;
    /**
     * These four fields change type with kind. Kind 0 holds the controller, repository, launcher
     * and store; kind 1 holds the file, script text, Context and AppState.
     */
    public final Object file;
    public final Object overrideScript;
    public final Object context;
    public final Object config;

    public ProfileOverrideCoroutine(ProfileScope profileScope, ScriptFileInfo scriptFileInfo, String str, Context context, AppState appState, vw0 continuation) {
        super(2, continuation);
        kind = 1;
        this.owner = profileScope;
        this.file = scriptFileInfo;
        this.overrideScript = str;
        this.context = context;
        this.config = appState;
    }

    /**
     * Both branches do the same thing: they bind a fresh copy to the scope and start it with a96.a
     * as the resume value.
     */
    public final Object invoke(Object receiver, Object continuation) {
        byte b = this.kind;
        a96 unit = a96.a;
        wy0 coroutineScope = (wy0) receiver;
        vw0 cont = (vw0) continuation;
        switch (b) {
            case 0:
                return ((ProfileOverrideCoroutine) create(cont, coroutineScope)).invokeSuspend(unit);
            default:
                return ((ProfileOverrideCoroutine) create(cont, coroutineScope)).invokeSuspend(unit);
        }
    }

    /**
     * For kind 0, the copy records obj as its owner scope. For kind 1, obj is ignored and the
     * existing ProfileScope is carried over.
     */
    public final vw0 create(vw0 cont, Object obj) {
        byte b = this.kind;
        Object obj2 = this.config;
        Object obj3 = this.context;
        Object obj4 = this.overrideScript;
        Object obj5 = this.file;
        switch (b) {
            case 0:
                ProfileOverrideCoroutine coroutine = new ProfileOverrideCoroutine((ProfileController) obj5, (ProfileRepository) obj4, (ActivityLauncher) obj3, (SettingsStore) obj2, cont);
                coroutine.owner = obj;
                return coroutine;
            default:
                return new ProfileOverrideCoroutine((ProfileScope) this.owner, (ScriptFileInfo) obj5, (String) obj4, (Context) obj3, (AppState) obj2, cont);
        }
    }

    public final Object invokeSuspend(Object obj) {
        Object obj2;
        byte b = this.kind;
        Object obj3 = this.config;
        Object obj4 = this.context;
        Object obj5 = this.overrideScript;
        Object obj6 = this.file;
        switch (b) {
            case 0:
                wy0 coroutineScope = (wy0) this.owner;
                CoroutineUtilsKt.throwIfFailure(obj);
                ProfileController controller = (ProfileController) obj6;
                // Both jobs are launched into the same scope without waiting, so they run side by
                // side. Only the second launch's result is returned.
                Delays.launch(coroutineScope, null, null, new LaunchedTask(controller, (ProfileRepository) obj5, (ActivityLauncher) obj4, null, (byte) 14), 3);
                return Delays.launch(coroutineScope, null, null, new LaunchedStep(controller, (SettingsStore) obj3, null, (byte) 15), 3);
            default:
                CoroutineUtilsKt.throwIfFailure(obj);
                ScriptStorage scriptStorage = ((ProfileScope) this.owner).storage;
                ScriptFileInfo scriptFileInfo = (ScriptFileInfo) obj6;
                scriptStorage.getClass();
                // The raw file bytes are decoded with the charset bf0.a into the profile text
                // parsed below.
                String str = new String(ScriptStorage.read(scriptFileInfo), bf0.a);
                String str2 = (String) obj5;
                RuleSet ruleSet = ScriptLookup.resolve(scriptFileInfo);
                Context applicationContext = ((Context) obj4).getApplicationContext();
                applicationContext.getClass();
                AppState appState = (AppState) obj3;
                int i = appState.profileType;
                // Providers are listed only when profileType is 3; any other type uses rj1.g.
                List providers = i == 3 ? ScriptManager.listProviders(applicationContext, appState.sources) : rj1.g;
                String absolutePath = ku2.E0(applicationContext).getAbsolutePath();
                OverrideEnvironment environment = new OverrideEnvironment(MutationPolicy.applyProfileOverrides(appState, applicationContext, i), i, providers, absolutePath);

                ScopedStore store = OverrideEngine.store;
                str2.getClass();
                // A blank override script is rejected before the stored profile is parsed at all.
                if (StringSplitter.isBlank(str2)) {
                    obj2 = new OverrideResult(null, "Override script is blank", null, null, 13);
                } else {
                    Object parsed;
                    // Parse errors are captured as a FailureValue so exceptionOf can turn them
                    // into a message. toString is used when the message is null.
                    try {
                        parsed = ScriptLookup.parse(str);
                    } catch (Throwable th) {
                        parsed = new FailureValue(th);
                    }
                    Throwable a = ResultWrapper.exceptionOf(parsed);
                    if (a != null) {
                        String message = a.getMessage();
                        obj2 = new OverrideResult(null, message != null ? message : a.toString(), null, null, 13);
                    } else {
                        Map map = (Map) parsed;
                        // A parse result of null is treated as a profile that is not a mapping.
                        if (map == null) {
                            obj2 = new OverrideResult(null, "Override script requires a YAML object profile", null, null, 13);
                        } else {
                            Object merged;
                            try {
                                // The merged content is copied into a LinkedHashMap so keys can be
                                // added below while keeping their order.
                                merged = new LinkedHashMap((Map) ProfileMerger.merge(map, ruleSet).content);
                            } catch (Throwable th1) {
                                merged = new FailureValue(th1);
                            }
                            Throwable a1 = ResultWrapper.exceptionOf(merged);
                            if (a1 != null) {
                                String message1 = a1.getMessage();
                                return new OverrideResult(null, message1 != null ? message1 : a1.toString(), null, null, 13);
                            }
                            LinkedHashMap linkedHashMap = (LinkedHashMap) merged;
                            // A missing or null "proxy-providers" entry becomes an empty map
                            // before the profile is serialised for the script.
                            if (linkedHashMap.get("proxy-providers") == null) {
                                linkedHashMap.put("proxy-providers", new LinkedHashMap());
                            }
                            String json = OverrideEngine.toJson(linkedHashMap).toString();
                            Object applied;
                            try {
                                json.getClass();
                                // The script runs through blockingCall on DispatcherHolder.io with
                                // the script text and the profile JSON. Its string output is then
                                // applied to the map under the environment built above.
                                applied = OverrideEngine.apply((String) HeaderParser.blockingCall(DispatcherHolder.io, new ScriptRunner(str2, json, null)), linkedHashMap, environment);
                            } catch (Throwable th2) {
                                applied = new FailureValue(th2);
                            }
                            Throwable a2 = ResultWrapper.exceptionOf(applied);
                            // The merge and apply stages return directly, while the earlier stages
                            // go through obj2; every path yields an OverrideResult.
                            if (a2 == null) {
                                return (OverrideResult) applied;
                            }
                            String message2 = a2.getMessage();
                            return new OverrideResult(null, message2 != null ? message2 : a2.toString(), null, null, 13);
                        }
                    }
                }
                return obj2;
        }
    }

    public ProfileOverrideCoroutine(ProfileController profileController, ProfileRepository profileRepository, ActivityLauncher activityLauncher, SettingsStore settingsStore, vw0 continuation) {
        super(2, continuation);
        kind = 0;
        this.file = profileController;
        this.overrideScript = profileRepository;
        this.context = activityLauncher;
        this.config = settingsStore;
    }
}
