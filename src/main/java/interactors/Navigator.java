package interactors;

import android.app.Activity;
import android.content.Intent;

import commonnav.ActivityStarter;
import drivernav.DriverActivityStarter;
import host.ScreenHost;
import transitions.ScreenTransition;

/**
 * Starts activities for a result from the host's activity.
 */
public final class Navigator implements ActivityStarter, DriverActivityStarter {

    public final ScreenHost host;

    public Navigator(ScreenHost host) {
        this.host = host;
    }

    @Override
    public void start(Class<?> activity, int requestCode, ScreenTransition transition) {
        Activity from = host.activity;
        from.startActivityForResult(new Intent(from, activity), requestCode);
        switch (transition) {
            case RIGHT_TO_LEFT:
                from.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            case FADE:
                from.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            default:
                // The framework has no slide from the bottom: the new screen fades in over the
                // one that stays beneath it.
                from.overridePendingTransition(android.R.anim.fade_in, 0);
                break;
        }
    }
}
