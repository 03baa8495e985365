/*
 * Two-argument suspendable task whose work depends on kind. invoke always goes through create to
 * get a fresh instance with the same context and state, then runs it with Unit. Kind 0 parses text
 * from ComposeState.loadConfigText into a list. Any other kind returns the b field of r02.A's
 * result, or null.
 */
package unnamed;

import android.content.Context;

import java.io.StringReader;
import java.util.List;

import kotlin.Unit;

public final class ProfileFetchLoader extends SuspendLambda implements BiAction {
    public final int kind;
    public final Context builder;
    public final AppState imageComposable;

    public ProfileFetchLoader(Context builder, AppState imageComposable, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.builder = builder;
        this.imageComposable = imageComposable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ProfileFetchLoader) create((Continuation2) obj2, (CoroutineScope2) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ProfileFetchLoader) create((Continuation2) obj2, (CoroutineScope2) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new ProfileFetchLoader(this.builder, this.imageComposable, continuation, 0);
            default:
                return new ProfileFetchLoader(this.builder, this.imageComposable, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                ResultKt.D(obj);
                Context applicationContext = this.builder.getApplicationContext();
                // getClass() forces a NullPointerException if getApplicationContext returned null.
                applicationContext.getClass();
                String text = ComposeState.loadConfigText(applicationContext, this.imageComposable);
                dz1 format = id2.a;
                StringReader reader = new StringReader(text);
                List list;
                // Closes the reader whether or not parsing fails
                try {
                    // Reading goes through a StringReader wrapped around the loaded text, and
                    // id2.b produces the returned list.
                    list = id2.b(reader);
                } catch (Throwable e) {
                    try {
                        // The caught throwable is rethrown unchanged; the finally block first
                        // hands it to ll3.r together with the reader.
                        throw e;
                    } finally {
                        ll3.r(reader, e);
                    }
                }
                reader.close();
                return list;
            }
            default: {
                ResultKt.D(obj);
                Context context = this.builder;
                context.getClass();
                gg2 activeProfile = r02.A(context, this.imageComposable);
                // A null lookup result yields null rather than an exception.
                return activeProfile != null ? activeProfile.b : null;
            }
        }
    }
}
