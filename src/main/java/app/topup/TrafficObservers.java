package app.topup;

import app.traffic.TrafficController;

import io.reactivex.rxjava3.functions.Consumer;

public final class TrafficObservers implements Consumer {

    public final TrafficController controller;

    public final int kind;

    public TrafficObservers(TrafficController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    /** New traffic data, or the driver's statistics or status changed: redraw. */
    @Override
    public void accept(Object value) throws Throwable {
        controller.update();
    }
}
