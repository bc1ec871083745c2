/*
 * Builds the services that the top-up steps reach through the presenter once, at construction.
 * These are a top-up service and holders for the MTN, Fawry and card account services, all over
 * the shared backend and cards store. The flow's six steps are then chained onto a single request.
 * Each step is a flatMap, so the first step that ends empty or fails ends the whole flow in the
 * same way.
 */
package app.topup;

import app.accountservices.CardService;
import app.accountservices.FawryAccountService;
import app.accountservices.MtnAccountService;
import app.factories.ScreenFactory;
import app.payments.TopUpRequest;
import app.refs.ServiceRef;
import app.services.ServiceHolder;
import app.services.TopUpService;

import deps.PresenterDependencies;

import di.PaymentsComponent;

import io.reactivex.rxjava3.core.Maybe;

import viewmodel.AppViewModelFactory;
import viewmodel.PresenterViewModel;

/**
 * The wallet screen. Its top-up runs the top-up flow (TopUpMethodMapper's steps 0 to 5) on a
 * request and gives the payment that the amount screen gives back.
 */
public final class WalletPresenter extends mvp.BasePresenter {

    public final ScreenFactory screenFactory;
    public final Object topUpService;
    public final Object mtnServiceHolder;
    public final Object fawryServiceHolder;
    public final Object cardServiceHolder;

    public WalletPresenter(PresenterDependencies deps) {
        super(deps);
        PaymentsComponent component = deps.paymentsComponent;
        screenFactory = deps.navigator;
        topUpService = new TopUpService(component.backend);
        mtnServiceHolder = new ServiceHolder(new MtnAccountService(component.backend));
        // Fawry's service goes into a ServiceRef and the other two into a ServiceHolder; the
        // fields are typed Object, so any reader must cast to the matching type.
        fawryServiceHolder = new ServiceRef(new FawryAccountService(component.backend));
        cardServiceHolder = new ServiceHolder(new CardService(component.cardsStore));
    }

    public PresenterDependencies component() {
        return deps;
    }

    @Override
    public PresenterViewModel createViewModel(AppViewModelFactory factory) {
        return new PresenterViewModel(factory);
    }

    public Maybe topUp(TopUpRequest request) {
        Maybe flow = Maybe.just(request);
        // Steps 0 to 5 inclusive give six mappers: just(request).flatMap(m0)…flatMap(m5), and each
        // step receives what the step before it emitted.
        for (int step = 0; step <= 5; step++) {
            flow = flow.flatMap(new TopUpMethodMapper(this, step));
        }
        return flow;
    }
}
