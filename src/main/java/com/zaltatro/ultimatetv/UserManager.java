/*
 * Keeps the single logged-in user in a process-wide singleton, caching it in mUser and persisting
 * it as the only row of the user table in the app database. saveUser and saveUserAuth replace that
 * row, while the updateUser overloads merge new data into the existing row; reads either reuse
 * mUser or reload it from the database. Each per-tier membership check loads the user, parses the
 * matching end-time string, and reports true only while a flag holds and that time lies in the
 * future. logout and refreshUserInfo run network requests on the io scheduler and feed their
 * results back into clearUser or updateUser. Most methods synchronize on the instance, so the
 * cached field and the stored row change together.
 */
package com.zaltatro.ultimatetv;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.RetryWhenHandler;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.entity.KsingMember;
import com.zaltatro.ultimatetv.entity.KugouUser;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.entity.UserInfo;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.BroadcastUtil;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import androidx.annotation.NonNull;
import api.signedrequest.UserRequests;
import app.cache.FavoriteCacheManager;
import app.cache.PurchasedCacheManager;
import app.cache.SongCacheManager;
import qs.observer.SimpleObserver;
import androidx.annotation.Nullable;

public class UserManager {
    public static final String TAG = "UserManager";

    /**
     * Cached copy of the stored user, or null when nobody is logged in or nothing has been loaded
     * yet. Many methods overwrite it with a fresh getFirst() read, so it mirrors the most recent
     * database read or write.
     */
    public User mUser;

    /**
     * volatile is what makes the double-checked locking in getInstance work: without it, another
     * thread could see a non-null reference to an instance that is not fully constructed.
     */
    public static volatile UserManager sInstance;

    public static UserManager getInstance() {
        // Two threads can both pass this unlocked check. The second check inside the lock stops
        // the later one from creating a second instance.
        if (sInstance == null) {
            synchronized (UserManager.class) {
                if (sInstance == null) {
                    sInstance = new UserManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * deleteAll() before insert keeps at most one stored row, which getFirst() reads back as the
     * login user. Callers are synchronized, so the delete and insert are not interleaved with
     * other writes.
     */
    private void insertUserToDB(User user) {
        AccAppDatabase.getDatabase().getUserDao().deleteAll();
        long ret = AccAppDatabase.getDatabase().getUserDao().insert(user);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "insertUserToDB, ret: " + ret + ", user: " + user);
        }
    }

    /**
     * Reads the stored row instead of trusting mUser, so the merge applies to what is persisted.
     * If no row exists, for example after logout, the info is dropped and mUser stays null.
     * refreshUserInfo reaches this through getInstance().
     */
    private synchronized void updateUser(@NonNull UserInfo user) {
        mUser = AccAppDatabase.getDatabase().getUserDao().getFirst();
        if (mUser != null) {
            mUser.add(user);
            AccAppDatabase.getDatabase().getUserDao().update(mUser);
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "updateUser, mUser: " + mUser);
            }
        }
    }

