/*
 * Gives the concrete database: dao() is served through a kotlin Lazy built once in the constructor
 * around a SyncManager bound to this instance. The remaining overrides return fresh, empty
 * collections, except in two places. One is an InvalidationTracker built from this database and
 * three table names, and the other is a DatabaseOpenDelegate. The map from
 * getRequiredTypeConverterClasses() keys SyncManager to an empty list.
 */
package data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import unnamed.DatabaseOpenDelegate;
import unnamed.SyncManager;

public final class AsteriskAppDatabase_Impl extends AsteriskAppDatabase {
    /**
     * Created in the constructor and read only through dao(), so every dao() call goes through
     * this one holder.
     */
    public final Lazy<SyncManager> daoLazy;

    public AsteriskAppDatabase_Impl() {
        daoLazy = LazyKt.lazy(() -> new SyncManager(this));
    }

    @Override
    public final List<Migration> createAutoMigrations(final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Passes two new empty maps and the three table names in a fixed order; a new tracker is
        // built on every call.
        return new InvalidationTracker(this, new LinkedHashMap<>(), new LinkedHashMap<>(), "mihomo_profiles", "mihomo_override_scripts", "proxy_app_list_selected_apps");
    }

    @Override
    protected final RoomOpenDelegateMarker createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    protected final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        LinkedHashMap<KClass<?>, List<KClass<?>>> map = new LinkedHashMap<>();
        // SyncManager is the only entry, and its list is empty.
        map.put(JvmClassMappingKt.getKotlinClass(SyncManager.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "mihomo_profiles", "mihomo_override_scripts", "proxy_app_list_selected_apps");
    }

    @Override
    public final SyncManager dao() {
        return this.daoLazy.getValue();
    }
}
