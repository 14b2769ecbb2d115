/*
 * Uploads a local recording to a chunked storage service, then registers it as an opus, reporting
 * progress and errors to an UploadCallback. uploadRecordFileAndOpus validates the input, hashes
 * the file and counts its parts. It then chains a token request, upload authorization, initUpload,
 * one upload call per part in order, completeUpload and finally uploadOpus, and each response
 * handler starts the next request. mUploadStatus lets only one upload run at a time. retryCount is
 * one budget shared by all stages, and every subscription goes into mUploadDisposables so
 * cancelUpload can stop the chain.
 */
package com.zaltatro.ultimatetv.upload;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.RetryWhenHandler;
import com.zaltatro.ultimatetv.entity.KugouUser;
import com.zaltatro.ultimatetv.entity.OpusUpload;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.upload.entity.UploadAuth;
import com.zaltatro.ultimatetv.upload.entity.UploadCompleteResult;
import com.zaltatro.ultimatetv.upload.entity.UploadInitResult;
import com.zaltatro.ultimatetv.upload.entity.UploadPartResult;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;
import com.zaltatro.ultimatetv.util.RxUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import api.signedrequest.SongApi;
import api.signedrequest.UserRequests;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import app.upload.UploadManager2;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Keep
public class UploadManager {

    public static final String TAG = UploadManager.class.getSimpleName();
    /**
     * Every part except possibly the last is 524,288 bytes. This constant sets both the part count
     * and each part's file offset, so the two stay consistent only while both use it.
     */
    public static final int BLOCK_SIZE = 512 * 1024;//512K
    /**
     * Created lazily by getInstance under the class lock; because it is public and non-final, it
     * can also be replaced directly.
     */
    public static UploadManager uploadManager;
    /**
     * 授权完成后回调显示的进度
     */
    public static int CONVERTER_PROGRESS_PERCENT = 60;
    /**
     * 上传走完的进度，例如刚讲block数计算出来分发给回调设置显示的进度条
     */
    public static int UPLOAD_PROGRESS_PERCENT = 40;
    /**
     * Set at the start of each accepted upload and read by every handler. Calls rejected during
     * validation report to their own callback argument instead, and every use checks for null.
     */
    public UploadCallback mCallback;
    /**
     * Null until the first accepted upload, then replaced by a fresh set each time after the
     * previous set is released. Each request's Disposable is added here so cancelUpload can stop
     * the whole chain.
     */
    public CompositeDisposable mUploadDisposables;//用于处理上传时产生的Disposable

    /**
     * Only OPUS_UPLOAD_IDLE and OPUS_UPLOADING are written to mUploadStatus. HAS_AUTH through
     * HAS_COMPLETE are only passed to onUploadState as progress stages, so HAS_AUTH sharing the
     * value 1 with OPUS_UPLOAD_IDLE does not affect the busy check.
     */
    public static final int OPUS_UPLOAD_IDLE = 1;//上传空闲
    public static final int OPUS_UPLOADING = 0;//上传中，以下在上传中的状态
    public static final int HAS_AUTH = 1; //has auth
    public static final int HAS_INIT = 2; //has init
    public static final int UPLOADING = 3; //uploading
    public static final int UPLOAD_END = 4;//上传完成
    public static final int HAS_COMPLETE = 5;//server has complete
    /**
     * Passed as the last argument of SongApi.uploadOpus.
     */
    public static final int MERGE_FILE = 0;//服务器端合成

    @Retention(RetentionPolicy.SOURCE)
    @Keep
    public @interface uploadStatus {
    }

    /**
     * Compared only against OPUS_UPLOAD_IDLE; any other value makes uploadRecordFileAndOpus reject
     * a new call with -7.
     */
    public int mUploadStatus;

