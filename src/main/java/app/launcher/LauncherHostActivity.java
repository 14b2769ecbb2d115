/*
 * Subclass of LauncherActivity that adds no members or behaviour.
 */
package app.launcher;

import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

public class LauncherHostActivity extends LauncherActivity {
}
