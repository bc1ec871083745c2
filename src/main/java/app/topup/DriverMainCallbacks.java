/*
 * Hands one stream value to DriverMainPresenter according to the kind fixed at construction, so
 * each instance serves as the handler of one subscription. Depending on kind, the value is stored
 * in presenter fields, turned into a view state or view event, or triggers a presenter update.
 * View states go through setViewState, so a view that attaches later still gets them. View events
 * go through sendViewEvent and wait for a view if none is attached. Any kind not listed, including
 * negatives or values above 25, falls to the default, which re-renders the online state from
 * onlineStatus.
 */
package app.topup;

import app.common.CalendarEvent;
import app.driver.SessionRepository.Session;
import app.mainscreen.MainScreen;
import app.map.HeatmapLayer;
import app.model.DriverStatus;
import app.order.Job;
import app.order.Trip;
import app.ui.events.DriverMapAction;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Map;

/**
 * What the main screen does with each value of the streams that DriverMainPresenter subscribes to.
 */
public final class DriverMainCallbacks implements Consumer {

    public final DriverMainPresenter presenter;

    public final int kind;

    public DriverMainCallbacks(DriverMainPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        DriverMainPresenter p = presenter;
        switch (kind) {
            case 0:
                // A trip was canceled: the warning's close goes back to it.
                p.setRunningOrder((Trip) value);
                p.sendViewEvent(DriverMapAction.SHOW_ORDER_CANCELLED);
                break;
            case 1:
                // The trip map is emptied and refilled rather than replaced, and hasTrips then
                // follows whether it ended up empty.
                p.getTripsById().clear();
                p.getTripsById().putAll((Map) value);
                p.setHasTrips(!p.getTripsById().isEmpty());
                p.updateBackToTrip();
                break;
            case 2:
            case 3:
                // The session expired or the driver logged out.
                p.close();
                break;
            case 4:
                p.setFutureOrder((Trip) value);
                p.setFutureOrderPending(true);
                // A screen that shows already attaches again to take it, as it would on its next attach.
                if (p.isViewAttached()) {
                    p.clearDialogs();
                    p.applyState((MainScreen) p.view);
                }
                break;
            case 5:
                // Sent as an event, so it is shown once, or queued when no view is attached.
                p.sendViewEvent(DriverMapAction.SHOW_LOCATION_IDLE, value);
                break;
            case 6:
                p.setViewState(DriverMapAction.UPDATE_DRIVER_STATS, value);
                break;
            case 7:
                // Unlike kind 1, sets hasTrips straight from a Boolean without touching the trip
                // map.
                p.setHasTrips((Boolean) value);
                p.updateBackToTrip();
                break;
            case 8:
                // The status is stored before updateDriverState runs, so the update reads the new
                // value.
                p.setLastDriverState((DriverStatus) value);
                p.updateDriverState();
                break;
            case 9:
                p.overlay.show(value);
                break;
            case 10:
                p.setViewState(DriverMapAction.SET_DRIVER_ONLINE_STATE, value);
                break;
            case 11:
                p.sendViewEvent(DriverMapAction.REQUEST_PUSH_NOTIFICATIONS);
                break;
            case 12:
                p.updateChannelsInfo();
                break;
            case 13:
                p.setFutureOrderCreated((CalendarEvent) value);
                break;
            case 14:
                // The SOS list is refilled from the session, and the SOS control is visible only
                // when at least one number remains; an empty list hides it.
                List<String> numbers = ((Session) value).sosNumbers;
                p.getSosArgs().clear();
                p.getSosArgs().addAll(numbers);
                p.setViewState(DriverMapAction.SET_SOS_VISIBLE, !numbers.isEmpty());
                break;
            case 15:
                // A push may bring a new balance or settings.
                p.getModel().refresh();
                // The balance is read after the model refreshes, then stored, shown and checked,
                // in that order.
                p.setCreditBalance(p.getModel().balance);
                p.setViewState(DriverMapAction.SHOW_BALANCE, p.getCreditBalance());
                p.checkCreditBalance();
                break;
            case 16:
                p.checkTimeDifference();
                break;
            case 17:
                p.setNotificationBadgeEnabled((Boolean) value);
                p.updateNotificationBadge();
                break;
            case 18:
                p.getActiveJobs().clear();
                // Jobs are copied into the emptied list one by one, so the list holds only the
                // latest poll's jobs.
                for (Object job : (List) value) {
                    p.getActiveJobs().add((Job) job);
                }
                // The heatmap layer is created on the first jobs result and reused afterwards.
                if (p.getHeatmapHelper() == null) {
                    p.setHeatmapHelper(new HeatmapLayer());
                }
                p.getHeatmapHelper().show();
                p.updateJobsCount();
                break;
            case 19:
                // A polling error is only logged; the jobs list and heatmap keep their last
                // values.
                p.logger.error("Jobs polling failed: " + value);
                break;
            case 20:
                p.setViewState(DriverMapAction.SHOW_PROGRESS, value);
                break;
            case 21:
            // Kinds 21 and 23 share the control-value handler, and kinds 22 and 24 share the
            // enabled handler.
            case 23:
                p.setViewState(DriverMapAction.SET_DRIVERS_CONTROL_VALUE, value);
                break;
            case 22:
            case 24:
                // The control can't be used while the server switches it.
                p.setViewState(DriverMapAction.ENABLE_DRIVERS_CONTROL, !(Boolean) value);
                break;
            case 25:
                // Ignores the value and always disables the online switch.
                p.setViewState(DriverMapAction.SET_DRIVER_ONLINE_STATE_ENABLED, false);
                break;
            default:
                // The value is ignored, and the switch shows onlineStatus.active as it stands now.
                p.setViewState(DriverMapAction.SET_DRIVER_ONLINE_STATE, p.onlineStatus.active);
                break;
        }
    }
}
