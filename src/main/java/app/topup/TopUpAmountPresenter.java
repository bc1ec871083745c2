/*
 * Drives the top-up amount screen. It turns the request's top-up type into method loading, keeps
 * the entered amount, chosen card and min/max bounds, and sends view commands. onFirstViewAttach
 * sets up the view, subscribes to wallet and limit streams converted with the request's minLimit
 * and maxLimit, and starts loading methods for the request's type. onUserAction then handles
 * close, method change, amount entry and continue by the action's ordinal. Continue checks
 * topUpAmount against minAmount and maxAmount before starting the payment flow. Every subscription
 * made here is added to disposables.
 */
package app.topup;

import model.Limit;
import model.Money;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;

import java.util.ArrayList;
import java.util.Collection;

public final class TopUpAmountPresenter extends mvp.BasePresenter {
    /**
     * Each provider is built in the constructor from a repository taken from the payments
     * component.
     */
    public final interactors.RepositoryInteractor mtnMpesaProvider;
    public final payments.TopUpRequest request;
    public final paymethods.MethodInteractor pixProvider;
    public final interactors.AmountSubmitter amountSubmitter;
    public final interactors.RepositoryInteractor cardsProvider;
    public final wallet.WalletInteractor walletProvider;
    public final interactors.StoreInteractor goPayProvider;
    public final util.IndexedInteractor danaProvider;
    public final interactors.RepositoryInteractor zainCashProvider;
    public final paymethods.MethodInteractor fawryProvider;
    public final usecase.TopUpUseCase topUpUseCase;
    /**
     * Its h() stream feeds the maximum-limit subscription in onFirstViewAttach.
     */
    public final com.google.firebase.messaging.p_2 limitSource;
    public final paymethods.MethodInteractor applePayProvider;

    /**
     * Last amount entered, in the region's currency. It is null until the first amount action, and
     * while it is null the continue action does nothing.
     */
    public Money topUpAmount;
    /**
     * Chosen card, passed to amount submission and to the payment request. A card top-up cannot be
     * continued while it is null.
     */
    public cards.CardInfo cardInfo;
    /**
     * The min and max bounds are checked on continue, and a null bound skips its check. Only the
     * amount fields are compared, never the currency.
     */
    public Money minAmount;
    public Money maxAmount;

    /**
     * Takes every repository and interactor from the payments component of getComponent(), so that
     * component must be available before a presenter is built. The card-chosen event is tracked
     * once per presenter.
     */
    public TopUpAmountPresenter(deps.PresenterDependencies baseDeps, payments.TopUpRequest request) {
        super(baseDeps);
        this.request = request;
        di.PaymentsComponent component = getComponent().paymentsComponent;
        viewmodel.AppViewModelFactory viewModelFactory = component.appModule.viewModelFactory();
        checks.Checks.checkNotNull(viewModelFactory);
        new topupstate.TopUpViewModel(viewModelFactory);
        repository.CardsRepository cardsRepository = (repository.CardsRepository) component.cardsRepository.get();
        cardsProvider = new interactors.RepositoryInteractor(cardsRepository, 0);
        limitSource = component.limitSource();
        walletProvider = component.walletInteractor();
        amountSubmitter = component.amountSubmitter();
        repository.ApplePayRepository applePayRepository = (repository.ApplePayRepository) component.applePayRepository.get();
        applePayProvider = new paymethods.MethodInteractor(applePayRepository, 2);
        repository.PixRepository pixRepository = (repository.PixRepository) component.pixRepository.get();
        pixProvider = new paymethods.MethodInteractor(pixRepository, 4);
        repository.MobileMoneyRepository mobileMoneyRepository = (repository.MobileMoneyRepository) component.mobileMoneyRepository.get();
        mtnMpesaProvider = new interactors.RepositoryInteractor(mobileMoneyRepository, 1);
        repository.GoPayRepository goPayRepository = (repository.GoPayRepository) component.goPayRepository.get();
        goPayProvider = new interactors.StoreInteractor(goPayRepository, 0);
        repository.DanaRepository danaRepository = (repository.DanaRepository) component.danaRepository.get();
        danaProvider = new util.IndexedInteractor(danaRepository, 29);
        repository.ZainCashRepository zainCashRepository = (repository.ZainCashRepository) component.zainCashRepository.get();
        zainCashProvider = new interactors.RepositoryInteractor(zainCashRepository, 2);
        repository.FawryRepository fawryRepository = (repository.FawryRepository) component.fawryRepository.get();
        fawryProvider = new paymethods.MethodInteractor(fawryRepository, 3);
        topUpUseCase = component.useCaseModule.topUpUseCase();
        analytics.EventTracker.track("Wallet_CardTopupChosen");
        handler = new IndexedHandler(25);
    }

