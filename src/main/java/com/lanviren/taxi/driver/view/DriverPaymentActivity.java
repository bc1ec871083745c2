package com.lanviren.taxi.driver.view;

import android.app.Activity;

/** Opened by ActivityNavigator; its own screen is not part of this project. */
public class DriverPaymentActivity extends Activity {
}
