package commonnav;

import transitions.ScreenTransition;

/**
 * Starts one of the common screens for a result, with the request code and the transition given.
 */
public interface ActivityStarter {

    void start(Class<?> activity, int requestCode, ScreenTransition transition);
}
