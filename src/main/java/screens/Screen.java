package screens;

import host.ScreenHost;

import model.Request;

import transitions.ScreenTransition;

/**
 * A screen shown on the host for a request.
 */
public abstract class Screen {

    public final ScreenHost host;

    public final Request request;

    public ScreenTransition transition;

    protected Screen(ScreenHost host, Request request) {
        this.host = host;
        this.request = request;
    }
}
