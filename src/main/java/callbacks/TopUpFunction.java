package callbacks;

import app.factories.MappingFunction;

import app.topup.TopUpAmountPresenter;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import payments.PaymentMethod;

import ui.DialogController;

/**
 * Steps of the amount screen's streams, picked by kind: 0, 1, 6 and 7 let the driver pick another
 * method of the M-Pesa, Fawry, Pix or MTN list; 2 passes the minimum on; 3, 4 and 5 give the top-up
 * type when its method list (Pix, Fawry, mobile money) has no enabled method.
 */
public final class TopUpFunction implements Function {

    public final TopUpAmountPresenter presenter;
    public final int kind;

    public TopUpFunction(TopUpAmountPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0:
            case 1:
            case 6:
            case 7:
                return presenter.deps.navigator.open(presenter, () -> new DialogController(presenter.host, (List) o), new MappingFunction(13));
            case 2:
                return o;
            default:
                return ((List<PaymentMethod>) o).stream().noneMatch(m -> m.enabled) ? Maybe.just(presenter.request.topUpType) : Maybe.empty();
        }
    }
}
