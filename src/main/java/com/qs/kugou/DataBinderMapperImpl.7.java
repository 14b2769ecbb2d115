package com.qs.kugou;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.databinding.AccListBinding;
import app.databinding.AccListBinding2;
import app.databinding.AccListPagerBinding;
import app.databinding.AlbumListRefreshBinding;
import app.databinding.AllPlaylistBinding2;
import app.databinding.AllPlaylistPageBinding;
import app.databinding.AllPlaylistPagerBinding;
import app.databinding.AudioGridPagerBinding;
import app.databinding.BaseAllPlaylistBinding;
import app.databinding.BaseMvGridBinding;
import app.databinding.BaseOpusGridBinding;
import app.databinding.BasePlaylistBinding;
import app.databinding.CollectMvBinding;
import app.databinding.CollectMvBinding2;
import app.databinding.CollectMvGridBinding2;
import app.databinding.CollectMvPagerBinding;
import app.databinding.GatherGridPagingBinding;
import app.databinding.HistoryMvGridBinding;
import app.databinding.KeyBoardBinding;
import app.databinding.KeyboardPadBinding;
import app.databinding.ListPagingBindingImpl;
import app.databinding.LivePageBinding;
import app.databinding.LiveProgramListBinding4;
import app.databinding.LongAudioGridBinding;
import app.databinding.LongAudioGridBinding3;
import app.databinding.ManageListBinding;
import app.databinding.MusicListBinding17;
import app.databinding.MusicListBinding5;
import app.databinding.MusicListBinding7;
import app.databinding.MusicListPageBinding;
import app.databinding.MvGridBinding4;
import app.databinding.MvGridRefreshBinding;
import app.databinding.OpusGridBinding2;
import app.databinding.PageNavBinding;
import app.databinding.PagedCollectListBinding;
import app.databinding.PlayButtonBinding;
import app.databinding.PlayStateBinding;
import app.databinding.PlayingSongBinding;
import app.databinding.PlayingSongItemBinding;
import app.databinding.PlaylistGridBinding;
import app.databinding.PlaylistGridBinding2;
import app.databinding.PlaylistPageBinding;
import app.databinding.PlaylistPagerBinding;
import app.databinding.QsGatherListBinding2;
import app.databinding.QsGatherListBinding3;
import app.databinding.RadioGridBinding3;
import app.databinding.RadioGridPageBinding;
import app.databinding.RadioGridPagerBinding;
import app.databinding.RefreshGridBinding;
import app.databinding.RefreshGridBinding2;
import app.databinding.RefreshGridBinding3;
import app.databinding.RefreshMvGridBinding;
import app.databinding.RefreshMvGridBinding2;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.RemoteAlbumListBinding;
import app.databinding.RemoteControlAlbumListBinding2;
import app.databinding.RemoteControlCollectAccListBinding;
import app.databinding.RemoteControlHistoryMvBinding;
import app.databinding.RemoteSearchMvBinding;
import app.databinding.RemoteSearchMvBinding2;
import app.databinding.SearchAccBinding2;
import app.databinding.SearchAccBinding3;
import app.databinding.SearchTipBinding;
import app.databinding.SearchTipListBinding2;
import app.databinding.SingerAccBinding;
import app.databinding.SingerGridBinding;
import app.databinding.SingerGridBinding3;
import app.databinding.SingerHaveToAccDialogBinding;
import app.databinding.SingerPageBinding;
import app.databinding.TextSizeBinding;
import app.databinding.TouchAlbumListBinding2;
import app.databinding.TouchCollectBinding;
import app.databinding.TouchLiveProgramBinding;
import app.databinding.TouchLiveProgramListBinding2;
import app.databinding.TouchOpusGridBinding2;
import app.databinding.TouchRadioGridBinding2;
import app.databinding.TouchSearchBinding;
import qs.databinding.DataBinderMapper;
import qs.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_1 = 1;
  private static final int LAYOUT_ID_2 = 2;
  private static final int LAYOUT_ID_3 = 3;
  private static final int LAYOUT_ID_4 = 4;
  private static final int LAYOUT_ID_5 = 5;
  private static final int LAYOUT_ID_6 = 6;
  private static final int LAYOUT_ID_7 = 7;
  private static final int LAYOUT_ID_8 = 8;
  private static final int LAYOUT_ID_9 = 9;
  private static final int LAYOUT_ID_113 = 113;
  private static final int LAYOUT_ID_10 = 10;
  private static final int LAYOUT_ID_11 = 11;
  /**
   * Keys are layout ids as passed to getDataBinder; values are the internal ids 1 to 289 that pick
   * a helper. 289 is the initial capacity, one slot per internal id.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(289);

  // Creates the bindings for internal layout ids 251 to 289.
  private final ViewDataBinding createBindingForInternalId(final DataBindingComponent bindingComponent,
      final View view, final int internalId, final Object tag) {
    // The land and port files of one layout share an internal id but use different binding
    // classes, so the folder prefix in the root view's tag decides which class is built.
    switch(internalId) {
      case 251 : {
        // The literal is the receiver of equals, so a tag of another type or value only fails the
        // test and never throws here.
        if ("layout-land/view_player_status_0".equals(tag)) {
          return new PlayStateBinding(bindingComponent, view);
        }
        if ("layout-port/view_player_status_0".equals(tag)) {
          return new PlayButtonBinding(bindingComponent, view);
        }
        // A tag that names neither variant means the view did not come from one of these two
        // files, so this throws rather than build a class for the wrong view tree.
        throw new IllegalArgumentException("The tag for view_player_status is invalid. Received: " + tag);
      }
      case 252 : {
        if ("layout-land/view_remote_control_acc_list_0".equals(tag)) {
          return new AccListPagerBinding(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_acc_list_0".equals(tag)) {
          return new PlaylistPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_acc_list is invalid. Received: " + tag);
      }
      case 253 : {
        if ("layout-land/view_remote_control_album_list_0".equals(tag)) {
          return new RemoteAlbumListBinding(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_album_list_0".equals(tag)) {
          return new RemoteControlAlbumListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_album_list is invalid. Received: " + tag);
      }
      case 254 : {
        if ("layout-port/view_remote_control_all_play_list_grid_0".equals(tag)) {
          return new AllPlaylistPagerBinding(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_all_play_list_grid_0".equals(tag)) {
          return new AllPlaylistPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_all_play_list_grid is invalid. Received: " + tag);
      }
      case 255 : {
        if ("layout-land/view_remote_control_collect_acc_list_0".equals(tag)) {
          return new RemoteControlCollectAccListBinding(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_collect_acc_list_0".equals(tag)) {
          return new PagedCollectListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_collect_acc_list is invalid. Received: " + tag);
      }
      case 256 : {
        if ("layout-land/view_remote_control_collect_mv_grid_0".equals(tag)) {
          return new CollectMvGridBinding2(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_collect_mv_grid_0".equals(tag)) {
          return new CollectMvPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_collect_mv_grid is invalid. Received: " + tag);
      }
      case 257 : {
        if ("layout-land/view_remote_control_histroy_mv_grid_0".equals(tag)) {
          return new RemoteControlHistoryMvBinding(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_histroy_mv_grid_0".equals(tag)) {
          return new ListPagingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_histroy_mv_grid is invalid. Received: " + tag);
      }
      case 258 : {
        if ("layout-land/view_remote_control_live_program_list_0".equals(tag)) {
          return new LiveProgramListBinding4(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_live_program_list_0".equals(tag)) {
          return new LivePageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_live_program_list is invalid. Received: " + tag);
      }
      case 259 : {
        if ("layout-port/view_remote_control_long_audio_grid_0".equals(tag)) {
          return new LongAudioGridBinding3(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_long_audio_grid_0".equals(tag)) {
          return new AudioGridPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_long_audio_grid is invalid. Received: " + tag);
      }
      case 260 : {
        if ("layout-land/view_remote_control_music_list_0".equals(tag)) {
          return new MusicListBinding17(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_music_list_0".equals(tag)) {
          return new MusicListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_music_list is invalid. Received: " + tag);
      }
      case 261 : {
        if ("layout-port/view_remote_control_mv_grid_0".equals(tag)) {
          return new BaseMvGridBinding(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_mv_grid_0".equals(tag)) {
          return new PageNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_mv_grid is invalid. Received: " + tag);
      }
      case 262 : {
        if ("layout-port/view_remote_control_opus_grid_0".equals(tag)) {
          return new OpusGridBinding2(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_opus_grid_0".equals(tag)) {
          return new BaseOpusGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_opus_grid is invalid. Received: " + tag);
      }
      case 263 : {
        if ("layout-port/view_remote_control_playlist_grid_0".equals(tag)) {
          return new PlaylistGridBinding(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_playlist_grid_0".equals(tag)) {
          return new PlaylistPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_playlist_grid is invalid. Received: " + tag);
      }
      case 264 : {
        if ("layout-port/view_remote_control_qs_gather_grid_0".equals(tag)) {
          return new QsGatherListBinding2(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_qs_gather_grid_0".equals(tag)) {
          return new GatherGridPagingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_qs_gather_grid is invalid. Received: " + tag);
      }
      case 265 : {
        if ("layout-land/view_remote_control_radio_grid_0".equals(tag)) {
          return new RadioGridPagerBinding(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_radio_grid_0".equals(tag)) {
          return new RadioGridPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_radio_grid is invalid. Received: " + tag);
      }
      case 266 : {
        if ("layout-land/view_remote_control_search_mv_grid_0".equals(tag)) {
          return new RemoteSearchMvBinding(bindingComponent, view);
        }
        if ("layout-port/view_remote_control_search_mv_grid_0".equals(tag)) {
          return new RemoteSearchMvBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_search_mv_grid is invalid. Received: " + tag);
      }
      case 267 : {
        if ("layout-port/view_remote_control_singer_grid_0".equals(tag)) {
          return new SingerGridBinding3(bindingComponent, view);
        }
        if ("layout-land/view_remote_control_singer_grid_0".equals(tag)) {
          return new SingerPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_remote_control_singer_grid is invalid. Received: " + tag);
      }
      case 268 : {
        if ("layout-port/view_search_acc_0".equals(tag)) {
          return new SearchAccBinding3(bindingComponent, view);
        }
        if ("layout-land/view_search_acc_0".equals(tag)) {
          return new SearchAccBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_acc is invalid. Received: " + tag);
      }
      case 269 : {
        if ("layout-port/view_search_key_board9_0".equals(tag)) {
          return new KeyBoardBinding(bindingComponent, view);
        }
        if ("layout-land/view_search_key_board9_0".equals(tag)) {
          return new KeyboardPadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_key_board9 is invalid. Received: " + tag);
      }
      case 270 : {
        if ("layout-land/view_search_tip_list_0".equals(tag)) {
          return new SearchTipListBinding2(bindingComponent, view);
        }
        if ("layout-port/view_search_tip_list_0".equals(tag)) {
          return new SearchTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_search_tip_list is invalid. Received: " + tag);
      }
      case 271 : {
        if ("layout-land/view_singer_have_to_acc_0".equals(tag)) {
          return new SingerHaveToAccDialogBinding(bindingComponent, view);
        }
        if ("layout-port/view_singer_have_to_acc_0".equals(tag)) {
          return new SingerAccBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_singer_have_to_acc is invalid. Received: " + tag);
      }
      case 272 : {
        // Only the land tag is accepted for this id; any other tag, a port one included, reaches
        // the throw below.
        if ("layout-land/view_toast_0".equals(tag)) {
          return new TextSizeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
      }
      case 273 : {
        if ("layout-port/view_touch_acc_list_0".equals(tag)) {
          return new AccListBinding2(bindingComponent, view);
        }
        if ("layout-land/view_touch_acc_list_0".equals(tag)) {
          return new AccListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_acc_list is invalid. Received: " + tag);
      }
      case 274 : {
        if ("layout-land/view_touch_album_list_0".equals(tag)) {
          return new AlbumListRefreshBinding(bindingComponent, view);
        }
        if ("layout-port/view_touch_album_list_0".equals(tag)) {
          return new TouchAlbumListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_album_list is invalid. Received: " + tag);
      }
      case 275 : {
        if ("layout-port/view_touch_all_play_list_grid_0".equals(tag)) {
          return new BaseAllPlaylistBinding(bindingComponent, view);
        }
        if ("layout-land/view_touch_all_play_list_grid_0".equals(tag)) {
          return new AllPlaylistBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_all_play_list_grid is invalid. Received: " + tag);
      }
      case 276 : {
        if ("layout-port/view_touch_collect_acc_list_0".equals(tag)) {
          return new RefreshRecyclerBinding(bindingComponent, view);
        }
        if ("layout-land/view_touch_collect_acc_list_0".equals(tag)) {
          return new TouchCollectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_collect_acc_list is invalid. Received: " + tag);
      }
      case 277 : {
        if ("layout-land/view_touch_collect_mv_grid_0".equals(tag)) {
          return new CollectMvBinding(bindingComponent, view);
        }
        if ("layout-port/view_touch_collect_mv_grid_0".equals(tag)) {
          return new CollectMvBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_collect_mv_grid is invalid. Received: " + tag);
      }
      case 278 : {
        if ("layout-port/view_touch_history_mv_grid_0".equals(tag)) {
          return new RefreshMvGridBinding2(bindingComponent, view);
        }
        if ("layout-land/view_touch_history_mv_grid_0".equals(tag)) {
          return new HistoryMvGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_history_mv_grid is invalid. Received: " + tag);
      }
      case 279 : {
        if ("layout-land/view_touch_live_program_list_0".equals(tag)) {
          return new TouchLiveProgramListBinding2(bindingComponent, view);
        }
        if ("layout-port/view_touch_live_program_list_0".equals(tag)) {
          return new TouchLiveProgramBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_live_program_list is invalid. Received: " + tag);
      }
      case 280 : {
        if ("layout-land/view_touch_long_audio_grid_0".equals(tag)) {
          return new RefreshGridBinding2(bindingComponent, view);
        }
        if ("layout-port/view_touch_long_audio_grid_0".equals(tag)) {
          return new LongAudioGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_long_audio_grid is invalid. Received: " + tag);
      }
      case 281 : {
        if ("layout-port/view_touch_music_list_0".equals(tag)) {
          return new MusicListBinding7(bindingComponent, view);
        }
        if ("layout-land/view_touch_music_list_0".equals(tag)) {
          return new MusicListBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_music_list is invalid. Received: " + tag);
      }
      case 282 : {
        if ("layout-land/view_touch_mv_grid_0".equals(tag)) {
          return new MvGridBinding4(bindingComponent, view);
        }
        if ("layout-port/view_touch_mv_grid_0".equals(tag)) {
          return new MvGridRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_mv_grid is invalid. Received: " + tag);
      }
      case 283 : {
        if ("layout-port/view_touch_opus_grid_0".equals(tag)) {
          return new ManageListBinding(bindingComponent, view);
        }
        if ("layout-land/view_touch_opus_grid_0".equals(tag)) {
          return new TouchOpusGridBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_opus_grid is invalid. Received: " + tag);
      }
      case 284 : {
        if ("layout-land/view_touch_playlist_grid_0".equals(tag)) {
          return new BasePlaylistBinding(bindingComponent, view);
        }
        if ("layout-port/view_touch_playlist_grid_0".equals(tag)) {
          return new PlaylistGridBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_playlist_grid is invalid. Received: " + tag);
      }
      case 285 : {
        if ("layout-land/view_touch_qs_gather_grid_0".equals(tag)) {
          return new RefreshGridBinding3(bindingComponent, view);
        }
        if ("layout-port/view_touch_qs_gather_grid_0".equals(tag)) {
          return new QsGatherListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_qs_gather_grid is invalid. Received: " + tag);
      }
      case 286 : {
        if ("layout-land/view_touch_radio_grid_0".equals(tag)) {
          return new RadioGridBinding3(bindingComponent, view);
        }
        if ("layout-port/view_touch_radio_grid_0".equals(tag)) {
          return new TouchRadioGridBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_radio_grid is invalid. Received: " + tag);
      }
      case 287 : {
        if ("layout-port/view_touch_search_mv_grid_0".equals(tag)) {
          return new RefreshMvGridBinding(bindingComponent, view);
        }
        if ("layout-land/view_touch_search_mv_grid_0".equals(tag)) {
          return new TouchSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_search_mv_grid is invalid. Received: " + tag);
      }
      case 288 : {
        if ("layout-land/view_touch_singer_grid_0".equals(tag)) {
          return new SingerGridBinding(bindingComponent, view);
        }
        if ("layout-port/view_touch_singer_grid_0".equals(tag)) {
          return new RefreshGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_touch_singer_grid is invalid. Received: " + tag);
      }
      case 289 : {
        if ("layout-land/view_voice_0".equals(tag)) {
          return new PlayingSongItemBinding(bindingComponent, view);
        }
        if ("layout-port/view_voice_0".equals(tag)) {
          return new PlayingSongBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_voice is invalid. Received: " + tag);
      }
    }
    // Reached only for ids in the block that have no case, that is 290 to 300.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added. Layouts and variables that belong to the
    // androidx base adapters are resolved by that mapper, not by this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The name is returned as the map yields it, with no default added here.
    String tmpVal = VariableNameMap.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single-root layout, or returns null when the layout id is not
   * registered here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // SparseIntArray.get returns 0 for a layout id it does not hold, and internal ids start at 1,
    // so only layouts registered here pass; any other id falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because every helper chooses the binding class from it.
      final Object tag = view.getTag();
      if(tag == null) {
        // With no tag there is no way to choose between variants of a known layout, so this fails
        // at once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Internal ids 1 to 50 give 0, since (1 - 1) / 50 and (50 - 1) / 50 both truncate to 0;
        // ids 51 to 100 land in case 1, and so on in steps of 50.
        case 0: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindLayoutById(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          // Ids 251 to 300 give 5, e.g. (289 - 1) / 50 = 5 and (250 - 1) / 50 = 4. An id above 300
          // matches no case, so the switch is left and the method returns null.
          return createBindingForInternalId(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper does not own the layout, not that binding failed.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no root to inspect, so it is handled like an unknown layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Try to find the ID based on LAYOUT_ID_MAP
    if(LAYOUT_ID_MAP.get(layoutId) > 0) {
      // all layouts must have a tag to be bound by DataBinderMapper.
      if(views[0].getTag() == null) {
        // Only the first root's tag is checked. Even when it is present this method returns null,
        // so this class never produces a multi-root binding.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 at once, the same "not found" value an unknown tag gets.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutFileMap.layoutFileIds.get(tag);
    // Checking for null before unboxing keeps an unknown tag from causing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map lives in a nested class so it is built on first use in getLayoutId, not when the outer
   * class loads. The JVM runs the static block once under the class init lock, so concurrent first
   * callers all see a filled map.
   */
  private static class LayoutFileMap {
    /**
     * HashMap rounds 576 up to 1024 buckets; with the default load factor of 0.75 that holds 768
     * entries before a resize.
     */
    final static HashMap<String, Integer> layoutFileIds = new HashMap<String, Integer>(576);

    static {
      // Both fill steps finish inside class initialization, before any caller can read
      // layoutFileIds.
      fillLayoutIds();
      fillMoreLayoutIds();
    }

  }
}