    /**
     * upload param
     */
    public String mOpusName;
    /**
     * Like mOpusName, this field and those below are copied from the arguments when an upload is
     * accepted and read only by uploadOpus at the end of the chain.
     */
    public String mDesc;
    public String mAccId;
    public String mKrcId;
    public String mScore;
    public String mAverageScore;
    public String mGrade;
    public int mDuration;
    public int mOffSet;
    public int mPrivate;

    /**
     * Server response codes checked in onPartUploadResponse, and CODE_NEED_REINIT also in
     * onQueryPartNumResponse. The first restarts from initUpload; the second asks which parts the
     * server already holds.
     */
    public static final int CODE_NEED_REINIT = 10000;//need reinit, then upload
    public static final int CODE_NEED_QUERY_PARTNUM = 10001;//need query partnum,then upload

    /**
     * Refilled to MAX_RETRY_TIMES for each accepted upload and decremented before the test
     * --retryCount > 0. With 5, that allows at most four follow-up attempts in total across init,
     * part query, part upload and completion, not four per stage. This budget is separate from the
     * RetryWhenHandler wrapped around each request.
     */
    public int retryCount;//上传retry次数
    public int MAX_RETRY_TIMES = 5;

    /**
     * Starts idle so the first upload call is accepted.
     */
    public UploadManager() {
        mUploadStatus = OPUS_UPLOAD_IDLE;//状态重初始化，能获取
        retryCount = MAX_RETRY_TIMES;
    }

    /**
     * The null check and the creation both run under the class lock, so concurrent first calls
     * receive one instance.
     */
    public static UploadManager getInstance() {
        synchronized (UploadManager.class) {
            if (uploadManager == null) {
                uploadManager = new UploadManager();
            }
            return uploadManager;
        }
    }

    /**
     * 取消当前上传
     */
    public void cancelUpload() {
        // Releases every subscription of the running chain through RxUtil and returns to idle so a
        // new upload is accepted at once; no callback is sent here.
        RxUtil.disposeAndRelease(mUploadDisposables);
        mUploadStatus = OPUS_UPLOAD_IDLE;
    }

