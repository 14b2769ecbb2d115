package com.zaltatro.ultimatetv;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Keep;

import app.player3.ConvertListener;
import app.player3.MergeAndConvertUtil;

import com.zaltatro.ultimatetv.upload.UploadCallback;
import com.zaltatro.ultimatetv.upload.UploadManager;
import com.zaltatro.ultimatetv.util.KGLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>
 * 	本类提供了唱歌后提交作品的接口和管理。
 * <p>
 * 	提交作品时，先将录音合成、编码为m4a文件，再连同评分、歌名、伴奏id、krc_id等信息上传，提交状态通过UploadCallback回调到客户端。
 * <p>
 * 因此请注意，请根据需要实现UploadCallback接口，否则不会收到提交结果。
 */
public class UltimateUploadOpusManagerImpl implements IUltimateUploadOpusManager{

	private static final String TAG = "UltimateUploadOpusManager";
	
	private final static int DEFAULT_OFFSET = 0;
	private final static int DEFAULT_IS_PRIVATE = 1;
	private int offset;
	private int isPrivate;
	private int accVolume;
	private int voiceVolume;
	private int voiceOffset;
	private int duration;
	private String localRecordFilepath;
	private String convertedFilepath;
	private int score;
	private float averageScore;
	private String songName;
	private String accId; 
	private String krcId;
	private String scoreLevel;
	
	private UploadCallback callback;
	private MergeConvertCallback mergeCallback;
	
	private final int MSG_PROGRESS = 103;
	private final int MSG_ERROR = 104;
	private final int MSG_UPLOADING_REJECTED = 105;
	/**
	 * Bound to the main looper, so progress and error callbacks sent through it always run on the
	 * main thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_PROGRESS:
					long position = MergeAndConvertUtil.getPosition();
					long dur = MergeAndConvertUtil.getDuration();
					// The report is skipped while position is 0.
					if(position > 0 && callback != null){
						// Each tick reports progress as upload state 0, then schedules the next
						// tick one second later.
						int progress = (int) (((float) position / dur) * UploadManager.CONVERTER_PROGRESS_PERCENT);
						callback.onUploadState(0, progress);
					}
					if(position < dur){
						handler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
					}
					break;
				case MSG_ERROR:
					if(callback != null){
						callback.onUploadError(-10, "GRMergeAndConvertUtil onError, what: " + msg.arg1 + ", extra: " + msg.arg2);
					}
					break;
				case MSG_UPLOADING_REJECTED:
					UploadCallback rejected = (UploadCallback) msg.obj;
					if(rejected != null){
						rejected.onUploadError(-7, "uploading cannot upload");
					}
					break;
			}
		}
	};
	/**
	 * Keeps a mapped volume within -5..5.
	 */
	private int clampVolume(int volume) {
		 if (volume > 5) {
			 volume = 5;
		 } else if (volume < -5) {
			 volume = -5;
		 }
		 return volume;
	}

	/**
	 * 提交作品。
	 * <p>
	 * 正在提交作品时再次调用，该次提交将被拒绝，并回调错误。
	 * <p>
	 * 提交请求被接受后，该方法立即返回，合成、编码和上传的结果通过回调通知。
	 * 
	 * @param songName 作品名称 <li>
	 * 
	 * @param accId 伴奏id <li>
	 * 
	 * @param krcId krc_id <li>
	 *  
	 * @param duration 时长 <li>
	 * 
	 * @param score 分数 <li>
	 * 
	 * @param averageScore 平均分 <li>
	 * 
	 * @param localRecordFilepath 原始录音文件路径 <li>
	 * 
	 * @param callback 提交作品状态的回调 <li>
	 */
	@Override
	public void uploadOpus(String songName, String accId, 
			String krcId, int duration,  
			int score, float averageScore,
			String scoreLevel, String localRecordFilepath, UploadCallback callback) {
		// Uses offset 0 and isPrivate 1.
		uploadOpus(songName, accId, krcId, DEFAULT_OFFSET,
				duration, score, averageScore, scoreLevel,
				localRecordFilepath, DEFAULT_IS_PRIVATE,  callback);
	}
	
