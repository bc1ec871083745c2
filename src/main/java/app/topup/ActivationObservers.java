package app.topup;

import app.jobs.ActivationController;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 0: a notification came, so the badge may show; any other kind: they were read. */
public final class ActivationObservers implements Consumer {

    public final ActivationController controller;

    public final int kind;

    public ActivationObservers(ActivationController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        controller.active = kind != 0;
        controller.listener.run();
    }
}
