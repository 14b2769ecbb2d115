/*
 * Turns a PlayStateMessage into a call on a PlayerEventListener. msg.state chooses the callback,
 * and msg.what, msg.extra and msg.data are passed on where the callback takes them.
 */
package app.player3;

import android.os.Looper;

public class PlayerEventHandler extends StateDispatcher<PlayerEventListener> {
	public final static int MSG_BUFFERING_START = 1;    // 缓存开始
	public final static int MSG_BUFFERING_END = 2;    // 缓存结束
	public final static int MSG_PLAY = 3;    // 播放
	public final static int MSG_PAUSE = 4;    // 暂停播放
	public final static int MSG_ERROR = 5;    // 错误
	public final static int MSG_COMPLETION = 6;    // 播放完成
	public final static int MSG_INFO = 7;    // 信息
	public final static int MSG_PREPARED = 8;    // 准备完成
	public final static int MSG_SEEK_COMPLETE = 9;  // 播放指定时间完成
	public final static int MSG_BUFFERING_UPDATE = 10; // 缓存进度更新
	public final static int MSG_ERROR_CALLBACK = 11;
	public final static int MSG_RESET = 12;
	public final static int MSG_TRIAL_PLAY_END = 13;
	public final static int MSG_AUTO_NEXT_ON_ERROR = 14;
	public final static int MSG_STOPPED = 15;
	public final static int MSG_DURATION_CHANGED = 16;
	public final static int MSG_RELEASED = 17;

	public PlayerEventHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void dispatchState(PlayerEventListener listener, PlayStateMessage msg) {
		switch (msg.state) {
			case MSG_BUFFERING_START: { // 开始缓冲数据
				if (listener != null) {
					listener.onBufferingStart();
				}
			}
			break;
			case MSG_BUFFERING_END: {
				if (listener != null) {
					listener.onBufferingEnd();
				}
			}
			break;

			case MSG_BUFFERING_UPDATE: {
				if (listener != null) {
					// msg.extra carries the buffering progress value.
					listener.onBufferingUpdate(msg.extra);
				}
			}
			break;

			case MSG_PLAY: {
				if (listener != null) {
					listener.onPlay();
				}
			}
			break;

			case MSG_PAUSE: {
				if (listener != null) {
					listener.onPause();
				}
			}
			break;

			case MSG_ERROR_CALLBACK: {
				if (listener != null) {
					listener.onVideoSizeChanged(msg.what, msg.extra);
				}

			}
			break;
			case MSG_ERROR: {
				if (listener != null) {
					// An error is reported twice: first onError, then onWarningMessage with the
					// same two codes plus msg.data.
					listener.onError(msg.what, msg.extra);
					listener.onWarningMessage(msg.what, msg.extra, msg.data);
				}

			}
			break;

			case MSG_COMPLETION: {
				if (listener != null) {
					listener.onCompletion();
				}

			}
			break;

			case MSG_INFO: {
				if (listener != null) {
					// Whether msg.data is present picks the callback: null data gives onInfo with
					// the two codes, and otherwise onErrorMessage also receives the data.
					if (msg.data == null)
						listener.onInfo(msg.what, msg.extra);
					else
						listener.onErrorMessage(msg.what, msg.extra, msg.data);
				}
			}
			break;

			case MSG_PREPARED: {
				if (listener != null) {
					listener.onPrepared();
				}
			}
			break;

			case MSG_SEEK_COMPLETE: {
				if (listener != null) {
					listener.onSeekComplete();
				}
			}
			break;
			// A reset is reported to the listener through onStart.
			case MSG_RESET: {
				if (listener != null) {
					listener.onStart();
				}
			}
			break;

			case MSG_TRIAL_PLAY_END: { // 播放完成
				if (listener != null) {
					listener.onTrialPlayEnd();
				}
			}
			break;

			case MSG_AUTO_NEXT_ON_ERROR: {
				if (listener != null) {
					listener.onAutoNextOnError(msg.what, msg.extra);
				}
			}
			break;

			case MSG_STOPPED: {
				if (listener != null) {
					listener.onStopped();
				}
			}
			break;

			case MSG_DURATION_CHANGED: {
				if (listener != null) {
					listener.onDurationChanged(msg.what, msg.extra);
				}
			}
			break;

			case MSG_RELEASED: {
				if (listener != null) {
					listener.onReleased();
				}
			}
			break;
		}
	}
}
