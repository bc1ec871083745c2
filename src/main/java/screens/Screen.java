package screens;

import host.ScreenHost;

import model.Request;

import transitions.ScreenTransition;

import ui.BaseController;

/**
 * A screen shown on the host for a request. Its transition is a ScreenTransition, which hides the
 * controller's own.
 */
public abstract class Screen extends BaseController {

    public final Request request;

    public ScreenTransition transition;

    protected Screen(ScreenHost host, Request request) {
        super(host);
        this.request = request;
    }
}
