/*
 * Runs the main driver screen. It takes repositories and controllers from the DI component into
 * fields, subscribes to their streams, and turns screen actions into navigation, analytics and
 * repository calls. inject must run before bindStreams, applyState or handleAction, because those
 * read its lateinit fields. Attaching a view goes through applyState, which binds it and restarts
 * heatmap polling and drivers-control sync when their toggles are on; detaching goes through
 * clearDialogs, which stops them. Background work is split by owner: mainDisposables for heatmap
 * polling, driverDisposables for online sync, controlDisposables for idle sync, viewDisposables
 * for view-bound streams, and the jobs controller's own composite for job streams.
 */
package app.topup

import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import app.actions.MainActionEvent
import app.actions.MainActionType
import app.analytics.Analytics
import app.analytics.SendMode
import app.calendar.CalendarHelper
import app.calendarapi.CalendarGateway
import app.checks.Checks
import app.common.CalendarEvent
import app.common.Holder
import app.common.Wrapper
import app.conditions.Conditions
import app.di.DriverDataSource
import app.di.MainComponent
import app.dialoglisteners.DialogListeners
import app.driver.DriverFunctions
import app.driver.DriverStateRepository
import app.driver.DriverStatusFilters
import app.driver.OrderStateRepository
import app.driver.PollingHooks
import app.driver.PollingSchedules
import app.driver.SessionRepository
import app.driver.StatusFlowRepository
import app.entity.Balance
import app.entity.DayPeriod
import app.filters.StateFilters
import app.format.CleanupActions
import app.format.TimeFormatter
import app.functions.LoggerConsumers
import app.functions.PresenterFunctions
import app.heat.HeatmapOverlay
import app.infra.Api
import app.jobs.ActivationController
import app.jobs.JobsConsumers
import app.jobs.JobsController
import app.jobs.JobsFunctions
import app.jobstates.StateMappers
import app.lambdas.EventParams
import app.lambdas.SourceSuppliers
import app.map.HeatmapLayer
import app.mainscreen.MainBindings
import app.mainscreen.MainFunctions
import app.mainscreen.MainScreen
import app.mainview.JobsCount
import app.ui.events.DriverMapAction as ViewKey
import app.mappers.Mappers
import catalog.Channel
import app.model.DriverSettings
import app.model.DriverStatus
import app.model.JobsRequest
import app.model.JobsSnapshot
import app.model.TripStatus
import mvp.ScreenAction as ViewAction
import app.mvp.ViewModelArgs
import app.mvp.ViewModelState
import app.navigation.Navigator
import app.navigation.NavigatorCallbacks
import app.navigation.NavigatorMappers
import app.navigation.NavigatorPages
import app.navigation.NavigatorResults
import app.navigation.NavigatorRoutes
import app.notifications.NotificationHelper
import app.order.Job
import app.order.Trip
import app.pages.Page
import app.polling.JobsPoller
import app.predicates.PresenterPredicates
import app.providers.StatesProvider
import app.repository.DriverStatusRepository
import app.repository.HeatmapRepository
import app.repository.MapStateRepository
import app.repository.OnlineRepository
import app.repository.OnlineStateStore
import app.repository.WorkRepository
import app.restrictions.BackgroundRestrictions
import app.rxutil.DisposeUtils
import app.screens.StateFactory
import app.signal.Signal
import app.sos.SosCaller
import app.state.MainState
import app.tasks.ActivationTasks
import app.time.ListUtils
import app.traffic.TrafficController
import app.transforms.Transforms
import app.trips.TripStatuses
import app.ui.DialogAction
import app.ui.DialogSource
import app.ui.LayoutDirection
import app.ui.ScreenView
import app.ui.ViewHolder
import app.util.ActivityStarter
import app.topup.IndexedRunnable as DriverMainListeners
import app.topup.StartupCheckSupplier as DriverMainDeferrals

import com.google.firebase.messaging.p_2
import com.lanviren.taxi.driver.R

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.jdk8.ObservableMapOptional
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle
import io.reactivex.rxjava3.internal.operators.maybe.MaybePeek
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableRepeatWhen
import io.reactivex.rxjava3.internal.operators.observable.ObservableRetryWhen
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimer
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * Toggles, trips, jobs and the running order live in fields rather than in the view, so applyState
 * can replay them onto each newly attached screen.
 */
class DriverMainPresenter : BaseDriverPresenter {

    /**
     * Built in the constructor around this presenter. bindStreams feeds it session, order, job and
     * state streams. onDestroy only clears its composite, so the composite can still take
     * subscriptions afterwards.
     */
    val jobsController: JobsController
    lateinit var driverState: DriverStateRepository
    lateinit var orderState: OrderStateRepository
    lateinit var sessionManager: SessionRepository
    lateinit var futureOrderManager: CalendarHelper
    lateinit var mapState: Holder

    lateinit var sosController: SosCaller
    lateinit var channelsNavigator: Navigator

    val trafficController: TrafficController
    val notificationBadge: ActivationController

    /**
     * Only the sizes of this set and completedJobs reach the screen, through updateJobsCount.
     * ensureChannels also scans this set, and hidden jobs do not count there.
     */
    val activeJobs = HashSet<Job>()
    val completedJobs = HashSet<Any>()
    /**
     * Searched by updateBackToTrip to choose the running order. HashMap iteration order is
     * unspecified, so when several trips share the same rank, which one is picked is arbitrary.
     */
    val tripsById = HashMap<Any, Trip>()

    /**
     * Set by updateBackToTrip and cleared by updateDriverState. Action 12 needs it to be non-null
     * and logs an error otherwise.
     */
    var runningOrder: Trip? = null
    /**
     * Read only while futureOrderPending is set: applyState turns a non-cancelled futureOrder into
     * futureOrderCreated, which the add-to-calendar action later hands to the calendar helper.
     */
    var futureOrder: Trip? = null
    var futureOrderCreated: CalendarEvent? = null

