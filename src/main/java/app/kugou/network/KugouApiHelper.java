/*
 * Wraps each UltimateKtvApi request in a callback-style call. A public method builds the request
 * stream, runs it on RxJava's IO scheduler and moves delivery to the Android main thread. It then
 * subscribes a private response handler and a private error handler, and returns the Disposable so
 * the caller can cancel. Each response handler checks its cases in one order: a null callback
 * drops the result, success goes to onSuccess, a user-invalid code opens the account dialog
 * instead of calling back, and any other code goes to onError with the server's code and message.
 * Error handlers ignore the Throwable and report FAILURE_CODE with a generic message; no other
 * state is shared between calls.
 */
package app.kugou.network;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.api.UltimateKtvApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.AccCategory;
import com.zaltatro.ultimatetv.entity.AccCategoryList;
import com.zaltatro.ultimatetv.entity.AccListGroupList;
import com.zaltatro.ultimatetv.entity.AccSearchInfoList;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;
import com.zaltatro.ultimatetv.entity.FavMvList;
import com.zaltatro.ultimatetv.entity.FavMvVersion;
import com.zaltatro.ultimatetv.entity.FavoriteAccList;
import com.zaltatro.ultimatetv.entity.Mv;
import com.zaltatro.ultimatetv.entity.MvCategoryList;
import com.zaltatro.ultimatetv.entity.MvList;
import com.zaltatro.ultimatetv.entity.OpusList;
import com.zaltatro.ultimatetv.entity.OpusShareData;
import com.zaltatro.ultimatetv.entity.ProgramList;
import com.zaltatro.ultimatetv.entity.SearchTipList;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;
import com.zaltatro.ultimatetv.entity.TopListGroupList;
import com.qs.kugou.tv.utils.ErrorCode;

import qs.sb.AppContextHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

/**
 * Wraps UltimateKtvApi requests and forwards their results to an ApiCallback.
 * An invalid user triggers the account dialog instead of the error callback.
 */
public final class KugouApiHelper {

    /**
     * Code handed to onError when the request stream ends with a Throwable instead of a Response.
     * Server replies pass their own code, so a caller that sees -200 is reacting to a thrown
     * error, unless a server reply happens to carry the same value.
     */
    private static final int FAILURE_CODE = -200;

    /**
     * Private so the class is reached only through its static methods; it keeps no instance state.
     */
    private KugouApiHelper() {
    }

    /**
     * Looks up an Mv for an accompaniment id. subscribeOn(Schedulers.io()) keeps the request off
     * the caller's thread, and observeOn(mainThread()) makes both handlers run on the Android main
     * thread, so callbacks may touch views. Disposing the returned Disposable before the reply
     * arrives stops either handler from running; without that, the callback can still fire after
     * the caller is gone.
     */
    public static Disposable getMvByAccId(final String accId, final ApiCallback<Mv> kgApiCallback) {
        // accId is forwarded unchecked, so a null or empty id is left to UltimateKtvApi to handle.
        return UltimateKtvApi.getMvByAccId(accId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetMvByAccIdResponse(kgApiCallback, response),
                        throwable -> onGetMvByAccIdError(kgApiCallback, throwable));
    }

