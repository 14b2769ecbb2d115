/*
 * Decides which renewal offer, if any, to show and hands it to KaraokeController.showRenew.
 * checkRenewStatus skips the network for non-TV-brand channels or logged-out users and reports no
 * offer. Otherwise it fetches renew info, stores the request's Disposable in onSubscribe, and
 * picks the first model with status 1, preferring renew type 1 over the rest. One shared instance
 * holds that Disposable. sendMusicStartError separately broadcasts a music start error code.
 */
package app.util2;

import android.content.Intent;

import app.http.ApiClient;
import app.mv.player.SchedulerUtils;
import app.user.KaraokeController;
import app.util3.ChannelUtils;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.User;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.pay.model.RenewModel;
import qs.payapi.NewTvPayApi;
import qs.observer.ApiObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RenewStatusChecker {

    private Disposable disposable;
    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static RenewStatusChecker instance;

    private void disposeRequest() {
        // A request that is already disposed is not disposed again.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static RenewStatusChecker getInstance() {
        if (instance == null) {
            instance = new RenewStatusChecker();
        }
        return instance;
    }


    public void checkRenewStatus() {
        if (!ChannelUtils.isTvBrand() || !UltimateTv.getInstance().isLogin()) {
            // A null model with an empty user key reports that no renewal offer applies.
            KaraokeController.getInstance().showRenew(null,"");
            return;
        }
        ApiClient.getInstance().createService(NewTvPayApi.class)
                .getRenewInfo("2")
                .compose(SchedulerUtils.getTransformer())
                .subscribe(new ApiObserver<List<RenewModel>>() {


                    @Override
                    public void onError(Throwable e) {
                        // On error only the request is disposed; showRenew is not called.
                        disposeRequest();
                    }

                    @Override
                    public void onSuccess(List<RenewModel> renewModels) {
                        List<RenewModel> list = new ArrayList<>();
                        List<RenewModel> mealList = new ArrayList<>();
                        User user = UltimateTv.getInstance().getLoginUser();
                        // Stays empty when no user is logged in; in that case the response is
                        // ignored and null is reported.
                        String loginUserKey = "";
                        if (user != null) {
                            loginUserKey = UserUtils.getLoginUserKey(user);

                            for (RenewModel model : renewModels) {
                                // Type 1 models go to list and all others to mealList, keeping
                                // response order within each group.
                                if (model.getRenewType(model.getType()) == 1) {
                                    list.add(model);
                                } else {
                                    mealList.add(model);
                                }
                            }
                            if (list.size() > 0) {
                                for (RenewModel rc : list) {
                                    // Only status 1 qualifies. The first match returns at once, so
                                    // later models and the final null report are skipped.
                                    if (rc.getStatus() == 1) {
                                        KaraokeController.getInstance().showRenew(rc, loginUserKey);
                                        return;
                                    }
                                }
                            }
                            if (mealList.size() > 0) {
                                for (RenewModel rc : mealList) {
                                    if (rc.getStatus() == 1) {
                                        KaraokeController.getInstance().showRenew(rc, loginUserKey);
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached when the response is empty, when no model in either group has
                        // status 1, or when no user is logged in.
                        KaraokeController.getInstance().showRenew(null, loginUserKey);
                        disposeRequest();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                });
    }


    public void sendMusicStartError(String errorCode) {
        try {
            // A broadcast to any receiver registered for this action, carrying the code under
            // start_music_error_code. Exceptions from sending are swallowed, so the caller never
            // sees a failure.
            Intent i = new Intent("com.tcl.cyberui.action.checkMusicStart");
            i.putExtra("start_music_error_code", errorCode);
            MyApplication_.getInstance().sendBroadcast(i);
        } catch (Exception e) {

        }
    }
}
