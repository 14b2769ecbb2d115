/*
 * Plays one downloaded opus at a time and keeps an attached lyric view in step with playback.
 * loadAndPlay passes the opus to an AccSourceManager, whose listener stores the delivered file
 * path, hands it to the KtvPlayerManager and keeps any lyric info that arrives. Player events come
 * back through the adapter built in initPlayer. A main-looper handler does the lyric work: message
 * 200 polls the position every 60 ms, 201 redraws the lyric, and 202 binds the lyric file to the
 * view. initPlayer must run before loadAndPlay, and release tears everything down, recording a
 * play entry when playback was under way.
 */
package app.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ktv.KtvPlayerManager;
import app.lyric2.LyricManager;
import app.player3.EmptyPlayerCallbackAdapter;
import app.player3.PlayerEventListener;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.IUltimateOpusPlayer;
import com.zaltatro.ultimatetv.MonitorManager;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.entity.Opus;
import com.zaltatro.ultimatetv.entity.PlayData;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;

public final class OpusPlayerImpl implements IUltimateOpusPlayer {
   public static final String TAG = "UltimateOpusPlayer";
   public static final int STATE_IDLE = 0;
   public static final int STATE_PLAYING = 1;
   public static final int STATE_PAUSED = 2;
   public static final int STATE_COMPLETED = 3;
   /**
    * Set by play, pause, onPlayerPrepared and onPlayerCompletion, not read back from the player;
    * release checks it to decide whether a play entry still needs recording.
    */
   public int state = STATE_IDLE;
   public long playTime;
   /**
    * Created lazily by getInstance with double-checked locking; volatile so a thread that sees it
    * non-null also sees a fully built object.
    */
   public static volatile OpusPlayerImpl instance = null;
   public Opus opus;
   /**
    * Created by initPlayer only when absent and set to null by release, so a later initPlayer
    * builds a fresh one.
    */
   public KtvPlayerManager player;
   public PlayerEventListener playerListener;
   public boolean autoPlay;
   public ILyricView lyricView;
   public LyricInfo lyricInfo;
   public LyricManager lyricSyncer;
   public Callback callback;
   public AccSourceManager opusLoader;
   public OpusLoadListener loadListener;
   /**
    * The handler and its senders use the literal values 200, 201 and 202 for these codes.
    */
   public final int MSG_SYNC_LYRIC = 200;
   public final int MSG_UPDATE_LYRIC = 201;
   public final int MSG_LOAD_LYRIC = 202;
   /**
    * Filled when the loader reports the file with code 0; play reuses it to start the file again
    * when the player reports state 8.
    */
   public String opusFilePath;

   public static OpusPlayerImpl getInstance() {
      if (instance == null) {
         synchronized(OpusPlayerImpl.class) {
            if (instance == null) {
               instance = new OpusPlayerImpl();
            }
         }
      }

      return instance;
   }

   public OpusPlayerImpl() {
   }

   /**
    * Builds a new loader and event adapter on every call but keeps an existing player and lyric
    * syncer. The adapter forwards error, completion, info and prepared events to the private
    * handlers below.
    */
   @Override
   public void initPlayer() {
      if (this.lyricSyncer == null) {
         this.lyricSyncer = LyricManager.getInstance();
      }

      this.opusLoader = new AccSourceManager();
      this.playerListener = new EmptyPlayerCallbackAdapter() {
         @Override
         public void onError(int what, int extra) {
            OpusPlayerImpl.this.notifyPlayError(what, extra);
         }

         @Override
         public void onCompletion() {
            OpusPlayerImpl.this.onPlayerCompletion();
         }

         @Override
         public void onInfo(int what, int extra) {
            OpusPlayerImpl.this.onPlayerInfo(what, extra);
         }

         @Override
         public void onPrepared() {
            OpusPlayerImpl.this.onPlayerPrepared();
         }
      };
      if (KGLog.DEBUG) {
         KGLog.d("UltimateOpusPlayer", "initPlayer, player[" + this.player + "]");
      }

      if (this.player == null) {
         this.player = new KtvPlayerManager();
         if (KGLog.DEBUG) {
            KGLog.d("UltimateOpusPlayer", "initPlayer, create new player[" + this.player + "]");
         }
      }

      this.player.addPlayerListener(this.playerListener);
   }

