package com.lanviren.taxi.driver.view.account.transfer;

import android.app.Activity;

/** Opened by ActivityNavigator; its own screen is not part of this project. */
public class DriverSendCreditActivity extends Activity {
}
