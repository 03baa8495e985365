/*
 * Gives the concrete database: dao() is served through an ir5 built once in the constructor around
 * a LazyInitializer bound to this instance. The remaining overrides return fresh, empty
 * collections, except in two places. One is an lc2 built from this database and three table names,
 * and the other is a DatabaseOpenDelegate. The map from i() keys SyncManager, via kk4.a, to
 * EmptyList.INSTANCE.
 */
package data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.DatabaseOpenDelegate;
import unnamed.EmptyList;
import unnamed.LazyInitializer;
import unnamed.SyncManager;
import unnamed.bs4;
import unnamed.ir5;
import unnamed.kk4;
import unnamed.lc2;

public final class AsteriskAppDatabase_Impl extends AsteriskAppDatabase {
    /**
     * Created in the constructor and read only through dao(), so every dao() call goes through
     * this one holder.
     */
    public final ir5 daoLazy;

    public AsteriskAppDatabase_Impl() {
        LazyInitializer initializer = new LazyInitializer(this, (byte) 8);
        daoLazy = new ir5(initializer);
    }

    @Override
    public final List c(final LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final lc2 d() {
        // Passes two new empty maps and the three table names in a fixed order; a new lc2 is built
        // on every call.
        return new lc2(this, new LinkedHashMap(), new LinkedHashMap(), "mihomo_profiles", "mihomo_override_scripts", "proxy_app_list_selected_apps");
    }

    @Override
    public final bs4 e() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final Set h() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap i() {
        LinkedHashMap map = new LinkedHashMap();
        // SyncManager is the only entry, and its list is empty.
        map.put(kk4.a(SyncManager.class), EmptyList.INSTANCE);
        return map;
    }

    @Override
    public final SyncManager dao() {
        // Unchecked cast of whatever the lazy holder yields.
        return (SyncManager)this.daoLazy.getValue();
    }
}
