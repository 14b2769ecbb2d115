/*
 * Tracks download jobs in two lists that share one lock: a waiting list and a running list, with a
 * limit on how many run at once. Jobs come in through addDownloadJob, which either starts them at
 * once (optionally pausing the newest running job) or queues them. scheduleNext moves the head of
 * the waiting list into the running list and starts it while under the limit. When
 * updateDownloadState gets code 5, 6 or 7, it drops the running job and calls scheduleNext, so
 * each finished job frees a slot for the next waiting one.
 */
package qs.download;

import android.text.TextUtils;

import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class DownloadJobQueue {

    public static final String TAG = "KGSDKDownloadJobQueue";

    /**
     * Read by isReachLimit, which only gates scheduleNext and the preemption check; a value of 0
     * or less blocks scheduleNext entirely, yet addDownloadJob with wifiExist still starts jobs.
     */
    public int maxConcurrent = 1; // 最大并发数

    /**
     * Monitor for every list access; Java monitors are reentrant, so a method holding it can call
     * getWaitingSize, isReachLimit, pollWaitingJob or findWaitingJob without blocking itself.
     */
    public byte[]                  lock               = new byte[0];
    public ArrayList<DownloadJob> waitingJobs     = new ArrayList<>();
    public ArrayList<DownloadJob>      downloadingJobs    = new ArrayList<>();
    /**
     * When true, isReachLimit always reports true, so scheduleNext starts nothing; direct starts
     * through addDownloadJob with wifiExist or startPendingJobNow ignore it.
     */
    public boolean             disallowDownloading = false;

    public int getDownloadingCount() {
        synchronized (lock) {
            return downloadingJobs.size();
        }
    }

    /**
     * Returns the job's file key. With wifiExist the job runs at once even past the limit;
     * jobPriority only decides whether a running job is pushed out first. Example: maxConcurrent
     * 1, running [A], add B with both flags true: A is removed and paused, waiting gains A,
     * running becomes [B]. With jobPriority false, running becomes [A, B].
     */
    public String addDownloadJob(DownloadJob downloadJob, boolean wifiExist, boolean jobPriority) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG,
                    "addDownloadJob : " + downloadJob.getFileKey() + "  downloadNow:" + wifiExist + "  stopOther:" + jobPriority);
        }
        synchronized (lock) {
            //立即下载
            if (wifiExist) {
                if (jobPriority && isReachLimit() && !downloadingJobs.isEmpty()) {
                    // Takes the most recently added running job, not the oldest.
                    DownloadJob job = downloadingJobs.remove(downloadingJobs.size() - 1);
                    boolean pauseSuccess = job.pause();
                    // If pause fails, the job has already left the running list and is not added
                    // to waiting, so it is in neither list.
                    if (pauseSuccess) {
                        waitingJobs.add(job);
                    }
                    if (KGLog.DEBUG) {
                        KGLog.i(TAG, "addDownloadJob pause job: " + job.getFileKey() + " , result:" + pauseSuccess);
                    }
                }
                downloadingJobs.add(downloadJob);
                if (KGLog.DEBUG) {
                    KGLog.i(TAG,
                            "addDownloadJob add downloadingJobList: " + downloadJob.getFileKey() + " size:" + downloadingJobs.size());
                }
                // State 2 is set on both paths, before the job starts or is queued.
                downloadJob.updateDownloadState(2, null);
                downloadJob.start();
            } else {
                waitingJobs.add(downloadJob);
                if (KGLog.DEBUG) {
                    KGLog.i(TAG,
                            "addDownloadJob add waitingJobList: " + downloadJob.getFileKey() + " size:" + waitingJobs.size());
                }
                downloadJob.updateDownloadState(2, null);
                // Starts the head of the waiting list, which may be an older job rather than this
                // one, and only if under the limit.
                scheduleNext();
            }

            return downloadJob.getFileKey();
        }
    }

    /**
     * Looks in the running list first, then the waiting list, and returns the first key match; a
     * null or empty key returns null.
     */
    public DownloadJob findJob(String key) {
        if (TextUtils.isEmpty(key))
            return null;
        synchronized (lock) {
            for (DownloadJob job : downloadingJobs) {
                if (key.equals(job.getFileKey()))
                    return job;
            }

            for (DownloadJob job : waitingJobs) {
                if (key.equals(job.getFileKey()))
                    return job;

            }
        }
        return null;
    }

    /**
     * 设置最大并发数
     */
    public void setMaxConcurrent(int max) {
        maxConcurrent = max;
    }

    /**
     * Each step locks on its own, so other threads may change the lists between finding the job,
     * removing it and scheduling.
     */
    public void updateDownloadState(String key, int state,
            DownloadStateInfo errorInfo) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "updateDownloadState key:" + key + ", downloadState:" + state);
        }
        DownloadJob job = findJob(key);
        if (job != null) {
            job.updateDownloadState(state, errorInfo);
        }
        // Codes 5, 6 and 7 free a running slot; if the key is only in the waiting list,
        // removeDownloadingJob does nothing but scheduleNext still runs.
        if (state == 5 || state == 6 || state == 7) {
            removeDownloadingJob(key);
            scheduleNext();
        }
    }

    /**
     * Only running jobs get progress; a key found only in the waiting list is logged as missing.
     */
    public void updateDownloadProgress(String key, long localFileSize, long fileSize) {
        DownloadJob job = findDownloadingJob(key);
        if (job != null) {
            job.updateDownloadProgress(localFileSize, fileSize);
        } else {
            KGLog.w(TAG, "updateDownloadState can not find downloadJob, key:" + key);
        }
    }

    /**
     * Matches with DownloadJob.equals instead of the file key used by the find methods; checks
     * waiting first, then running.
     */
    public boolean containsJob(DownloadJob job) {
        if (job == null)
            return false;
        synchronized (lock) {
            for (DownloadJob downloadingJob : waitingJobs) {
                if (downloadingJob.equals(job)) {
                    return true;
                }
            }
            for (DownloadJob downloadingJob : downloadingJobs) {
                if (downloadingJob.equals(job)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a new list with running jobs ahead of waiting ones, so later queue changes do not
     * affect it.
     */
    public ArrayList<DownloadJob> getAllJobs() {
        synchronized (lock) {
            ArrayList<DownloadJob> result = new ArrayList<>();
            result.addAll(downloadingJobs);
            result.addAll(waitingJobs);
            return result;
        }
    }

    public DownloadJob findDownloadingJob(String key) {
        if (TextUtils.isEmpty(key))
            return null;
        synchronized (lock) {
            for (DownloadJob job : downloadingJobs) {
                if (key.equals(job.getFileKey()))
                    return job;
            }
        }
        return null;
    }

    /**
     * Matches by file key only; a null job or empty key returns null.
     */
    public DownloadJob findEqualDownloadingJob(DownloadJob downloadJob) {
        synchronized (lock) {
            if (downloadJob == null || TextUtils.isEmpty(downloadJob.getFileKey()))
                return null;
            for (DownloadJob job : downloadingJobs) {
                if (job != null && StringUtil.isNonNullEqual(job.getFileKey(), downloadJob.getFileKey())) {
                    return job;
                }
            }
        }
        return null;
    }

    public ArrayList<DownloadJob> getDownloadingJobs() {
        synchronized (lock) {
            ArrayList<DownloadJob> result = new ArrayList<>();
            result.addAll(downloadingJobs);
            return result;
        }
    }

    public DownloadJob findWaitingJob(String key) {
        synchronized (lock) {
            if (TextUtils.isEmpty(key))
                return null;
            for (DownloadJob job : waitingJobs) {
                if (job != null && StringUtil.isNonNullEqual(job.getFileKey(), key)) {
                    return job;
                }
            }
        }
        return null;
    }

    public boolean isIdle() {
        synchronized (lock) {
            return waitingJobs.size() == 0 && downloadingJobs.size() == 0;
        }
    }

    /**
     * Returning right after remove stops the for-each loop, so no ConcurrentModificationException
     * is raised; only the first match is removed.
     */
    public boolean removeDownloadingJob(String key) {
        if (TextUtils.isEmpty(key))
            return false;
        synchronized (lock) {
            for (DownloadJob job : downloadingJobs) {
                if (StringUtil.isNonNullEqual(job.getFileKey(), key)) {
                    if (KGLog.DEBUG) {
                        KGLog.i(TAG, "removeDownloadingJob :"+key);
                    }
                    return downloadingJobs.remove(job);
                }
            }
        }
        return false;
    }

    /**
     * Example: maxConcurrent 2 with two running jobs gives true; with one running and
     * disallowDownloading false gives false.
     */
    public boolean isReachLimit() {
        synchronized (lock) {
            return disallowDownloading || downloadingJobs.size() >= maxConcurrent;
        }
    }

    public boolean removeWaitingJob(String key) {
        if (TextUtils.isEmpty(key))
            return false;
        synchronized (lock) {
            for (DownloadJob job : waitingJobs) {
                if (StringUtil.isNonNullEqual(job.getFileKey(), key)) {
                    return waitingJobs.remove(job);
                }
            }
        }
        return false;
    }


    /**
     * 取出等待队列中下一个downloadJob，并移入下载中队列
     */
    public DownloadJob pollWaitingJob() {
        // Takes the oldest waiting entry (paused jobs are appended at the end) without checking
        // the limit or starting it; the caller must call start().
        synchronized (lock) {
            if (waitingJobs.size() > 0) {
                DownloadJob downloadJob = waitingJobs.remove(0);
                downloadingJobs.add(downloadJob);
                return downloadJob;
            }
            return null;
        }
    }

    /**
     * Starts the job regardless of the limit or disallowDownloading and sets no download state;
     * returns false if the key is not waiting.
     */
    public boolean startPendingJobNow(String key) {
        synchronized (lock) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "startPendingJobNow fileKey:" + key);
            }
            DownloadJob job = findWaitingJob(key);
            if (job != null) {
                waitingJobs.remove(job);
                downloadingJobs.add(job);
                job.start();
                return true;
            }
            return false;
        }
    }

    /**
     * Starts at most one job per call and returns true only when one was started, so each freed
     * slot leads to one start.
     */
    public boolean scheduleNext() {
        synchronized (lock) {
        if (getWaitingSize() == 0) {
            if (KGLog.DEBUG) {
                KGLog.w(TAG, "schedule() waitingSize == 0");
            }
            return false;
        } else {
            // Example: maxConcurrent 1 with one running job returns false here, leaving the
            // waiting list as it is.
            if (isReachLimit()) {
                if (KGLog.DEBUG) {
                    KGLog.w(TAG,
                            "schedule() isReachLimit  mDisallowDownloading = " + disallowDownloading + "  downloadingJobList.size = " + downloadingJobs.size());
                }
                return false;
            }
            DownloadJob job = pollWaitingJob();
            if (job != null) {
                job.start();
                if (KGLog.DEBUG) {
                    KGLog.i(TAG, "schedule() job start : " + job.getFileKey() + ", current waiting Size:" + getWaitingSize());
                }
                return true;
            } else {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "schedule() no job to start");
                }
                return false;
            }
        }
        }
    }

    /**
     * Removes the key from both lists; returns true if a waiting entry was removed or the running
     * job's stop() succeeded. It does not call scheduleNext, so freeing a running slot does not
     * start a waiting job here.
     */
    public boolean stopDownloadJob(String fileKey) {
        boolean result = false;
        if (!TextUtils.isEmpty(fileKey)) {
            synchronized (lock) {
                if(KGLog.DEBUG){
                    KGLog.w(TAG, "stopDownloadJob fileKey : "+ fileKey);
                }
                boolean stopPendingJob = false;

                // 处理等待队列业
                if(waitingJobs != null && !waitingJobs.isEmpty()) {
                    Iterator<DownloadJob> pendingJobIterator = waitingJobs.iterator();
                    while (pendingJobIterator.hasNext()) {
                        DownloadJob job = pendingJobIterator.next();
                        if(job != null && StringUtil.isNonNullEqual(fileKey,  job.getFileKey())) {
                            if(KGLog.DEBUG){
                                KGLog.w(TAG, "stopDownloadJob from pending List, fileKey : "+ fileKey);
                            }
                            // Code 7 is set on the job directly, so the terminal handling in
                            // updateDownloadState, including scheduleNext, does not run.
                            job.updateDownloadState(7, null);
                            pendingJobIterator.remove();
                            stopPendingJob = true;
                            break;
                        }
                    }
                }

                // 处理进行中的队列业
                boolean stopDownloadingJob = false;
                if(downloadingJobs != null) {
                    Iterator<DownloadJob> downloadingJobIterator = downloadingJobs.iterator();
                    while (downloadingJobIterator.hasNext()) {
                        DownloadJob job = downloadingJobIterator.next();
                        if (job != null && StringUtil.isNonNullEqual(fileKey, job.getFileKey())) {
                            if(KGLog.DEBUG){
                                KGLog.w(TAG, "stopDownloadJob from downloading List, fileKey : "+ fileKey);
                            }
                            stopDownloadingJob = job.stop();
                            // The running job leaves the list even when stop() returns false;
                            // removal goes through the iterator so the loop stays valid.
                            downloadingJobIterator.remove();
                            break;
                        }
                    }
                }
                result = stopDownloadingJob || stopPendingJob;
                if(KGLog.DEBUG){
                    KGLog.w(TAG, "stopDownloadJob fileKey : "+ fileKey + ", result:"+ result);
                }
            }
        } else {
            KGLog.e(TAG, "stopDownloadJob fileKey is empty");
        }
        return result;
    }

    /**
     * Returns the oldest running job, while preemption in addDownloadJob takes the newest.
     */
    public DownloadJob peekDownloadingJob() {
        synchronized (lock) {
            if (downloadingJobs.size() > 0)
                return downloadingJobs.get(0);
            return null;
        }
    }

    public DownloadJob peekWaitingJob() {
        synchronized (lock) {
            if (waitingJobs.size() > 0)
                return waitingJobs.get(0);
            return null;
        }
    }

    public int getTotalSize() {
        synchronized (lock) {
            return waitingJobs.size() + downloadingJobs.size();
        }
    }

    public int getWaitingSize() {
        synchronized (lock) {
            return waitingJobs.size();
        }
    }

}
