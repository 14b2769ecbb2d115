/*
 * Stand-in for the audiovisualizer library's AnimSpeed (com.gauravk.audiovisualizer), which no
 * registry serves: how fast a visualizer eases toward new levels, slowest first.
 */
package com.gauravk.audiovisualizer.model;

public enum AnimSpeed {
    SLOW,
    MEDIUM,
    FAST
}
