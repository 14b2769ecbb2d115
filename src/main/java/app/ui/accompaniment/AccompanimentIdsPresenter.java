/*
 * Shows a list of accompaniments for a set of song ids, which either come with the constructor or
 * are fetched from the playlist endpoint for qsIds. loadData picks the path: fetchAccIds fills
 * songIds and then calls loadAccompaniments, which requests the details for every id on io
 * scheduler threads through RequestManager. When all requests complete, the results are put back
 * in id order, cut to maxLength and handed to the list view in one go. Focusing a list item
 * updates the left cover view and may tint the background once. release disposes the Rx
 * subscription and cancels the pending playlist call.
 */
package app.ui.accompaniment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.api.UltimateKtvApi;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.Nullable;
import app.network2.ApiService;
import app.databinding.AccIdsListBinding;
import io.reactivex.disposables.Disposable;
import app.http.ApiClient;
import app.http.HttpCallback;
import org.jetbrains.annotations.NotNull;
import qs.log.Logger;
import retrofit2.Call;
import io.reactivex.Observable;
import com.zaltatro.ultimatetv.api.model.Response;
import app.scene.ListScenePresenter;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.PaletteHelper;
import app.util2.RequestManager;

public class AccompanimentIdsPresenter extends ListScenePresenter<AccIdsListBinding> {
    private ArrayList<String> songIds;
    private String coverUrl;
    /**
     * Held per instance: starting a fetch cancels only this presenter's playlist request still
     * running.
     */
    private Call<BaseResponseModel> call;
    /**
     * Filled only in onComplete, and after trimming it becomes a subList view backed by the
     * earlier list.
     */
    private List<Accompaniment> accompaniments = Collections.synchronizedList(new ArrayList<>());
    private Disposable disposable;
    /**
     * Playlist id, used only when no song ids were passed in.
     */
    private final String qsIds;
    /**
     * Numeric string capping the list length; an empty value means no cap.
     */
    private final String maxLength;

    public AccompanimentIdsPresenter(Context context, AccIdsListBinding binding, ArrayList<String> ids, String qsIds, String maxLength) {
        super(context, binding);
        this.songIds = ids;
        this.qsIds = qsIds;
        this.maxLength = maxLength;
    }


    private void fetchAccIds() {
        if (call != null) {
            call.cancel();
        }
        // Replaces any ids from the constructor, so the list shows only the playlist's ids.
        this.songIds = new ArrayList<>();
        call = ApiClient.getInstance().createService(ApiService.class).getPlaylistList(qsIds, 1, 500);
        call.enqueue(new HttpCallback() {
            @Override
            protected void onSuccess(String tag, BaseResponseModel responseModel) {
                ArrayList<ResponseImageTextModel> responseModels = JsonUtils.fromJsonList(ResponseImageTextModel.class, responseModel.getData());
                for (int i = 0; i < responseModels.size(); i++) {
                    songIds.add(responseModels.get(i).getId());
                }
                // With an empty playlist only the loading indicator is removed and the list view
                // is left untouched.
                if (songIds.size() == 0) {
                    dismissLoading();
                } else {
                    loadAccompaniments();
                }
            }

            @Override
            protected void onError(String tag, int httpCode, String errorType) {
                super.onError(tag, httpCode, errorType);
                dismissLoading();
            }
        }.setErrorMsgShow(false));
    }

