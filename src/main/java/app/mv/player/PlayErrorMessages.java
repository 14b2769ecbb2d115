/*
 * Turns numeric codes from the player, the karaoke engine, MV playback and uploads into localized
 * text from string resources, or shows upload failures directly as toasts. Every lookup is a
 * switch or if chain with a catch-all default, so an unlisted code still yields a generic message
 * rather than null. Only getPlayErrorMessage depends on the build variant: on variants B and H it
 * appends the numeric code to the text.
 */
package app.mv.player;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;

import app.util3.ChannelUtils;
import qs.toast.ToastUtils;

/**
 * @info：播放器错误码消息生成器
 */
public class PlayErrorMessages {

    /**
     * Maps status codes 0 to 6 to their own resources; 0 is the success text, and anything outside
     * 0 to 6 falls to the unknown-error text.
     */
    public static String getPlayerStatusMessage(int status) {
        switch (status) {
            case 1:
                // All texts are read through the application instance's getString, so they follow
                // the app's current resource configuration.
                return MyApplication_.getInstance().getString(R.string.text_player_error_overseas);
            case 2:
                return MyApplication_.getInstance().getString(R.string.text_player_error_copyright);
            case 3:
                return MyApplication_.getInstance().getString(R.string.text_player_error_vip);
            case 4:
                // Status 4 reuses a toast string resource rather than a player-error one.
                return MyApplication_.getInstance().getString(R.string.toast_auto_change_pay);
            case 5:
                return MyApplication_.getInstance().getString(R.string.text_player_error_other);
            case 6:
                return MyApplication_.getInstance().getString(R.string.text_player_error_off);
            case 0:
                return MyApplication_.getInstance().getString(R.string.text_player_ok);
            default:
                return MyApplication_.getInstance().getString(R.string.text_player_error_unknown);
        }
    }

    /**
     * Each case picks one resource. On variants B or H the result becomes text + ":" + code, so
     * code 12 yields the network-error text followed by ":12", while other variants get the text
     * alone. The printed code is always the input, including in the default case, so an unlisted
     * code such as 99 shows the generic play-error text with ":99".
     */
    public static String getPlayErrorMessage(int playError) {
        switch (playError) {
            case 3:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_no_audio_data) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_no_audio_data);
            case 6:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_no_flow) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_no_flow);
            case 8:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_not_authority) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_not_authority);
            case 9:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_read_mv_fail) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_read_mv_fail);
            case 10:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_audio_change_fail) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_audio_change_fail);
            case 12:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_network_error) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_network_error);
            case 14:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_decode_fail) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_decode_fail);
            case 21:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_create_hard_solution_fail) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_create_hard_solution_fail);
            case 22:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_hard_solution_fail) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_hard_solution_fail);
            case 23:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_surface_holder_out_time) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_surface_holder_out_time);
            case 24:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_create_audio_track_fail) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_create_audio_track_fail);
            case 25:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_surface_holder_destroy) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_surface_holder_destroy);
            // Codes in the thousands are listed after the small codes but follow the same pattern.
            case 1020:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_network_unknown) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_network_unknown);
            case 1022:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_play_acc_fail) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_play_acc_fail);
            case 1024:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_recording_error) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_recording_error);
            default:
                return (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) ? MyApplication_.getInstance().getString(R.string.text_k_play_error) + ":" + playError : MyApplication_.getInstance().getString(R.string.text_k_play_error);
        }
    }

    /**
     * Maps engine error codes to a message. -10 and 200003 share the login text, and every other
     * code, including positive ones, gives the generic try-again text.
     */
    public static String getKuGouErrorMessage(int playError, String errMsg) {
        switch (playError) {
            case -19:
                return MyApplication_.getInstance().getString(R.string.text_k_kg_init);
            case -10:
            case 200003:
                return MyApplication_.getInstance().getString(R.string.text_k_login);
            case -9:
                return MyApplication_.getInstance().getString(R.string.text_k_network);
            case -8:
                return MyApplication_.getInstance().getString(R.string.text_k_next_fail);
            default:
                return MyApplication_.getInstance().getString(R.string.text_k_error_try);
        }
    }

    /**
     * Only 2003 and 2004 have their own MV texts. Any other code reuses the generic play-error
     * text that getPlayErrorMessage uses for unlisted codes, without the code suffix.
     */
    public static String getMvErrorMessage(int errCode) {
        if (errCode == 2003) {
            return MyApplication_.getInstance().getString(R.string.text_mv_vip);
        } else if (errCode == 2004) {
            return MyApplication_.getInstance().getString(R.string.text_mv_pay);
        } else {
            return MyApplication_.getInstance().getString(R.string.text_k_play_error);
        }
    }

    /**
     * Shows the upload failure as a toast rather than returning text, choosing the resource by
     * errCode.
     */
    public static void showUploadErrorToast(int errCode, String errMsg) {
        if (errCode == -6) {
            ToastUtils.show(R.string.tips_upload_error_level_fail);
        } else if (errCode == -1) {
            ToastUtils.show(R.string.tips_upload_error_auth);
        } else if (errCode == -10) {
            // Code -10 shows two toasts one after the other: the merge error, then the same
            // uploading text used for -7.
            ToastUtils.show(R.string.tips_merge_error);
            ToastUtils.show(R.string.tips_upload_error_uploading);
        } else if (errCode == -7) {
            ToastUtils.show(R.string.tips_upload_error_uploading);
        } else if (errCode == -100 || errCode == -102) {
            // -100 and -102 share one message; any code not listed, including 0, gets the generic
            // upload-failure toast.
            ToastUtils.show(R.string.tips_upload_error_no_exit);
        } else {
            ToastUtils.show(R.string.tips_upload_error_fail);
        }
    }

}
