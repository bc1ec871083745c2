/*
 * Maps kind to a top-up screen built on the ScreenFactory's host, setting each screen's listener
 * and transition. Most kinds just construct a controller and pick a left-to-right, bottom or fade
 * transition. Kinds 0 and 16 also wire RxJava subscriptions from the controller's store back into
 * the controller and register them in its disposables. Kind 0 combines a selection subject with
 * two derived streams, each merging a primary and a secondary store, while kind 16 maps balance
 * updates into values for the controller. Any kind outside 0 to 22 falls through to a
 * StartController.
 */
package app.factories;

import combiners.SourceCombiner;
import combiners.ValueMapper;

import handlers.ScreenListener;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.jdk8.ObservableMapOptional;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;
import java.util.Optional;

import java.util.function.Supplier;

import mappers.OptionalMapper;

import navigation.HostProvider;

import prediction.StartController;

import results.ResultListener;

import sources.SourcePair;

import stores.PrimaryStore;
import stores.SecondaryStore;

import app.topup.ActionMapper;
import topup.AmountController;
import topup.BalanceController;
import topup.CardController;
import topup.ConfirmController;
import topup.ControllerConsumer;
import topup.HistoryController;
import topup.InfoController;
import topup.LimitsController;
import topup.MethodController;
import topup.OverviewController;
import topup.PinController;
import topup.ReceiptController;
import topup.SettingsController;
import topup.SuccessController;
import topup.TripleCombiner;
import app.topup.TypedBiFunction;

import transitions.Transition;

import ui.BaseController;
import ui.HelpController;

