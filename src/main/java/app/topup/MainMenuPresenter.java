/*
 * Runs the main menu screen as a state presenter. createReducer pulls the screen factory, top-up
 * interactor, counter store and flag store out of the dependency graph, and attach and handle use
 * those fields, so createReducer has to run first. attach joins wallet balances, flags, user and
 * status streams, screen arguments and a refresh trigger into one state through MainMenuCombiner,
 * and routes the menu item and event streams to consumers. handle turns each MainEvent into a
 * screen opening, a tracking call or a hint counter update, and each subscription is added to
 * subscriptions.
 */
package app.topup;

import app.analytics.Section;
import app.analytics.SectionTracker;
import app.arguments.ArgumentFunctions;
import app.balance.BalanceFunctions;
import app.callbacks.PresenterCallbacks;
import app.common.ValueHolder;
import app.core.AppContext;
import app.factories.ResultCallbacks;
import app.factories.ResultHandlers;
import app.factories.ScreenBuilders;
import app.factories.ScreenFactory;
import app.flags.FlagReader;
import app.graph.DependencyGraph;
import app.interactors.TopUpInteractor;
import app.mapping.ValueFunctions;
import app.ui.events.MainEvent;
import app.ui.events.MainAction;
import app.modules.DataModule;
import app.prefs.PreferenceStore;
import app.reducers.MenuReducer;
import app.repository.CounterStore;
import app.repository.FlagStore;
import app.rx.ErrorConsumers;
import app.screens.ScreenPresenter;
import app.session.MenuItemList;
import app.session.SessionComponent;
import app.signals.Signal;
import mvp.ScreenAction;
import app.state.StateContainer;
import app.state.StateReducer;
import app.util.Checks;
import app.wallet.WalletStore;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.jdk8.ObservableMapOptional;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Objects;
import java.util.Optional;

/**
 * Presenter for the main menu. Most dependencies are resolved in createReducer, not in the
 * constructor, and handle and attach read them afterwards.
 */
public final class MainMenuPresenter extends ScreenPresenter {

    public ScreenFactory screenFactory;
    public TopUpInteractor topUpInteractor;
    public ValueHolder counterHolder;
    public FlagReader flagReader;
    /**
     * Passed as the first argument of every screenFactory.open call in handle.
     */
    public MainMenuState menuState;
    /**
     * Sent together with Section.RECOMMENDED when the menu action with ordinal 6 is tracked.
     */
    public String topUpMethods;
    /**
     * Gates the side menu hint counter in handle; while false, a true payload changes nothing.
     */
    public boolean sideMenuHintEnabled;

    /**
     * This is the sixth combineLatest source in attach. As a PublishSubject it holds no value, so
     * attach must push a Signal into it after subscribing.
     */
    public final PublishSubject refreshTrigger;
    /**
     * Built from the session's menu entries; attach feeds menuChanges and menuBadges into it
     * through MenuItemConsumer kinds 0 and 1.
     */
    public final MenuItemList menuItems;

    public MainMenuPresenter(AppContext ctx) {

        super(ctx);

        final SessionComponent c = component();

        refreshTrigger = PublishSubject.create();
        menuItems = new MenuItemList(c.menuEntries.values(), new PresenterCallbacks(this, 21));
        // Kind 0 pairs a MainAction with its payload into a MainEvent, the type that handle casts
        // each incoming action to.
        typedFunction = new TypedBiFunction(0);
    }

    @Override
    public final StateReducer createReducer(StateContainer initState) {

        // Besides returning the reducer, this fills screenFactory, topUpInteractor, counterHolder and
        // flagReader; those fields stay null until it runs.
        final DependencyGraph graph = component().graph;

        screenFactory = graph.screens.screenFactory();
        Checks.checkNotNull(screenFactory);
        topUpInteractor = graph.topUpInteractor();
        final DataModule dataModule = graph.dataModule;
        final CounterStore counterStore = dataModule.counterStore();
        Checks.checkNotNull(counterStore);
        // counterHolder wraps the CounterStore; handle reads it back for the side menu hint
        // counter.
        counterHolder = new ValueHolder(counterStore, 7);
        // flagReader wraps this store, and attach later subscribes to its subject as the second
        // combined source.
        final FlagStore flagStore = (FlagStore) dataModule.flagStoreProvider.get();
        flagReader = new FlagReader(flagStore);
        final StateContainer container = dataModule.stateContainer();
        Checks.checkNotNull(container);

        // The reducer is built on the data module's container; the initState argument is not read
        // here.
        return new MenuReducer(container);
    }

