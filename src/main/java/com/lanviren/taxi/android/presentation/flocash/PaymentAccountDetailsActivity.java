package com.lanviren.taxi.android.presentation.flocash;

import android.app.Activity;

/** Opened by ActivityNavigator; its own screen is not part of this project. */
public class PaymentAccountDetailsActivity extends Activity {
}
