package com.lanviren.taxi.android.presentation.creditcards;

import android.app.Activity;

/** Opened by ActivityNavigator; its own screen is not part of this project. */
public class AddCreditCardActivity extends Activity {
}