    @Override
    public final void handle(ScreenAction event) {

        final MainEvent menuEvent = (MainEvent) event;
        final Object payload = menuEvent.payload;

        // The action's ordinal decides how payload is read: ordinal 0 carries a MenuAction and
        // ordinal 1 a Boolean.
        switch (((MainAction) menuEvent.type).ordinal()) {

            case 0:

                switch (((MenuAction) payload).ordinal()) {

                    // Each menu action opens a screen for menuState; only the builder and
                    // result-handler kinds differ, and every subscription is kept in
                    // subscriptions.
                    case 0:
                        subscriptions.addAll(screenFactory.open(menuState, new ScreenBuilders(screenFactory, 6), new ResultHandlers(screenFactory, 28)).subscribe());
                        break;

                    case 1:
                        subscriptions.addAll(screenFactory.open(menuState, new ScreenBuilders(screenFactory, 11), new ResultCallbacks(screenFactory, 3)).subscribe());
                        break;

                    case 2:
                        subscriptions.addAll(screenFactory.open(menuState, new ScreenBuilders(screenFactory, 7), new ResultHandlers(screenFactory, 29)).subscribe());
                        break;

                    case 3:
                        subscriptions.addAll(screenFactory.open(menuState, new ScreenBuilders(screenFactory, 2), new ResultHandlers(screenFactory, 21)).subscribe());
                        break;

                    case 4:
                        subscriptions.addAll(screenFactory.open(menuState, new ScreenBuilders(screenFactory, 3), new ResultHandlers(screenFactory, 22)).subscribe());
                        break;

                    case 5:
                        subscriptions.addAll(screenFactory.open(menuState, new ScreenBuilders(screenFactory, 4), new ResultHandlers(screenFactory, 26)).subscribe());
                        break;

                    case 6:
                        // Ordinal 6 opens no screen; it reports the recommended section together
                        // with topUpMethods and keeps the disposable like the other cases.
                        subscriptions.addAll(((SectionTracker) appComponent.services.sectionTrackerProvider.get()).track(Section.RECOMMENDED, topUpMethods).subscribe(new ErrorConsumers(4)));
                        break;

                    default:
                        break;
                }

                break;

            case 1:

                if ((Boolean) payload && sideMenuHintEnabled) {
                    // Counts how often the side menu hint was shown, at most 10 times, and publishes the new count.
                    final CounterStore counterStore = (CounterStore) counterHolder.value;
                    // Example: a stored count of 3 is written back as the string "4" and published
                    // as an Optional of "4". At 10 the branch is skipped, so the stored value
                    // stays at 10.
                    final int sideMenuHintViews = counterStore.readCount("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT");
                    if (sideMenuHintViews < 10) {
                        final String views = String.valueOf(sideMenuHintViews + 1);
                        final PreferenceStore preferences = counterStore.preferences;
                        preferences.editor.putString("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT", views).apply();
                        // The subject map may lack this key; then the new value is only written to
                        // preferences and no observer is told.
                        final Observer observer = (Subject) preferences.subjects.get("ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT");
                        if (observer != null) {
                            observer.onNext(Optional.ofNullable(views));
                        }
                    }
                }

                break;

            default:
                break;
        }
    }

