/*
 * Abstract base joining Marker and Parcelable, adding no members of its own.
 */
package com.zaltatro.ultimatetv.framework.entity;

import android.os.Parcelable;

import qs.playlist.Marker;

public abstract class Media implements Marker, Parcelable {

}
