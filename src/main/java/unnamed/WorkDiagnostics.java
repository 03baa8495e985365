package unnamed;

import java.util.List;

/**
 * Formats a tab-separated diagnostic table of work records, one line per record, showing id,
 * worker class, system job id, state, unique names and tags. Each row runs three database lookups:
 * the system id row by spec id and generation, and the name and tag lists by spec id.
 */
public abstract class WorkDiagnostics {
    public static final String TAG = LogTags.tagFor("DiagnosticsWrkr");

    public static final String formatWorkInfos(WorkNameStore idGenerator, WorkTagStore tags, SystemIdStore systemIdInfoDao, List workSpecs) {
        StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (WorkRecord workRecord : (List<WorkRecord>) workSpecs) {
            WorkKey key = WorkKeys.keyOf(workRecord);
            String workSpecId = workRecord.id;
            systemIdInfoDao.getClass();
            String workName = key.workSpecId;
            int i = key.generation;
            workName.getClass();
            SystemIdRow row = (SystemIdRow) QueryRunner.runQuery(systemIdInfoDao.db, true, false, new SystemIdQuery(i, 0, workName));
            // A record with no system id row prints as null in the Job Id column.
            Integer systemId = row != null ? Integer.valueOf(row.systemId) : null;
            idGenerator.getClass();
            workSpecId.getClass();
            // Unique names and tags are each joined with commas into a single column.
            String uniqueNames = CollectionUtils.joinToString((List) QueryRunner.runQuery(idGenerator.db, true, false, new WorkQuery(9, workSpecId)), ",", null, null, null, 62);
            tags.getClass();
            String tagNames = CollectionUtils.joinToString((List) QueryRunner.runQuery(tags.db, true, false, new WorkQuery(21, workSpecId)), ",", null, null, null, 62);
            sb.append("\n" + workSpecId + "\t " + workRecord.workerClassName + "\t " + systemId + "\t " + workRecord.state.name() + "\t " + uniqueNames + "\t " + tagNames + "\t");
        }
        return sb.toString();
    }
}
