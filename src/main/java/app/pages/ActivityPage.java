package app.pages;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import host.ScreenHost;

/**
 * A page whose screen is an activity: showing it starts the activity, and the page is the
 * activity's owner from its first start on, and of the new one that a turn of the phone makes.
 * Back, which finishes the activity, closes the page without a result.
 */
public abstract class ActivityPage extends Page implements Application.ActivityLifecycleCallbacks {

    public final Class<? extends Activity> screen;

    /** The activity that shows the page now. */
    public Activity activity;

    protected ActivityPage(ScreenHost host, String name, Class<? extends Activity> screen) {
        super(host, name);
        this.screen = screen;
    }

    @Override
    public void show() {
        host.activity.getApplication().registerActivityLifecycleCallbacks(this);
        host.activity.startActivity(new Intent(host.activity, screen));
    }

    /** The activity has started and takes events; its subscriptions go into disposables. */
    protected abstract void started(Activity activity);

    @Override
    public void onActivityStarted(Activity activity) {
        if (screen.isInstance(activity) && activity != this.activity && host.stack.contains(this)) {
            this.activity = activity;
            disposables.clear();
            started(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.activity && activity.isFinishing()) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            if (host.stack.contains(this)) {
                finish(null);
            }
        }
    }

    // Only onActivityStarted and onActivityDestroyed matter here, and onActivityResumed to a page that overrides it.
    @Override
    public void onActivityCreated(Activity activity, Bundle state) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
}
