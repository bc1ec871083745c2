package app.builders;

import app.factories.ScreenFactory;
import app.payments.TopUpOptions;
import app.payments.TopUpRequest;
import app.topup.TopUpAmountPresenter;

import domain.TopUpType;

import java.util.function.Supplier;

import prediction.MessageController;

import topupstate.TopUpView;

/**
 * Builds the screen that kind names for the stored argument, on the factory's host.
 */
public final class ScreenSuppliers implements Supplier {

    public final int kind;
    public final ScreenFactory context;
    public final Object argument;

    public ScreenSuppliers(int kind, ScreenFactory factory, Object argument) {
        this.kind = kind;
        this.context = factory;
        this.argument = argument;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 15:
                // A message screen for the string.
                return new MessageController(context.host, (String) argument, null);
            case 17: {
                // The amount screen for the method that the top-up flow chose, with its view.
                TopUpRequest request = (TopUpRequest) argument;
                TopUpOptions options = request.options;
                TopUpAmountPresenter presenter = new TopUpAmountPresenter(request.deps, new payments.TopUpRequest(TopUpType.valueOf(request.method.name()),
                        request.deps.paymentsComponent.methodsSource, options.region, options.minLimit, options.maxLimit));
                new TopUpView(presenter).show();
                return presenter;
            }
            default:
                throw new IllegalArgumentException("Unknown screen kind " + kind);
        }
    }
}