    /**
     * Both toggles come from screen switches and survive detach. applyState restarts online sync
     * or heatmap polling for whichever one is true.
     */
    var driversControlEnabled: Boolean = false
    var heatmapEnabled: Boolean = false
    /**
     * updateNotificationBadge shows the badge only when this is true and the badge controller is
     * not active.
     */
    var notificationBadgeEnabled: Boolean = false

    /**
     * checkCreditBalance returns immediately while this is null.
     */
    var creditBalance: Balance? = null

    /**
     * Action 14 pushes a Signal here. As a PublishSubject, it delivers only to observers that are
     * subscribed at that moment and replays nothing.
     */
    val eventSubject: PublishSubject<Signal> = PublishSubject.create()

    /**
     * mainDisposables holds the heatmap polling from startPolling, and stopOnlineCheck clears it.
     * driverDisposables holds online sync and controlDisposables holds idle sync; each sync method
     * clears the other's composite.
     */
    val mainDisposables = CompositeDisposable()
    val driverDisposables = CompositeDisposable()
    val controlDisposables = CompositeDisposable()

    /**
     * inject builds this poller over the heatmap repository, with a loading subject seeded false.
     * startPolling reads its repository, clock, scheduler and delayMillis.
     */
    lateinit var jobsSource: JobsPoller
    /**
     * inject puts the DriverStatusRepository into slot b. bindStreams, onDestroy and
     * updateDriversControl cast it back from there.
     */
    lateinit var driverStatusHolder: p_2
    lateinit var statusFlow: StatusFlowRepository
    /**
     * inject seeds the active flag and activeSubject from the current driver status. Action 3
     * compares requests against active and pushes each accepted change into activeSubject.
     */
    lateinit var onlineStatus: ActivationController
    lateinit var restrictionsHelper: TimeFormatter
    /**
     * Nullable: stopOnlineCheck does nothing to the overlay while this is null.
     */
    var heatmapHelper: HeatmapLayer? = null

    var lastDriverState: DriverStatus? = null
    /**
     * Set elsewhere. applyState clears it only after it has built a calendar event from a
     * non-cancelled futureOrder.
     */
    var futureOrderPending: Boolean = false
    /**
     * updateBackToTrip does nothing while this is false.
     */
    var hasTrips: Boolean = false
    /**
     * Controls the SOS action: one entry is dialled directly, two or more open a page with the
     * first two, and an empty list does nothing.
     */
    val sosArgs = ArrayList<String>()
    /**
     * This is live (non-null and not disposed) while a go-online or go-offline flow runs. Action 3
     * ignores new requests until that flow ends or onDestroy disposes it.
     */
    var goOnlineDisposable: Disposable? = null

    /**
     * Reset to DEFAULT_SYSTEM by the close action. getSystemBarsMode returns it unless the layout
     * is right-to-left.
     */
    var navigationMode = LayoutDirection.DEFAULT_SYSTEM

    constructor(component: Holder) : super(component) {
        // No view is attached at construction, so the view-state calls below are stored to be
        // applied later rather than sent to a screen.
        stateFactory = StateFactory(17)
        val data = getModel()
        val locationSettings = environment.locationSettings()
        jobsController = JobsController(this)
        trafficController = TrafficController(
            locationSettings,
            data.store,
            data.mapPreferences,
            environment.mainScheduler(),
            DriverMainListeners(this, 0),
            PresenterPredicates(this, 13)
        )
        overlay = MainOverlay(component)
        // Built over every known channel, and it reports back to this presenter through listener
        // index 1.
        notificationBadge = ActivationController(data.channelsById.values, DriverMainListeners(this, 1))
        val newCredit = data.balance
        creditBalance = newCredit
        // The balance is pushed before the check, so the view state shows it even when no
        // add-credit prompt follows.
        setViewState(ViewKey.SHOW_BALANCE, newCredit)
        checkCreditBalance()
        // The stored statistics entry is removed on every construction, so no earlier value
        // carries into this screen.
        if (data.store.get("onlineTimeStatistics") != null) {
            data.store.remove("onlineTimeStatistics")
        }
    }

    /**
     * The flag is written as the string "true" because applyState reads it back with parseBoolean.
     * Any other dialog or action only reaches the base class.
     */
    override fun onDialogResult(dialogId: kotlin.String, action: DialogAction, id: DialogSource) {
        super.onDialogResult(dialogId, action, id)
        if (dialogId == "locationPolicyDialog" && action == confirmAction) {
            environment.preferences.putString("locationPolicyAccepted", "true")
        }
    }

    /**
     * Seeds the screen bindings: both switches off, the title from the strings bundle, a fixed SOS
     * label, and progress hidden.
     */
    override fun initState(s: ViewModelArgs): ViewModelState {
        val props = MainState(s, 3)
        val f = props.bindings as MainBindings
        f.heatmapChecked.setValue(false)
        f.driversControlChecked.setValue(false)
        f.title.setValue(props.getStrings().mainTitle())
        f.sosLabel.setValue("SOS")
        f.progress.setVisible(false)
        return props
    }

    override fun getRouter(): Page = router.currentPage(this)

    /**
     * A right-to-left layout takes precedence over navigationMode, so the close action's reset has
     * no visible effect in RTL.
     */
    override fun getSystemBarsMode() = if (isRtl) LayoutDirection.RIGHT_TO_LEFT else navigationMode

