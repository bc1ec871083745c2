package app.pickers;

import app.factories.MappingFunction;
import app.topup.WalletPresenter;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import ui.DialogController;

/**
 * Pickers of the wallet screen; kind 8 lets the driver pick one of the top-up methods.
 */
public final class MethodPickers implements Function {

    public final WalletPresenter owner;
    public final int kind;

    public MethodPickers(WalletPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object methods) {
        return owner.screenFactory.open(owner, () -> new DialogController(owner.host, (List) methods), new MappingFunction(13));
    }
}
