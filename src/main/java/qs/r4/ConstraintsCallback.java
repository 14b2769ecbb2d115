package qs.r4;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * Receives lists of work spec ids from WorkConstraintsTracker when the tracked constraints change.
 */
public interface ConstraintsCallback {
    /**
     * Called when constraints are met for workSpecs.
     *
     * @param workSpecIds An list of {@link work.db.WorkSpec} ids
     */
    void onConstraintsMet(@NonNull List<String> workSpecIds);

    /**
     * Called when constraints are no longer met for workSpecs.
     *
     * @param workSpecIds An list of {@link work.db.WorkSpec} ids
     */
    void onConstraintsNotMet(@NonNull List<String> workSpecIds);
}