public final class TopUpScreenFactory
implements Supplier {

    public final int kind;
    public final ScreenFactory context;

    public TopUpScreenFactory(ScreenFactory factory, int kind) {
        this.kind = kind;
        this.context = factory;
    }


    @Override
    public final Object get() {
        // The two most common transitions are read once and reused by many branches.
        Transition toBottom = Transition.TO_BOTTOM;
        Transition leftToRight = Transition.LEFT_TO_RIGHT;
        // The ScreenFactory is used through its HostProvider type, and only its host is read.
        HostProvider factory = this.context;
        switch (this.kind) {
            case 0: {
                OverviewController overview = new OverviewController(factory.host);
                overview.listener = new TypedBiFunction(2);
                BehaviorSubject selection = overview.store().selectionSubject;
                SourcePair sources = overview.sources;
                // sources holds a primary and a secondary store; each is cast to its concrete
                // store type to reach its subject.
                PrimaryStore primaryStore = (PrimaryStore) sources.primary;
                OptionalMapper primaryMapper = new OptionalMapper(28);
                BehaviorSubject primarySubject = primaryStore.subject;
                // ObservableMapOptional forwards only the present values produced by
                // OptionalMapper(28), so empty results from the primary subject are skipped rather
                // than emitted.
                ObservableMapOptional primaryValues = new ObservableMapOptional<>(primarySubject, primaryMapper);
                ValueMapper valueMapper = new ValueMapper(0);
                // ValueMapper(0) then transforms each remaining primary value before the two
                // sources are combined.
                ObservableMap mappedPrimary = new ObservableMap<>(primaryValues, valueMapper);
                OptionalMapper secondaryMapper = new OptionalMapper(28);
                BehaviorSubject secondarySubject = ((SecondaryStore) sources.secondary).subject;
                ObservableMapOptional secondaryValues = new ObservableMapOptional<>(secondarySubject, secondaryMapper);
                // SourceCombiner with kind 1 is adapted to an array function so combineLatestArray
                // can call it with the latest value from each of the two sources.
                Function combiner = Functions.toFunction(new SourceCombiner(sources, 1));
                // Flowable.bufferSize() supplies RxJava's default buffer size, which is used for
                // all three combineLatest calls.
                int bufferSize = Flowable.bufferSize();
                // combineLatestArray emits only after every source has emitted, so
                // startWithItem(Optional.empty()) gives this stream an initial value. Without it,
                // the outer combine below would stay silent until both stores yield a present
                // value.
                Observable first = Observable.combineLatestArray(new ObservableSource[] {mappedPrimary, secondaryValues}, combiner, bufferSize).startWithItem(Optional.empty());
                // The second stream repeats the same store wiring with fresh mappers, but differs
                // in two steps: primary values go through MappingFunction(29) instead of
                // ValueMapper, and SourceCombiner uses kind 0.
                SourcePair sourcesAgain = overview.sources;
                PrimaryStore primaryStoreAgain = (PrimaryStore) sourcesAgain.primary;
                OptionalMapper primaryMapperAgain = new OptionalMapper(28);
                BehaviorSubject primarySubjectAgain = primaryStoreAgain.subject;
                ObservableMapOptional primaryValuesAgain = new ObservableMapOptional<>(primarySubjectAgain, primaryMapperAgain);
                // MappingFunction has no case for 29 in apply, so this reads the value field of
                // each ValueHolder.
                MappingFunction valueExtractor = new MappingFunction(29);
                ObservableMap mappedPrimaryAgain = new ObservableMap<>(primaryValuesAgain, valueExtractor);
                OptionalMapper secondaryMapperAgain = new OptionalMapper(28);
                BehaviorSubject secondarySubjectAgain = ((SecondaryStore) sourcesAgain.secondary).subject;
                ObservableMapOptional secondaryValuesAgain = new ObservableMapOptional<>(secondarySubjectAgain, secondaryMapperAgain);
                // This stream is seeded with Optional.empty() for the same reason as the first.
                Observable second = Observable.combineLatestArray(new ObservableSource[] {mappedPrimaryAgain, secondaryValuesAgain}, Functions.toFunction(new SourceCombiner(sourcesAgain, 0)), bufferSize)
                        .startWithItem(Optional.empty());
                TripleCombiner tripleCombiner = new TripleCombiner(18);
                // The three sources are checked before combining, so a missing one fails at once
                // with a message naming which of source1 to source3 it was.
                Objects.requireNonNull(selection, "source1 is null");
                Objects.requireNonNull(first, "source2 is null");
                Objects.requireNonNull(second, "source3 is null");
                // Any emission from the selection subject or either derived stream recombines the
                // latest three values through TripleCombiner(18). ControllerConsumer, which holds
                // the overview controller, receives the result.
                Disposable[] subscriptions = {Observable.combineLatestArray(new ObservableSource[] {selection, first, second}, Functions.toFunction(tripleCombiner), bufferSize)
                        .subscribe(new ControllerConsumer(overview, 7))};
                // The subscription is stored in the controller's disposables so it has an owner
                // there and can be disposed along with that collection.
                overview.disposables.addAll(subscriptions);
                overview.transition = leftToRight;
                return overview;
            }
            case 1: {
                // Kinds 1 and 22 both build an AmountController, with opposite flags; kind 1
                // leaves the default transition.
                return new AmountController(factory.host, true);
            }
            case 2: {
                // MethodController gets 0 and a left-to-right slide here, and 1 with no transition
                // set in kind 18.
                BaseController controller = new MethodController(factory.host, 0);
                controller.transition = leftToRight;
                return controller;
            }
            case 3: {
                // ConfirmController with argument 2 gets ScreenListener(29). Kind 6 instead passes
                // 1, sets no listener and slides to the bottom.
                BaseController controller = new ConfirmController(factory.host, 2);
                controller.listener = new ScreenListener(29);
                controller.transition = leftToRight;
                return controller;
            }
            case 4: {
                BaseController controller = new HelpController(factory.host);
                controller.listener = new ResultListener(5);
                controller.transition = leftToRight;
                return controller;
            }
            case 5: {
                // Kind 5 uses HistoryController's one-argument constructor; kinds 7, 14 and 17
                // pass null as a second argument.
                BaseController controller = new HistoryController(factory.host);
                controller.transition = leftToRight;
                return controller;
            }
            case 6: {
                BaseController controller = new ConfirmController(factory.host, 1);
                controller.transition = toBottom;
                return controller;
            }
            case 7: {
                // Kind 7 slides left to right, while kinds 14 and 17 build identical
                // HistoryControllers with TO_BOTTOM.
                BaseController controller = new HistoryController(factory.host, null);
                controller.transition = leftToRight;
                return controller;
            }
            case 8: {
                BaseController controller = new ReceiptController(factory.host);
                controller.transition = toBottom;
                return controller;
            }
            case 9: {
                BaseController controller = new SuccessController(factory.host);
                // Kind 9 is the only branch here that uses FADE.
                controller.transition = Transition.FADE;
                return controller;
            }
            case 10: {
                // CardController gets true and TO_BOTTOM here, and false with a left-to-right
                // slide in kind 21.
                BaseController controller = new CardController(factory.host, true);
                controller.transition = toBottom;
                return controller;
            }
            case 11: {
                // BalanceController with argument 1 only gets a listener. Kind 16 passes 2 and
                // also subscribes to the controller's store.
                BaseController controller = new BalanceController(factory.host, 1);
                controller.listener = new ScreenListener(16);
                controller.transition = leftToRight;
                return controller;
            }
            case 12: {
                // LimitsController with argument 0 gets ScreenListener(12). Kind 20 passes 1 and
                // sets no listener.
                BaseController controller = new LimitsController(factory.host, 0);
                controller.listener = new ScreenListener(12);
                controller.transition = leftToRight;
                return controller;
            }
            case 13: {
                // InfoController is returned with no transition or listener set.
                return new InfoController(factory.host);
            }
            case 14: {
                BaseController controller = new HistoryController(factory.host, null);
                controller.transition = toBottom;
                return controller;
            }
            case 15: {
                PinController pin = new PinController(factory.host);
                // enabled is cleared before returning, so this controller starts with enabled
                // false.
                pin.enabled = false;
                pin.transition = leftToRight;
                return pin;
            }
            case 16: {
                BalanceController balance = new BalanceController(factory.host, 2);
                balance.listener = new TypedBiFunction(1);
                // Each item from the balance store's updates subject is mapped by ActionMapper,
                // which holds this same controller. ControllerConsumer then passes the mapped
                // value back into the controller.
                BehaviorSubject updates = balance.store().updatesSubject;
                ActionMapper mapper = new ActionMapper(balance, 0);
                Disposable[] subscriptions = {new ObservableMap<>(updates, mapper).subscribe(new ControllerConsumer(balance, 6))};
                // As in kind 0, the subscription is registered in the controller's disposables.
                balance.disposables.addAll(subscriptions);
                balance.transition = leftToRight;
                return balance;
            }
            case 17: {
                BaseController controller = new HistoryController(factory.host, null);
                controller.transition = toBottom;
                return controller;
            }
            case 18: {
                return new MethodController(factory.host, 1);
            }
            case 19: {
                BaseController controller = new SettingsController(factory.host);
                // SettingsController gets TypedBiFunction(4), the same listener type that kinds 0
                // and 16 use with kinds 2 and 1.
                controller.listener = new TypedBiFunction(4);
                controller.transition = leftToRight;
                return controller;
            }
            case 20: {
                BaseController controller = new LimitsController(factory.host, 1);
                controller.transition = leftToRight;
                return controller;
            }
            case 21: {
                BaseController controller = new CardController(factory.host, false);
                controller.transition = leftToRight;
                return controller;
            }
            case 22: {
                BaseController controller = new AmountController(factory.host, false);
                controller.transition = leftToRight;
                return controller;
            }
            default: {
                // Any kind below 0 or above 22 ends here with a StartController using TO_BOTTOM.
                BaseController controller = new StartController(factory.host);
                controller.transition = toBottom;
                return controller;
            }
        }
    }
}
