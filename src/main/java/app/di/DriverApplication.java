/*
 * Application that creates one backend, one payment provider and one app component for the
 * process, and builds a main-screen component for each activity on request.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import app.factories.NavigationModule;

import backend.DriverBackend;

import host.ScreenHost;

import interactors.Navigator;

import paymentprovider.PaymentProvider;

public final class DriverApplication extends Application {

    public final DriverBackend backend = new DriverBackend();
    public final PaymentProvider provider = new PaymentProvider();

    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component needs a Context, so it is built here; until then appComponent is null.
        appComponent = new AppComponent(this, backend);
    }

    public MainComponent mainComponent(Activity activity) {
        ScreenHost host = new ScreenHost(activity);
        // Each call makes a fresh screen host and navigator, so repeated calls for one activity do
        // not share them.
        return new MainComponent(appComponent, new NavigationModule(host, new Navigator(host)));
    }
}