    @Override
    public final void attach() {

        super.attach();

        final SessionComponent m = component();
        final SessionComponent c = component();

        // topUpInteractor is set in createReducer, and attach dereferences it directly.
        final WalletStore walletStore = (WalletStore) topUpInteractor.walletStore;
        final BehaviorSubject walletSubject = walletStore.subject;
        // With mapOptional semantics, each wallet value is mapped through ValueFunctions(28), and
        // only present Optionals pass on to the balance mapping.
        final ObservableMapOptional walletValues = new ObservableMapOptional<>(walletSubject, new ValueFunctions(28));
        final ObservableMap balances = new ObservableMap<>(walletValues, new BalanceFunctions(1));
        final Boolean initial = Boolean.FALSE;
        final Observable initialItem = Observable.just(initial);
        Objects.requireNonNull(initialItem, "other is null");

        // card starts with FALSE so combineLatest has a first value before the wallet emits.
        // switchMap drops the previous MainMenuCombiner stream each time a new item arrives.
        final Observable card = Observable.concat(initialItem, balances).switchMap(new MainMenuCombiner(this));

        final BehaviorSubject flagSubject = ((FlagStore) flagReader.store).subject;

        // Also seeded with FALSE, then follows every value of the flag store subject.
        final Observable phone =
                Observable.concat(Observable.just(initial), flagSubject);

        final BehaviorSubject userSingle = c.userSingle;

        // pending and result are seeded with Optional.empty() so the combination does not wait for
        // the user or status subjects.
        final Observable pending =
                new ObservableMap<>(userSingle, new MenuFunctions(17)).startWithItem(Optional.empty());

        final BehaviorSubject statusSubject = c.statusSubject;

        final Observable result =
                new ObservableMap<>(statusSubject, new MenuFunctions(15)).startWithItem(Optional.empty());

        // Optional.map gives an empty seed when there are no arguments, and otherwise
        // ArgumentFunctions(9)'s mapping of them.
        final Optional state =
                arguments().map(new ArgumentFunctions(9));

        final Observable id =
                c.argumentUpdates.startWithItem(state);

        final MainMenuCombiner combiner = new MainMenuCombiner(this);
        Objects.requireNonNull(card, "source1 is null");
        Objects.requireNonNull(phone, "source2 is null");
        Objects.requireNonNull(pending, "source3 is null");
        Objects.requireNonNull(result, "source4 is null");
        Objects.requireNonNull(id, "source5 is null");

        final PublishSubject reload = refreshTrigger;
        Objects.requireNonNull(reload, "source6 is null");

        // Source order fixes the argument order MainMenuCombiner receives; reordering this array
        // swaps its inputs. Each source was checked for null above, with messages naming its
        // position.
        final ObservableSource[] sources = {card, phone, pending, result, id, reload};
        // Adapts the combiner into the array-taking function that combineLatestArray requires.
        final Function function = Functions.toFunction(combiner);
        // combineLatestArray emits only after all six sources have produced a value, and then
        // again on every later emission from any of them. Each time it passes the newest value of
        // each source to the combiner, and the results go to MainMenuConsumer kind 0.
        final Disposable combined = Observable.combineLatestArray(sources, function, Flowable.bufferSize()).subscribe(new MainMenuConsumer(this, 0));

        final MenuItemList menuItems = this.menuItems;
        final Disposable menuChanges = m.menuChanges.subscribe(new MenuItemConsumer(menuItems, 0));
        final Disposable menuBadges = m.menuBadges.subscribe(new MenuItemConsumer(menuItems, 1));
        // MainMenuConsumer kinds 1 and 2 receive pending events and result events; the five
        // disposables are registered together below.
        final Disposable pendingEvents = m.pendingEvents.subscribe(new MainMenuConsumer(this, 1));

        final Disposable[] disposables = {combined, menuChanges, menuBadges, pendingEvents, m.resultEvents.subscribe(new MainMenuConsumer(this, 2))};
        subscriptions.addAll(disposables);

        // Emitted after the subscribe above so the combination receives it. Sent earlier it would
        // be lost, and with refreshTrigger holding no value, nothing would ever be combined.
        reload.onNext(Signal.INSTANCE);
    }
}
