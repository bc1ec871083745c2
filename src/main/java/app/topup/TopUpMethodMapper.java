/*
 * Holds the stages of a top-up flow as one RxJava Function chosen by kind. Each stage takes a
 * TopUpRequest and returns a Maybe of it, and the default kind returns the session navigator. Kind
 * 0 loads payment options when they are missing and kind 1 settles the method. Kinds 2 to 4 open
 * an account screen for MTN, Fawry or card when the matching account is not ready, and kind 5
 * opens the screen for the chosen method. Later kinds read fields that earlier kinds fill
 * (options, then method), so a chain of them has to keep that order.
 */
package app.topup;

import app.accounts.PaymentAccount;
import app.accountservices.CardService;
import app.accountservices.FawryAccountService;
import app.accountservices.MtnAccountService;
import app.builders.ScreenSuppliers;
import app.cards.CardEntry;
import app.cards.CardInfo;
import app.enums.CardStatus;
import app.enums.PaymentType;
import app.enums.TopUpMethod;
import app.factories.CardScreenBuilder;
import app.factories.FawryScreenBuilder;
import app.factories.MappingFunction;
import app.factories.MtnScreenBuilder;
import app.factories.ResultCallbacks;
import app.factories.ResultHandlers;
import app.factories.ScreenFactory;
import app.filters.CommonFunctions;
import app.navigation.Navigator;
import app.payments.TopUpRequest;
import app.pickers.MethodPickers;
import app.refs.ServiceRef;
import app.services.PaymentFunctions;
import app.services.ServiceHolder;
import app.services.TopUpService;
import app.tasks.TaskCallables;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilter;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class TopUpMethodMapper implements Function {

    public final int kind;
    public final WalletPresenter presenter;

    public TopUpMethodMapper(WalletPresenter presenter, int kind) {

        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {

        switch (kind) {

            case 0: {
                final TopUpRequest request = (TopUpRequest) o;
                final TopUpService topUpService = (TopUpService) presenter.topUpService;
                // Options already present pass straight through. Otherwise they are fetched by
                // TaskCallables(14) when the Maybe is subscribed, and merged into the request by
                // TopUpRequestMapper kind 1.
                return request.options != null ? Maybe.just(request)
                        : Maybe.fromCallable(new TaskCallables(14, topUpService, request)).map(new TopUpRequestMapper(request, 1));
            }

            case 1: {
                final TopUpRequest request = (TopUpRequest) o;
                final WalletPresenter owner = presenter;
                final MethodPickers picker = new MethodPickers(owner, 8);
                // A method that is already chosen is kept, and the options are not read.
                if (request.method == null) {
                    final List methods = request.options.methods;
                    // A single option is taken without asking, and two or more go through the
                    // picker, whose choice TopUpRequestMapper kind 3 writes back. No options yield
                    // an error Maybe. Example: options [BY_CARD] set method to BY_CARD.
                    if (methods.size() != 1) {
                        return methods.size() > 1 ? ((Maybe) picker.apply(methods)).map(new TopUpRequestMapper(request, 3))
                                : Maybe.error(new IllegalArgumentException("Empty topUp methods."));
                    }
                    request.method = (TopUpMethod) methods.get(0);
                }
                return Maybe.just(request);
            }

            case 2: {
                final TopUpRequest request = (TopUpRequest) o;
                final WalletPresenter owner = presenter;
                if (request.method == TopUpMethod.BY_MTN) {
                    final List accounts = request.options.accountsFor(PaymentType.BY_MTN, request.amount);
                    if (accounts != null && accounts.size() > 0) {
                        final PaymentAccount account = (PaymentAccount) accounts.get(0);
                        // Only the first account is checked. blockingGet waits on the calling
                        // thread for the check, and an empty check result counts as false, which
                        // opens the MTN screen.
                        if (!(Boolean) ((MtnAccountService) ((ServiceHolder) owner.mtnServiceHolder).service).checkAccount(account)
                                .map(new PaymentFunctions(7)).defaultIfEmpty(Boolean.FALSE).blockingGet()) {
                            final PaymentAccount firstAccount = (PaymentAccount) accounts.get(0);
                            final ScreenFactory screenFactory = owner.screenFactory;
                            final MtnScreenBuilder builder = new MtnScreenBuilder(screenFactory, firstAccount);
                            final ResultHandlers handler = new ResultHandlers(screenFactory, 13);
                            final Maybe maybe = screenFactory.launcher.openForResult(owner, builder, handler);
                            // Empty screen results are dropped, and PaymentFunctions(16) filters
                            // the rest. If nothing passes, the Maybe completes empty and the
                            // request is not passed on.
                            final MaybeMapOptional optional = new MaybeMapOptional<>(maybe, new CommonFunctions(28));
                            final MaybeFilter filter = new MaybeFilter<>(optional, new PaymentFunctions(16));
                            // On success the first account is confirmed with the MTN service
                            // before TopUpRequestMapper kind 2 maps back to the request.
                            return new MaybeMap<>(filter.doOnSuccess(c -> ((MtnAccountService) ((ServiceHolder) owner.mtnServiceHolder).service).confirm(firstAccount)), new TopUpRequestMapper(request, 2));
                        }
                    }
                }
                // Other methods, no matching accounts, or an account that passed the check leave
                // the request unchanged.
                return Maybe.just(request);
            }

            case 3: {
                final TopUpRequest request = (TopUpRequest) o;
                final WalletPresenter owner = presenter;
                if (request.method == TopUpMethod.BY_FAWRY) {
                    final List accounts = request.options.accountsFor(PaymentType.BY_FAWRY, request.amount);
                    if (accounts != null && accounts.size() > 0) {
                        final PaymentAccount account = (PaymentAccount) accounts.get(0);
                        // Same check as the MTN branch, made on the Fawry service through a
                        // ServiceRef; no confirm call follows a successful screen.
                        if (!(Boolean) ((FawryAccountService) ((ServiceRef) owner.fawryServiceHolder).service).checkAccount(account)
                                .map(new PaymentFunctions(4)).defaultIfEmpty(Boolean.FALSE).blockingGet()) {
                            final PaymentAccount firstAccount = (PaymentAccount) accounts.get(0);
                            final ScreenFactory screenFactory = owner.screenFactory;
                            final FawryScreenBuilder builder = new FawryScreenBuilder(screenFactory, firstAccount, 0);
                            final ResultHandlers handler = new ResultHandlers(screenFactory, 11);
                            final Maybe maybe = screenFactory.launcher.openForResult(owner, builder, handler).mapOptional(new CommonFunctions(29));
                            final MaybeFilter filter = new MaybeFilter<>(maybe, new PaymentFunctions(15));
                            return new MaybeMap<>(filter, new TopUpRequestMapper(request, 2));
                        }
                    }
                }
                return Maybe.just(request);
            }

            case 4: {
                final TopUpRequest request = (TopUpRequest) o;
                final WalletPresenter owner = presenter;
                if (request.method == TopUpMethod.BY_CARD) {
                    final ArrayList accounts = request.options.accountsFor(PaymentType.BY_CARD, request.amount);
                    final ServiceHolder cardServiceHolder = (ServiceHolder) owner.cardServiceHolder;
                    // Looks for a stored card that matches one of the accounts and is not pending.
                    boolean hasAcceptedCard = false;
                    if (accounts != null) {
                        // The accounts are turned into a set for the lookup per stored card. A
                        // card whose status is ACCEPTED_PENDING never counts, even when its
                        // account is in the set.
                        final HashSet accountSet = new HashSet<>(accounts);
                        for (CardEntry entry : (Collection<CardEntry>) ((CardService) cardServiceHolder.service).store.cards.values()) {
                            final CardInfo info = (CardInfo) entry.info;
                            if (info.status != CardStatus.ACCEPTED_PENDING && accountSet.contains(info.accountId)) {
                                hasAcceptedCard = true;
                                break;
                            }
                        }
                    }
                    // With accounts null no card can match, so the card screen opens and is handed
                    // null accounts.
                    if (!hasAcceptedCard) {
                        final ScreenFactory screenFactory = owner.screenFactory;
                        final CardScreenBuilder builder = new CardScreenBuilder(screenFactory, accounts, 1);
                        final ResultHandlers handler = new ResultHandlers(screenFactory, 9);
                        final Maybe maybe = screenFactory.launcher.openForResult(owner, builder, handler)
                                .mapOptional(new CommonFunctions(26)).map(new CommonFunctions(27));
                        return new MaybeMap<>(maybe, new TopUpRequestMapper(request, 2));
                    }
                }
                return Maybe.just(request);
            }

            case 5: {
                final TopUpRequest request = (TopUpRequest) o;
                final WalletPresenter owner = presenter;
                // request.method must be set here, as kind 1 does. Only ordinals 1, 5, 9 and 10
                // open a screen, and every other ordinal gives an error Maybe.
                final int ordinal = request.method.ordinal();
                final Maybe maybe;
                if (ordinal != 1 && ordinal != 5 && ordinal != 9 && ordinal != 10) {
                    maybe = Maybe.error(new IllegalArgumentException("Unknown TopUpMethod."));
                } else {
                    final ScreenFactory screenFactory = owner.screenFactory;
                    final ScreenSuppliers supplier = new ScreenSuppliers(17, screenFactory, request);
                    final ResultCallbacks callback = new ResultCallbacks(screenFactory, 20);
                    maybe = screenFactory.launcher.openForResult(owner, supplier, callback).mapOptional(new MappingFunction(4));
                }
                return maybe;
            }

            default:
                // Any kind other than 0 to 5 ignores its input and returns the navigator.
                return (Navigator) presenter.component().navigator;
        }
    }
}
