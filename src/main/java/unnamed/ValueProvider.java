/*
 * Supplies one value per get() call, chosen by the $arity selector fixed at construction. Some
 * cases return shared singletons or defaults, some build a new object on every call, and one
 * always throws. Two cases look up SQLiteDatabase methods through reflection and yield null when
 * the lookup fails. Any selector outside 0 to 28, including negative bytes, falls through to a new
 * DirectionBounds(0, 0).
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public final class ValueProvider implements FloatProvider {
    /**
     * Selector for get(). It never changes after construction, so one instance always returns the
     * same kind of value.
     */
    public final byte $arity;

    public ValueProvider(ProviderHost host, byte b) {
        this(b);
    }

    @Override
    public final Object get() {
        byte b = this.$arity;
        Method method = null;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return unit;
            case 1:
                // A new Handler bound to the main looper is created on every call.
                return new Handler(Looper.getMainLooper());
            case 2:
                return Boolean.TRUE;
            case 3:
                // Cases 3, 5 and 18 build a new collection serializer on each call: a set of text,
                // a list of text and a list of numbers.
                return new ElementSetSerializer(TextSerializer.INSTANCE);
            case 4: {
                FetchStatusAction[] actions = FetchStatusAction.values();
                actions.getClass();
                // The serializer is keyed by a fully qualified name and by the enum constants in
                // the declaration order returned by values().
                return new EnumSerializer("engine.mihomo.binding.model.FetchStatus.Action", actions);
            }
            case 5:
                return new ElementListSerializer(TextSerializer.INSTANCE);
            case 6:
                // Hidden API; null when unavailable.
                try {
                    // A null parameter array selects the no-argument method.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 7:
                // Looks up beginTransaction on the thread session's class; null when unavailable.
                try {
                    Method sessionMethod = (Method) SqliteReflection.threadSessionMethod.getValue();
                    if (sessionMethod != null) {
                        Class<?> returnType = sessionMethod.getReturnType();
                        if (returnType != null) {
                            // The lookup needs the exact parameter list int,
                            // SQLiteTransactionListener, int, CancellationSignal. Any other
                            // signature throws, and null is returned.
                            method = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                            return method;
                        }
                    }
                    return method;
                } catch (Throwable ignored) {
                    return method;
                }
            case 8:
                return StaticDefault.INSTANCE;
            case 9:
                return new MutableDefault();
            case 10:
                return new CachedValue();
            case 11:
                ProviderCompanion.INSTANCE.getClass();
                return ProviderDefaults.DEFAULT;
            case 12:
                return unit;
            case 13:
                // Selector 13 never returns a value, because every get() throws
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 14: {
                ContextElement defaultElement = ContextDefaults.DEFAULT;
                return ContextSource.INSTANCE.context;
            }
            case 15:
                return (SharedInstance) LazyInstances.shared.getValue();
            case 16: {
                CompositionLocal local = LocalRegistry.local;
                return FallbackValue.INSTANCE;
            }
            case 17:
                return null;
            case 18:
                return new ElementListSerializer(NumberSerializer.INSTANCE);
            case 19:
                // A 48 dp value, newly allocated on each call.
                return new DpValue(48.0f);
            case 20:
            case 21:
                return unit;
            case 22:
                return TextDefaults.DEFAULT;
            case 23:
                return IconDefaults.DEFAULT;
            case 24:
                return IndicationDefaults.DEFAULT;
            case 25:
                return SelectionDefaults.DEFAULT;
            case 26:
                return InputDefaults.DEFAULT;
            case 27:
                // Cases 27 and 28 create fresh mutable objects on every call, so callers never
                // share them.
                return new LayoutNode(3);
            case 28:
                return new ScrollController(0, 0);
            default:
                return new DirectionBounds(0, 0);
        }
    }

    public ValueProvider(byte b) {
        this.$arity = b;
    }
}
