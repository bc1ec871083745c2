package ui;

import android.app.Activity;
import android.app.AlertDialog;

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

    /** What shows it on the host's activity while it is open. */
    public AlertDialog dialog;

    public BaseController(ScreenHost host) {
        this.host = host;
        this.component = host.component;
    }

    /** The name of its title: a string of that name, or else the name itself. */
    public String title() {
        return getClass().getSimpleName();
    }

    /**
     * Shows it as a dialog with its title and what build adds; dismissing it or Back closes it,
     * with whatever result it has by then.
     */
    public void show() {
        Activity activity = host.activity;
        int id = activity.getResources().getIdentifier(title(), "string", activity.getPackageName());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(id != 0 ? activity.getString(id) : title());
        dialog = build(builder).setOnDismissListener(d -> close()).show();
    }

    /** What it shows besides its title: a message, items to tap, a text field, confirm and refuse. */
    protected AlertDialog.Builder build(AlertDialog.Builder builder) {
        return builder;
    }

    public void close() {
        disposables.dispose();
        if (dialog != null) {
            dialog.dismiss();
        }
        host.close(this);
    }
}
