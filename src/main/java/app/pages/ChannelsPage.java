/*
 * Bridges the channel list screen and the driver model. Each start subscribes again to the
 * screen's results, and every press either toggles an id and redraws, or closes the activity and
 * the page; only save writes the choice to the backend and refreshes the model.
 */
package app.pages;

import actions.ChannelsCommand;
import actions.ChannelsCommandEvent;

import android.app.Activity;

import app.di.DriverApplication;
import app.infra.DriverModel;
import app.model.DriverSettings;
import app.model.ServiceType;
import app.ui.events.ChannelsAction;
import app.ui.events.ChannelsEvent;
import app.ui.events.FilterState;

import channels.ChannelItem;

import com.lanviren.taxi.driver.view.SelectChannelsActivity;

import host.ScreenHost;

import java.util.LinkedHashSet;
import java.util.Set;

import mvp.ScreenContext;

/**
 * Opens the channel list and is its owner: it shows the driver's channels with the chosen ones,
 * toggles a pressed channel, and on save gives the choice to the backend. It closes with the saved
 * choice, or null when the list is left.
 */
public final class ChannelsPage extends ActivityPage {

    public final DriverModel model;

    public final Set<String> selected;

    public ChannelsPage(ScreenHost host) {
        super(host, "SelectChannelsPage", SelectChannelsActivity.class);
        model = ((DriverApplication) host.activity.getApplication()).appComponent.model;
        // A copy, so toggles stay local until save; the LinkedHashSet keeps the model's order and
        // appends newly picked ids.
        selected = new LinkedHashSet<>(model.channelSelection.selectedIds);
    }

    @Override
    protected void started(Activity activity) {
        ScreenContext screen = ((SelectChannelsActivity) activity).screen;
        disposables.add(screen.results.subscribe(result -> {
            ChannelsCommandEvent event = (ChannelsCommandEvent) result;
            switch ((ChannelsCommand) event.type) {
                case SELECT:
                    String id = ((ChannelItem) event.payload).id;
                    // remove returns false when the id was not chosen, so one press adds it and
                    // the next takes it away; pressing an unchosen channel twice leaves the set as
                    // before.
                    if (!selected.remove(id)) {
                        selected.add(id);
                    }
                    show(screen);
                    break;
                case SAVE:
                    // Locking on the backend keeps the clear and addAll from being seen half done
                    // by other code that also locks the backend.
                    synchronized (model.backend) {
                        model.backend.selectedChannels.clear();
                        model.backend.selectedChannels.addAll(selected);
                    }
                    model.refresh();
                    activity.finish();
                    finish(selected);
                    break;
                default:
                    activity.finish();
                    finish(null);
                    break;
            }
        }));
        // Draws the list once on each start, including a new activity after a turn of the phone.
        show(screen);
    }

    private void show(ScreenContext screen) {
        // valueOf throws when the backend's service name matches neither TAXI nor DELIVERY.
        ServiceType service = ServiceType.valueOf(model.backend.service);
        screen.events.onNext(new ChannelsEvent(ChannelsAction.SHOW_CHANNELS,
                new FilterState(service, ((DriverSettings) model.settings).channels, selected)));
    }
}
