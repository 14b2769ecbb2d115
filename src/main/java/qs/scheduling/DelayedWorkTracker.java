package qs.scheduling;

import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.work.impl.model.WorkSpec;
import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

/**
 * Tracks and schedules work that has a delay.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DelayedWorkTracker {

    /**
     * Only one pending runnable is kept per work id. A repeat schedule cancels the earlier one, so
     * the work is not handed to the scheduler twice.
     */
    static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    final Scheduler scheduler;
    private final RunnableScheduler runnableScheduler;
    private final Map<String, Runnable> runnables;

    public DelayedWorkTracker(@NonNull Scheduler scheduler,
                              @NonNull RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap<>();
    }

    /**
     * Schedules work for after the specified amount of delay.
     *
     * @param workSpec The {@link WorkSpec}
     */
    public void schedule(@NonNull final WorkSpec workSpec) {
        Runnable runnable = runnables.remove(workSpec.id);
        if (runnable != null) {
            runnableScheduler.cancel(runnable);
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                Logger.get().debug(TAG,
                        String.format("Scheduling work %s", workSpec.id));
                scheduler.schedule(workSpec);
            }
        };
        runnables.put(workSpec.id, runnable);
        // The delay is the next run time minus wall-clock now. For example, a next run at now +
        // 1,500 gives a delay of 1500 ms.
        long now = System.currentTimeMillis();
        long delay = workSpec.calculateNextRunTime() - now;
        runnableScheduler.scheduleWithDelay(delay, runnable);
    }

    /**
     * Cancels a pending piece of work.
     *
     * @param workSpecId The identifier of the {@link WorkSpec} to cancel
     */
    public void cancel(@NonNull String workSpecId) {
        // An id with no pending runnable is ignored.
        Runnable runnable = runnables.remove(workSpecId);
        if (runnable != null) {
            runnableScheduler.cancel(runnable);
        }
    }
}