    /**
     * Decides the outcome of one reply. Example: isSuccess() true with data present reaches
     * onSuccess. isSuccess() true with null data falls to the else branch and, unless its code is
     * user-invalid, reaches onError with that reply's own code and msg. A code that
     * ErrorCode.isUserInvalid accepts opens the account dialog, and the callback hears nothing.
     */
    private static void onGetMvByAccIdResponse(final ApiCallback<Mv> kgApiCallback, final Response<Mv> response) throws Exception {
        // The null check also wraps the dialog branch, so a null callback silences both the
        // callback and the account dialog while the request itself still runs.
        if (kgApiCallback != null) {
            // Both conditions must hold, so onSuccess never receives null from this handler.
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                // User-invalid codes stop here. A caller waiting on onError, for example to clear
                // a loading state, gets no notification in this case.
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    // code and msg are read straight from the Response fields, so the server's
                    // values pass through unchanged.
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Runs when the stream itself fails. The Throwable is neither inspected nor logged, so every
     * kind of failure collapses into FAILURE_CODE and the tips_error text. That text is resolved
     * from the application context at the moment of failure.
     */
    private static void onGetMvByAccIdError(final ApiCallback<Mv> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Same pipeline as getMvByAccId, but keyed by an MV id; mvId is forwarded unchanged.
     */
    public static Disposable getMvByMvId(final String mvId, final ApiCallback<Mv> kgApiCallback) {
        return UltimateKtvApi.getMvByMvId(mvId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetMvByMvIdResponse(kgApiCallback, response),
                        throwable -> onGetMvByMvIdError(kgApiCallback, throwable));
    }

    /**
     * Has the same body as onGetMvByAccIdResponse, but the handlers share no code. A change to the
     * decision order has to be repeated in every handler that should follow it.
     */
    private static void onGetMvByMvIdResponse(final ApiCallback<Mv> kgApiCallback, final Response<Mv> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * The Throwable parameter only fits the error consumer's shape; the reported code and text are
     * the same for any cause.
     */
    private static void onGetMvByMvIdError(final ApiCallback<Mv> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Takes no arguments. Each call issues a fresh category request, because nothing in this class
     * caches the MvCategoryList.
     */
    public static Disposable getMvCategory(final ApiCallback<MvCategoryList> kgApiCallback) {
        return UltimateKtvApi.getMvCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetMvCategoryResponse(kgApiCallback, response),
                        throwable -> onGetMvCategoryError(kgApiCallback, throwable));
    }

    /**
     * A successful reply without category data goes to onError, so the list passed to onSuccess is
     * never null.
     */
    private static void onGetMvCategoryResponse(final ApiCallback<MvCategoryList> kgApiCallback, final Response<MvCategoryList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Category failures give callers no way to tell a timeout from any other thrown error; both
     * arrive as FAILURE_CODE.
     */
    private static void onGetMvCategoryError(final ApiCallback<MvCategoryList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * pageNo and pageSize are forwarded as given. No range check happens here, so paging rules
     * belong to UltimateKtvApi.
     */
    public static Disposable getMvList(final int pageNo, final int pageSize, final ApiCallback<MvList> kgApiCallback) {
        return UltimateKtvApi.getMvList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetMvListResponse(kgApiCallback, response),
                        throwable -> onGetMvListError(kgApiCallback, throwable));
    }

    /**
     * Each page is an independent request with its own Disposable. Overlapping page requests can
     * therefore complete in either order, and callers that append pages must guard against that
     * themselves.
     */
    private static void onGetMvListResponse(final ApiCallback<MvList> kgApiCallback, final Response<MvList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * A failed page fetch reports FAILURE_CODE. The page numbers are not passed back, so the
     * caller must remember which page it asked for.
     */
    private static void onGetMvListError(final ApiCallback<MvList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Forwards categoryId, page, size, sort and typeArray untouched. sort and typeArray are not
     * interpreted here; their meaning is set by UltimateKtvApi.
     */
    public static Disposable getMvListByCategoryId(final String categoryId, final int page, final int size, final int sort, final int[] typeArray, final ApiCallback<MvList> kgApiCallback) {
        return UltimateKtvApi.getMvListByCategoryId(categoryId, page, size, sort, typeArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetMvListByCategoryIdResponse(kgApiCallback, response),
                        throwable -> onGetMvListByCategoryIdError(kgApiCallback, throwable));
    }

    /**
     * Delivers the MvList for one category page. When the reply has no data, onError carries the
     * server's code even if isSuccess() was true.
     */
    private static void onGetMvListByCategoryIdResponse(final ApiCallback<MvList> kgApiCallback, final Response<MvList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Uses the same generic failure report as the other MV list fetches.
     */
    private static void onGetMvListByCategoryIdError(final ApiCallback<MvList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Fetches one page of opus entries, with pageNo and pageSize passed through unchanged.
     */
    public static Disposable getOpusList(final int pageNo, final int pageSize, final ApiCallback<OpusList> kgApiCallback) {
        return UltimateKtvApi.getOpusList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetOpusListResponse(kgApiCallback, response),
                        throwable -> onGetOpusListError(kgApiCallback, throwable));
    }

    /**
     * An OpusList reaches onSuccess only when the reply both succeeded and carried data.
     */
    private static void onGetOpusListResponse(final ApiCallback<OpusList> kgApiCallback, final Response<OpusList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Opus list failures carry no page information; callers retry by calling getOpusList again
     * with their own page number.
     */
    private static void onGetOpusListError(final ApiCallback<OpusList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Unlike most public methods here, the callback parameter is not declared final. The lambdas
     * can still capture it because it is never reassigned, and reassigning it would stop this
     * compiling.
     */
    public static Disposable getPremiereList(ApiCallback<ProgramList> kgApiCallback) {
        return UltimateKtvApi.getPremiereList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetPremiereListResponse(kgApiCallback, response),
                        throwable -> onGetPremiereListError(kgApiCallback, throwable));
    }

    /**
     * Delivers the ProgramList; a reply without data is routed like any other failure.
     */
    private static void onGetPremiereListResponse(final ApiCallback<ProgramList> kgApiCallback, final Response<ProgramList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the premiere request; the Throwable is dropped.
     */
    private static void onGetPremiereListError(final ApiCallback<ProgramList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Paging comes before the keyword here, while searchAccompaniment takes the keyword first.
     * Both orders match the UltimateKtvApi call each one wraps.
     */
    public static Disposable getSearchMvList(final int pageNo, final int pageSize, final String keyword, final ApiCallback<MvList> kgApiCallback) {
        return UltimateKtvApi.getSearchMvList(pageNo, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetSearchMvListResponse(kgApiCallback, response),
                        throwable -> onGetSearchMvListError(kgApiCallback, throwable));
    }

    /**
     * Search results arrive only as a non-null MvList; a successful reply without data goes to
     * onError rather than to onSuccess with null.
     */
    private static void onGetSearchMvListResponse(final ApiCallback<MvList> kgApiCallback, final Response<MvList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * A failed search gives the same generic report as a failed list fetch, so callers cannot tell
     * a search-specific problem apart.
     */
    private static void onGetSearchMvListError(final ApiCallback<MvList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Each call returns its own Disposable. When tips are requested over and over for a changing
     * keyword, disposing the previous one keeps a stale reply from reaching the callback after a
     * newer one.
     */
    public static Disposable getSearchTip(final String keyword, final ApiCallback<SearchTipList> kgApiCallback) {
        return UltimateKtvApi.getSearchTip(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetSearchTipResponse(kgApiCallback, response),
                        throwable -> onGetSearchTipError(kgApiCallback, throwable));
    }

    /**
     * A SearchTipList reaches onSuccess only when data is present; tips for an unmatched keyword
     * come back as whatever the server sends in data.
     */
    private static void onGetSearchTipResponse(final ApiCallback<SearchTipList> kgApiCallback, final Response<SearchTipList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Tip failures report FAILURE_CODE like every request other than getFavMvVersion.
     */
    private static void onGetSearchTipError(final ApiCallback<SearchTipList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Forwards singerId with pageNo and pageSize. The singer id is a String passed unchanged, so
     * callers supply the exact form UltimateKtvApi expects.
     */
    public static Disposable getSingerAccList(final String singerId, final int pageNo, final int pageSize, final ApiCallback<AccompanimentList> kgApiCallback) {
        return UltimateKtvApi.getSingerAccList(singerId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetSingerAccListResponse(kgApiCallback, response),
                        throwable -> onGetSingerAccListError(kgApiCallback, throwable));
    }

    /**
     * Delivers one page of a singer's accompaniments as a non-null AccompanimentList.
     */
    private static void onGetSingerAccListResponse(final ApiCallback<AccompanimentList> kgApiCallback, final Response<AccompanimentList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Generic failure report for the singer accompaniment page.
     */
    private static void onGetSingerAccListError(final ApiCallback<AccompanimentList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * singerId and type are both Strings forwarded as given; this class does not validate type.
     */
    public static Disposable getSingerPhotos(final String singerId, final String type, final ApiCallback<SingerPhotoList> kgApiCallback) {
        return UltimateKtvApi.getSingerPhotos(singerId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetSingerPhotosResponse(kgApiCallback, response),
                        throwable -> onGetSingerPhotosError(kgApiCallback, throwable));
    }

    /**
     * Photo data reaches onSuccess only when present; a successful reply without photos counts as
     * an error with the server's code.
     */
    private static void onGetSingerPhotosResponse(final ApiCallback<SingerPhotoList> kgApiCallback, final Response<SingerPhotoList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Photo request failures use the shared generic message.
     */
    private static void onGetSingerPhotosError(final ApiCallback<SingerPhotoList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Delegates to UltimateKtvApi.getUserRecommnedAcc. Code searches for the library call must use
     * that name as written, which differs from this wrapper's name.
     */
    public static Disposable getUserRecommendAcc(final int pageNo, final int pageSize, final ApiCallback<AccompanimentList> kgApiCallback) {
        return UltimateKtvApi.getUserRecommnedAcc(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetUserRecommendAccResponse(kgApiCallback, response),
                        throwable -> onGetUserRecommendAccError(kgApiCallback, throwable));
    }

    /**
     * Recommended accompaniments are delivered as one page, under the same non-null data rule as
     * the other list fetches.
     */
    private static void onGetUserRecommendAccResponse(final ApiCallback<AccompanimentList> kgApiCallback, final Response<AccompanimentList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the recommendation request.
     */
    private static void onGetUserRecommendAccError(final ApiCallback<AccompanimentList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * mvIds and type are forwarded together, so one call acts on several MVs at once. Which type
     * value adds and which removes is decided by UltimateKtvApi.
     */
    public static Disposable addOrRemoveFavMv(String[] mvIds, int type, final ApiCallback<Object> kgApiCallback) {
        return UltimateKtvApi.addOrRemoveFavMv(mvIds, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onAddOrRemoveFavMvResponse(kgApiCallback, response),
                        throwable -> onAddOrRemoveFavMvError(kgApiCallback, throwable));
    }

    /**
     * Unlike the query handlers, this one checks only isSuccess(). Example: a successful reply
     * whose data is null still calls onSuccess(null), so callers must accept a null argument and
     * treat the call itself as the signal.
     */
    private static void onAddOrRemoveFavMvResponse(final ApiCallback<Object> kgApiCallback, final Response<Object> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess()) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * If a favourite change fails this way, the caller cannot tell whether the server applied it.
     */
    private static void onAddOrRemoveFavMvError(final ApiCallback<Object> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Takes cmd before accId, while addOrRemoveFavMv takes ids before type. Both orders match
     * their UltimateKtvApi calls, but the two are easy to mix up.
     */
    public static Disposable addOrRemoveFavoriteAcc(final int cmd, final String accId, final ApiCallback<Object> kgApiCallback) {
        return UltimateKtvApi.addOrRemoveFavoriteAcc(cmd, accId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onAddOrRemoveFavoriteAccResponse(kgApiCallback, response),
                        throwable -> onAddOrRemoveFavoriteAccError(kgApiCallback, throwable));
    }

    /**
     * Declared with Response<?> rather than Response<Object>. The data still reaches an
     * ApiCallback<Object>, which accepts any value, so the wildcard needs no cast.
     */
    private static void onAddOrRemoveFavoriteAccResponse(final ApiCallback<Object> kgApiCallback, final Response<?> response) throws Exception {
        if (kgApiCallback != null) {
            // As with the MV favourite handler, only isSuccess() is checked, so onSuccess may
            // receive null.
            if (response.isSuccess()) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Generic failure report for the accompaniment favourite change.
     */
    private static void onAddOrRemoveFavoriteAccError(final ApiCallback<Object> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * opusId is forwarded unchanged. The reply carries no typed payload, so the callback is
     * ApiCallback<Object>.
     */
    public static Disposable deleteOpus(final String opusId, final ApiCallback<Object> kgApiCallback) {
        return UltimateKtvApi.deleteOpus(opusId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onDeleteOpusResponse(kgApiCallback, response),
                        throwable -> onDeleteOpusError(kgApiCallback, throwable));
    }

    /**
     * A deletion counts as done when isSuccess() is true, whatever data is attached, including
     * none.
     */
    private static void onDeleteOpusResponse(final ApiCallback<Object> kgApiCallback, final Response<Object> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess()) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * A thrown error during deletion leaves the caller unsure whether the opus was removed; only
     * FAILURE_CODE is reported.
     */
    private static void onDeleteOpusError(final ApiCallback<Object> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * keyWord is passed as typed; this class applies no trimming or case conversion.
     */
    public static Disposable searchAccByInitials(final String keyWord, final ApiCallback<AccSearchInfoList> kgApiCallback) {
        return UltimateKtvApi.searchAccByInitials(keyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSearchAccByInitialsResponse(kgApiCallback, response),
                        throwable -> onSearchAccByInitialsError(kgApiCallback, throwable));
    }

    /**
     * This search handler checks only isSuccess(), unlike searchAccompaniment. A successful reply
     * without data therefore arrives as onSuccess(null) rather than as onError.
     */
    private static void onSearchAccByInitialsResponse(final ApiCallback<AccSearchInfoList> kgApiCallback, final Response<AccSearchInfoList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess()) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the initials search.
     */
    private static void onSearchAccByInitialsError(final ApiCallback<AccSearchInfoList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Resolves an Accompaniment from a song id forwarded unchanged.
     */
    public static Disposable getAccBySongId(final String songId, final ApiCallback<Accompaniment> kgApiCallback) {
        return UltimateKtvApi.getAccBySongId(songId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetAccBySongIdResponse(kgApiCallback, response),
                        throwable -> onGetAccBySongIdError(kgApiCallback, throwable));
    }

    /**
     * Requires both success and data, so a missing accompaniment for a song is reported through
     * onError with the server's code.
     */
    private static void onGetAccBySongIdResponse(final ApiCallback<Accompaniment> kgApiCallback, final Response<Accompaniment> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Generic failure report for the song-id lookup.
     */
    private static void onGetAccBySongIdError(final ApiCallback<Accompaniment> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Keyword first, then paging, in the same order as UltimateKtvApi.searchAccompaniment.
     */
    public static Disposable searchAccompaniment(final String keyword, final int pageNo, final int pageSize, final ApiCallback<AccompanimentList> kgApiCallback) {
        return UltimateKtvApi.searchAccompaniment(keyword, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSearchAccompanimentResponse(kgApiCallback, response),
                        throwable -> onSearchAccompanimentError(kgApiCallback, throwable));
    }

    /**
     * A non-null AccompanimentList goes to onSuccess. This differs from the initials search, whose
     * handler can pass null.
     */
    private static void onSearchAccompanimentResponse(final ApiCallback<AccompanimentList> kgApiCallback, final Response<AccompanimentList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the keyword search.
     */
    private static void onSearchAccompanimentError(final ApiCallback<AccompanimentList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Neither parameter is final, but both are effectively final. Only kgApiCallback is captured
     * by the lambdas, and opusId is used at once.
     */
    public static Disposable shareOpus(String opusId, ApiCallback<OpusShareData> kgApiCallback) {
        return UltimateKtvApi.shareOpus(opusId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onShareOpusResponse(kgApiCallback, response),
                        throwable -> onShareOpusError(kgApiCallback, throwable));
    }

    /**
     * OpusShareData reaches the callback only when present, so the share data is never null in
     * onSuccess.
     */
    private static void onShareOpusResponse(final ApiCallback<OpusShareData> kgApiCallback, final Response<OpusShareData> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Share failures report the generic tips_error text.
     */
    private static void onShareOpusError(final ApiCallback<OpusShareData> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Takes no arguments and issues a new request each time; results are not kept here.
     */
    public static Disposable getAccCategory(final ApiCallback<AccCategoryList> kgApiCallback) {
        return UltimateKtvApi.getAccCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetAccCategoryResponse(kgApiCallback, response),
                        throwable -> onGetAccCategoryError(kgApiCallback, throwable));
    }

    /**
     * Delivers the AccCategoryList under the same non-null data rule as getMvCategory.
     */
    private static void onGetAccCategoryResponse(final ApiCallback<AccCategoryList> kgApiCallback, final Response<AccCategoryList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the accompaniment category request.
     */
    private static void onGetAccCategoryError(final ApiCallback<AccCategoryList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * categoryId is forwarded unchanged to fetch one AccCategory.
     */
    public static Disposable getAccCategoryInfo(final String categoryId, final ApiCallback<AccCategory> kgApiCallback) {
        return UltimateKtvApi.getAccCategoryInfo(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetAccCategoryInfoResponse(kgApiCallback, response),
                        throwable -> onGetAccCategoryInfoError(kgApiCallback, throwable));
    }

    /**
     * A category that comes back without data is reported through onError with the server's code.
     */
    private static void onGetAccCategoryInfoResponse(final ApiCallback<AccCategory> kgApiCallback, final Response<AccCategory> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the single-category request.
     */
    private static void onGetAccCategoryInfoError(final ApiCallback<AccCategory> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * accId is forwarded unchanged. The result type is AccompanyInfo, not the Accompaniment that
     * getAccBySongId returns.
     */
    public static Disposable getAccInfo(final String accId, final ApiCallback<AccompanyInfo> kgApiCallback) {
        return UltimateKtvApi.getAccInfo(accId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetAccInfoResponse(kgApiCallback, response),
                        throwable -> onGetAccInfoError(kgApiCallback, throwable));
    }

    /**
     * AccompanyInfo reaches onSuccess only when present.
     */
    private static void onGetAccInfoResponse(final ApiCallback<AccompanyInfo> kgApiCallback, final Response<AccompanyInfo> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the accompaniment info request.
     */
    private static void onGetAccInfoError(final ApiCallback<AccompanyInfo> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Forwards categoryId with pageNo and pageSize for one page of that category.
     */
    public static Disposable getAccListByCategoryId(final String categoryId, final int pageNo, final int pageSize, final ApiCallback<AccompanimentList> kgApiCallback) {
        return UltimateKtvApi.getAccListByCategoryId(categoryId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetAccListByCategoryIdResponse(kgApiCallback, response),
                        throwable -> onGetAccListByCategoryIdError(kgApiCallback, throwable));
    }

    /**
     * Category pages are delivered as non-null AccompanimentList values.
     */
    private static void onGetAccListByCategoryIdResponse(final ApiCallback<AccompanimentList> kgApiCallback, final Response<AccompanimentList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the category page request.
     */
    private static void onGetAccListByCategoryIdError(final ApiCallback<AccompanimentList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Needs both groupId and subGroupId plus paging; all four are forwarded unchanged and their
     * meaning is left to UltimateKtvApi.
     */
    public static Disposable getAccListByGroupId(final String groupId, final String subGroupId, final int pageNo, final int pageSize, final ApiCallback<AccompanimentList> kgApiCallback) {
        return UltimateKtvApi.getAccListByGroupId(groupId, subGroupId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetAccListByGroupIdResponse(kgApiCallback, response),
                        throwable -> onGetAccListByGroupIdError(kgApiCallback, throwable));
    }

    /**
     * Group pages follow the same non-null data rule as category pages.
     */
    private static void onGetAccListByGroupIdResponse(final ApiCallback<AccompanimentList> kgApiCallback, final Response<AccompanimentList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the group page request.
     */
    private static void onGetAccListByGroupIdError(final ApiCallback<AccompanimentList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Fetches the group list with no arguments; a new request is made on every call.
     */
    public static Disposable getAccListGroupList(final ApiCallback<AccListGroupList> kgApiCallback) {
        return UltimateKtvApi.getAccListGroupList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetAccListGroupListResponse(kgApiCallback, response),
                        throwable -> onGetAccListGroupListError(kgApiCallback, throwable));
    }

    /**
     * The AccListGroupList reaches onSuccess only when present.
     */
    private static void onGetAccListGroupListResponse(final ApiCallback<AccListGroupList> kgApiCallback, final Response<AccListGroupList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the group list request.
     */
    private static void onGetAccListGroupListError(final ApiCallback<AccListGroupList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * pageNo and pageSize are not final. They are used only in the direct UltimateKtvApi call and
     * never inside a lambda, so that makes no difference.
     */
    public static Disposable getFavMvList(int pageNo, int pageSize, final ApiCallback<FavMvList> kgApiCallback) {
        return UltimateKtvApi.getFavMvList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetFavMvListResponse(kgApiCallback, response),
                        throwable -> onGetFavMvListError(kgApiCallback, throwable));
    }

    /**
     * One page of favourite MVs is delivered as a non-null FavMvList.
     */
    private static void onGetFavMvListResponse(final ApiCallback<FavMvList> kgApiCallback, final Response<FavMvList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the favourite MV page.
     */
    private static void onGetFavMvListError(final ApiCallback<FavMvList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Takes no arguments and fetches the FavMvVersion value fresh each time.
     */
    public static Disposable getFavMvVersion(final ApiCallback<FavMvVersion> kgApiCallback) {
        return UltimateKtvApi.getFavMvVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetFavMvVersionResponse(kgApiCallback, response),
                        throwable -> onGetFavMvVersionError(kgApiCallback, throwable));
    }

    /**
     * A FavMvVersion reaches onSuccess only when present; a missing value goes to onError with the
     * server's code.
     */
    private static void onGetFavMvVersionResponse(final ApiCallback<FavMvVersion> kgApiCallback, final Response<FavMvVersion> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Unlike the other error handlers, this one passes a fixed string literal instead of the
     * tips_error resource. Its message does not come from the app's string resources, and it never
     * calls AppContextHolder.
     */
    private static void onGetFavMvVersionError(final ApiCallback<FavMvVersion> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, "错误");
        }
    }

    /**
     * pageNo and pageSize are forwarded unchanged to fetch one page of favourite accompaniments.
     */
    public static Disposable getFavoriteAccList(final int pageNo, final int pageSize, final ApiCallback<FavoriteAccList> kgApiCallback) {
        return UltimateKtvApi.getFavoriteAccList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetFavoriteAccListResponse(kgApiCallback, response),
                        throwable -> onGetFavoriteAccListError(kgApiCallback, throwable));
    }

    /**
     * A FavoriteAccList reaches the callback only when present.
     */
    private static void onGetFavoriteAccListResponse(final ApiCallback<FavoriteAccList> kgApiCallback, final Response<FavoriteAccList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the favourite accompaniment page.
     */
    private static void onGetFavoriteAccListError(final ApiCallback<FavoriteAccList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * groupId and topId are both forwarded unchanged. This method does not page; the whole list
     * comes back as one AccompanimentList.
     */
    public static Disposable getFreeAccList(final String groupId, final String topId, final ApiCallback<AccompanimentList> kgApiCallback) {
        return UltimateKtvApi.getFreeAccList(groupId, topId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetFreeAccListResponse(kgApiCallback, response),
                        throwable -> onGetFreeAccListError(kgApiCallback, throwable));
    }

    /**
     * The free accompaniment list is delivered only when data is present.
     */
    private static void onGetFreeAccListResponse(final ApiCallback<AccompanimentList> kgApiCallback, final Response<AccompanimentList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the free accompaniment list.
     */
    private static void onGetFreeAccListError(final ApiCallback<AccompanimentList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * Fetches a TopListGroupList with no arguments.
     */
    public static Disposable getFreeAccTopList(final ApiCallback<TopListGroupList> kgApiCallback) {
        return UltimateKtvApi.getFreeAccTopList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetFreeAccTopListResponse(kgApiCallback, response),
                        throwable -> onGetFreeAccTopListError(kgApiCallback, throwable));
    }

    /**
     * Delivers the TopListGroupList under the usual non-null data rule.
     */
    private static void onGetFreeAccTopListResponse(final ApiCallback<TopListGroupList> kgApiCallback, final Response<TopListGroupList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the free top-list request.
     */
    private static void onGetFreeAccTopListError(final ApiCallback<TopListGroupList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }

    /**
     * pageNo and pageSize are forwarded unchanged for one page of the hot ranking.
     */
    public static Disposable getHotRankingList(final int pageNo, final int pageSize, final ApiCallback<AccompanimentList> kgApiCallback) {
        return UltimateKtvApi.getHotRankingList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetHotRankingListResponse(kgApiCallback, response),
                        throwable -> onGetHotRankingListError(kgApiCallback, throwable));
    }

    /**
     * Ranking pages are delivered as non-null AccompanimentList values; a successful reply without
     * data goes to onError.
     */
    private static void onGetHotRankingListResponse(final ApiCallback<AccompanimentList> kgApiCallback, final Response<AccompanimentList> response) throws Exception {
        if (kgApiCallback != null) {
            if (response.isSuccess() && response.getData() != null) {
                kgApiCallback.onSuccess(response.getData());
            } else {
                if (ErrorCode.isUserInvalid(response.code)) {
                    MusicPlayerUtils.showAccountExceptionDialog();
                } else {
                    kgApiCallback.onError(response.code, response.msg);
                }
            }
        }
    }

    /**
     * Failure report for the hot ranking page, with the same FAILURE_CODE and message as the other
     * requests that use tips_error.
     */
    private static void onGetHotRankingListError(final ApiCallback<AccompanimentList> kgApiCallback, final Throwable throwable) throws Exception {
        if (kgApiCallback != null) {
            kgApiCallback.onError(FAILURE_CODE, AppContextHolder.getContext().getString(R.string.tips_error));
        }
    }
}
