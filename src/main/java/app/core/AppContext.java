package app.core;

import app.session.SessionComponent;

/**
 * What presenters reach the app through: the session's graph, the app's services and the way
 * back. The ScreenHost is one.
 */
public abstract class AppContext {

    public SessionComponent component;

    public AppServices services;

    public abstract void back();
}
