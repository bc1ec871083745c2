package usecase;

import java.util.List;
import java.util.function.Supplier;

import ui.DialogController;

/**
 * Builds the screens that the use case opens; kind 4 is the picker of the stored cards.
 */
public final class UseCaseSupplier implements Supplier {

    public final TopUpUseCase useCase;
    public final List items;

    public UseCaseSupplier(TopUpUseCase useCase, List items, int kind) {
        this.useCase = useCase;
        this.items = items;
    }

    @Override
    public Object get() {
        return new DialogController(useCase.component.navigator.host, items);
    }
}
