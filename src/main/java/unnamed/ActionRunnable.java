/*
 * Runs one of three actions picked by the ordinal of an AppAction. The first flips the enabled
 * flag in Settings2, the second launches a ProcessBlock in the held coroutine scope, and the third
 * launches a CoroutineTask there. Every input these branches need is captured in the constructor
 * and only read when writeTo runs.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunnable implements ActionCallback {
    public final Settings2 model;
    public final CoroutineScope3 scope;
    public final Repository repository;
    public final Integer itemId;
    public final String title;
    public final StateHolder callback;
    public final ErrorNotifier flag;
    public final String url;
    public final String path;
    public final String hash;
    public final String token;
    public final String label;
    public final String message;
    public final String extra;
    public final StateHolder finish;

    public ActionRunnable(Settings2 settings2, CoroutineScope3 coroutineScope3, Repository repository, Integer num, String str, StateHolder stateHolder, ErrorNotifier errorNotifier, String str2, String str3, String str4, String str5, String str6, String str7, String str8, StateHolder stateHolder2) {
        this.model = settings2;
        this.scope = coroutineScope3;
        this.repository = repository;
        this.itemId = num;
        this.title = str;
        this.callback = stateHolder;
        this.flag = errorNotifier;
        this.url = str2;
        this.path = str3;
        this.hash = str4;
        this.token = str5;
        this.label = str6;
        this.message = str7;
        this.extra = str8;
        this.finish = stateHolder2;
    }

    @Override
    public final Object writeTo(Object obj) {
        AppAction appAction = (AppAction) obj;
        // Dereferencing the action here makes a null argument fail with a NullPointerException
        // before any branch is chosen.
        appAction.getClass();
        int iOrdinal = appAction.ordinal();
        if (iOrdinal == 0) {
            Settings2 settings2 = this.model;
            // The new value is the negation of isEnabled, so two calls in a row leave the flag
            // where it started.
            boolean enabled = !settings2.isEnabled();
            settings2.enabledState.setValue(enabled);
            return Unit.INSTANCE;
        }
        if (iOrdinal == 1) {
            // The ProcessBlock gets the repository, item id, title, callback holder, notifier and
            // the strings from url through message; extra and finish are not passed to it.
            ScopeLauncher.launch(this.scope, null, null, new ProcessBlock(this.repository, this.itemId, this.title, this.callback, this.flag, this.url, this.path, this.hash, this.token, this.label, this.message, null), 3);
        } else {
            if (iOrdinal != 2) {
                Checks.unreachable();
                return null;
            }
            // Only the repository, the notifier, the extra string and the finish holder reach the
            // CoroutineTask.
            ScopeLauncher.launch(this.scope, null, null, new CoroutineTask(this.repository, this.flag, this.extra, this.finish, null, 22), 3);
        }
        return Unit.INSTANCE;
    }
}
