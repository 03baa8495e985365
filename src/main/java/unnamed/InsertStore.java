package unnamed;

import androidx.room.EntityInsertAdapter;

/**
 * A Room DAO's insert side as the generated DAO bodies see it: the entity insert adapter
 * (androidx.room.EntityInsertAdapter) that writes one record of type T on a given connection.
 * WorkManager's generated DAOs (androidx.work.impl.model.*Dao_Impl) keep theirs private; this
 * holds the same adapter for the code that runs their insert bodies.
 */
public final class InsertStore<T> {
    public final EntityInsertAdapter<T> writer;

    public InsertStore(EntityInsertAdapter<T> writer) {
        this.writer = writer;
    }
}
