/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which no registry
 * serves: hears which of the asked permissions were granted and which denied.
 */
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param all whether every asked permission was granted
     */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /**
     * @param never whether the user asked not to be asked again for one of them
     */
    void onDenied(@NonNull List<String> permissions, boolean never);
}
