/*
 * Keeps the user's collected long-audio programs as LongAudioModel entries. They are loaded from
 * the user setting PREF_COLLECT_LONG_AUDIO when the singleton is created and written back after a
 * successful change or full load. loadCollectedPrograms reads the total with a one-item request;
 * fetchCollectedPrograms then requests every page of 10 in parallel and sorts newest first, and
 * fetchProgramInfos resolves the ids in chunks of 30 before replacing the list. addCollect and the
 * dialog-driven cancelCollect change the server first and update the list afterwards.
 */
package app.collect2;

import android.content.Context;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.zaltatro.ultimatetv.entity.LongAudioInfoList;
import com.zaltatro.ultimatetv.entity.LongAudioProgram;
import com.zaltatro.ultimatetv.entity.LongAudioProgramList;
import com.zaltatro.ultimatetv.entity.ProgramVersion;
import com.qs.kugou.tv.ui.collect.model.LongAudioModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import qs.sb.AppContextHolder;
import app.dialog.PromptDialog;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import io.reactivex.Observable;
import app.util2.JsonUtils;
import app.util2.RequestManager;
import app.util2.SettingsStore;
import app.util2.TimeUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LongAudioCollectManager {
    private static LongAudioCollectManager instance;
    /**
     * Holds the most recent collect, cancel or program-info request so release can dispose it.
     */
    private Disposable subscription;
    /**
     * Live list returned by getCollectedList and passed to onSuccess after a full load; it is
     * final, so it changes only through clear, add and remove.
     */
    private final List<LongAudioModel> longAudioModels = Collections.synchronizedList(new ArrayList<>());
    /**
     * Tracks the paged load requests; release clears it, which disposes them while leaving it
     * usable for later loads.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * onSuccess receives null after an add or cancel and the live list after a full load; onError
     * receives a message string or null.
     */
    public interface LongAudioCallback {
        void onSuccess(List<LongAudioModel> list);

        void onError(String message);
    }

    /**
     * Runs once, filling the list from the cached JSON and treating a missing value as "[]".
     */
    private LongAudioCollectManager() {
        List fromJsonList = JsonUtils.fromJsonList(LongAudioModel.class, SettingsStore.getInstance().getUserString("PREF_COLLECT_LONG_AUDIO", "[]"));
        longAudioModels.addAll(fromJsonList);
    }

    public static LongAudioCollectManager getInstance() {
        if (instance == null) {
            instance = new LongAudioCollectManager();
        }
        return instance;
    }

    /**
     * Cancels the program on the server. On success, and only when a callback is given, it removes
     * the first model with the same programId, notifies the callback and persists the list. A
     * failure reports onError(null).
     */
    private void cancelCollect(LongAudioModel longAudioModel, LongAudioCallback callback) {
        subscription = KgApi.cancelPrograms(new String[]{longAudioModel.programId}, new ApiCallback<ProgramVersion>() {
            @Override
            public void onSuccess(ProgramVersion programVersion) {
                if (callback != null) {
                    Iterator it = longAudioModels.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        LongAudioModel model = (LongAudioModel) it.next();
                        if (model.programId.equals(longAudioModel.programId)) {
                            // Removing through the list and breaking at once keeps the iterator
                            // from advancing after the change.
                            longAudioModels.remove(model);
                            break;
                        }
                    }
                    callback.onSuccess(null);
                    SettingsStore.getInstance().putUserString("PREF_COLLECT_LONG_AUDIO", JsonUtils.toJson(longAudioModels));
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) {
                    callback.onError(null);
                }
            }
        });
    }

    /**
     * Shows and returns a prompt titled with the program name, using an empty name when the model
     * has no info; the action passed last runs cancelCollect for this model.
     */
    public PromptDialog showCancelDialog(Context context, LongAudioModel longAudioModel, LongAudioCallback resultsListener) {
        final PromptDialog promptDialog = new PromptDialog(context, String.format(context.getString(R.string.text_cancel_subscription), longAudioModel.getLongAudioInfo() == null ? "" : longAudioModel.getLongAudioInfo().programName), "取消", "确定", false, null,
                () -> LongAudioCollectManager.this.cancelCollect(longAudioModel, resultsListener));
        promptDialog.show();
        return promptDialog;
    }

    /**
     * Collects the program on the server. On success the callback is told first; then program info
     * is fetched, and a model with an empty collectTime is inserted at index 0 and persisted. Info
     * errors are ignored, and nothing is fetched when callback is null.
     */
    public void addCollect(final String programId, final LongAudioCallback callback) {
        subscription = KgApi.collectPrograms(new String[]{programId}, new ApiCallback<ProgramVersion>() {
            @Override
            public void onSuccess(ProgramVersion version) {
                if (callback != null) {
                    callback.onSuccess(null);
                    // Load the program info so the new entry is added to the local cache
                    subscription = KgApi.getProgramInfos(new String[]{programId}, new ApiCallback<LongAudioInfoList>() {
                        @Override
                        public void onSuccess(LongAudioInfoList longAudioInfoList) {
                            longAudioModels.add(0, new LongAudioModel(longAudioInfoList.list.get(0), programId, ""));
                            SettingsStore.getInstance().putUserString("PREF_COLLECT_LONG_AUDIO", JsonUtils.toJson(longAudioModels));
                        }

                        @Override
                        public void onError(int code, String errorMsg) {

                        }
                    });
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) {
                    callback.onError(null);
                }
            }
        });
    }

    /**
     * Returns the live list itself, so callers see later loads and edits.
     */
    public List<LongAudioModel> getCollectedList() {
        return longAudioModels;
    }

    /**
     * The page-1, size-1 request only reads total: a total of 0 reports the no-subscription
     * string, and any other total triggers a fetch of every page.
     */
    public void loadCollectedPrograms(LongAudioCallback callback) {
        compositeDisposable.add(KgApi.getCollectedPrograms(1, 1, new ApiCallback<LongAudioProgramList>() {
            @Override
            public void onSuccess(LongAudioProgramList longAudioProgramList) {
                int total = longAudioProgramList.total;
                if (total == 0) {
                    if (callback != null) {
                        callback.onError(AppContextHolder.getContext().getString(R.string.text_no_subscription));
                    }
                } else {
                    fetchCollectedPrograms(callback, total);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorMsg);
                }
            }
        }));
    }

    /**
     * Requests all ceil(total / 10) pages in parallel; for example, a total of 25 gives pages 1 to
     * 3. It gathers the programs, reports no subscriptions when none arrive, sorts them newest
     * first and hands them to fetchProgramInfos. A page error ends the load with the fixed message
     * getAllData1:error.
     */
    private void fetchCollectedPrograms(final LongAudioCallback callback, int total) {
        final List synchronizedList = Collections.synchronizedList(new ArrayList());
        // Collected programs are requested in pages of 10
        int pageCount = (int) Math.ceil(((double) total) / 10.0d);
        Observable[] requests = new Observable[pageCount];
        for (int page = 1; page <= pageCount; page++) {
            requests[page - 1] = UltimateSongApi.getCollectedProgramList(page, 10).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        RequestManager.getInstance().request(requests, new RequestManager.ResponseCallback<LongAudioProgramList>() {
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            public void onNext(LongAudioProgramList longAudioProgramList) {
                synchronizedList.addAll(longAudioProgramList.list);
            }

            public void onComplete() {
                if (synchronizedList.size() == 0) {
                    if (callback != null) {
                        callback.onError(AppContextHolder.getContext().getString(R.string.text_no_subscription));
                    }
                    return;
                }
                // Newest collected programs first
                Collections.sort(synchronizedList, new Comparator<LongAudioProgram>() {
                    // Returns -1 when the first program's time is later, so a later collectTime
                    // sorts earlier.
                    public int compare(LongAudioProgram longAudioProgram, LongAudioProgram longAudioProgram2) {
                        long parseDateTime = TimeUtils.parseDateTime(longAudioProgram2.collectTime);
                        long parseDateTime2 = TimeUtils.parseDateTime(longAudioProgram.collectTime);
                        int result = -1;
                        if (parseDateTime >= parseDateTime2) {
                            result = parseDateTime == parseDateTime2 ? 0 : 1;
                        }
                        return result;
                    }
                });
                fetchProgramInfos(callback, synchronizedList);
            }

            public void onError(Throwable throwable) {
                if (callback != null) {
                    callback.onError("getAllData1:error");
                }
            }
        });
    }

    /**
     * Resolves ids to infos in parallel chunks of 30; for example, 65 programs give chunks of 30,
     * 30 and 5. It then walks the sorted programs, pairing each with the first info of the same
     * id, so newest-first order is kept and programs without info are dropped. The paired models
     * replace the whole list, which is persisted and passed to the callback.
     */
    private void fetchProgramInfos(final LongAudioCallback callback, final List<LongAudioProgram> list) {
        int size = list.size();
        final List synchronizedList = Collections.synchronizedList(new ArrayList());
        final List synchronizedList2 = Collections.synchronizedList(new ArrayList());
        // Program infos are requested in chunks of 30 ids
        int chunkCount = (int) Math.ceil(((double) size) / 30.0d);
        Observable[] requests = new Observable[chunkCount];
        for (int chunk = 1; chunk <= chunkCount; chunk++) {
            ArrayList arrayList = new ArrayList();
            // Indexes past size are skipped, so the last chunk can hold fewer than 30 ids.
            for (int offset = 0; offset < 30; offset++) {
                int index = ((chunk - 1) * 30) + offset;
                if (index < size) {
                    arrayList.add(list.get(index).programId);
                }
            }
            requests[chunk - 1] = UltimateSongApi.getProgramInfos((String[]) arrayList.toArray(new String[0])).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        RequestManager.getInstance().request(requests, new RequestManager.ResponseCallback<LongAudioInfoList>() {
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            public void onNext(LongAudioInfoList longAudioInfoList) {
                synchronizedList2.addAll(longAudioInfoList.list);
            }

            public void onComplete() {
                // An empty info result is reported as no subscriptions, not as an empty success.
                if (synchronizedList2.size() == 0) {
                    if (callback != null) {
                        callback.onError(AppContextHolder.getContext().getString(R.string.text_no_subscription));
                    }
                    return;
                }
                for (LongAudioProgram longAudioProgram : list) {
                    Iterator it = synchronizedList2.iterator();
                    while (it.hasNext()) {
                        LongAudioInfo longAudioInfo = (LongAudioInfo) it.next();
                        if (longAudioProgram.programId.equals(longAudioInfo.programId)) {
                            synchronizedList.add(new LongAudioModel(longAudioInfo, longAudioProgram.programId, longAudioProgram.collectTime));
                            break;
                        }
                    }
                }
                longAudioModels.clear();
                longAudioModels.addAll(synchronizedList);
                SettingsStore.getInstance().putUserString("PREF_COLLECT_LONG_AUDIO", JsonUtils.toJson(longAudioModels));
                if (callback != null) {
                    callback.onSuccess(longAudioModels);
                }
            }

            public void onError(Throwable throwable) {
                if (callback != null) {
                    callback.onError("getAllData2:error");
                }
            }
        });
    }

    /**
     * Linear scan returning the first model with that programId, or null.
     */
    public LongAudioModel findByProgramId(String programId) {
        for (LongAudioModel next : longAudioModels) {
            if (next.programId.equals(programId)) {
                return next;
            }
        }
        return null;
    }

    /**
     * Stops pending requests and empties the list, but the cached JSON stays. Because the
     * constructor does not run again, the list stays empty until a later load or add succeeds.
     */
    public void release() {
        Disposable disposable = subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        compositeDisposable.clear();
        longAudioModels.clear();
    }
}