   private void onPlayerInfo(int what, int extra) {
      if (KGLog.DEBUG) {
         KGLog.d("UltimateOpusPlayer", "onPlayerInfo, what: " + what);
      }

   }

   /**
    * Starts playback only when autoPlay was requested, but marks the state as playing either way.
    * If lyric info has already arrived, it loads and attaches it and asks for a redraw. Finally it
    * clears any queued 200 before sending a new one, so exactly one 60 ms position poll chain is
    * running.
    */
   private void onPlayerPrepared() {
      if (KGLog.DEBUG) {
         KGLog.d("UltimateOpusPlayer", "onPlayerPrepared ");
      }

      if (this.autoPlay) {
         this.player.start();
      }

      // Callback exceptions are caught so a throwing callback cannot stop the lyric setup that
      // follows.
      try {
         if (this.callback != null) {
            this.callback.onPlayStart();
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }

      this.state = STATE_PLAYING;
      if (this.lyricInfo != null) {
         if (this.lyricSyncer != null) {
            this.lyricSyncer.getLyric(this.lyricInfo.getLyricFilePath());
            this.lyricSyncer.addLyricView(this.lyricView);
         }

         this.handler.removeMessages(201);
         this.handler.sendEmptyMessage(201);
      }

      this.handler.removeMessages(200);
      this.handler.sendEmptyMessage(200);
   }

   /**
    * Records the play before stopping the player, while the position can still be read. Then it
    * ends the position poll, rewinds the lyric to time 0 and asks for one redraw so the view shows
    * the reset state.
    */
   private void onPlayerCompletion() {
      if (KGLog.DEBUG) {
         KGLog.d("UltimateOpusPlayer", "onPlayerCompletion ");
      }

      this.state = STATE_COMPLETED;
      saveOpusPlayData();
      this.handler.removeMessages(200);
      this.player.stop();
      if (this.lyricSyncer != null) {
         this.lyricSyncer.reset();
         this.lyricSyncer.setCurrentTime(0L);
      }

      this.handler.removeMessages(201);
      this.handler.sendEmptyMessage(201);

      try {
         if (this.callback != null) {
            this.callback.onPlayComplete();
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   private void notifyPlayError(int what, int extra) {
      try {
         if (this.callback != null) {
            this.callback.onPlayError(what);
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Shifts the player position by the lyric's adjust offset; for example, position 12000 with
    * adjust -300 sets lyric time 11700. An exception from setCurrentTime is ignored so that
    * refresh still runs.
    */
   private void syncLyricTo(long positionMs) {
      LyricInfo info = this.lyricInfo;
      positionMs += info != null ? info.getAdjust() : 0;
      if (this.lyricSyncer != null) {
         try {
            this.lyricSyncer.setCurrentTime(positionMs);
         } catch (Exception e) {
         }

         this.lyricSyncer.refresh();
      }

   }

   /**
    * Bound to the main looper, so every lyric sync, redraw and bind happens on the main thread,
    * even when it is posted from loader callbacks.
    */
   public final Handler handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message message) {
         int what = message.what;
         // Position poll: reads -1 when there is no player, syncs the lyric, then posts itself
         // again 60 ms later. Removing queued 200s first keeps the chain single.
         if (what == 200) {
            long position = -1L;
            if (OpusPlayerImpl.this.player != null) {
               position = OpusPlayerImpl.this.player.getCurrentPosition();
            }

            OpusPlayerImpl.this.syncLyricTo(position);
            this.removeMessages(200);
            this.sendEmptyMessageDelayed(200, 60L);
         } else if (what == 201) {
            if (OpusPlayerImpl.this.lyricSyncer != null) {
               OpusPlayerImpl.this.lyricSyncer.refresh();
            }
         } else if (what == 202 && OpusPlayerImpl.this.lyricInfo != null && OpusPlayerImpl.this.lyricView != null && OpusPlayerImpl.this.lyricSyncer != null) {
            OpusPlayerImpl.this.lyricSyncer.getLyric(OpusPlayerImpl.this.lyricInfo.getLyricFilePath());
            OpusPlayerImpl.this.lyricSyncer.addLyricView(OpusPlayerImpl.this.lyricView);
            OpusPlayerImpl.this.lyricSyncer.refresh();
         }

      }
   };

   @Override
   public void loadAndPlay(Context context, Opus opus, ILyricView view, Callback callback) {
      this.loadAndPlay(context, opus, view, callback, true);
   }

   /**
    * Rejects a null opus, and needs initPlayer to have run because opusLoader and player are
    * created there. A different opus object cancels the load still running under the old opus's
    * id; passing the same object again reloads without cancelling. Every callback call is wrapped
    * so that a throwing callback cannot break loading.
    */
   @Override
   public void loadAndPlay(final Context context, Opus opus, ILyricView view, final Callback callback, boolean autoPlay) {
      if (opus == null) {
         throw new IllegalArgumentException("Opus not initialized");
      } else {
         if (this.opus != null && this.opus != opus && this.opusLoader != null) {
            this.opusLoader.cancelLoad(this.opus.getOpusId());
         }

         this.opus = opus;
         this.callback = callback;
         this.autoPlay = autoPlay;
         this.lyricView = view;
         this.loadListener = new OpusLoadListener() {
            @Override
            public void onStateChanged(int progress) {
               try {
                  if (callback != null) {
                     callback.onLoadProgressUpdate(progress);
                  }
               } catch (Throwable e) {
                  e.printStackTrace();
               }

            }

            @Override
            public void onFailed(int code, String filePath) {
               // This callback carries the file result: code 0 means the file is at filePath,
               // which is stored, reported through onLoadComplete and passed to the player. Any
               // other code is reported as a load error of kind 0.
               if (code == 0) {
                  OpusPlayerImpl.this.opusFilePath = filePath;
                  KGLog.d("UltimateOpusPlayer", "onReceiveOpusFile opusFilePath: " + filePath);

                  try {
                     if (callback != null) {
                        callback.onLoadComplete();
                     }
                  } catch (Throwable e) {
                     e.printStackTrace();
                  }

                  OpusPlayerImpl.this.player.playFile(OpusPlayerImpl.this.opusFilePath);
               } else {
                  try {
                     if (callback != null) {
                        callback.onLoadError(0, code);
                     }
                  } catch (Throwable e) {
                     e.printStackTrace();
                  }
               }

            }

            @Override
            public void onOpusLoaded(int code, Opus loadedOpus) {
               KGLog.d("UltimateOpusPlayer", "onReceiveOpus code: " + code + ", opus: " + loadedOpus);
               // Only error codes are handled here; success needs no action because the file
               // itself arrives through onFailed with code 0.
               if (code != 0) {
                  try {
                     if (callback != null) {
                        callback.onLoadError(0, code);
                     }
                  } catch (Throwable e) {
                     e.printStackTrace();
                  }
               }

            }

            @Override
            public void onLyricLoaded(int code, LyricInfo info) {
               KGLog.d("UltimateOpusPlayer", "onReceiveLyric code: " + code + ", lyric: " + info);
               // On success the info is kept for onPlayerPrepared and message 202 binds it now.
               // Failures use error kind 1, which separates lyric errors from kind 0 opus errors.
               if (code == 0) {
                  OpusPlayerImpl.this.lyricInfo = info;
                  OpusPlayerImpl.this.handler.removeMessages(202);
                  OpusPlayerImpl.this.handler.sendEmptyMessage(202);
               } else {
                  try {
                     if (callback != null) {
                        callback.onLoadError(1, code);
                     }
                  } catch (Throwable e) {
                     e.printStackTrace();
                  }
               }

            }
         };
         this.opusLoader.loadOpus(context, opus, this.loadListener);
      }
   }

   /**
    * When the player reports state 8, the stored file is played again from the start; in any other
    * state start resumes it.
    */
   @Override
   public void play() {
      if (KGLog.DEBUG) {
         KGLog.d("UltimateOpusPlayer", "play");
      }

      this.state = STATE_PLAYING;
      int playState = -1;
      if (this.player != null) {
         playState = this.player.getPlayerState();
      }

      if (playState == 8) {
         this.player.playFile(this.opusFilePath);
      } else {
         this.player.start();
      }

   }

   @Override
   public void pause() {
      if (KGLog.DEBUG) {
         KGLog.d("UltimateOpusPlayer", "pause");
      }

      this.state = STATE_PAUSED;
      this.player.pause();
   }

   /**
    * Asks the player rather than the state field; only player state 5 counts, and with no player
    * the value stays -1, giving false.
    */
   @Override
   public boolean isPlaying() {
      int playState = -1;
      if (this.player != null) {
         playState = this.player.getPlayerState();
      }

      return playState == 5;
   }

   /**
    * Seeking to 0 while the player reports state 8 first restarts the file through play, and then
    * seeks.
    */
   @Override
   public void seekTo(int positionMs) {
      int playState = -1;
      if (this.player != null) {
         playState = this.player.getPlayerState();
      }

      if (positionMs == 0 && playState == 8) {
         this.play();
      }

      this.player.seekTo(positionMs);
   }

   @Override
   public long getPlayDurationMs() {
      return this.player != null ? this.player.getDuration() : -1L;
   }

   @Override
   public long getPlayPositionMs() {
      return this.player != null ? this.player.getCurrentPosition() : -1L;
   }

   /**
    * Falls back to the duration when the position reads 0; for example, position 0 with duration
    * 215000 reports 215000 ms.
    */
   private long getEffectivePositionMs() {
      return this.getPlayPositionMs() == 0L ? this.getPlayDurationMs() : this.getPlayPositionMs();
   }

   /**
    * Records a play only from the playing or paused states, because onPlayerCompletion has already
    * recorded a completed play. Removing every handler message stops the poll loop. The singleton
    * itself survives, and initPlayer can rebuild the player and lyric syncer.
    */
   @Override
   public void release() {
      if (KGLog.DEBUG) {
         KGLog.d("UltimateOpusPlayer", "release");
      }

      if (this.state == STATE_PLAYING || this.state == STATE_PAUSED) {
         this.saveOpusPlayData();
      }

      this.handler.removeCallbacksAndMessages(null);
      this.callback = null;
      this.loadListener = null;
      if (this.opus != null) {
         this.opusLoader.cancelLoad(this.opus.getOpusId());
      }

      if (this.lyricView != null && this.lyricSyncer != null) {
         this.lyricSyncer.removeLyricView(this.lyricView);
      }

      if (this.player != null) {
         if (KGLog.DEBUG) {
            KGLog.d("UltimateOpusPlayer", "release; ktvPlayerService release begin");
         }

         this.player.release();
         this.player = null;
         if (KGLog.DEBUG) {
            KGLog.d("UltimateOpusPlayer", "ktvPlayerService release end");
         }
      }

      if (this.lyricSyncer != null) {
         this.lyricSyncer = null;
      }

   }

   @Override
   public void setVolume(int volume) {
      if (this.player != null) {
         if (KGLog.DEBUG) {
            KGLog.d("UltimateOpusPlayer", "setVolume, volume: " + volume);
         }

         // Map the volume onto a step in the range -5..5
         int step = volume / 10;
         // Divides by ten, shifts by 5 and clamps. For example, 73 gives 7 - 5 = 2, 150 gives 10
         // which clamps to 5, and -100 gives -15 which clamps to -5.
         if (step - 5 > 5) {
            volume = 5;
         } else {
            volume = step - 5;
            if (step - 5 < -5) {
               volume = -5;
            }
         }

         // The same mapped level is passed twice, with 0 and then 1 as the second argument.
         this.player.setVolume(volume, 0);
         this.player.setVolume(volume, 1);
      } else if (KGLog.DEBUG) {
         KGLog.d("UltimateOpusPlayer", "setVolume fail! because ktvPlayerManager is null!");
      }

   }

   /**
    * Builds a PlayData entry from the opus id, the opus duration multiplied by 1000 (215 becomes
    * 215000) and the effective position, stamped with today's date string. Any exception is logged
    * instead of thrown, so completion and release carry on.
    */
   private void saveOpusPlayData() {
      Opus current = this.opus;
      if (current != null) {
         String opusId = current.getOpusId();
         int duration = this.opus.getDuration();
         long position = this.getEffectivePositionMs();
         int durationMs = duration * 1000;
         String date = DateUtil.getDateString(System.currentTimeMillis());

         try {
            MonitorManager.getInstance().addPlayData(new PlayData(opusId, durationMs, position, "/v2/accompany/opus/url", null, date, 3, 4, "standard", 0));
         } catch (Exception e) {
            StringBuilder message = new StringBuilder();
            message.append("saveOpusPlayData Exception:");
            message.append(e);
            KGLog.e("UltimateOpusPlayer", message.toString());
         }
      }

   }
}
