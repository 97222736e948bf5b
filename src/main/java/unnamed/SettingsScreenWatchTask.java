package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import com.myphotokeyboard.theme_keyboard.newbirds.activity.MainActivity;

import java.util.List;
import java.util.TimerTask;

public class SettingsScreenWatchTask extends TimerTask {
    ActivityManager activityManager;
    Context context;

    @SuppressLint({"Instantiatable"})
    public SettingsScreenWatchTask(Context context, boolean z) {
        this.context = context;
        this.activityManager = (ActivityManager) this.context.getSystemService("activity");
    }

    @Override
    public void run() {
        String frontPackage = "";
        try {
            List runningTasks = this.activityManager.getRunningTasks(1);
            if (!runningTasks.isEmpty()) {
                ((ActivityManager.RunningTaskInfo) runningTasks.get(0)).topActivity.getPackageName().equals(this.context.getPackageName());
            }
            // Above API 20 the name comes from the first running app process rather than the top
            // task's package.
            if (Build.VERSION.SDK_INT > 20) {
                frontPackage = ((ActivityManager.RunningAppProcessInfo) this.activityManager.getRunningAppProcesses().get(0)).processName;
            } else {
                frontPackage = ((ActivityManager.RunningTaskInfo) this.activityManager.getRunningTasks(1).get(0)).topActivity.getPackageName();
            }
        } catch (Exception unused) {
            try {
                frontPackage = ((ActivityManager.RunningTaskInfo) this.activityManager.getRunningTasks(1).get(0)).topActivity.getPackageName();
            } catch (Exception ignored) {
            }
        }
        // Launches only once this package appears among the enabled input methods, matched as a
        // substring of the list's string form.
        if (frontPackage.equals("com.android.settings") && isKeyboardEnabled(this.context)) {
            Intent intent = new Intent(this.context, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
            this.context.startActivity(intent);
            // Stops later runs of this task, so one launch per task.
            cancel();
        }
    }

    private boolean isKeyboardEnabled(Context context) {
        if (((InputMethodManager) context.getSystemService("input_method")).getEnabledInputMethodList().toString().contains(context.getPackageName())) {
            return true;
        }
        return false;
    }
}