    /**
     * Gives the base class a new TopUpViewModel built from the supplied factory.
     */
    @Override
    public final viewmodel.PresenterViewModel createViewModel(viewmodel.AppViewModelFactory appViewModelFactory) {
        return new topupstate.TopUpViewModel(appViewModelFactory);
    }

    /**
     * Dispatches on the ordinal of the action's TopUpActionType, so reordering that enum changes
     * which branch runs. Ordinal 0 closes, 1 reloads methods for the current type, 2 stores an
     * amount and 3 continues; 4 and any other ordinal are ignored.
     */
    @Override
    public final void onUserAction(viewmodel.UserAction userAction) {
        actions.TopUpAction action = (actions.TopUpAction) userAction;
        int id = ((actions.TopUpActionType) action.type).ordinal();
        if (id == 0) {
            close();
            return;
        }
        Object payload = action.payload;
        payments.TopUpRequest topUpRequest = this.request;
        // A method change reloads methods only for the card type and four other types; for every
        // other type it returns without doing anything.
        if (id == 1) {
            domain.TopUpType type = topUpRequest.topUpType;
            if (type == domain.TopUpType.BY_CARD) {
                analytics.EventTracker.track("Wallet_CardChanged");
                usecase.TopUpUseCase useCase = this.topUpUseCase;
                // The card list comes synchronously from listMethods and is handed to the use
                // case, while the other types load asynchronously through loadMethods.
                ArrayList cardMethods = topUpRequest.methodsSource.listMethods(domain.PaymentMethodType.BY_CARD, topUpRequest.region);
                disposables.add(useCase.launch(this, new usecase.UseCaseSupplier(useCase, cardMethods, 4), new usecase.UseCaseAction(useCase, 22)).subscribe());
                return;
            } else if (type == domain.TopUpType.BY_PIX) {
                // Each non-card branch loads methods for its type, maps the result to a Maybe and
                // filters it before the consumer; an item that fails the filter reaches no
                // consumer.
                Single single = topUpRequest.methodsSource.loadMethods(domain.PaymentMethodType.BY_PIX, topUpRequest.region);
                SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(single, new callbacks.TopUpFunction(this, 6));
                disposables.add(new MaybeFilter<>(maybe, new usecase.UseCaseLambda(26)).subscribe(new callbacks.TopUpConsumer(this, 18)));
                return;
            } else if (type == domain.TopUpType.BY_MTN) {
                Single single = topUpRequest.methodsSource.loadMethods(domain.PaymentMethodType.BY_MTN, topUpRequest.region);
                SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(single, new callbacks.TopUpFunction(this, 7));
                disposables.add(new MaybeFilter<>(maybe, new usecase.UseCaseLambda(27)).subscribe(new callbacks.TopUpConsumer(this, 0)));
                return;
            } else if (type == domain.TopUpType.BY_MPESA) {
                Single single = topUpRequest.methodsSource.loadMethods(domain.PaymentMethodType.BY_MPESA, topUpRequest.region);
                SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(single, new callbacks.TopUpFunction(this, 0));
                disposables.add(new MaybeFilter<>(maybe, new usecase.UseCaseLambda(24)).subscribe(new callbacks.TopUpConsumer(this, 1)));
                return;
            } else if (type == domain.TopUpType.BY_FAWRY) {
                Single single = topUpRequest.methodsSource.loadMethods(domain.PaymentMethodType.BY_FAWRY, topUpRequest.region);
                SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(single, new callbacks.TopUpFunction(this, 1));
                disposables.add(new MaybeFilter<>(maybe, new usecase.UseCaseLambda(25)).subscribe(new callbacks.TopUpConsumer(this, 17)));
                return;
            } else {
                return;
            }
        }
        if (id == 2) {
            // The payload must be a Long and is paired with the region's currency, so a payload of
            // 1500 becomes Money of 1500 in that currency.
            this.topUpAmount = new Money((Long) payload, currency.CurrencyMapper.fromRegion(topUpRequest.region));
            // The button is updated before submission starts, so it reflects the new amount at
            // once.
            updateContinueButton();
            // The current cardInfo is submitted with the amount and may still be null here.
            disposables.add(this.amountSubmitter.submit(topUpRequest, this.topUpAmount, this.cardInfo).subscribe(new callbacks.TopUpConsumer(this, 6)));
            return;
        } else if (id == 3) {
            if (this.topUpAmount != null) {
                if (this.minAmount != null) {
                    // Both bounds are inclusive. With minAmount 500, an amount of 500 passes and
                    // 499 sends the minimal-value error carrying minAmount. The min check runs
                    // first, so if min exceeds max, an amount between them fails as too small.
                    if (this.topUpAmount.amount < this.minAmount.amount) {
                        sendCommandWithValue(commands.ViewCommand.SHOW_ERROR_MINIMAL_VALUE, this.minAmount);
                        return;
                    }
                }
                if (this.maxAmount != null) {
                    // With maxAmount 10000, an amount of 10001 sends the limit error carrying
                    // maxAmount.
                    if (this.topUpAmount.amount > this.maxAmount.amount) {
                        sendCommandWithValue(commands.ViewCommand.SHOW_ERROR_TOP_UP_LIMIT, this.maxAmount);
                        return;
                    }
                }
                usecase.TopUpUseCase useCase = this.topUpUseCase;
                // The flow runs with this request factory and the UseCaseAction. Its Maybe result
                // is mapped before the consumer, and an empty result reaches no consumer.
                requests.PaymentRequestFactory requestFactory = new requests.PaymentRequestFactory(useCase, topUpRequest, this.cardInfo, this.topUpAmount, 2);
                usecase.UseCaseAction onError = new usecase.UseCaseAction(useCase, 23);
                Maybe maybe = useCase.flow.runForResult(this, requestFactory, onError);
                disposables.add(new MaybeMap<>(maybe, new usecase.UseCaseLambda(9)).subscribe(new callbacks.TopUpConsumer(this, 15)));
                return;
            }
            return;
        } else if (id != 4) {
            return;
        } else {
            return;
        }
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        payments.TopUpRequest topUpRequest = this.request;
        // The view gets the region's currency, a cross-style back button and the FALSE variant of
        // the continue text before any data arrives.
        sendCommandWithValue(commands.ViewCommand.SET_CURRENCY, currency.CurrencyMapper.fromRegion(topUpRequest.region));
        sendCommandWithValue(commands.ViewCommand.SHOW_BACK_AS_CROSS, Boolean.TRUE);
        sendCommandWithValue(commands.ViewCommand.SET_CONTINUE_BUTTON_TEXT, Boolean.FALSE);
        wallet.WalletInteractor walletInteractor = this.walletProvider;
        Limit minLimit = topUpRequest.minLimit;
        model.CurrencyCode minCurrency = currency.CurrencyMapper.fromRegion(topUpRequest.region);
        // The wallet stream is built by observeValues from the store's cache values. It is mapped
        // through the converter built with minLimit and the region currency, then through a
        // presenter function, before reaching the consumer.
        storage.WalletStore walletStore = ((repository.WalletRepository) walletInteractor.repository).store;
        Observable walletUpdates = walletStore.source.observeValues(walletStore.cache.values());
        ObservableMap limitMap = new ObservableMap<>(walletUpdates, new converters.LimitConverter(walletInteractor, minLimit, minCurrency, 19));
        Disposable disposableSubscribe = new ObservableMap<>(limitMap, new callbacks.TopUpFunction(this, 2)).subscribe(new callbacks.TopUpConsumer(this, 2));
        // The maximum limit follows the stream from the limit source, mapped through maxLimit
        // in the same currency.
        Limit maxLimit = topUpRequest.maxLimit;
        model.CurrencyCode maxCurrency = currency.CurrencyMapper.fromRegion(topUpRequest.region);
        Observable limitUpdates = limitSource.h();
        Disposable disposableSubscribe2 = new ObservableMap<>(limitUpdates, new converters.LimitConverter(limitSource, maxLimit, maxCurrency, 18)).subscribe(new callbacks.TopUpConsumer(this, 3));
        disposables.addAll(disposableSubscribe, disposableSubscribe2);
        sendCommandWithValue(commands.ViewCommand.SET_TOP_UP_TYPE, topUpRequest.topUpType);
        // Types with no branch below load nothing here and send no HIDE_CARD.
        domain.TopUpType type = topUpRequest.topUpType;
        if (type == domain.TopUpType.BY_CARD) {
            storage.CardsStore cardsStore = ((repository.CardsRepository) this.cardsProvider.repository).store;
            Observable cardUpdates = cardsStore.updates;
            // The cached cards go out first as one collection, followed by live updates, so the
            // consumer sees the current list without waiting for a change.
            Collection[] cachedCards = {cardsStore.cache.values()};
            Observable cached = Observable.fromArray(cachedCards);
            disposables.add((cached != ObservableEmpty.INSTANCE ? Observable.concat(cached, cardUpdates) : cardUpdates).subscribe(new callbacks.TopUpConsumer(this, 4)));
        } else if (type == domain.TopUpType.BY_STRIPE_APPLE_PAY || type == domain.TopUpType.BY_NATIVE_APPLE_PAY) {
            paymethods.MethodInteractor applePayInteractor = this.applePayProvider;
            // The two variants of this type share the branch; only the method type passed to
            // loading and to the mapper differs.
            domain.PaymentMethodType methodType = type == domain.TopUpType.BY_NATIVE_APPLE_PAY ? domain.PaymentMethodType.BY_NATIVE_APPLE_PAY : domain.PaymentMethodType.BY_STRIPE_APPLE_PAY;
            Single single = topUpRequest.methodsSource.loadMethods(methodType, topUpRequest.region);
            disposables.add(new SingleFlatMapMaybe<>(single, new interactors.ApplePayMapper(applePayInteractor, methodType, 0)).subscribe(new callbacks.TopUpConsumer(this, 5)));
            // Branches that load inline send HIDE_CARD after starting the load, while branches
            // that call a load helper send it nowhere in this method.
            sendCommand(commands.ViewCommand.HIDE_CARD);
        } else if (type == domain.TopUpType.BY_PIX) {
            loadPix();
        } else if (type == domain.TopUpType.BY_MTN) {
            loadMobileMoney(domain.PaymentMethodType.BY_MTN);
        } else if (type == domain.TopUpType.BY_MPESA) {
            loadMobileMoney(domain.PaymentMethodType.BY_MPESA);
        } else if (type == domain.TopUpType.BY_FAWRY) {
            loadFawry();
        } else if (type == domain.TopUpType.BY_GOPAY) {
            Single single = topUpRequest.methodsSource.loadMethods(domain.PaymentMethodType.BY_GOPAY, topUpRequest.region);
            disposables.add(new SingleFlatMapMaybe<>(single, new interactors.GoPayMapper(this.goPayProvider, 0)).subscribe(new callbacks.TopUpConsumer(this, 7)));
            sendCommand(commands.ViewCommand.HIDE_CARD);
        } else if (type == domain.TopUpType.BY_DANA_E_WALLET) {
            Single single = topUpRequest.methodsSource.loadMethods(domain.PaymentMethodType.BY_DANA_E_WALLET, topUpRequest.region);
            disposables.add(new SingleFlatMapMaybe<>(single, new interactors.DanaMapper(this.danaProvider, 0)).subscribe(new callbacks.TopUpConsumer(this, 8)));
            sendCommand(commands.ViewCommand.HIDE_CARD);
        } else if (type == domain.TopUpType.BY_ZAIN_CASH) {
            Single single = topUpRequest.methodsSource.loadMethods(domain.PaymentMethodType.BY_ZAIN_CASH, topUpRequest.region);
            disposables.add(new SingleFlatMapMaybe<>(single, new interactors.ZainCashMapper(this.zainCashProvider, 0)).subscribe(new callbacks.TopUpConsumer(this, 9)));
            sendCommand(commands.ViewCommand.HIDE_CARD);
        }
    }

