/*
 * Declares Room queries over the workspec table and the workname, worktag and dependency tables it
 * joins to. Rows are grouped by integer state codes. Queries on state 0 pick work to schedule,
 * state 1 selects running work, and states 2, 3 and 5 form the set that the finished and
 * unfinished queries split on. The schedule_requested_at column uses -1 as its not-requested
 * value: resetScheduleRequestedAt writes it, getEligibleWorkSpecs selects on it, and
 * setScheduleRequestedAt replaces it with a time.
 */
package work.db;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.work.WorkInfo;

import java.util.List;
import androidx.work.impl.model.WorkSpec;

@SuppressLint("UnknownNullness")
@Dao
public interface WorkSpecDao {

    /**
     * Returns at most maxLimit state-0 rows, earliest period_start_time first.
     */
    @Query("SELECT * FROM workspec WHERE state=0 ORDER BY period_start_time LIMIT "
            + ":maxLimit")
    List<WorkSpec> getScheduledWorkSpecs(int maxLimit);

    @Query("SELECT * FROM workspec WHERE state=0 AND "
            + "schedule_requested_at<>-1")
    List<WorkSpec> getRunnableWorkSpecs();

    /**
     * The limit is the number of scheduler slots left: max(schedulerLimit minus the unfinished
     * rows already requested, 0). Example: a limit of 20 with 15 such rows returns up to 5
     * unrequested state-0 rows; with 25 such rows it returns none.
     */
    @Query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1"
            + " ORDER BY period_start_time LIMIT (SELECT MAX(:schedulerLimit-COUNT(*), 0) FROM "
            + "workspec WHERE schedule_requested_at<>-1 AND "
            + "state NOT IN (2, 3, 5))")
    List<WorkSpec> getEligibleWorkSpecs(int schedulerLimit);

    /**
     * If a row with the same key already exists, it is kept and the new row is dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertWorkSpec(WorkSpec workSpec);

    @Query("SELECT state FROM workspec WHERE id=:id")
    WorkInfo.State getState(String id);

    @Query("SELECT * FROM workspec WHERE id=:id")
    WorkSpec getWorkSpec(String id);

    @Query("SELECT id FROM workspec")
    List<String> getAllWorkSpecIds();

    /**
     * Room reruns this query and emits a new list whenever the workspec table changes.
     */
    @Query("SELECT id FROM workspec")
    @Transaction
    LiveData<List<String>> getAllWorkSpecIdsLiveData();

    /**
     * Returns how many rows changed; ids that match no row are skipped.
     */
    @Query("UPDATE workspec SET state=:state WHERE id IN (:ids)")
    int setState(WorkInfo.State state, String... ids);

    @Query("UPDATE workspec SET output=:output WHERE id=:id")
    void setOutput(String id, androidx.work.Data output);

    @Query("UPDATE workspec SET period_start_time=:periodStartTime WHERE id=:id")
    void setPeriodStartTime(String id, long periodStartTime);

    /**
     * Returns the number of rows updated, which is 0 for an unknown id.
     */
    @Query("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=:id")
    int incrementRunAttemptCount(String id);

    @Query("UPDATE workspec SET run_attempt_count=0 WHERE id=:id")
    int resetRunAttemptCount(String id);

    @Query("UPDATE workspec SET schedule_requested_at=:startTime WHERE id=:id")
    int setScheduleRequestedAt(@NonNull String id, long startTime);

    /**
     * Rows in states 2, 3 and 5 keep their timestamp. All other rows go back to -1 and so can be
     * picked again by getEligibleWorkSpecs.
     */
    @Query("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)")
    int resetScheduleRequestedAt();

    /**
     * Collects the output of every prerequisite listed in dependency for the given work spec. A
     * spec with no prerequisites gives an empty list.
     */
    @Query("SELECT output FROM workspec WHERE id IN "
            + "(SELECT prerequisite_id FROM dependency WHERE work_spec_id=:id)")
    List<androidx.work.Data> getPrerequisiteOutputs(String id);

    @Query("SELECT * FROM workspec WHERE state=1")
    List<WorkSpec> getRunningWorkSpecs();

    /**
     * Returns newest first, limited to states 2, 3 and 5 with a period start at or after
     * startingAt.
     */
    @Query("SELECT * FROM workspec WHERE period_start_time >= :startingAt AND"
            + " state IN (2, 3, 5) ORDER BY period_start_time DESC")
    List<WorkSpec> getFinishedSince(long startingAt);

    @Query("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)")
    List<String> getUnfinishedWorkSpecIds();

    /**
     * COUNT(*) > 0 yields 1 or 0, which Room maps to the boolean.
     */
    @Query("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) "
            + "LIMIT 1")
    boolean hasUnfinishedWork();

    @Query("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) "
            + "AND id IN (SELECT work_spec_id FROM workname WHERE name=:name)")
    List<String> getUnfinishedIdsByName(@NonNull String name);


    @Query("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) "
            + "AND id IN (SELECT work_spec_id FROM worktag WHERE tag=:tag)")
    List<String> getUnfinishedIdsByTag(@NonNull String tag);


    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id=:id")
    @Transaction
    WorkSpec.WorkInfoPojo getWorkInfoById(String id);

    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (:ids)")
    @Transaction
    LiveData<List<WorkSpec.WorkInfoPojo>> getWorkInfoLiveDataByIds(List<String> ids);

    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN "
            + "(SELECT work_spec_id FROM workname WHERE name=:name)")
    @Transaction
    LiveData<List<WorkSpec.WorkInfoPojo>> getWorkInfoLiveDataByName(String name);

    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN "
            + "(SELECT work_spec_id FROM worktag WHERE tag=:tag)")
    @Transaction
    LiveData<List<WorkSpec.WorkInfoPojo>> getWorkInfoLiveDataByTag(String tag);

    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (:ids)")
    @Transaction
    List<WorkSpec.WorkInfoPojo> getWorkInfosByIds(List<String> ids);

    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN "
            + "(SELECT work_spec_id FROM workname WHERE name=:name)")
    @Transaction
    List<WorkSpec.WorkInfoPojo> getWorkInfosByName(String name);

    @Query("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN "
            + "(SELECT work_spec_id FROM worktag WHERE tag=:tag)")
    @Transaction
    List<WorkSpec.WorkInfoPojo> getWorkInfosByTag(String tag);

    @Query("SELECT id, state FROM workspec WHERE id IN "
            + "(SELECT work_spec_id FROM workname WHERE name=:name)")
    List<WorkSpec.IdAndState> getWorkStatePojosByName(String name);

    /**
     * A row in state 2, 3 or 5 is deleted only if no dependency row uses it as a prerequisite for
     * work outside those states. Example: if finished A is a prerequisite of B in state 0, A
     * stays; A becomes deletable once B also reaches one of those states.
     */
    @Query("DELETE FROM workspec WHERE state IN (2, 3, 5)" +
            " AND (SELECT COUNT(*)=0 FROM dependency WHERE "
            + "    prerequisite_id=id AND "
            + "    work_spec_id NOT IN "
            + "        (SELECT id FROM workspec WHERE state IN (2, 3, 5)))")
    void pruneFinishedWorkSpecs();

    @Query("DELETE FROM workspec WHERE id=:id")
    void deleteWorkSpec(String id);


    /**
     * Ids with no matching row are simply absent from the array.
     */
    @Query("SELECT * FROM workspec WHERE id IN (:ids)")
    WorkSpec[] getWorkSpecsByIdsArray(List<String> ids);


    @Query("SELECT schedule_requested_at FROM workspec WHERE id=:id")
    LiveData<Long> getScheduleRequestedAtLiveData(@NonNull String id);
}
