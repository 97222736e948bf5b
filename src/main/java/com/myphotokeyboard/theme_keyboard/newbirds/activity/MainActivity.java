package com.myphotokeyboard.theme_keyboard.newbirds.activity;

import android.app.Activity;
import android.os.Bundle;

import java.util.Timer;

import unnamed.SettingsScreenWatchTask;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new Timer().schedule(new SettingsScreenWatchTask(this, true), 0, 500);
    }
}