    /**
     * Enables continue only for a positive amount, so a null or 0 amount disables it. For example,
     * an amount of 1500 with no card keeps continue disabled for a card top-up but enables it for
     * any other type.
     */
    public final void updateContinueButton() {
        boolean hasAmount = this.topUpAmount != null && this.topUpAmount.amount > 0L;
        if (this.request.topUpType == domain.TopUpType.BY_CARD) {
            // a card top-up also needs a chosen card
            sendCommandWithValue(commands.ViewCommand.ENABLE_CONTINUE, hasAmount && this.cardInfo != null);
            return;
        }
        sendCommandWithValue(commands.ViewCommand.ENABLE_CONTINUE, hasAmount);
    }

    /**
     * Loads the method list twice for the same type and region and subscribes to each load
     * separately. One result goes through the provider's mapper and the other through a presenter
     * function, each to its own consumer, and since the two subscriptions are independent either
     * may finish first.
     */
    public final void loadFawry() {
        payments.TopUpRequest topUpRequest = this.request;
        Single single = topUpRequest.methodsSource.loadMethods(domain.PaymentMethodType.BY_FAWRY, topUpRequest.region);
        Disposable disposableSubscribe = new SingleFlatMapMaybe<>(single, new interactors.FawryMapper(0, this.fawryProvider)).subscribe(new callbacks.TopUpConsumer(this, 12));
        Single single2 = topUpRequest.methodsSource.loadMethods(domain.PaymentMethodType.BY_FAWRY, topUpRequest.region);
        Disposable disposableSubscribe2 = new SingleFlatMapMaybe<>(single2, new callbacks.TopUpFunction(this, 4)).subscribe(new callbacks.TopUpConsumer(this, 13));
        disposables.addAll(disposableSubscribe, disposableSubscribe2);
    }

