package app.topup;

import app.jobs.ActivationController;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * When going online fails, the switch shows the controller's real value again and the error goes on.
 */
public final class ActivationMappers implements Function<Throwable, MaybeSource<Object>> {

    public final ActivationController controller;

    public final int kind;

    public ActivationMappers(ActivationController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Throwable error) {
        controller.activeSubject.onNext(controller.active);
        return Maybe.error(error);
    }
}
