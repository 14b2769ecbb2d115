package app.config;

import qs.playlist.Marker;

/**
 * The configuration a player reports through getConfig; the players of this app have none to
 * report.
 */
public class PlayerConfig implements Marker {
}