    /**
     * Casting fails with ClassCastException for any action other than a MainActionEvent. The
     * Boolean casts in actions 1 to 3 fail the same way on a wrong payload. Ordinals above 15 fall
     * into the empty else branch.
     */
    override fun handleAction(action: ViewAction) {
        val event = action as MainActionEvent
        val payload = event.payload
        // The action types are matched by their position in the enum.
        when ((event.type as MainActionType).ordinal) {
            0 -> {
                // Close mode and bar mode are set before close() runs, so they are already in
                // place while the screen closes.
                closeMode = 2
                navigationMode = LayoutDirection.DEFAULT_SYSTEM
                close()
            }

            1 -> {
                // Turning the switch off clears mainDisposables and hides any shown heatmap
                // overlay. Turning it on starts a new polling chain.
                heatmapEnabled = payload as Boolean
                if (heatmapEnabled) {
                    startPolling()
                } else {
                    stopOnlineCheck()
                }
            }

            2 -> {
                // On moves to online sync and off moves to idle sync. Each clears the other's
                // composite, so only one kind runs at a time.
                driversControlEnabled = payload as Boolean
                if (driversControlEnabled) {
                    startOnlineSync()
                } else {
                    startIdleSync()
                }
            }

            3 -> {
                // The payload is the requested state: true to go online, false to go offline.
                val changeTo = payload as Boolean
                val current = goOnlineDisposable
                // This guard allows one flow at a time. A tap during a running flow is dropped
                // rather than queued.
                if (current == null || current.isDisposed()) {
                    val activeHelper = onlineStatus
                    val restrictionsRequest = MainFunctions(this, 9)
                    val activationTask = PresenterFunctions(this, 27)
                    // When the request already matches active, the result is an empty Maybe: no
                    // analytics, no subject update and no repository call.
                    val maybe: Maybe<*> = if (activeHelper.active != changeTo) {
                        Analytics.logEvent(if (changeTo) "Driver_GoOnline" else "Driver_GoOffline")
                        // activeSubject gets the new value before the repository call, so the
                        // switch moves at once. The merged activation stream in bindStreams passes
                        // it on through distinctUntilChanged.
                        activeHelper.activeSubject.onNext(changeTo)
                        if (changeTo) {
                            val restrictions = activeHelper.restrictions as BackgroundRestrictions?
                            val completable: Completable = if (restrictions != null && restrictions.isSupported()) {
                                // When restricted, the request with true runs first, followed by
                                // deferred steps from the restrictions object and then the
                                // controller. When not restricted, a request with false is made
                                // unless the stored denial preference parses as true. Missing or
                                // unsupported restrictions skip this step.
                                if (restrictions.isRestricted()) {
                                    restrictionsRequest.apply(true)
                                        .andThen(CompletableDefer(SourceSuppliers(restrictions, 5)))
                                        .andThen(CompletableDefer(SourceSuppliers(activeHelper, 6)))
                                } else {
                                    val denied = restrictions.settings.storage.preferences
                                        .getString("pref_restrictions_request_denied")
                                    if (denied == null || !java.lang.Boolean.parseBoolean(denied)) {
                                        restrictionsRequest.apply(false)
                                    } else {
                                        CompletableEmpty.INSTANCE
                                    }
                                }
                            } else {
                                CompletableEmpty.INSTANCE
                            }
                            // CompletableDefer builds each step only when the one before it
                            // completes. Startup check 1 runs before check 0, then the activation
                            // task, and switchActivation(true) runs last. onErrorResumeNext hands
                            // any failure in the chain to the controller's mapper.
                            completable
                                .andThen(CompletableDefer(DriverMainDeferrals(this, 1)))
                                .andThen(CompletableDefer(DriverMainDeferrals(this, 0)))
                                .andThen(CompletableDefer(ActivationTasks(9, activeHelper, activationTask)))
                                .andThen(activeHelper.switchActivation(true))
                                .onErrorResumeNext(ActivationMappers(activeHelper, 16))
                        } else {
                            // Going offline skips all the checks and only switches activation off.
                            activeHelper.switchActivation(false)
                        }
                    } else {
                        MaybeEmpty.INSTANCE
                    }
                    // Only the subscription callback is hooked in.
                    val peek = MaybePeek(
                        maybe,
                        DriverMainCallbacks(this, 25),
                        Functions.emptyConsumer(),
                        Functions.emptyConsumer(),
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_ACTION,
                        Functions.EMPTY_ACTION
                    )
                    // MaybeDoFinally runs the cleanup after success, completion, error or dispose.
                    // Errors that reach subscribe go to the logger consumer instead of crashing.
                    goOnlineDisposable = MaybeDoFinally(peek, CleanupActions(this, 24))
                        .subscribe(DriverMainCallbacks(this, 26), LoggerConsumers(logger, 8))
                }
            }

            4 -> {
                // This action needs an attached view. Setting app state 2 while it is already 2 is
                // reported to the controller's error handler as an IllegalStateException and not
                // applied again.
                if (isViewAttached()) {
                    val controller = jobsController
                    if (controller.appState == 2) {
                        val error = IllegalStateException("Wrong set app state detected (ON_THE_WAY).")
                        controller.errorHandler.handle(error)
                    } else {
                        controller.setAppState(2)
                    }
                }
            }

            5 -> {
                // Flips the current traffic flag. For example, enabled true becomes false, the
                // controller is updated, and the view gets false.
                val enabled = !trafficController.trafficState.enabled
                trafficController.setTrafficEnabled(enabled)
                setViewState(ViewKey.SET_TRAFFIC_STATE, enabled)
            }

            6 -> {
                if (sosArgs.size == 1) {
                    // A single number is called directly, with an analytics event sent instantly.
                    sosController.call(sosArgs[0])
                    Analytics.logEvent("Trip_SOSCalled", EventParams(SendMode.INSTANTLY, 4))
                } else if (sosArgs.size > 1) {
                    val navigator = channelsNavigator
                    val first = sosArgs[0]
                    val second = sosArgs[1]
                    // The page subscription sits in viewDisposables, so it is cancelled along with
                    // the other view-bound work.
                    viewDisposables.addAll(
                        navigator.open(
                            this,
                            NavigatorPages(navigator, first, second, 1),
                            NavigatorResults(navigator, 23)
                        ).subscribe()
                    )
                }
            }

            7 -> {
                // Actions 7, 8 and 11 first ask the router whether navigation is possible. Actions
                // 9 and 10 open their pages without that check, and 11 opens the same route as 9.
                if (router.canNavigate(this)) {
                    val navigator = channelsNavigator
                    val routes = NavigatorRoutes(navigator, 10)
                    val callbacks = NavigatorCallbacks(navigator, 2)
                    viewDisposables.addAll(
                        navigator.pages.openForResult(this, routes, callbacks).map(NavigatorMappers(3)).subscribe()
                    )
                } else {
                    logger.warn("Can't show SelectChannelsPage")
                }
            }

            8 -> {
                if (router.canNavigate(this)) {
                    val navigator = channelsNavigator
                    viewDisposables.addAll(
                        navigator.open(this, NavigatorRoutes(navigator, 5), NavigatorResults(navigator, 27)).subscribe()
                    )
                } else {
                    logger.warn("Can't show ScheduledJobsPage")
                }
            }

            9 -> {
                val navigator = channelsNavigator
                viewDisposables.addAll(
                    navigator.open(this, NavigatorRoutes(navigator, 7), NavigatorResults(navigator, 29)).subscribe()
                )
            }

            10 -> {
                val navigator = channelsNavigator
                viewDisposables.addAll(
                    navigator.open(this, NavigatorRoutes(navigator, 9), NavigatorCallbacks(navigator, 1)).subscribe()
                )
            }

            11 -> {
                if (router.canNavigate(this)) {
                    val navigator = channelsNavigator
                    viewDisposables.addAll(
                        navigator.open(this, NavigatorRoutes(navigator, 7), NavigatorResults(navigator, 29)).subscribe()
                    )
                }
            }

            12 -> {
                // apply returns its non-null receiver, so the elvis branch runs only when
                // runningOrder is null.
                runningOrder?.apply {
                    onWarningClosed()
                } ?: logger.error("DriverMain: runningOrder = null on handle dialog action DISPOSED/CANCELED")
            }

            13 -> {
                Analytics.logEvent("Preorder_AddToCalendar")
                // Passes futureOrderCreated as it is, which is still null if applyState never
                // built an event.
                futureOrderManager.addToCalendar(futureOrderCreated)
            }

            14 -> {
                eventSubject.onNext(Signal.INSTANCE)
            }

            15 -> {
                // API levels above 25 take the package through the standard EXTRA_APP_PACKAGE key,
                // and older levels use the app_package and app_uid extras. The new-task flag is
                // required when starting an activity from a context that is not an activity.
                val helper = environment.components.notificationHelperProvider.get() as NotificationHelper
                val intent = Intent()
                val sdkInt = Build.VERSION.SDK_INT
                val context = helper.context
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                if (sdkInt > 25) {
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                } else {
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val string = context.getString(R.string.notification_settings_chooser_title)
                ActivityStarter.start(context, intent, string)
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        // The go-online flow is disposed first, so its finally-cleanup runs while the rest of the
        // presenter still exists.
        DisposeUtils.dispose(goOnlineDisposable)
        DisposeUtils.dispose(mainDisposables)
        goOnlineDisposable = null
        overlay.release()
        val statusRepository = driverStatusHolder.b as DriverStatusRepository
        // Sends drivers control off as a fire-and-forget request. CompositeDisposable.delete
        // removes a disposable without disposing it, so this request is not cancelled here.
        val disposable = statusRepository.setDriversControl(false).subscribe()
        statusRepository.disposables.delete(disposable)
        // dispose, unlike clear, makes these composites dispose anything added later straight
        // away, so the sync methods cannot restart after destroy.
        driverDisposables.dispose()
        controlDisposables.dispose()
        val controller = trafficController
        // The released flag is set before the traffic subscriptions are disposed.
        controller.released = true
        DisposeUtils.dispose(controller.trafficDisposable)
        controller.disposables.dispose()
        jobsController.disposables.clear()
        super.onDestroy()
    }

    override fun bindStreams() {
        super.bindStreams()
        val data = getModel()
        val env = environment
        // The controls are first refreshed from current settings, so the screen is correct before
        // any stream emits.
        updateNotificationBadge()
        updateHeatmapControl()
        updateDriversControl()
        updateJobsCount()
        updateChannelsInfo()
        env.setInsetsListener(overlay.getInsetsListener())

        // Jobs controller streams
        val controller = jobsController
        // Session changes pass through two maps before reaching the controller. The state stream
        // is filtered, flat-mapped twice and mapped before a final jobs filter. All of these are
        // owned by the controller's composite, not viewDisposables.
        val controllerModel = controller.presenter.getModel()
        val sessionChanges = (controllerModel.sessionRepositoryProvider.get() as SessionRepository).sessionChanges()
        val sessionIds = ObservableMap(sessionChanges, DriverFunctions(12))
        val sessionDisposable = ObservableMap(sessionIds, JobsFunctions(controller))
            .subscribe(JobsConsumers(controller, 1))
        val controllerOrdersDisposable = controllerModel.newOrders.subscribe(JobsConsumers(controller, 2))
        val controllerJobsDisposable = controllerModel.driverJobs.subscribe(JobsConsumers(controller, 3))
        val stateSource = controller.stateSource
        val wrapper = stateSource.source as Wrapper
        val states = (wrapper.value as StatesProvider).states()
        val filteredStates = ObservableFilter(states, PresenterPredicates(wrapper, 11)).flatMap(StateMappers(stateSource, 1))
        val checkedStates = ObservableFilter(filteredStates, StateFilters(1)).flatMap(StateMappers(stateSource, 0))
        val mappedStates = ObservableMap(checkedStates, StateFilters(2))
        controller.disposables.addAll(
            sessionDisposable,
            controllerOrdersDisposable,
            controllerJobsDisposable,
            ObservableFilter(mappedStates, JobsFunctions(controller)).subscribe(JobsConsumers(controller, 4))
        )

        val orderStateSource = orderState.source.orderState
        // defer builds the order-state Single only at subscription. The session's active flag,
        // however, is read once right now. The zip then emits one combined value and completes.
        val orderStateSingle = Single.defer<Any>(SourceSuppliers(orderStateSource, 4))
        val sessionActive = Single.just(sessionManager.store.state.session.isActive())
        val zipDisposable = Single.zip(orderStateSingle, SingleMap(sessionActive, DriverFunctions(11)), Conditions(23))
            .subscribe(DriverMainCallbacks(this, 7))
        val channelChangesDisposable = data.channelChanges().subscribe(DriverMainCallbacks(this, 12))
        val badge = notificationBadge
        val notificationsDisposable = data.notifications.subscribe(ActivationObservers(badge, 0))
        val notificationsReadDisposable = data.notificationsRead.subscribe(ActivationObservers(badge, 1))
        val calendarDisposable = data.calendarEvents.subscribe(DriverMainCallbacks(this, 13))
        val sessionUpdatesDisposable = sessionManager.store.state.updates.subscribe(DriverMainCallbacks(this, 14))
        val fcmDisposable = data.fcmMessages.subscribe(DriverMainCallbacks(this, 15))
        val messageChecksDisposable = data.messageChecks.subscribe(DriverMainCallbacks(this, 16))
        // distinctUntilChanged keeps the callback from firing again for an unchanged unread value.
        val unreadDisposable = data.unreadNotifications.distinctUntilChanged().subscribe(DriverMainCallbacks(this, 17))
        val orderUpdatesDisposable = ObservableFilter(orderState.orderUpdates(), Conditions(24))
            .subscribe(DriverMainCallbacks(this, 0))
        val orderStateDisposable = orderState.source.orderState.changes.subscribe(DriverMainCallbacks(this, 1))
        val expiredDisposable = sessionManager.expiredEvents().subscribe(DriverMainCallbacks(this, 2))
        val loggedOutDisposable = sessionManager.loggedOutEvents().subscribe(DriverMainCallbacks(this, 3))
        val newOrdersDisposable = data.newOrders.subscribe(DriverMainCallbacks(this, 4))
        val traffic = trafficController
        val trafficEventsDisposable = data.trafficEvents.subscribe(TrafficObservers(traffic, 0))
        // Location errors also go through distinctUntilChanged, so the same error repeated in a
        // row reaches the callback once.
        val locationErrorsDisposable = getModel().locationErrors.distinctUntilChanged().subscribe(DriverMainCallbacks(this, 5))

        val statusHolder = driverStatusHolder
        val registry = (statusHolder.b as DriverStatusRepository).registry
        // concat sends the keys already in the registry before any live update, so statuses known
        // before binding are not missed. Each one must pass the holder's filter and is flat-mapped
        // before reaching the callback.
        val statuses = Observable.concat(Observable.fromIterable(registry.statuses.keys), registry.updates)
        val statusesDisposable = ObservableFilter(statuses, DriverStatusFilters(statusHolder))
            .flatMap(DriverStatusFilters(statusHolder))
            .subscribe(DriverMainCallbacks(this, 6))
        val registryDisposable = (driverStatusHolder.b as DriverStatusRepository).registry.changes
            .subscribe(TrafficObservers(traffic, 1))
        val statusFlowDisposable = statusFlow.statusChanges().subscribe(TrafficObservers(traffic, 2))

        val driverRepository = driverState
        val driverUpdates = (driverRepository.api.client.dataSource as DriverDataSource).state.driverUpdates
        // The leading Signal gives the first source a value right away. combineLatestArray still
        // waits until the online status and the state store have each emitted. switchMap drops the
        // inner stream of an older combination, and the custom comparer suppresses repeats before
        // the final filter.
        val updates = Observable.concat(Observable.just(Signal.INSTANCE), ObservableMap(driverUpdates, DriverFunctions(7)))
        val onlineStatuses = driverRepository.onlineRepository.status
        val onlineStates = ObservableMap(
            ObservableMap(driverRepository.stateStore.state, Mappers(20)),
            DriverFunctions(4)
        )
        val sources = arrayOf<ObservableSource<*>>(updates, onlineStatuses, onlineStates)
        val combined = Observable.combineLatestArray(sources, Functions.toFunction(DriverFunctions(5)), Flowable.bufferSize())
            .switchMap<Any>(Transforms(driverRepository, 21))
        val changed = ObservableDistinctUntilChanged(combined, Functions.identity(), DriverFunctions(6))
        val driverStateDisposable = ObservableFilter(changed, Conditions(25)).subscribe(DriverMainCallbacks(this, 8))

        val holder = mapState
        val dayPeriod = DayPeriod.DAY
        val mapRepository = holder.third as MapStateRepository
        // ObservableMapOptional drops empty results. Only states that pass the DAY period filter
        // are switch-mapped through the map holder, so a newer state cancels the previous inner
        // stream.
        val mapStates = ObservableMapOptional(mapRepository.state, Conditions(28)).flatMap<Any>(Mappers(21))
        val mapStateDisposable = ObservableFilter(mapStates, Transforms<Any>(dayPeriod, 4))
            .switchMap<Any>(Transforms(holder, 19))
            .subscribe(DriverMainCallbacks(this, 9))

        val activation = onlineStatus
        val onlineChanges = ObservableMap<Any, Any>(
            (activation.onlineRepository as OnlineRepository).status,
            Transforms(activation, 18)
        )
        // Server-derived activation values and local switch changes are merged.
        // distinctUntilChanged stops the echo of an optimistic onNext from triggering the callback
        // twice.
        val activationDisposable = Observable.merge(onlineChanges, activation.activeSubject).distinctUntilChanged()
            .subscribe(DriverMainCallbacks(this, 10))

        val notificationHelper = env.components.notificationHelperProvider.get() as NotificationHelper
        // Whether notifications are enabled is read once, at bind time. MaybeFilterSingle
        // completes without calling back when the predicate rejects that value.
        val notificationsEnabled = Single.just(NotificationManagerCompat.from(notificationHelper.context).areNotificationsEnabled())

        // Every view-bound subscription goes into this one composite, so they all end together
        // with the view scope.
        viewDisposables.addAll(
            zipDisposable,
            channelChangesDisposable,
            notificationsDisposable,
            notificationsReadDisposable,
            calendarDisposable,
            sessionUpdatesDisposable,
            fcmDisposable,
            messageChecksDisposable,
            unreadDisposable,
            orderUpdatesDisposable,
            orderStateDisposable,
            expiredDisposable,
            loggedOutDisposable,
            newOrdersDisposable,
            trafficEventsDisposable,
            locationErrorsDisposable,
            statusesDisposable,
            registryDisposable,
            statusFlowDisposable,
            driverStateDisposable,
            mapStateDisposable,
            activationDisposable,
            MaybeFilterSingle(notificationsEnabled, Conditions(26)).subscribe(DriverMainCallbacks(this, 11))
        )

        dialogs.addListener(DialogListeners(this, 3))
    }

    override fun onViewAttached(view: ViewHolder) {
        // Views and screens attach through the same applyState, so both kinds of host get
        // identical setup.
        applyState(view as MainScreen)
    }

    override fun onViewDetached(view: ViewHolder) {
        // Detaching either kind of host runs the same teardown.
        clearDialogs()
    }

    override fun onScreenAttached(view: ScreenView) {
        applyState(view as MainScreen)
    }

    override fun onScreenDetached(view: ScreenView) {
        clearDialogs()
    }

    override fun inject(component: MainComponent) {
        val navigationModule = component.navigationModule
        val navigator = navigationModule.screenNavigator()
        // Each provided dependency is checked for null before it is stored, so a missing binding
        // fails here instead of at first use.
        Checks.checkNotNull(navigator)
        this.navigator = navigator
        val appComponent = component.appComponent
        val api = appComponent.apiProvider.get() as Api
        Checks.checkNotNull(api)
        val onlineRepository = component.onlineRepositoryProvider.get() as OnlineRepository
        val onlineStateStore = component.onlineStateStoreProvider.get() as OnlineStateStore
        val scheduler = appComponent.ioScheduler()
        Checks.checkNotNull(scheduler)
        // The driver state repository is built from the API, the online repository, the state
        // store and the IO scheduler.
        driverState = DriverStateRepository(api, onlineRepository, onlineStateStore, scheduler)
        orderState = component.orderStateProvider.get() as OrderStateRepository
        sessionManager = component.sessionRepository()
        val calendarGateway = appComponent.calendarGatewayProvider.get() as CalendarGateway
        // Future orders go to the calendar through this helper, which wraps the injected gateway.
        futureOrderManager = CalendarHelper(calendarGateway, 6)
        val timeProvider = appComponent.timeProvider()
        Checks.checkNotNull(timeProvider)
        val mapStateRepository = component.mapStateProvider.get() as MapStateRepository
        val mapScheduler = appComponent.ioScheduler()
        Checks.checkNotNull(mapScheduler)
        // The map state holder bundles the clock, the map repository and a scheduler. bindStreams
        // reads the repository back from its third slot.
        mapState = Holder(timeProvider, mapStateRepository, mapScheduler, 11)
        val sosCaller = appComponent.sosCaller()
        Checks.checkNotNull(sosCaller)
        sosController = sosCaller
        val channelsNavigator = navigationModule.screenNavigator()
        Checks.checkNotNull(channelsNavigator)
        this.channelsNavigator = channelsNavigator

        val heatmapRepository = component.heatmapRepositoryProvider.get() as HeatmapRepository
        val pollingTimeProvider = appComponent.timeProvider()
        Checks.checkNotNull(pollingTimeProvider)
        val pollingScheduler = appComponent.ioScheduler()
        Checks.checkNotNull(pollingScheduler)
        // The poller is filled field by field. Its loading subject starts at false, so the first
        // subscriber in startPolling sees not-loading.
        val poller = JobsPoller()
        poller.loading = BehaviorSubject.createDefault(false)
        poller.repository = heatmapRepository
        poller.timeProvider = pollingTimeProvider
        poller.scheduler = pollingScheduler
        jobsSource = poller

        val driverStatusRepository = component.driverStatusRepositoryProvider.get() as DriverStatusRepository
        val workRepository = component.workRepositoryProvider.get() as WorkRepository
        val holder = p_2()
        // Both subjects are seeded false before either sync method subscribes to them.
        holder.d = BehaviorSubject.createDefault(false)
        holder.a = BehaviorSubject.createDefault(false)
        holder.b = driverStatusRepository
        holder.c = workRepository
        driverStatusHolder = holder
        statusFlow = component.statusFlowRepository()

        val activationRepository = component.onlineRepositoryProvider.get() as OnlineRepository
        val activationStore = component.onlineStateStoreProvider.get() as OnlineStateStore
        val restrictions = appComponent.restrictionsProvider.get() as BackgroundRestrictions
        val activation = ActivationController()
        activation.onlineRepository = activationRepository
        activation.stateStore = activationStore
        activation.restrictions = restrictions
        // ONLINE, BUSY_AVAILABLE_FOR_JOB and BUSY mean active, and OFFLINE means inactive. Any
        // other status, including null, keeps the controller's current active value. activeSubject
        // is then seeded with the result.
        val status = activationRepository.status.getValue() as DriverStatus?
        val active = if (status != DriverStatus.ONLINE &&
            status != DriverStatus.BUSY_AVAILABLE_FOR_JOB &&
            status != DriverStatus.BUSY
        ) {
            if (status == DriverStatus.OFFLINE) false else activation.active
        } else {
            true
        }
        activation.active = active
        activation.activeSubject = BehaviorSubject.createDefault(active)
        onlineStatus = activation
        restrictionsHelper = component.timeFormatterProvider.get() as TimeFormatter
    }

    /**
     * Returns true when channels are configured, when any active job is visible, or when a running
     * order exists. Otherwise it returns false, and with display set it also shows the no-channels
     * event and records that flag.
     */
    fun ensureChannels(display: Boolean): Boolean {
        val data = getModel()
        if (ListUtils.isEmpty((data.settings as DriverSettings).channels)) {
            for (entry in activeJobs) {
                if (!entry.isHidden()) return true
            }
            if (runningOrder == null) {
                if (display) {
                    sendViewEvent(ViewKey.SHOW_NO_CHANNELS)
                    data.flags["thereAreNotChannelsDialogShownFlag"] = true
                }
                return false
            }
        }
        return true
    }

    fun checkCreditBalance() {
        // For example, with a minimum of 100: a balance of 50 and no flag shows the prompt and
        // sets the flag. 50 again keeps the flag and shows nothing. 150 with the flag set resets
        // it to false, so the prompt can show again later.
        val credit = creditBalance ?: return
        val data = getModel()
        var shown = false
        val wasShown = data.flags["didAddCreditDialogShow"] as Boolean? ?: false
        val settings = data.settings as DriverSettings
        val minBalance = settings.minBalance
        val creditUnlimited = settings.creditUnlimited
        val flags = data.flags
        // An unlimited credit setting never prompts. It also never resets the flag while the
        // amount is below the minimum.
        if (!creditUnlimited && credit.amount < minBalance) {
            if (!wasShown) {
                sendViewEvent(ViewKey.SHOW_ADD_CREDIT)
            }
            shown = true
        } else if (!wasShown || credit.amount < minBalance) {
            return
        }
        flags["didAddCreditDialogShow"] = shown
    }

    fun checkTimeDifference() {
        val clock = getModel().clock
        // The mismatch page opens when the clock offset exceeds 180000 ms, which is three minutes,
        // in either direction. Dialogs are closed first, and the page is not opened a second time
        // while it is already showing.
        if (Math.abs(clock.offsetMillis()) > 180000L && router.currentPage(this) !is TimeMismatchPage) {
            closeDialogs()
            val navigator = channelsNavigator
            viewDisposables.addAll(
                navigator.open(this, NavigatorRoutes(navigator, 8), NavigatorCallbacks(navigator, 0)).subscribe()
            )
        }
    }

    /**
     * Idle and online sync are mutually exclusive: this clears the online composite. It subscribes
     * only when its own composite is empty, so repeated calls do not stack subscriptions.
     */
    fun startIdleSync() {
        driverDisposables.clear()
        val disposables = controlDisposables
        if (disposables.size() == 0) {
            val activeDisposable = driverStatusHolder.a.subscribe(DriverMainCallbacks(this, 21))
            val serverDisposable = driverStatusHolder.d.subscribe(DriverMainCallbacks(this, 22))
            val completable = driverStatusHolder.t(false)
            val cleanup = CleanupActions(disposables, 23)
            // The cleanup action built over the same composite sits in the after-terminate slot of
            // CompletablePeek, so it runs once the status completable ends.
            disposables.addAll(
                activeDisposable,
                serverDisposable,
                CompletablePeek(completable, Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, cleanup, Functions.EMPTY_ACTION).subscribe()
            )
        }
    }

    /**
     * Clears mainDisposables, which stops heatmap polling and its loading observer. It also marks
     * the heatmap layer inactive and hides its overlay if one is shown.
     */
    fun stopOnlineCheck() {
        mainDisposables.clear()
        val heatmap = heatmapHelper
        if (heatmap != null) {
            heatmap.active = false
            val overlayState = heatmap.overlayState
            if (overlayState != null && overlayState.shown) {
                overlayState.shown = false
                val overlay = overlayState.overlay as HeatmapOverlay?
                overlay?.setVisible(false)
            }
        }
    }

    fun applyState(view: MainScreen) {
        // The view is bound first, so the later view events and states reach it. Polling and sync
        // restart here because clearDialogs stopped them on detach.
        bindView(view)
        checkTimeDifference()
        updateNotificationBadge()
        if (heatmapEnabled) startPolling()
        if (driversControlEnabled) startOnlineSync()

        trafficController.attach(view)
        setViewState(ViewKey.SET_TRAFFIC_STATE, trafficController.trafficState.enabled)

        val texts = strings
        // When futureOrder is null or cancelled, the pending flag stays set and no event is shown.
        if (futureOrderPending) {
            val order = futureOrder
            if (order != null && !order.isCanceled) {
                futureOrderCreated = CalendarEvent(
                    texts.get().calendarTitle(environment.components.appNameProvider.get() as kotlin.String),
                    restrictionsHelper.forTime(order.getStartTime()).text(),
                    order.getAddress(),
                    order.getPrice()
                )
                sendViewEvent(ViewKey.SHOW_FUTURE_ORDER_CREATED)
                futureOrderPending = false
                futureOrder = null
            }
        }
        val env = environment
        // A missing preference parses as false, so the policy dialog is shown on every attach
        // until it is accepted.
        if (!java.lang.Boolean.parseBoolean(env.preferences.getString("locationPolicyAccepted"))) {
            val appName = env.components.appNameProvider.get() as kotlin.String
            showDialog(
                "locationPolicyDialog",
                texts.get().locationPolicyTitle(),
                messages.get().locationPolicyMessage(appName)
            )
        }
    }

    fun clearDialogs() {
        // Undoes applyState. Any running drivers-control sync drops back to idle sync, and the
        // policy dialog is dismissed so the next attach can show it again.
        overlay.setView(null)
        overlay.pendingState = null
        trafficController.attach(null)
        stopOnlineCheck()
        if (driversControlEnabled) startIdleSync()
        dialogs.dismiss("locationPolicyDialog")
    }

    fun updateDriverState() {
        // Clears the running order, checks channels with the no-channels prompt allowed, shows the
        // online-state control and hides back-to-trip.
        runningOrder = null
        ensureChannels(true)
        val onlineStateKey = ViewKey.SET_DRIVER_ONLINE_STATE_VISIBLE
        setViewState(onlineStateKey, true)
        setViewState(ViewKey.SET_BACK_TO_TRIP_VISIBLE, false)
        val status = lastDriverState
        if (status != null) {
            lastDriverState = status
            setViewState(
                onlineStateKey,
                !(status == DriverStatus.BUSY_AVAILABLE_FOR_JOB && runningOrder != null)
            )
        }
    }

    /**
     * Mirror of startIdleSync with true: it clears the idle composite and subscribes only when
     * driverDisposables is empty.
     */
    fun startOnlineSync() {
        controlDisposables.clear()
        val disposables = driverDisposables
        if (disposables.size() == 0) {
            val activeDisposable = driverStatusHolder.a.subscribe(DriverMainCallbacks(this, 23))
            val serverDisposable = driverStatusHolder.d.subscribe(DriverMainCallbacks(this, 24))
            val completable = driverStatusHolder.t(true)
            val cleanup = CleanupActions(disposables, 23)
            disposables.addAll(
                activeDisposable,
                serverDisposable,
                CompletablePeek(completable, Functions.emptyConsumer(), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, cleanup, Functions.EMPTY_ACTION).subscribe()
            )
        }
    }

    fun startPolling() {
        val poller = jobsSource
        val repository = poller.repository as HeatmapRepository
        // A cached snapshot still within its validity sets delayMillis. For example, validUntil
        // 10000 and now 7000 give 3000. An expired snapshot is ignored, and polling starts at
        // once.
        var cached: JobsSnapshot? = repository.cache.snapshot
        if (cached != null) {
            val validUntil = cached.validUntil
            val timeProvider = poller.timeProvider
            if (validUntil <= timeProvider.now()) {
                cached = null
            } else {
                val now = timeProvider.now()
                poller.delayMillis = cached.validUntil - now
            }
        }
        val model = repository.source.client.model
        val request = JobsRequest()
        request.filter = model.orderFilter
        request.offset = 0L
        // Loads the first page (offset 0) with the current order filter and flat-maps it through
        // the repository. Hooks on subscribe and success update the poller, repeatWhen schedules
        // the next poll, and retryWhen decides how errors are retried.
        val loaded = SingleFlatMap<JobsSnapshot, JobsSnapshot>(model.loadJobs(request), Transforms(repository, 5))
        val subscribed = SingleDoOnSubscribe(loaded, PollingHooks(poller, 0))
        val succeeded = SingleDoOnSuccess(subscribed, PollingHooks(poller, 1))
        val observable = SingleDoFinally(succeeded, PollingActions(poller, 14)).toObservable()
        val repeated = ObservableRepeatWhen(observable, PollingSchedules(poller, 0))
        val retried = ObservableRetryWhen(repeated, PollingSchedules(poller, 1))
        var jobs: Observable<*> = ObservableMap(retried, DriverFunctions(3))
        if (cached != null) {
            // Emit the cached jobs first and start polling once they expire.
            val cachedJobs = Observable.just(cached.jobs ?: emptyList<Any>())
            // max keeps the timer delay from going negative, since the clock is read twice above.
            val delay = Math.max(poller.delayMillis, 0L)
            val delayed = ObservableTimer(delay, TimeUnit.MILLISECONDS, poller.scheduler).flatMap<Any>(Transforms(jobs, 20))
            jobs = Observable.concat(cachedJobs, delayed)
        }
        // Both the jobs stream and the loading observer go into mainDisposables, so
        // stopOnlineCheck ends them together.
        mainDisposables.addAll(
            jobs.subscribe(DriverMainCallbacks(this, 18), DriverMainCallbacks(this, 19)),
            jobsSource.loading.subscribe(DriverMainCallbacks(this, 20))
        )
    }

    fun updateChannelsInfo() {
        // null is sent when channels are hidden or the settings or selection are missing.
        // Otherwise the list keeps settings order: channels A, B, C with selection {C, A} give [A,
        // C].
        var list: ArrayList<Channel>? = null
        if (!hideChannels) {
            val data = getModel()
            val channels = (data.settings as DriverSettings).channels
            val selectedIds = data.channelSelection.selectedIds
            if (channels != null && selectedIds != null) {
                list = ArrayList(selectedIds.size)
                for (channel in channels) {
                    if (selectedIds.contains(channel.id)) {
                        list.add(channel)
                    }
                }
            }
        }
        setViewState(ViewKey.SET_CHANNELS_INFO, list)
    }

    fun updateDriversControl() {
        // A null availability counts as false. When unavailable, the toggle is forced off and both
        // sync composites are cleared; clear rather than dispose, so sync can start again later.
        val settings = (driverStatusHolder.b as DriverStatusRepository).source.api.model.settings as DriverSettings
        val b = settings.driversControlAvailable ?: false
        setViewState(ViewKey.SHOW_DRIVERS_CONTROL, b)
        if (!b) {
            driversControlEnabled = false
            driverDisposables.clear()
            controlDisposables.clear()
            setViewState(ViewKey.SET_DRIVERS_CONTROL_VALUE, false)
        }
    }

    fun updateHeatmapControl() {
        // A null availability counts as false. Polling is stopped only when it was enabled and the
        // heatmap has become unavailable.
        val settings = (jobsSource.repository as HeatmapRepository).source.client.model.settings as DriverSettings
        val b = settings.heatmapAvailable ?: false
        setViewState(ViewKey.SHOW_HEATMAP_CONTROL, b)
        if (heatmapEnabled && !b) {
            heatmapEnabled = false
            stopOnlineCheck()
        }
    }

    fun updateJobsCount() {
        // Sends both sizes together. For example, 3 active and 5 completed give JobsCount(3, 5).
        setViewState(ViewKey.SET_JOBS_COUNT, JobsCount(activeJobs.size, completedJobs.size))
    }

    fun updateNotificationBadge() {
        // The badge shows only while badges are enabled and the badge controller is not active.
        setViewState(
            ViewKey.SET_NOTIFICATION_BADGE_VISIBLE,
            notificationBadgeEnabled && !notificationBadge.active
        )
    }

    fun updateBackToTrip() {
        if (hasTrips) {
            // Picks the first trip in a priority status. Failing that, it takes the first trip not
            // in STARTED, and then any trip at all.
            val currentRunningOrder = tripsById.values.run {
                firstOrNull { TripStatuses.PRIORITY.contains(it.getStatus()) }
                    ?: firstOrNull { it.getStatus() != TripStatus.STARTED }
                    ?: firstOrNull()
            }
            runningOrder = currentRunningOrder
            val showBackToTrip = if (currentRunningOrder != null) {
                val status = currentRunningOrder.getStatus()
                // Back-to-trip shows for an ongoing, non-priority status, and the online-state
                // control is hidden exactly when back-to-trip shows. For example, an ongoing
                // non-priority trip gives back-to-trip visible and online state hidden.
                val isValidStatus = TripStatuses.ONGOING.contains(status) && !TripStatuses.PRIORITY.contains(status)
                setViewState(ViewKey.SET_DRIVER_ONLINE_STATE_VISIBLE, !isValidStatus)
                isValidStatus
            } else {
                setViewState(ViewKey.SET_DRIVER_ONLINE_STATE_VISIBLE, true)
                false
            }
            setViewState(ViewKey.SET_BACK_TO_TRIP_VISIBLE, showBackToTrip)
        }
    }
}
