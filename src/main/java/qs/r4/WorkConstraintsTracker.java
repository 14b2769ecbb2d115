/*
 * Combines several constraint controllers and reports to a ConstraintsCallback which work spec ids
 * may run. replace() hands the specs to every controller and registers this tracker as their
 * callback; when a controller reports met ids, onConstraintMet rechecks each id against all
 * controllers and forwards only those none still constrains, while not-met reports pass straight
 * through. Every public entry point synchronizes on one private lock, so replacement, reset,
 * queries and callbacks never interleave.
 */
package qs.r4;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.work.Logger;
import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * A class that tracks constraints states.
 */
public class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {

    private static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    /**
     * May be null; met and not-met results are then still computed but dropped.
     */
    private final @Nullable ConstraintsCallback callback;
    /**
     * Fixed at construction; areConstraintsMet checks them in this order and logs only the first
     * controller that constrains an id.
     */
    private final ConstraintController<?>[] controllers;
    /**
     * A private monitor, so no outside code can hold it; Java monitors are reentrant, which lets
     * onConstraintMet call areConstraintsMet while already holding it.
     */
    private final Object lock;

    public WorkConstraintsTracker(
            @NonNull Context context,
            @NonNull TaskExecutor taskExecutor,
            @Nullable ConstraintsCallback callback) {
        // Every controller receives the application context rather than the context the caller
        // passed in.
        Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        this.controllers = new ConstraintController[]{
                new BatteryChargingController(applicationContext, taskExecutor),
                new BatteryNotLowController(applicationContext, taskExecutor),
                new StorageNotLowController(applicationContext, taskExecutor),
                new NetworkConnectedController(applicationContext, taskExecutor),
                new NetworkUnmeteredController(applicationContext, taskExecutor),
                new NetworkNotRoamingController(applicationContext, taskExecutor),
                new NetworkMeteredController(applicationContext, taskExecutor)
        };
        this.lock = new Object();
    }

    @VisibleForTesting
    WorkConstraintsTracker(@Nullable ConstraintsCallback callback, ConstraintController<?>[] controllers) {
        this.callback = callback;
        this.controllers = controllers;
        this.lock = new Object();
    }

    /**
     * Returns true only if no controller constrains the id, and true for any id when the array is
     * empty; for example, if the storage controller constrains "a", the loop stops there and
     * returns false without asking the network controllers.
     */
    public boolean areConstraintsMet(@NonNull String workSpecId) {
        synchronized (lock) {
            for (ConstraintController<?> controller : controllers) {
                if (controller.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(TAG,
                            String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }


    /**
     * Refresh the constraint state of controllers based on <code>workSpecs</code> .
     *
     * @param workSpecs The list of workSpecs of interest.
     */
    public void replace(@NonNull Iterable<WorkSpec> workSpecs) {
        synchronized (lock) {
            // Stop listening before the work specs are replaced.
            for (ConstraintController<?> controller : controllers) {
                controller.setCallback(null);
            }

            for (ConstraintController<?> controller : controllers) {
                // The same Iterable is given to every controller in turn, so it must yield the
                // same specs each time it is iterated.
                controller.replace(workSpecs);
            }

            // Now track.
            for (ConstraintController<?> controller : controllers) {
                // Registration waits until every controller holds the new specs, so no report
                // reaches this tracker from a controller still tracking the old set.
                controller.setCallback(this);
            }
        }
    }

    /**
     * Reset all the constraint controllers
     */
    public void reset() {
        synchronized (lock) {
            for (ConstraintController<?> controller : controllers) {
                // Runs under the lock, so a reset cannot overlap a replace or an incoming
                // callback.
                controller.reset();
            }
        }
    }

    @Override
    public void onConstraintMet(@NonNull List<String> workSpecIds) {
        synchronized (lock) {
            // A controller reports met only for its own constraint, so each id is rechecked
            // against all controllers; for ids "a" and "b", if the network is now met for both but
            // battery still constrains "b", the callback receives only "a".
            List<String> unconstrainedWorkSpecIds = new ArrayList<String>();
            for (String workSpecId : workSpecIds) {
                if (areConstraintsMet(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    unconstrainedWorkSpecIds.add(workSpecId);
                }
            }
            // The list is delivered even when empty, whenever a callback exists.
            if (callback != null) {
                callback.onConstraintsMet(unconstrainedWorkSpecIds);
            }
        }
    }

    @Override
    public void onConstraintNotMet(@NonNull List<String> workSpecIds) {
        synchronized (lock) {
            if (callback != null) {
                // Ids are forwarded without rechecking, since one unmet constraint is enough to
                // block a spec.
                callback.onConstraintsNotMet(workSpecIds);
            }
        }
    }
}
