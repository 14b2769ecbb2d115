package app.util2;

import com.zaltatro.ultimatetv.data.entity.User;

/**
 * Helpers around the logged-in user.
 */
public class UserUtils {

    private UserUtils() {
    }

    /**
     * The key that tells one logged-in user from another: the user id, or "" without one.
     */
    public static String getLoginUserKey(User user) {
        if (user == null || user.getUserId() == null) {
            return "";
        }
        return user.getUserId();
    }
}