    /**
     * Clears both the cache and the table. The login_modified broadcast lets listeners react;
     * logout reaches this with true through clearLoginUser.
     */
    public synchronized void clearUser(boolean sendBroadcast) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "clearUser");
        }
        mUser = null;
        AccAppDatabase.getDatabase().getUserDao().deleteAll();
        if (sendBroadcast) {
            BroadcastUtil.sendLocalBroadcast(new Intent("com.zaltatro.ultimatetv.action.login_modified"));
        }
    }

    public synchronized String getDeviceVipType() {
        // Always reloads from the database. The result is an empty string when no user is stored
        // or when the getter throws.
        mUser = AccAppDatabase.getDatabase().getUserDao().getFirst();
        if (mUser == null) return "";
        try {
            return mUser.getDeviceVipType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public synchronized User getLoginUser() {
        return getLoginUser(false);
    }

    /**
     * With forceReload false, a non-null cached user is returned without touching the database;
     * only an empty cache or a forced reload queries getFirst().
     */
    public synchronized User getLoginUser(boolean forceReload) {
        if ((mUser == null) || forceReload) {
            mUser = AccAppDatabase.getDatabase().getUserDao().getFirst();
            KGLog.d(TAG, "getLoginUser from db");
        }
        return mUser;
    }

    public synchronized UserAuth getUserAuth() {
        // Uses the unforced path, so a cached user is reused. The result is null when no user
        // exists, which refreshUserInfo treats as an invalid token.
        mUser = getLoginUser();
        return (mUser != null) ? mUser.getUserAuth() : null;
    }

    public synchronized boolean isBookVip() {
        // Like the other no-argument tier checks, this defaults to forceReload true, so every call
        // reads the database.
        return isBookVip(true);
    }

    public synchronized boolean isBookVip(boolean forceReload) {
        mUser = getLoginUser(forceReload);
        if (mUser == null) {
            return false;
        }
        try {
            long curTime = System.currentTimeMillis();
            // An empty end time means the tier was never granted, so the check skips parsing and
            // returns false. Example: with isVip() true and an end time one hour ahead,
            // expireTimeMs exceeds curTime and the result is true; one hour in the past gives
            // false.
            if(!TextUtils.isEmpty(mUser.getBookVipEndTime())) {
                long expireTimeMs = DateUtil.getDateMs(mUser.getBookVipEndTime());
                if (mUser.isVip() && (expireTimeMs > curTime)) {
                    KGLog.d(TAG, "isBookVip()>> user is isBookVip！");
                    return true;
                }
            }

        } catch (Exception e) {
            KGLog.e(TAG, "isBookVip :" + e);
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean isCarVip() {
        return isCarVip(true);
    }

    public synchronized boolean isCarVip(boolean forceReload) {
        mUser = getLoginUser(forceReload);
        if (mUser == null) {
            return false;
        }
        try {
            long curTime = System.currentTimeMillis();
            if(!TextUtils.isEmpty(mUser.getCarVipEndTime())) {
                long expireTimeMs = DateUtil.getDateMs(mUser.getCarVipEndTime());
                if (mUser.isVip() && (expireTimeMs > curTime)) {
                    KGLog.d(TAG, "isCarVip()>> user is isCarVip！");
                    return true;
                }
            }

        } catch (Exception e) {
            KGLog.e(TAG, "isCarVip :" + e);
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean isSVip() {
        return isSVip(true);
    }

    public synchronized boolean isSVip(boolean forceReload) {
        mUser = getLoginUser(forceReload);
        if (mUser == null) {
            return false;
        }
        try {
            long curTime = System.currentTimeMillis();
            if(!TextUtils.isEmpty(mUser.getSvipEndTime())) {
                long expireTimeMs = DateUtil.getDateMs(mUser.getSvipEndTime());
                if (mUser.isVip() && (expireTimeMs > curTime)) {
                    KGLog.d(TAG, "isSVip()>> user is isSVip！");
                    return true;
                }
            }

        } catch (Exception e) {
            KGLog.e(TAG, "isSVip :" + e);
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean isSuperVip() {
        return isSuperVip(true);
    }

    public synchronized boolean isSuperVip(boolean forceReload) {
        mUser = getLoginUser(forceReload);
        if (mUser == null) {
            return false;
        }
        try {
            long curTime = System.currentTimeMillis();
            if(!TextUtils.isEmpty(mUser.getSuVipEndTime())) {
                long expireTimeMs = DateUtil.getDateMs(mUser.getSuVipEndTime());
                // Unlike the book, car, svip, tv, song and voice-box checks, which all gate on
                // isVip(), this tier gates on the separate isSuVip() flag.
                if (mUser.isSuVip() && (expireTimeMs > curTime)) {
                    KGLog.d(TAG, "isSuperVip()>> user is isSuperVip！");
                    return true;
                }
            }

        } catch (Exception e) {
            KGLog.e(TAG, "isSuperVip :" + e);
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean isTvVip() {
        return isTvVip(true);
    }

    public synchronized boolean isTvVip(boolean forceReload) {
        mUser = getLoginUser(forceReload);
        if (mUser == null) {
            return false;
        }
        try {
            long curTime = System.currentTimeMillis();
            if(!TextUtils.isEmpty(mUser.getTvVipEndTime())) {
                long expireTimeMs = DateUtil.getDateMs(mUser.getTvVipEndTime());
                if (mUser.isVip() && (expireTimeMs > curTime)) {
                    KGLog.d(TAG, "isTvVip()>> user is isTvVip！");
                    return true;
                }
            }

        } catch (Exception e) {
            KGLog.e(TAG, "isTvVip :" + e);
            e.printStackTrace();
        }
        return false;
    }

    @Deprecated
    public boolean isVip() {
        // Same result as isKSingOrSongVip. It short-circuits, so the song check and its database
        // read are skipped when the KSing check is already true.
        return (isVipForKSing() || isVipForSong());
    }

    public boolean isKSingOrSongVip() {
        return (isVipForKSing() || isVipForSong());
    }

    public synchronized boolean isVipForKSing() {
        return isVipForKSing(true);
    }

    public synchronized boolean isVipForKSing(boolean forceReload) {
        mUser = getLoginUser(forceReload);
        if (mUser == null) {
            return false;
        }
        try {
            long curTime = System.currentTimeMillis();
            if(!TextUtils.isEmpty(mUser.getVipEndTimeForKSing())) {
                long expireTimeMs = DateUtil.getDateMs(mUser.getVipEndTimeForKSing());
                // Uses the KSing-specific flag and end time instead of the general isVip() flag
                // the other tiers share.
                if (mUser.isVipForKSing() && (expireTimeMs > curTime)) {
                    KGLog.d(TAG, "isVipForKSing()>> user is VipForKSing！");
                    return true;
                }
            }
        } catch (Exception e) {
            KGLog.e(TAG, "isVipForKSing :" + e);
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean isVipForSong() {
        return isVipForSong(true);
    }

    public synchronized boolean isVipForSong(boolean forceReload) {
        mUser = getLoginUser(forceReload);
        if (mUser == null) {
            return false;
        }
        try {
            long curTime = System.currentTimeMillis();
            if(!TextUtils.isEmpty(mUser.getVipEndTime())) {
                long expireTimeMs = DateUtil.getDateMs(mUser.getVipEndTime());
                if (mUser.isVip() && (expireTimeMs > curTime)) {
                    KGLog.d(TAG, "isVipForSong()>>user.isVip ！");
                    return true;
                }
            }
        } catch (Exception e) {
            KGLog.e(TAG, "isVipForSong :" + e);
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean isVoiceBoxVip() {
        return isVoiceBoxVip(true);
    }

    public synchronized boolean isVoiceBoxVip(boolean forceReload) {
        mUser = getLoginUser(forceReload);
        if (mUser == null) {
            return false;
        }
        try {
            long curTime = System.currentTimeMillis();
            if(!TextUtils.isEmpty(mUser.getVoiceBoxVipEndTime())) {
                long expireTimeMs = DateUtil.getDateMs(mUser.getVoiceBoxVipEndTime());
                if (mUser.isVip() && (expireTimeMs > curTime)) {
                    KGLog.d(TAG, "isVoiceBoxVip()>> user is isVoiceBoxVip！");
                    return true;
                }
            }

        } catch (Exception e) {
            KGLog.e(TAG, "isVoiceBoxVip :" + e);
            e.printStackTrace();
        }
        return false;
    }

    public synchronized boolean isLogin() {
        // Always queries the database rather than the cache, and refreshes mUser as a side effect,
        // so it returns false right after clearUser.
        mUser = AccAppDatabase.getDatabase().getUserDao().getFirst();
        return (mUser != null);
    }

    public void logout() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "logout");
        }
        // clearLoginUser runs only through doOnComplete, so the local user is cleared and the
        // broadcast sent only when the logout request completes; on error the stored user remains.
        // The observer callbacks deliberately do nothing.
        UserRequests.logout()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .doOnComplete(this::clearLoginUser)
                .subscribe(new SimpleObserver<Response>() {
                    @Override
                    public void onNext(@Nullable Response response) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@Nullable Throwable e) {
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void refreshUserInfo(final UltimateTv.UserInfoRefreshCallback playerCallback) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "refreshUserInfo");
        }
        // Without stored auth, the network call is skipped and the callback gets code 200003.
        UserAuth userAuth = getUserAuth();
        if (null == userAuth) {
            if (null != playerCallback) {
                playerCallback.onRefreshUserInfoResult(200003, "user Token is invalid");
            }
            return;
        }
        // The request is resubscribed according to RetryWhenHandler(2) before the error branch
        // below is reached.
        UserRequests.getVipUserInfo()
                .retryWhen(new RetryWhenHandler(2))
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> {
                    KGLog.i(TAG, "refreshUserInfo()" + ">>subscribe--KugouUser: >" + response.toString());
                    // Success needs both isSuccess() and non-null data. Callback codes are 0 on
                    // success, the response's own code on a failed response, and -1 when the
                    // stream errors. A null callback is allowed.
                    if (response.isSuccess() && null != response.getData()) {
                        // The merge goes through updateUser(UserInfo), so if the row was cleared
                        // in the meantime nothing is stored, although the callback still reports
                        // 0.
                        getInstance().updateUser(response.getData());
                        if (null != playerCallback) {
                            playerCallback.onRefreshUserInfoResult(0, "refresh userInfo success");
                        }
                    } else {
                        if (null != playerCallback) {
                            playerCallback.onRefreshUserInfoResult(response.getCode(), "response: " + response);
                        }
                    }
                }, throwable -> {
                    KGLog.i(TAG, "refreshUserInfo()" + ">>throwable-->" + throwable.toString());
                    if (null != playerCallback) {
                        playerCallback.onRefreshUserInfoResult(-1, "throwable: " + throwable.getMessage());
                    }
                });
    }

    public void saveUser(@NonNull User user) {
        // Defaults to sending the login_modified broadcast.
        saveUser(user, true);
    }

    public synchronized void saveUser(@NonNull User user, boolean sendBroadcast) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "saveUser, user: " + user);
        }
        mUser = user;
        // The row is written before the broadcast, so a receiver that reloads from the database
        // finds the new user.
        insertUserToDB(user);
        if (sendBroadcast) {
            BroadcastUtil.sendLocalBroadcast(new Intent("com.zaltatro.ultimatetv.action.login_modified"));
        }
        // The cache managers are notified only after the user is persisted, receiving the new user
        // id so they can switch or refresh their per-user data.
        SongCacheManager.getInstance().scheduleRefresh();
        PurchasedCacheManager.getInstance().switchUser(user.getUserId());
        FavoriteCacheManager.getInstance().onUserChanged(user.getUserId());
    }

    public synchronized void saveUserAuth(@NonNull UserAuth userAuth) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "saveUser, userAuth: " + userAuth);
        }
        mUser = getLoginUser();
        // Example: stored user id "A" with auth for "A" keeps every other field and swaps only the
        // auth; auth for "B" builds a fresh User from the auth alone, discarding A's data. Unlike
        // saveUser, no broadcast is sent and the caches are not told. getUserId() on the auth must
        // be non-null, or equals() throws.
        if ((mUser != null) && userAuth.getUserId().equals(mUser.getUserId())) {
            mUser.setUserAuth(userAuth);
        } else {
            mUser = new User(userAuth);
        }
        insertUserToDB(mUser);

    }

    /**
     * Same read-merge-update pattern as the UserInfo overload; without a stored row the member
     * data is dropped.
     */
    private synchronized void updateUser(@NonNull KsingMember ksingMember) {
        mUser = AccAppDatabase.getDatabase().getUserDao().getFirst();
        if (mUser != null) {
            mUser.addKsingMember(ksingMember);
            AccAppDatabase.getDatabase().getUserDao().update(mUser);
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "updateUser, mUser: " + mUser);
            }
        }
    }

    /**
     * Method-reference target for logout's doOnComplete; it always broadcasts the login change.
     */
    private void clearLoginUser() {
        clearUser(true);
    }

    /**
     * Public variant of the same pattern: merges into the stored row only when a user exists and
     * writes it back with update(), never insert.
     */
    public synchronized void updateUser(@NonNull KugouUser kugouUser) {
        mUser = AccAppDatabase.getDatabase().getUserDao().getFirst();
        if (mUser != null) {
            mUser.addKugouUser(kugouUser);
            AccAppDatabase.getDatabase().getUserDao().update(mUser);
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "updateUser, mUser: " + mUser);
            }
        }
    }

}
