package qs.r4;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.work.impl.model.WorkSpec;

/**
 * Receives lists of work spec ids from WorkConstraintsTracker when the tracked constraints change.
 */
public interface ConstraintsCallback {
    /**
     * Called when constraints are met for workSpecs.
     *
     * @param workSpecIds An list of {@link WorkSpec} ids
     */
    void onConstraintsMet(@NonNull List<String> workSpecIds);

    /**
     * Called when constraints are no longer met for workSpecs.
     *
     * @param workSpecIds An list of {@link WorkSpec} ids
     */
    void onConstraintsNotMet(@NonNull List<String> workSpecIds);
}