    /**
     * @param fileName 上传文件路径
     * @param opusName 作品名称(歌曲名称)
     * @param desc     描述
     * @param accId    关联小程序作品id
     * @param score    分数，必须非0，否则拒绝上传
     * @param offSet   上传音频和伴奏的偏移值
     */
    public void uploadRecordFileAndOpus(
            String fileName,
            String score,
            String averageScore,
            String grade,
            String opusName,
            String desc,
            String accId,
            String krcId,
            int offSet,
            int duration,
            int privacy,
            UploadCallback callback) {
        // Checks run in this order: empty path (-100), missing file (-102), null or literal "0"
        // score (-6), then a running upload (-7). Each rejection reports only to the callback
        // argument and leaves the fields untouched.
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "uploadRecordFileAndOpus filePath：" + fileName);
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "uploadRecordFileAndOpus opusName：" + opusName + " accId:" + accId);
        }
        if (TextUtils.isEmpty(fileName)) {
            KGLog.e(TAG, "filePath is null");
            if (callback != null) {
                callback.onUploadError(-100, "filePath is null");
            }
            return;
        }
        File file = new File(fileName);
        if (!file.exists()) {
            KGLog.e(TAG, fileName + " not exists");
            if (callback != null) {
                callback.onUploadError(-102, fileName + " not exists");
            }
            return;
        }

        if ("0".equals(score) || score == null) {
            if (callback != null) {
                callback.onUploadError(-6, "can not upload 0 score opus");
            }
            return;
        }
        if (mUploadStatus != OPUS_UPLOAD_IDLE) {
            if (callback != null) {
                callback.onUploadError(-7, "uploading cannot upload");
            }
            return;
        }
        // The busy flag is set before any asynchronous work starts, so a later call made while
        // this chain still runs is rejected with -7.
        mUploadStatus = OPUS_UPLOADING;
        this.mCallback = callback;
        RxUtil.disposeAndRelease(mUploadDisposables);
        mUploadDisposables = new CompositeDisposable();
        // 计算分块数
        int totalPartNum;
        // The MD5 is computed on the calling thread before the request chain starts. The same
        // value serves as both the md5 and the hash arguments carried down the chain.
        String md5 = MD5Util.getFileMD5(file);
        // Parts are numbered from 1 and cut at BLOCK_SIZE bytes. The division rounds up, so a
        // remainder adds one part and an exact multiple adds none. For 1,300,000 bytes there are
        // 3 parts and the last one holds 251,424 bytes.
        totalPartNum = (int) ((file.length() + BLOCK_SIZE - 1) / BLOCK_SIZE);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "file.length(): " + file.length() + ", BLOCK_SIZE: " + BLOCK_SIZE + ", totalPartNum: " + totalPartNum);
        }
        this.mOpusName = opusName;
        this.mDesc = desc;
        this.mAccId = accId;
        this.mDuration = duration;
        this.mScore = score;
        this.mAverageScore = averageScore;
        this.mGrade = grade;
        this.mKrcId = krcId;
        this.mOffSet = offSet;
        this.mPrivate = privacy;
        // Refilled here so a new upload never inherits a spent count from an earlier one.
        retryCount = MAX_RETRY_TIMES;
        // The token request runs on the io scheduler, and its result is handled in
        // onChangeKgUserResponse before observeOn. Only the authorization result reaches the main
        // thread. The extension is fixed to m4a.
        Disposable disposable = UserRequests.getSuperKtvToken()
                .retryWhen(new RetryWhenHandler(2))
                .subscribeOn(KGSchedulers.io())
                .flatMap(response -> onChangeKgUserResponse(md5, response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onAuthorizationResponse(fileName, md5, "m4a", totalPartNum, md5, response),
                        throwable -> onChangeUserOrAuthThrowable(throwable));
        mUploadDisposables.add(disposable);
    }

    /**
     * 更新用户后用其token请求上传授权
     */
    private ObservableSource<Response<UploadAuth>> onChangeKgUserResponse(String md5, Response<KugouUser> response) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "changeKgUser: " + response.toString());
        }
        // On a good token response, the stored user is updated first and the authorization request
        // uses the fresh token. Otherwise the error is reported and an empty source is returned,
        // so the subscriber's success handler never runs. Because this code runs upstream of
        // observeOn, this error callback may arrive on a background thread.
        if (response.isSuccess() && response.getData() != null) {
            UserManager.getInstance().updateUser(response.getData());
            return UploadManager2.getInstance()
                    .requestUploadAuth(response.getData().getKugouToken(), md5)
                    .retryWhen(new RetryWhenHandler(2));
        }
        if (mCallback != null) {
            mCallback.onUploadError(-1, "changeKgUser error： " + response);
        }
        mUploadStatus = OPUS_UPLOAD_IDLE;
        return Observable.empty();
    }

    private void onAuthorizationResponse(String fileName, String md5, String fileExt,
                                         int totalPartNum, String hash, Response<UploadAuth> response) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "authorization: " + response.toString());
        }
        // A valid authorization moves progress to CONVERTER_PROGRESS_PERCENT (60), and its string
        // is passed to every later storage request. A failed one ends the upload with -1 without
        // spending the retry budget.
        if (response.isStateSuccess() && response.getData() != null) {
            if (mCallback != null) {
                mCallback.onUploadState(HAS_AUTH, CONVERTER_PROGRESS_PERCENT);
            }
            String authorization = response.getData().getAuthorization();
            initUpload(fileName, md5, fileExt, totalPartNum, authorization, hash);
        } else {
            if (mCallback != null) {
                mCallback.onUploadError(-1, "authorization error： " + response);
            }
            mUploadStatus = OPUS_UPLOAD_IDLE;
        }
    }

    private void onInitUploadResponse(String hash, String fileName, String md5, String fileExt,
                                      int totalPartNum, String authorization, Response<UploadInitResult> response) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "initUpload response: " + response);
        }
        if (response.isStateSuccess() && response.getData() != null) {
            UploadInitResult initResult = response.getData();
            if (hash.equals(initResult.getxBssHash())) {
                //hash相等表示秒传成功，直接上传作品参数
                uploadOpus(hash);
                return;
            }
            // Otherwise a full upload starts at part 1 under the server's uploadId, which every
            // later part, query and complete call reuses.
            String uploadId = initResult.getUploadId();
            upload(fileName, md5, fileExt, 1, totalPartNum, uploadId, authorization, hash);
        } else {
            // A failed init response is retried from initUpload while the shared budget lasts.
            // With a fresh budget of 5, the fifth failure in a row ends the upload with -2.
            KGLog.d(TAG, "initUpload retryCount: " + retryCount);
            if (--retryCount > 0) {
                initUpload(fileName, md5, fileExt, totalPartNum, authorization, hash);
            } else {
                if (mCallback != null) {
                    mCallback.onUploadError(-2, "RetryCount user out, initUpload error: " + response);
                }
                mUploadStatus = OPUS_UPLOAD_IDLE;
            }
        }
    }

    private void onQueryPartNumResponse(String fileName, String md5, String fileExt,
                                        int totalPartNum, String uploadId, String authorization, String hash,
                                        Response<UploadPartResult> response) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "queryPartNum: " + response);
        }
        // The server's part number is taken as the last part it holds, so sending resumes at the
        // next one. For example, a reply of 2 with 3 parts resumes at part 3.
        if (response.isStateSuccess() && response.getData() != null) {
            UploadPartResult partResult = response.getData();
            int partNumber = partResult.getPartnumber();
            upload(fileName, md5, fileExt, partNumber + 1, totalPartNum, uploadId, authorization, hash);
        } else if (!response.isStateSuccess() && response.getCode() == CODE_NEED_REINIT) {
            initUpload(fileName, md5, fileExt, totalPartNum, authorization, hash);
        } else {
            KGLog.d(TAG, "queryPartNum retryCount:" + retryCount);
            // Any other failure queries again while the budget lasts; once it is spent, the upload
            // ends with -3.
            if (--retryCount > 0) {
                queryPartNum(fileName, md5, fileExt, totalPartNum, uploadId, authorization, hash);
            } else {
                if (mCallback != null) {
                    mCallback.onUploadError(-3, "queryPartNum error: " + response);
                }
                mUploadStatus = OPUS_UPLOAD_IDLE;
            }
        }
    }

    private void onCompleteUploadResponse(String fileName, String md5, String fileExt,
                                          int totalPartNum, String authorization, String hash,
                                          Response<UploadCompleteResult> response) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "completeUpload: " + response);
        }
        // Success reports 99 percent, and the opus is registered with the hash the server returns
        // rather than the local MD5.
        if (response.isStateSuccess() && response.getData() != null) {
            if (mCallback != null) {
                mCallback.onUploadState(HAS_COMPLETE, 99);//刚通知完成，还要上报作品组装完成才100
            }
            UploadCompleteResult completeResult = response.getData();
            uploadOpus(completeResult.getxBssHash());
        } else {
            //这个接口错误重试初始化接口，等合成完成
            if (--retryCount > 0) {
                initUpload(fileName, md5, fileExt, totalPartNum, authorization, hash);
            } else {
                if (mCallback != null) {
                    mCallback.onUploadError(-4, "RetryCount user out, completeUpload error: " + response);
                }
                mUploadStatus = OPUS_UPLOAD_IDLE;
            }
        }
    }

    private void onUploadOpusResponse(String hash, Response<OpusUpload> response) {
        KGLog.d(TAG, "uploadOpus: " + response);
        // Both onUploadSuccess overloads are called, first with the opus id alone and then with
        // the hash as well. Success is judged by isSuccess, as for the token response, while the
        // storage responses use isStateSuccess.
        if (response.isSuccess() && response.getData() != null) {
            OpusUpload opus = response.getData();
            if (mCallback != null) {
                mCallback.onUploadSuccess(opus.getOpusId());
                mCallback.onUploadSuccess(opus.getOpusId(), hash);
            }
        } else {
            if (mCallback != null) {
                mCallback.onUploadError(-5, "uploadOpus, error: " + response);
            }
        }
        // This is the last step, so the status returns to idle after both success and failure.
        mUploadStatus = OPUS_UPLOAD_IDLE;
    }

    /**
     * Each throwable handler ends the upload with its stage's code: -1 token or authorization, -2
     * init, -3 part query or part upload, -4 complete, -5 opus registration. None of them checks
     * or spends retryCount.
     */
    private void onUploadOpusThrowable(Throwable throwable) {
        throwable.printStackTrace();
        if (mCallback != null) {
            mCallback.onUploadError(-5, "uploadOpus, throwable: " + throwable);
        }
        mUploadStatus = OPUS_UPLOAD_IDLE;
    }

    private void onCompleteUploadError(Throwable throwable) {
        throwable.printStackTrace();
        if (mCallback != null) {
            mCallback.onUploadError(-4, "completeUpload throwable: " + throwable);
        }
        mUploadStatus = OPUS_UPLOAD_IDLE;
    }

    private void onQueryPartNumError(Throwable throwable) {
        throwable.printStackTrace();
        if (mCallback != null) {
            mCallback.onUploadError(-3, "queryPartNum throwable: " + throwable);
        }
        mUploadStatus = OPUS_UPLOAD_IDLE;
    }

    /**
     * A part upload that fails with an exception ends the upload at once; only error responses go
     * through the retry branches of onPartUploadResponse.
     */
    private void onUploadThrowable(Throwable throwable) {
        throwable.printStackTrace();
        if (mCallback != null) {
            mCallback.onUploadError(-3, "upload throwable: " + throwable);
        }
        mUploadStatus = OPUS_UPLOAD_IDLE;
    }

    private void onInitUploadError(Throwable throwable) {
        throwable.printStackTrace();
        if (mCallback != null) {
            mCallback.onUploadError(-2, "initUpload throwable： " + throwable);
        }
        mUploadStatus = OPUS_UPLOAD_IDLE;
    }

    private void onChangeUserOrAuthThrowable(Throwable throwable) {
        throwable.printStackTrace();
        if (mCallback != null) {
            mCallback.onUploadError(-1, "changeKgUser|authorization throwable： " + throwable);
        }
        mUploadStatus = OPUS_UPLOAD_IDLE;
    }

    private void onPartUploadResponse(int partNum, int totalPartNum, String fileName,
                                      String md5, String fileExt, String uploadId, String hash, String authorization,
                                      Response<UploadPartResult> response) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "partNum: " + partNum + ", totalPartNum: " + totalPartNum);
            KGLog.d(TAG, "upload: " + response);
        }
        // Parts are sent strictly one at a time, because the next upload starts only here, after
        // the server accepts the previous part. The final part reports 98 percent and moves on to
        // completeUpload.
        if (response.isStateSuccess() && response.getData() != null) {
            if (partNum == totalPartNum) {
                if (mCallback != null) {
                    mCallback.onUploadState(UPLOAD_END, 98);//刚通知完成，还要上报作品组装完成才100
                }
                completeUpload(fileName, md5, fileExt, totalPartNum, uploadId, hash, authorization);
            } else {
                if (mCallback != null) {
                    // Progress for a middle part is 60 plus 40 times the share of parts done, in
                    // integer arithmetic. With 3 parts, part 1 gives 60 + 40 / 3 = 73 and part 2
                    // gives 60 + 80 / 3 = 86.
                    mCallback.onUploadState(UPLOADING, CONVERTER_PROGRESS_PERCENT + UPLOAD_PROGRESS_PERCENT * partNum / totalPartNum);
                }
                upload(fileName, md5, fileExt, partNum + 1, totalPartNum, uploadId, authorization, hash);
            }
        } else if (!response.isStateSuccess() && response.getCode() == CODE_NEED_REINIT) {
            if (--retryCount > 0) {
                initUpload(fileName, md5, fileExt, totalPartNum, authorization, hash);
            } else {
                if (mCallback != null) {
                    mCallback.onUploadError(-3, "RetryCount user out, upload error: " + response);
                }
                mUploadStatus = OPUS_UPLOAD_IDLE;
            }
        } else if (!response.isStateSuccess() && response.getCode() == CODE_NEED_QUERY_PARTNUM) {
            if (--retryCount > 0) {
                queryPartNum(fileName, md5, fileExt, totalPartNum, uploadId, authorization, hash);
            } else {
                if (mCallback != null) {
                    mCallback.onUploadError(-3, "RetryCount user out, upload error: " + response);
                }
                mUploadStatus = OPUS_UPLOAD_IDLE;
            }
        } else {
            // Any other failure resends the same part number. All three failure branches draw on
            // the one shared retryCount and end with -3 when it runs out.
            KGLog.d(TAG, "upload retry partNum:" + partNum);
            if (--retryCount > 0) {
                upload(fileName, md5, fileExt, partNum, totalPartNum, uploadId, authorization, hash);
            } else {
                if (mCallback != null) {
                    mCallback.onUploadError(-3, "RetryCount user out, upload error: " + response);
                }
                mUploadStatus = OPUS_UPLOAD_IDLE;
            }
        }
    }

    /**
     * 初始化上传，返回分块上传的id
     */
    private void initUpload(String fileName, String md5, String fileExt,
                            int totalPartNum, String authorization, String hash) {
        // Called after authorization and again from retries and reinit codes in later stages, each
        // time with the same totalPartNum and authorization. The reply is handled on the main
        // thread by onInitUploadResponse.
        Disposable disposable = UploadManager2.getInstance()
                .initiateUpload(md5, fileExt, authorization)
                .retryWhen(new RetryWhenHandler(2))
                .subscribeOn(KGSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onInitUploadResponse(hash, fileName, md5, fileExt, totalPartNum,
                        authorization, response), throwable -> onInitUploadError(throwable));
        mUploadDisposables.add(disposable);
    }

    /**
     * 上传状态查询
     */
    private void queryPartNum(String fileName, String md5, String fileExt,
                              int totalPartNum, String uploadId, String authorization, String hash) {
        // Used after a CODE_NEED_QUERY_PARTNUM response or to retry a failed query; it keeps the
        // existing uploadId.
        Disposable disposable = UploadManager2.getInstance()
                .queryUploadPart(md5, uploadId, authorization)
                .retryWhen(new RetryWhenHandler(2))
                .subscribeOn(KGSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onQueryPartNumResponse(fileName, md5, fileExt, totalPartNum, uploadId,
                                authorization, hash, response),
                        throwable -> onQueryPartNumError(throwable));
        mUploadDisposables.add(disposable);
    }

    /**
     * 上传分块
     */
    private void upload(final String fileName, String md5, String fileExt, final int partNum,
                        final int totalPartNum,
                        String uploadId, String authorization,
                        String hash) {

        // The part is read inside Observable.create, so subscribeOn moves the file read as well as
        // the network call onto the io scheduler. This RetryWhenHandler wraps only the part
        // request, not the file read.
        Disposable disposable = Observable.<byte[]>create(
                        emitter -> emitFilePart(fileName, partNum, emitter))
                .flatMap(bytes -> UploadManager2.getInstance().uploadPart(md5, partNum, uploadId, authorization, bytes).retryWhen(new RetryWhenHandler(1)))
                .subscribeOn(KGSchedulers.io())//切换worker线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPartUploadResponse(partNum, totalPartNum, fileName, md5, fileExt, uploadId, hash, authorization, response),
                        throwable -> onUploadThrowable(throwable));
        mUploadDisposables.add(disposable);
    }

    /**
     * 读取指定分块的数据并发送
     */
    private void emitFilePart(String fileName, final int partNum, ObservableEmitter<byte[]> emitter) {
        // Offsets are zero-based while parts count from 1, so part 3 starts at 2 * 524,288 =
        // 1,048,576 bytes.
        byte[] data = readFileData(fileName, (partNum - 1) * BLOCK_SIZE, BLOCK_SIZE);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "upload partNum：" + partNum + ", data.length:" + (data != null ? data.length : "null"));
        }
        // When reading fails, the error is posted to the main thread and the source completes with
        // no item. flatMap then sends no request, and onPartUploadResponse is never called for
        // this part.
        if (data != null) {
            emitter.onNext(data);
        } else {
            KGLog.e(TAG, "upload readFileData = null, partNum: " + partNum);
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (mCallback != null) {
                    mCallback.onUploadError(-100, "upload readFileData = null, partNum: " + partNum);
                }
                mUploadStatus = OPUS_UPLOAD_IDLE;
            });
        }
        // Completion is signalled in both cases, so one part yields at most one item.
        emitter.onComplete();
    }

    private void completeUpload(String fileName, String md5, String fileExt,
                                int totalPartNum, String uploadId, String hash, String authorization) {
        // Called only after the last part is accepted; it sends the part count, the uploadId and
        // the expected hash, and the reply goes to onCompleteUploadResponse.
        Disposable disposable = UploadManager2.getInstance().completeUpload(md5, totalPartNum, uploadId, hash, authorization)
                .retryWhen(new RetryWhenHandler(2))
                .subscribeOn(KGSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onCompleteUploadResponse(fileName, md5, fileExt, totalPartNum, authorization, hash, response),
                        throwable -> onCompleteUploadError(throwable));

        mUploadDisposables.add(disposable);
    }

    private void uploadOpus(String hash) {
        // Registers the opus from the metadata stored when the upload was accepted, plus the given
        // hash. That hash is the local MD5 when init finds a matching hash, and the server's hash
        // after completion.
        Disposable disposable = SongApi.uploadOpus(mOpusName, hash, mDesc, mAccId, mDuration, mKrcId, mScore, mAverageScore, mGrade, mOffSet, mPrivate, MERGE_FILE)
                .retryWhen(new RetryWhenHandler(2))
                .subscribeOn(KGSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onUploadOpusResponse(hash, response),
                        throwable -> onUploadOpusThrowable(throwable));
        mUploadDisposables.add(disposable);
    }

    /**
     * 从文件中读取指定的位移开始的指定长度的数据
     *
     * @param file 本地文件
     * @param skip 需要跳过的字节数
     * @param len  需要读取的字节数
     * @return 文件的指定字节数的byte[]数组，如果读取失败返回null
     */
    public static byte[] readFileData(String file, int skip, int len) {
        // Returns null for an empty path, a non-positive length, a missing path, a path that is
        // not a regular file, or an offset at or past the end. A read error, or a read of no
        // bytes, also gives null.
        if (TextUtils.isEmpty(file)) {
            return null;
        }
        if (len <= 0) {
            return null;
        }
        File f = new File(file);
        if (!f.exists()) {
            return null;
        }
        if (f.isFile() == false) {
            return null;
        }
        long flen = f.length();

        if (skip >= flen) {
            return null;
        }

        byte[] readBuf = null;
        // The buffer is cut to the bytes left in the file, so the last part is shorter. For a
        // 1,300,000-byte file and part 3, skip is 1,048,576 and the buffer holds 251,424 bytes.
        if (skip + len > flen) {
            readBuf = new byte[(int) (flen - skip)];
        } else {
            readBuf = new byte[len];
        }
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(f, "r");

            raf.seek(skip);

            int br = raf.read(readBuf);
            if (br <= 0) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The file is closed on every path, including the null return after a read of no
            // bytes; a failure while closing is ignored.
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                }
            }
        }
        return readBuf;
    }

}
