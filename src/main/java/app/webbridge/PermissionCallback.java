/*
 * Single callback that receives an action, the requested permissions and a result payload, and
 * returns a boolean.
 */
package app.webbridge;

public interface PermissionCallback {
    boolean onPermissionResult(String action, String[] permissions, String resultPayload);
}
