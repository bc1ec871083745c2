package com.lanviren.taxi.android.presentation;

import android.app.Activity;

/** Opened by ActivityNavigator; its own screen is not part of this project. */
public class EmergencyActivity extends Activity {
}
