/*
 * A two-mode suspend block that runs ToggleKt.A on CacheDirHolder.b(source). Mode 0 returns one
 * string derived from the result; mode 1 wraps the result in an OverrideConfig. invoke builds a
 * fresh instance through create, carrying over mode, store and source and recording the scope
 * object, and then runs invokeSuspend on that copy. Failures of the read are caught inside
 * invokeSuspend and become null or a fallback config; they do not propagate.
 */
package unnamed;

import kotlin.Unit;

public final class ConfigLoadingContinuation extends PrioritizedNode implements TwoArgAction {
    /**
     * Holds the object handed to create as the scope of the new instance.
     */
    public Object scope;
    public final int mode;
    public final ContentActions store;
    public final MihomoProfileState source;

    public ConfigLoadingContinuation(int mode, ContentActions store, tg0 continuation, MihomoProfileState source) {
        super(2, continuation);
        this.mode = mode;
        this.store = store;
        this.source = source;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // Both modes take the same path here; mode matters only in create and invokeSuspend.
        switch (this.mode) {
            case 0:
                return ((ConfigLoadingContinuation) this.create((tg0) completion, (CoroutineScope3) coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConfigLoadingContinuation) this.create((tg0) completion, (CoroutineScope3) coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final tg0 create(tg0 continuation, Object object) {
        switch (this.mode) {
            case 0:
                final ContentActions store = this.store;
                final MihomoProfileState source = this.source;
                final ConfigLoadingContinuation next = new ConfigLoadingContinuation(0, store, continuation, source);
                next.scope = object;
                return next;
            default:
                final ContentActions store2 = this.store;
                final MihomoProfileState source2 = this.source;
                final ConfigLoadingContinuation next2 = new ConfigLoadingContinuation(1, store2, continuation, source2);
                next2.scope = object;
                return next2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object success;
        switch (this.mode) {
            case 0: {
                // The resume value is checked before any work is done, outside the try, so a
                // failure here is not turned into null.
                ContinuationChecks.throwOnFailure(result);
                try {
                    // Takes field b of the read result and, when it is non-null, the string at
                    // b.a; otherwise null is passed on to AreaKt.l0.
                    hg2 parsed = ToggleKt.A(CacheDirHolder.b(this.source)).b;
                    success = AreaKt.l0(parsed != null ? (String) parsed.b.a : null);
                }
                catch (Throwable t) {
                    // Throwable is caught, so errors as well as exceptions from the read or from
                    // AreaKt.l0 end up in a Failure2.
                    success = new Failure2(t);
                }
                // a failed read yields null
                return !(success instanceof Failure2) ? success : null;
            }
            default: {
                ContinuationChecks.throwOnFailure(result);
                try {
                    success = ToggleKt.A(CacheDirHolder.b(this.source));
                }
                catch (Throwable t2) {
                    success = new Failure2(t2);
                }
                // A non-null throwable from ResultUtils.a selects the fallback; otherwise success
                // is cast and used as the config.
                Throwable error = ResultUtils.a(success);
                gg2 config;
                if (error != null) {
                    String message = error.getMessage();
                    if (message == null) {
                        message = "Unable to read configuration";
                    }
                    // The fallback holds empty bytes, a null second field and the error text. For
                    // example, an exception with no message yields the fixed text Unable to read
                    // configuration.
                    config = new gg2(new byte[0], null, message, 2);
                }
                else {
                    config = (gg2) success;
                }
                // Both paths return an OverrideConfig built from the config's b and c fields, with
                // true as the first argument.
                return new OverrideConfig(true, config.b, config.c);
            }
        }
    }
}
