/*
 * Room entity linking one tag to one work spec. The composite key on (tag, work_spec_id) allows
 * many tags per spec but no duplicate pair.
 */
package work.db;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.work.impl.model.WorkSpec;

/**
 * The foreign key cascades, so deleting or changing a workspec id deletes or updates its tag rows.
 * The work_spec_id index serves lookups by spec.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Entity(
        primaryKeys = {"tag", "work_spec_id"},
        indices = {@Index(value = {"work_spec_id"})},
        foreignKeys = @ForeignKey(
                entity = WorkSpec.class,
                parentColumns = "id",
                childColumns = "work_spec_id",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE)
)
public class WorkTag {

    @NonNull
    @ColumnInfo(name = "tag")
    public final String tag;

    @NonNull
    @ColumnInfo(name = "work_spec_id")
    public final String workSpecId;

    public WorkTag(@NonNull String tag, @NonNull String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
