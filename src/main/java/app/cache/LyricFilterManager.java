/*
 * Fetches the lyric filter config through SongApi and turns a successful response into two
 * '|'-joined strings. One is kept in offlineFilter and the other is pushed to LyricDataUtil as the
 * filter pattern; both are also saved in AudioPrefs. A failed response or an error restores the
 * saved strings instead. The callbacks run on the KGSchedulers io scheduler and write the
 * singleton fields that getFilterFull and getFilterList read.
 */
package app.cache;

import android.text.TextUtils;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.TimeoutRetryHandler;
import com.zaltatro.ultimatetv.entity.LyricFilterConfig;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.widgets.lyric.LyricDataUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.settings.AudioPrefs;
import api.signedrequest.SongApi;

public class LyricFilterManager {

    public static final String LOG_TAG = "b.c.c.kgk";

    public String offlineFilter = null;
    public List<String> filterList = null;

    /**
     * volatile so a thread that sees a non-null INSTANCE in the unlocked check also sees the
     * finished object; the second check under the lock stops two racing threads from each creating
     * one.
     */
    public static volatile LyricFilterManager INSTANCE;

    public static LyricFilterManager getInstance() {
        if (INSTANCE == null) {
            synchronized (LyricFilterManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LyricFilterManager();
                }
            }
        }

        return INSTANCE;
    }

    private void onFilterResponse(Response<LyricFilterConfig> response) {
        Response<LyricFilterConfig> filterResponse = response;
        // An unsuccessful or empty response falls back to the saved config rather than clearing
        // the current one.
        if (!filterResponse.isSuccess() || filterResponse.getData() == null) {
            loadLastFilterConfig();
            return;
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "get lyric filter success! filter:" + filterResponse.getData());
        }

        StringBuilder offlineFilterSb = new StringBuilder();
        List<String> offlineList = filterResponse.getData().getOffline();
        int order = 0;
        // Appends a '|' after every entry, so ["a","b"] gives "a|b|" and the trim below makes it
        // "a|b". An empty list gives "", and the length check keeps deleteCharAt from running at
        // index -1.
        while (order < offlineList.size()) {
            offlineFilterSb.append(offlineList.get(order));
            offlineFilterSb.append('|');
            order++;
        }
        if (offlineFilterSb.length() > 0) {
            offlineFilterSb.deleteCharAt(offlineFilterSb.length() - 1);
        }
        offlineFilter = offlineFilterSb.toString();
        AudioPrefs.getInstance().setLyricFilterOffline(this.offlineFilter);

        filterList = filterResponse.getData().getFilter();

        // With no filter list the pattern is cleared to "", but the saved filter string is kept,
        // so a later fallback can still restore it.
        if (filterList != null) {
            StringBuilder onLineFilterSb = new StringBuilder();
            order = 0;
            while (order < filterList.size()) {
                onLineFilterSb.append(filterList.get(order));
                onLineFilterSb.append('|');
                order++;
            }
            if (onLineFilterSb.length() > 0) {
                onLineFilterSb.deleteCharAt(onLineFilterSb.length() - 1);
            }
            LyricDataUtil.setFilterPattern(onLineFilterSb.toString());
            AudioPrefs.getInstance().setLyricFilterFilter(onLineFilterSb.toString());
        } else {
            LyricDataUtil.setFilterPattern("");
        }
    }

    private void onFilterError(Throwable throwable) {
        throwable.printStackTrace();
        loadLastFilterConfig();
    }

    private void loadLastFilterConfig() {
        // offlineFilter is always overwritten from prefs, but filterList and the pattern change
        // only when a non-empty filter string was saved.
        this.offlineFilter = AudioPrefs.getInstance().getLyricFilterOffline();
        String lastFilter = AudioPrefs.getInstance().getLyricFilterFilter();
        if (!TextUtils.isEmpty(lastFilter)) {
            this.filterList = new ArrayList<>();
            // split takes a regex, so the pipe is escaped: "a|b" becomes [a, b].
            this.filterList.addAll(Arrays.asList(lastFilter.split("\\|")));
            LyricDataUtil.setFilterPattern(lastFilter);
        }
        if (KGLog.DEBUG) {
            KGLog.d(LOG_TAG, "get last filter config:" + this.offlineFilter + " " + lastFilter);
        }
    }

    /**
     * Returns "" while the filter pref is off. Otherwise it returns the saved keyword, plus '|'
     * and offlineFilter when that is non-empty; keyword "k" with offline "a|b" gives "k|a|b".
     */
    public String getFilterFull() {
        if (!AudioPrefs.getInstance().isLyricFilterOpen()) {
            if (KGLog.DEBUG) {
                KGLog.d(LOG_TAG, "getFilterFull: isFilterSongLyric is false, close song lyric filter.");
            }

            return "";
        }

        StringBuilder sb = new StringBuilder();
        sb.append(AudioPrefs.getInstance().getLyricFilterKeyWord());
        if (!TextUtils.isEmpty(this.offlineFilter)) {
            sb.append('|');
            sb.append(this.offlineFilter);
        }
        return sb.toString();
    }

    public List<String> getFilterList() {
        return filterList;
    }

    /**
     * The subscription is not kept, so the request cannot be cancelled here; retries go through
     * TimeoutRetryHandler(2) before a result or error reaches the handlers.
     */
    public void requestFilterConfig() {
        SongApi.getLyricFilterConfig().subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io()).retryWhen(new TimeoutRetryHandler(2))
                .subscribe(response -> onFilterResponse(response),
                        throwable -> onFilterError(throwable));
    }
}
