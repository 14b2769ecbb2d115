package com.zaltatro.ultimatetv.lyric;

import java.util.List;

/**
 * The roles of a duet lyric: all of them once the lyric is loaded, then the ones singing as the
 * song goes on.
 */
public interface KtvRoleListener {

    void onRolesInited(List<Role> roles);

    void onRolesChanged(List<Role> roles);
}
