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

    /** Kind 0 takes new traffic data; the others (the driver's statistics or status changed) redraw. */
    @Override
    public void accept(Object value) throws Throwable {
        switch (kind) {
            case 0:
                controller.onTraffic(value);
                break;
            default:
                controller.update();
                break;
        }
    }
}