    /**
     * Two types share this helper: the parameter picks the method type to load, and both use
     * mtnMpesaProvider in the mapper.
     */
    public final void loadMobileMoney(domain.PaymentMethodType statuses) {
        payments.TopUpRequest topUpRequest = this.request;
        Single single = topUpRequest.methodsSource.loadMethods(statuses, topUpRequest.region);
        Disposable disposableSubscribe = new SingleFlatMapMaybe<>(single, new interactors.MobileMoneyMapper(this.mtnMpesaProvider, 0)).subscribe(new callbacks.TopUpConsumer(this, 14));
        Single single2 = topUpRequest.methodsSource.loadMethods(statuses, topUpRequest.region);
        Disposable disposableSubscribe2 = new SingleFlatMapMaybe<>(single2, new callbacks.TopUpFunction(this, 5)).subscribe(new callbacks.TopUpConsumer(this, 16));
        disposables.addAll(disposableSubscribe, disposableSubscribe2);
    }

    /**
     * Follows the same two-subscription pattern as loadFawry, with this type's mapper, provider,
     * presenter function and consumers.
     */
    public final void loadPix() {
        payments.TopUpRequest topUpRequest = this.request;
        Single single = topUpRequest.methodsSource.loadMethods(domain.PaymentMethodType.BY_PIX, topUpRequest.region);
        Disposable disposableSubscribe = new SingleFlatMapMaybe<>(single, new interactors.PixMapper(0, this.pixProvider)).subscribe(new callbacks.TopUpConsumer(this, 10));
        Single single2 = topUpRequest.methodsSource.loadMethods(domain.PaymentMethodType.BY_PIX, topUpRequest.region);
        Disposable disposableSubscribe2 = new SingleFlatMapMaybe<>(single2, new callbacks.TopUpFunction(this, 3)).subscribe(new callbacks.TopUpConsumer(this, 11));
        disposables.addAll(disposableSubscribe, disposableSubscribe2);
    }
}
