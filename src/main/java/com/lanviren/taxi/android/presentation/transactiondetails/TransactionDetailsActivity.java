package com.lanviren.taxi.android.presentation.transactiondetails;

import android.app.Activity;

/** Opened by ActivityNavigator; its own screen is not part of this project. */
public class TransactionDetailsActivity extends Activity {
}
