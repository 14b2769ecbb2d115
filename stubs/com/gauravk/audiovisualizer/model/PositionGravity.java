/*
 * Stand-in for the audiovisualizer library's PositionGravity (com.gauravk.audiovisualizer), which
 * no registry serves: the edge of the view that the levels rise from.
 */
package com.gauravk.audiovisualizer.model;

public enum PositionGravity {
    TOP,
    BOTTOM
}
