/*
 * Runs as a Callable that looks up rows for one work spec id, appends them to the results list
 * supplied at construction, and returns findFor(workSpecId) from the database's w() object. The
 * results list is owned by the creator, who sees the appended rows once call has run. The id is
 * null-checked before the query, so a null id throws before any database work.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkSpecIdsQuery implements Callable {
    public final WorkDatabaseOwner owner;
    public final ArrayList results;
    public final String workSpecId;

    public WorkSpecIdsQuery(WorkDatabaseOwner owner, ArrayList results, String workSpecId) {
        this.owner = owner;
        this.results = results;
        this.workSpecId = workSpecId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkDatabase workDatabase = this.owner.workDatabase;
        WorkSpecQueries queries = workDatabase.x();
        String workSpecId = this.workSpecId;
        queries.getClass();
        workSpecId.getClass();
        List list = (List) RoomQueries.perform(queries.database, true, false, new WorkSpecStatement(workSpecId, (byte) 5));
        ArrayList resultList = this.results;
        resultList.addAll(list);
        return workDatabase.w().findFor(workSpecId);
    }
}
