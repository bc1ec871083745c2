/*
 * Builds the wallet's graph from a backend, a p_2 limit source, a payment provider and a
 * ScreenFactory. The constructor fills the two stores from the backend, so every repository and
 * interactor made afterwards reads that seeded data. Each repository Supplier makes a new instance
 * on every get. The factory methods likewise return new objects, while the stores stay shared
 * through this component.
 */
package di;

import app.factories.ScreenFactory;

import backend.DriverBackend;

import com.google.firebase.messaging.p_2;

import interactors.AmountSubmitter;

import java.util.function.Supplier;

import paymentprovider.PaymentProvider;

import payments.MethodsSource;

import repository.ApplePayRepository;
import repository.CardsRepository;
import repository.DanaRepository;
import repository.FawryRepository;
import repository.GoPayRepository;
import repository.MobileMoneyRepository;
import repository.PixRepository;
import repository.WalletRepository;
import repository.ZainCashRepository;

import storage.CardsStore;
import storage.WalletStore;

import usecase.TopUpUseCase;

import viewmodel.AppViewModelFactory;

import wallet.WalletInteractor;

/**
 * The wallet's object graph: the backend, the payment provider, the stores that cache the
 * backend's cards and limits, and a new repository of each payment type for each screen.
 */
public final class PaymentsComponent {

    /**
     * Both module fields point back to this component, so code that asks either module gets this
     * same graph.
     */
    public final PaymentsComponent appModule = this;
    public final PaymentsComponent useCaseModule = this;
    public final DriverBackend backend;
    public final p_2 limitSource;
    public final PaymentProvider provider;
    public final ScreenFactory navigator;
    public final CardsStore cardsStore = new CardsStore();
    public final WalletStore walletStore = new WalletStore();
    public final MethodsSource methodsSource;
    /**
     * Every card repository wraps the one shared cardsStore, so all of them see the cards loaded
     * in the constructor.
     */
    public final Supplier cardsRepository = () -> new CardsRepository(cardsStore);
    public final Supplier applePayRepository = ApplePayRepository::new;
    public final Supplier pixRepository = PixRepository::new;
    public final Supplier mobileMoneyRepository = MobileMoneyRepository::new;
    public final Supplier goPayRepository = GoPayRepository::new;
    public final Supplier danaRepository = DanaRepository::new;
    public final Supplier zainCashRepository = ZainCashRepository::new;
    public final Supplier fawryRepository = FawryRepository::new;

    public PaymentsComponent(DriverBackend backend, p_2 limitSource, PaymentProvider provider, ScreenFactory navigator) {
        this.backend = backend;
        this.limitSource = limitSource;
        this.provider = provider;
        this.navigator = navigator;
        this.methodsSource = new MethodsSource(backend);
        // The stores are filled before the constructor returns, so anything built from this
        // component sees the backend's cards and minimum limits.
        backend.cards.values().forEach(cardsStore::put);
        backend.minLimits.forEach(walletStore::put);
    }

    public AppViewModelFactory viewModelFactory() {
        return new AppViewModelFactory();
    }

    public p_2 limitSource() {
        return limitSource;
    }

    /**
     * Each call makes a new interactor over a new WalletRepository, but all of them share the one
     * walletStore.
     */
    public WalletInteractor walletInteractor() {
        return new WalletInteractor(new WalletRepository(walletStore));
    }

    public AmountSubmitter amountSubmitter() {
        return new AmountSubmitter(backend);
    }

    public TopUpUseCase topUpUseCase() {
        return new TopUpUseCase(this);
    }
}
