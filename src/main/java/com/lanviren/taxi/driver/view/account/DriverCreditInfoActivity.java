package com.lanviren.taxi.driver.view.account;

import android.app.Activity;

/** Opened by ActivityNavigator; its own screen is not part of this project. */
public class DriverCreditInfoActivity extends Activity {
}