	/**
	 * 提交作品
	 * <p>
	 * 正在提交作品时再次调用，该次提交将被拒绝，并回调错误。
	 * <p>
	 * 提交请求被接受后，该方法立即返回，合成、编码和上传的结果通过回调通知。
	 * 
	 * @param songName 作品名称 <li>
	 * 
	 * @param accId 伴奏id <li>
	 * 
	 * @param krcId krc_id <li>
	 * 
	 * @param offset 歌的offset <li>
	 *  
	 * @param duration 时长 <li>
	 * 
	 * @param score 分数 <li>
	 * 
	 * @param averageScore 平均分 <li>
	 * 
	 * @param localRecordFilepath 原始录音文件路径 <li>
	 * 
	 * @param callback 提交作品状态的回调 <li>
	 */
	@Override
	public void uploadOpus(String songName, String accId, 
			String krcId, int offset, int duration,  
			int score, float averageScore,
			String scoreLevel, String localRecordFilepath, UploadCallback callback) {
		uploadOpus(songName, accId, krcId, offset, duration, score, averageScore, scoreLevel, localRecordFilepath, DEFAULT_IS_PRIVATE, callback);
	}

	/**
	 * 提交作品
	 * <p>
	 * 正在提交作品时再次调用，该次提交将被拒绝，并回调错误。
	 * <p>
	 * 提交请求被接受后，该方法立即返回，合成、编码和上传的结果通过回调通知。
	 * 
	 * @param songName 作品名称 <li>
	 * 
	 * @param accId 伴奏id <li>
	 * 
	 * @param krcId krc_id <li>
	 * 
	 * @param offset 歌的offset <li>
	 *  
	 * @param duration 时长 <li>
	 * 
	 * @param score 分数 <li>
	 * 
	 * @param averageScore 平均分 <li>
	 * 
	 * @param localRecordFilepath 原始录音文件路径 <li>
	 *
	 * @param isPrivate 是否上传为私有
	 *
	 * @param callback 提交作品状态的回调 <li>
	 */
	@Override
	public void uploadOpus(String songName, String accId,
						   String krcId, int offset, int duration,
						   int score, float averageScore,
						   String scoreLevel, String localRecordFilepath,
						   int isPrivate, UploadCallback callback) {
		// A volume of -1 means "do not adjust", which is stored as 0. The voice offset is 0.
		uploadOpus(songName, accId, krcId, offset, duration, score, averageScore, scoreLevel, localRecordFilepath, isPrivate, -1, -1, 0, callback);
	}

	/**
	 * 提交作品
	 * <p>
	 * 正在提交作品时再次调用，该次提交将被拒绝，并回调错误。
	 * <p>
	 * 提交请求被接受后，该方法立即返回，合成、编码和上传的结果通过回调通知。
	 * 
	 * @param songName 作品名称 <li>
	 * 
	 * @param accId 伴奏id <li>
	 * 
	 * @param krcId krc_id <li>
	 * 
	 * @param offset 歌的offset <li>
	 *  
	 * @param duration 时长 <li>
	 * 
	 * @param score 分数 <li>
	 * 
	 * @param averageScore 平均分 <li>
	 * 
	 * @param localRecordFilepath 原始录音文件路径 <li>
	 *  
	 * @param isPrivate 是否上传为私有
	 *  
	 * @param accVolume 伴奏音量，小于0时不调整 <li>
	 *
	 * @param voiceVolume 人声音量，小于0时不调整 <li>
	 *
	 * @param voiceOffset 人声偏移 <li>
	 *  
	 * @param callback 提交作品状态的回调
	 * 	 <li>
	 */
	@Override
	public synchronized void uploadOpus(String songName, String accId,
										String krcId, int offset, int duration,
										int score, float averageScore,
										String scoreLevel, String localRecordFilepath,
										int isPrivate, int accVolume, int voiceVolume,
										int voiceOffset, UploadCallback callback) {
		if (KGLog.DEBUG) {
			KGLog.i(TAG, "uploadOpus, songName: " + songName + ", accId: " + accId + ", krcId: " + krcId + ", offset: " + offset + ", duration: " + duration + ", score: " + score + ", score: " + score + ", averageScore: " + averageScore + 
					", scoreLevel: " + scoreLevel + ", recordFilePath: " + localRecordFilepath 
					+ ", isPrivate: " + isPrivate + ", accVolume: " + accVolume + ", voiceVolume: " + voiceVolume+ ", voiceOffset: " + voiceOffset);
		}
		// A non-null mergeCallback means a merge and convert is still running, so this request is
		// dropped. The rejection goes through the handler, so it reaches the main thread. It is
		// delivered to the callback passed with this rejected request.
		if (mergeCallback != null) {
			KGLog.i(TAG, "uploadOpus()>>  OPUS_UPLOADING return");
			handler.obtainMessage(MSG_UPLOADING_REJECTED, callback).sendToTarget();
			return;
		}
		
		this.localRecordFilepath = localRecordFilepath;
		KGLog.i(TAG, "uploadOpus()>>  mLocalRecordFilepath:" + this.localRecordFilepath);
		// The output sits beside the input, for example "/sdcard/rec.pcm" becomes
		// "/sdcard/rec.pcm_done.m4a".
		convertedFilepath = this.localRecordFilepath + "_done.m4a";
		
		this.score = score;
		this.averageScore = averageScore;
		this.scoreLevel = scoreLevel;
		this.callback = callback;
		this.krcId = krcId;
		this.offset = offset;
		this.isPrivate = isPrivate;
		// 0..100 的音量映射到 -5..5
		if(accVolume < 0){
			this.accVolume = 0;
		}else{
			this.accVolume = clampVolume(accVolume/10 - 5);
		}
		if(voiceVolume < 0){
			this.voiceVolume = 0;
		}else{
			this.voiceVolume = clampVolume(voiceVolume/10 - 5);
		}
		this.voiceOffset = voiceOffset;
		this.songName = songName;
		this.accId = accId;
		this.duration = duration;
		
		// The listener is added before openFile, so callbacks raised while the file is opened are
		// not missed.
		mergeCallback = new MergeConvertCallback();
		MergeAndConvertUtil.addListener(mergeCallback);
		MergeAndConvertUtil.openFile(this.localRecordFilepath, convertedFilepath);
	}