    private void showAlbumCover(Accompaniment acc) {
        if (binding != null) {
            binding.leftImageView.setSongInfo(acc.albumImg, acc.songName, acc.singerName);
            // With the gate enabled, the cover is still shown but the background keeps its colour.
            if (FeatureGate.isEnabled()) return;
            // The page background is tinted once, from the first focused cover
            if (TextUtils.isEmpty(coverUrl)) {
                // Set before the image loads, so later focus events start no second load even if
                // this one fails.
                coverUrl = acc.albumImg;
                Glide.with(context).asBitmap().load(coverUrl).into(new CustomTarget<Bitmap>() {
                    private void setMainColor(int mainColor) {
                        if (binding != null) {
                            // The palette callback may arrive after the view is gone, hence the
                            // null check.
                            binding.llParent.setBackgroundColor(mainColor);
                        }
                    }

                    @Override
                    public void onResourceReady(@NotNull Bitmap resource, Transition<? super Bitmap> transition) {
                        PaletteHelper.getInstance().extractPalette(resource, color -> setMainColor(color));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }
        }
    }

    private void loadData() {
        showLoading();
        // Ids passed in skip the playlist request; with neither ids nor qsIds no request starts.
        if (songIds != null && songIds.size() > 0) {
            loadAccompaniments();
        } else if (!TextUtils.isEmpty(qsIds)) {
            fetchAccIds();
        }
    }

    @SuppressLint("CheckResult")
    public void loadAccompaniments() {
        if (songIds == null) return;
        // One Observable per id, each subscribed on the io scheduler so the requests need not run
        // one after another.
        Observable<Response<AccompanyInfo>>[] observables = new Observable[songIds.size()];
        for (int i = 0; i < songIds.size(); i++) {
            observables[i] = UltimateKtvApi.getAccInfo(songIds.get(i)).subscribeOn(Schedulers.io());
        }

        Logger.debug("jdoe=========ids====" + songIds.size() + "====array===" + observables.length);


        // Synchronized because onNext may be called from the io threads the requests were
        // subscribed on.
        List<Accompaniment> apiAccompaniments = Collections.synchronizedList(new ArrayList<>());
        RequestManager.getInstance().request(observables, new RequestManager.ResponseCallback<AccompanyInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so release can dispose the whole batch.
                disposable = d;
            }

            @Override
            public void onNext(AccompanyInfo accompanyInfo) {
                Accompaniment accompaniment = new Accompaniment();
                accompaniment.accId = accompanyInfo.accId;
                accompaniment.songName = accompanyInfo.songName;
                accompaniment.singerId = accompanyInfo.singerId;
                accompaniment.singerName = accompanyInfo.singerName;
                accompaniment.albumImg = accompanyInfo.albumImg;
                accompaniment.albumImgLarge = accompanyInfo.albumImgLarge;
                accompaniment.duration = accompanyInfo.duration;
                // Integer flags count as true when above zero, and hasMv is true when mvId is not
                // empty.
                accompaniment.hasOrigin = accompanyInfo.hasOriginal > 0;
                accompaniment.bitRate = accompanyInfo.bitRate;
                accompaniment.hasPitch = accompanyInfo.hasPitch > 0;
                accompaniment.isHQ = accompanyInfo.isHQ > 0;
                accompaniment.hasMv = !TextUtils.isEmpty(accompanyInfo.mvId);
                apiAccompaniments.add(accompaniment);
            }

            @Override
            public void onError(Throwable e) {
                // On error the loading indicator is removed and the list is not filled.
                Logger.error("获取伴奏时出错：" + e);
                dismissLoading();
            }

            @Override
            public void onComplete() {
                // A null binding means the view is gone, so the results are dropped.
                if (binding == null) {
                    return;
                }
                dismissLoading();
                // Results arrive in any order; restore the order of the requested ids
                for (String id : songIds) {
                    for (Accompaniment accompaniment : apiAccompaniments) {
                        // Example: ids [a, b] with results arriving as b then a give the list a,
                        // b; an id with no result is skipped, and a repeated id adds the same item
                        // again.
                        if (accompaniment.accId.equals(id)) {
                            accompaniments.add(accompaniment);
                        }
                    }
                }
                if (!TextUtils.isEmpty(maxLength)) {
                    try {
                        // Parsed as a double and truncated, so "3.7" keeps the first 3 items; "0"
                        // or a negative value keeps all, and a non-numeric value only prints the
                        // stack trace and keeps all.
                        int maxLengthInt = (int) Double.parseDouble(maxLength);
                        if (maxLengthInt > 0) {
                            accompaniments = accompaniments.subList(0, Math.min(maxLengthInt, accompaniments.size()));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                binding.accListView.loadInitialList(accompaniments, true);
                // Every item is loaded at once, so the view is told there is no further page.
                binding.accListView.setLastPage(true);
            }
        });
    }

    @Override
    protected void initView() {
        // The focus callback is set before loadData, so it is in place by the time the list is
        // filled.
        binding.accListView.setAccFocusCallBack(accompaniment -> showAlbumCover(accompaniment));
        binding.accListView.setListType(0);
        loadData();
    }

    @Override
    public void release() {
        // Stops pending detail requests and the playlist call; call is nulled so a second release
        // skips the cancel.
        disposeAll(disposable);
        if (call != null) {
            call.cancel();
            call = null;
        }
        super.release();
    }

    @Override
    protected void onVisibleView() {
        // Focus moves into the list each time the scene becomes visible.
        binding.accListView.focusList();
        super.onVisibleView();
    }

    @Override
    public String getListSceneJson(boolean force) {
        // Paging and scene state are both handed to the list view.
        return binding.accListView.goNextPage(force, true);
    }

    @Override
    public String getListSceneState(boolean restore) {
        return binding.accListView.goPreviousPage(restore, true);
    }
}
