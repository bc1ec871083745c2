package drivernav;

import transitions.ScreenTransition;

/**
 * Starts one of the driver's screens for a result, with the request code and the transition given.
 */
public interface DriverActivityStarter {

    void start(Class<?> activity, int requestCode, ScreenTransition transition);
}
