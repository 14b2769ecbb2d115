/*
 * Serializable payload describing the current karaoke device and song, filled entirely by field
 * initializers at construction with device, MAC address, a channel-dependent microphone type, song
 * id and a fixed version string.
 */
package com.qs.kugou.tv.ui.player.bean;

import java.io.Serializable;

import app.util3.ChannelUtils;
import app.user.KaraokeController;
import app.util2.ApiHeaders;

public class MicRequest implements Serializable {
    String device = KaraokeController.getInstance().getAlbumName();
    String mac = ApiHeaders.getMacAddress();

    /**
     * Microphone type: 2 for the B and H variants, 1 for any other variant, otherwise 0.
     */
    int micro = 0;

    {
        // B and H are tested first, so those channels get 2 before the general variant check can
        // assign 1.
        if (ChannelUtils.isVariantB() || ChannelUtils.isVariantH()) {
            micro = 2;
        } else if (ChannelUtils.isAnyVariant()) {
            micro = 1;
        }
    }

    String movement = KaraokeController.getInstance().getSongId();
    String version = "V2.2.46";
}
