/*
 * Room DAO for worktag rows. Inserting an existing pair is ignored, and lookups go from a tag to
 * work spec ids and from an id to its distinct tags.
 */
package work.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WorkTagDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertWorkTag(WorkTag workTag);

    @Query("SELECT work_spec_id FROM worktag WHERE tag=:tag")
    List<String> getWorkSpecIdsForTag(String tag);

    @Query("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=:id")
    List<String> getTagsForWorkSpec(String id);
}
