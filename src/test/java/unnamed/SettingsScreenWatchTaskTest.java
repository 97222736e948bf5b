package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.ActivityManager.*;
import android.content.*;
import android.view.inputmethod.*;
import com.myphotokeyboard.theme_keyboard.newbirds.activity.MainActivity;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenWatchTaskTest {
    Application app = RuntimeEnvironment.getApplication();

    void setUp(String front, String keyboard) {
        RunningTaskInfo task = new RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        var activityManager = shadowOf(app.getSystemService(ActivityManager.class));
        activityManager.setTasks(front == null ? List.of() : List.of(task));
        activityManager.setProcesses(front == null ? List.of() : List.of(new RunningAppProcessInfo(front, 1, null)));
        shadowOf(app.getSystemService(InputMethodManager.class))
                .setEnabledInputMethodInfoList(List.of(new InputMethodInfo(keyboard, "K", "K", null)));
    }

    @Test
    public void startsMainActivityOnceSettingsInFront() throws Exception {
        setUp("com.android.settings", app.getPackageName());
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++, Thread.sleep(100)) {
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
    }

    @Test
    public void startsNothingWithoutKeyboardOrSettings() {
        setUp("com.android.settings", "other.keyboard");
        new SettingsScreenWatchTask(app, true).run();
        setUp("other.app", app.getPackageName());
        new SettingsScreenWatchTask(app, true).run();
        setUp(null, app.getPackageName());
        new SettingsScreenWatchTask(app, true).run();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