	/**
	 * 取消提交作品。
	 * <p>
	 * 正在合成、编码或上传的作品都可以被取消。
	 */
	@Override
	public synchronized void cancelUpload() {
		if (KGLog.DEBUG) {
			KGLog.d(TAG, "cancelUpload()");
		}
		if (mergeCallback != null) {
			// The flag is set before the listener is removed, so a callback already under way
			// returns early.
			mergeCallback.setCancelled(true);
			MergeAndConvertUtil.removeListener(mergeCallback);
			mergeCallback = null;
		}
		// The converter and UploadManager are stopped even when no merge is in progress.
		MergeAndConvertUtil.stop();
		UploadManager.getInstance().cancelUpload();
	}

	public class MergeConvertCallback implements ConvertListener {

		private boolean hasCancel = false;

		public void setCancelled(boolean cancelled) {
			this.hasCancel = cancelled;
		}

		public boolean isCancelled() {
			return this.hasCancel;
		}

		@Override
		public void onPrepared() {
			if (KGLog.DEBUG) {
				KGLog.d(TAG, "GRMergeAndConvertUtil onPrepared()");
			}
			// A cancelled submission neither applies volumes nor starts progress polling.
			if(hasCancel){
				if (KGLog.DEBUG) {
					KGLog.d(TAG, "GRMergeAndConvertUtil onPrepared() hasCancel=true");
				}
				return;
			}
			// The mapped volumes and voice offset take effect only after the converter reports it
			// is prepared.
			MergeAndConvertUtil.setPlayVolume(accVolume);
			MergeAndConvertUtil.setRecordVolume(voiceVolume);
			MergeAndConvertUtil.setVoiceMoveStep(voiceOffset);
			handler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
		}

		@Override
		public void onCompletion() {
			if (KGLog.DEBUG) {
				KGLog.d(TAG, "GRMergeAndConvertUtil onComplection()");
			}
			if(hasCancel){
				if (KGLog.DEBUG) {
					KGLog.d(TAG, "GRMergeAndConvertUtil onComplection() hasCancel=true");
				}
				return;
			}
			handler.removeMessages(MSG_PROGRESS);
			MergeAndConvertUtil.removeListener(this);
			// This is cleared before the upload starts, so a new uploadOpus call is accepted
			// during the upload phase. The merge-busy rejection only covers merging and
			// converting.
			mergeCallback = null;

			if (KGLog.DEBUG) {
				KGLog.d(TAG, "mRecordConvertToOneTrackFilepath = "+convertedFilepath);
			}
			// Scores are sent as strings and songName fills two arguments. Integer division by
			// 1000 drops the remainder, for example 215999 -> 215.
			UploadManager.getInstance().uploadRecordFileAndOpus(
					convertedFilepath, String.valueOf(score),
					String.valueOf(averageScore), scoreLevel,
					songName, songName, accId, 
					krcId, offset, duration / 1000, isPrivate,
					callback);
		}


		@Override
		public void onError(int what, int extra) {
			if (KGLog.DEBUG) {
				KGLog.d(TAG, "GRMergeAndConvertUtil onError, what = [" + what + "], extra = [" + extra + "]");
			}
			// cancelUpload marks this listener cancelled, removes it, and clears mergeCallback, so
			// later callbacks from the converter are ignored. The error is then posted to the main
			// thread with what and extra in arg1 and arg2.
			cancelUpload();
			handler.removeMessages(MSG_PROGRESS);
			handler.obtainMessage(MSG_ERROR, what, extra).sendToTarget();
		}
	}

	@Retention(RetentionPolicy.SOURCE)
	@Keep
	public @interface uploadStatus {}

}
