/*
 * Declares the abstract database type over Room's RoomDatabase, which hands out its single
 * SyncManager through dao(). It also holds seven AppMigration steps covering versions 1 through 8.
 */
package data;

import androidx.room.RoomDatabase;

import unnamed.AppMigration;
import unnamed.SyncManager;

public abstract class AsteriskAppDatabase extends RoomDatabase {
    /**
     * The chain has no gaps: each step's target is the next step's source, so 1 reaches 8 in seven
     * steps. The third argument differs per step and is passed through as given.
     */
    public static final AppMigration migration1To2 = new AppMigration(1, 2, (byte) 10);
    public static final AppMigration migration2To3 = new AppMigration(2, 3, (byte) 11);
    public static final AppMigration migration3To4 = new AppMigration(3, 4, (byte) 12);
    public static final AppMigration migration4To5 = new AppMigration(4, 5, (byte) 13);
    public static final AppMigration migration5To6 = new AppMigration(5, 6, (byte) 14);
    public static final AppMigration migration6To7 = new AppMigration(6, 7, (byte) 15);
    public static final AppMigration migration7To8 = new AppMigration(7, 8, (byte) 16);

    public abstract SyncManager dao();
}
