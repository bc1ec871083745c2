package ui;

import app.session.SessionComponent;

import host.ScreenHost;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.MaybeSubject;

import transitions.Transition;

/**
 * A screen shown on a ScreenHost. Its subscriptions live in disposables, which are disposed when
 * it closes; closed emits the controller itself then, so that a result handler can read its result.
 */
public class BaseController {

    public final ScreenHost host;

    /** The session graph of the host it was made on. */
    public final SessionComponent component;

    public Transition transition;

    public Transition popTransition;

    public Object listener;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MaybeSubject<BaseController> closed = MaybeSubject.create();

    public BaseController(ScreenHost host) {
        this.host = host;
        this.component = host.component;
    }

    public void close() {
        disposables.dispose();
        host.close(this);
    }
}
