package com.lanviren.taxi.android.presentation.chat;

import android.app.Activity;

/** Opened by ActivityNavigator; its own screen is not part of this project. */
public class ChatActivity extends Activity {
}
