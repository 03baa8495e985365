/*
 * Builds Handler instances for a Looper that post asynchronously where the platform allows it, and
 * at class load tries to wrap such a handler on the main looper as a coroutine dispatcher.
 * createHandler uses the platform's createAsync on API 28 and up, falls back to the three-argument
 * Handler constructor with async set to true, and finally to a plain Handler when that constructor
 * is absent. Reflection failures are rethrown unchanged through rethrow.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class MainHandlers {
    public static final int state;

    private static volatile Choreographer choreographer;

    static {
        state = 0;
        kotlinx.coroutines.android.HandlerDispatcher holder;
        try {
            // Any failure while creating the handler or dispatcher is swallowed, so loading the
            // class never fails because of it.
            holder = kotlinx.coroutines.android.HandlerDispatcherKt.from(createHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            holder = null;
        }
    }

    // Creates an asynchronous handler, through the hidden constructor on older platforms.
    public static final Handler createHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                // createAsync is looked up reflectively and called as a static method, hence the
                // null receiver; its result is cast back to Handler.
                Object invoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
                return (Handler) invoke;
            }

            Constructor<Handler> constructor;
            try {
                constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException unused) {
                // Without the three-argument constructor the handler returned is an ordinary
                // synchronous one.
                return new Handler(looper);
            }

            return constructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable e) {
            // rethrow never returns; giving it a RuntimeException return type lets this line be
            // written as a throw, so the compiler sees the method end here.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as it is.
        throw (T) thrown;
    }
}
