/*
 * Drives one of two screens picked by kind: 0 is the location-services screen, every other value
 * the channel-selection screen. createModel builds the matching view model and its widgets,
 * actions() joins widget presses and a fresh PublishSubject into the outgoing action stream, and
 * handleAction writes incoming screen actions back into those widgets. For kind 0, onDialogButton
 * turns presses in the policy and info dialogs that handleAction opens into location commands
 * pushed into that subject, so actions() must run before such a press arrives. handleAction casts
 * the model to the type createModel made for the same kind.
 */
package app.location.dialog;

import accessors.WidgetAccessor;

import actions.ChannelsCommand;
import actions.LocationCommand;
import actions.LocationCommandEvent;

import app.ui.events.ChannelsAction;
import app.ui.events.ChannelsEvent;
import app.ui.events.FilterState;
import app.ui.events.LocationPermissionAction;
import app.ui.events.LocationPermissionEvent;

import android.content.res.Resources;

import callbacks.ViewCallback;

import catalog.Channel;

import channels.ChannelItem;
import channels.ChannelsViewModel;
import channels.ChannelsWidgetAccessor;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;

import controls.ValueControl;

import converters.EventConverter;

import dialogs.ButtonStyle;
import dialogs.DialogButton;
import dialogs.DialogExtras;
import dialogs.DialogView;

import functions.MapFunction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import labels.LabelFormatter;

import location.LocationRequirement;
import location.LocationServicesView;

import mappers.EventMapper;

import mvp.ScreenAction;
import mvp.ScreenContext;

import overlays.OverlayContent;

import presenters.DialogPresenter;

import streams.ActionStreamBuilder;

import texts.AppStrings;

import textutil.TextJoiner;

import viewmodels.LocationServicesViewModel;

import widgetmodels.ButtonWidget;
import widgetmodels.ListWidget;
import widgetmodels.ScreenModel;
import widgetmodels.StatefulWidget;
import widgetmodels.TextWidget;

public final class LocationDialogPresenter extends DialogPresenter {
    /**
     * Null until actions() runs and replaced by each later call; onDialogButton publishes into
     * whichever subject is current.
     */
    public PublishSubject subject;
    // Selects which screen this presenter drives.
    public final int kind;

    public LocationDialogPresenter(ScreenContext context, int kind) {
        super(context, 2);
        this.kind = kind;
    }

    @Override
    public void onDialogButton(String tag, DialogButton button, DialogExtras extras) {
        PublishSubject target;
        LocationCommandEvent event;
        // Kind 0 records the press with the tracker and goes on to match the tag; every other kind
        // defers to the base class and publishes nothing.
        switch (this.kind) {
            case 0:
                dialogTracker.onButton(tag, button);
                break;
            default:
                super.onDialogButton(tag, button, extras);
                return;

        }
        // Only the two tags used by handleAction publish a command and any other tag returns
        // without effect; a null tag passes the literal check but throws NullPointerException at
        // tag.equals.
        if ("locationPolicyDialog".equals(tag)) {
            target = this.subject;
            event = new LocationCommandEvent(LocationCommand.CONFIRM_LOCATION_POLICY, null);
        } else if (tag.equals("locationPermissionInfoDialog")) {
            target = this.subject;
            event = new LocationCommandEvent(LocationCommand.CONFIRM_LOCATION_INFO, null);
        } else {
            return;
        }
        // The event has no payload; this throws NullPointerException if actions() has not yet
        // created the subject.
        target.onNext(event);
    }

    @Override
    public final void handleAction(ScreenAction action) {
        switch (this.kind) {
            case 0: {
                // Kind 0 receives only LocationPermissionEvent actions; another action type fails
                // this cast.
                LocationPermissionEvent locationAction = (LocationPermissionEvent) action;
                String text = null;
                ScreenModel model = this.model;
                Object payload = locationAction.payload;

                // Branches on the enum ordinal, so reordering LocationPermissionAction
                // constants changes which branch runs.
                switch (((LocationPermissionAction) locationAction.type).ordinal()) {
                    // Payload is the set of unmet location requirements; title and description
                    // both end up null when no view is attached.
                    case 0: {
                        Set<LocationRequirement> requirements = (Set<LocationRequirement>) payload;
                        LocationServicesViewModel locationModel = (LocationServicesViewModel) model;
                        ValueControl control = locationModel.titleText;
                        DialogView view = (DialogView) this.viewSlot.view;
                        LocationRequirement service = LocationRequirement.LOCATION_SERVICE;
                        LocationRequirement permission = LocationRequirement.LOCATION_PERMISSION;
                        String title;
                        if (view == null) {
                            title = null;
                        } else {
                            LocationServicesView locationView = (LocationServicesView) view;
                            // Title precedence: a set holding only LOCATION_BY_GPS gets the
                            // GPS-only title, otherwise permission wins over service and a set
                            // with neither gets the fallback. Example: {LOCATION_PERMISSION,
                            // LOCATION_SERVICE} yields the permission-required title.
                            title = ((DriverTurnOnLocationServicesActivity) locationView).getResources()
                                    .getString(requirements.size() == 1 && requirements.contains(LocationRequirement.LOCATION_BY_GPS)
                                            ? R.string.location_title_gps_only
                                            : requirements.contains(permission)
                                            ? R.string.location_title_permission_required
                                            : requirements.contains(service)
                                            ? R.string.location_title_service_required
                                            : R.string.location_title_fallback);
                        }
                        control.setValue(title);
                        control = locationModel.descriptionText;
                        DialogView currentView = (DialogView) this.viewSlot.view;
                        if (currentView != null) {
                            LocationServicesView locationView = (LocationServicesView) currentView;
                            DriverTurnOnLocationServicesActivity activity = (DriverTurnOnLocationServicesActivity) locationView;
                            // A required location service takes the service description whatever
                            // else is in the set; otherwise a required permission picks the
                            // permission description and anything else the fallback.
                            if (requirements.contains(service)) {
                                text = activity.getResources().getString(R.string.location_description_service_required);
                            } else {
                                Resources resources = activity.getResources();
                                text = resources.getString(requirements.contains(permission)
                                        ? R.string.location_description_permission_required
                                        : requirements.contains(service)
                                        ? R.string.location_description_service_required_other
                                        : R.string.location_description_fallback);
                                if (requirements.contains(service)) {
                                    text += "\n" + resources.getString(R.string.location_description_service_required);
                                }
                            }
                        }
                        control.setValue(text);
                        break;
                    }

                    case 1: {
                        ValueControl primaryButton = ((LocationServicesViewModel) model).primaryButton;
                        DialogView view = (DialogView) this.viewSlot.view;
                        if (view != null) {
                            // The label is read only while a view is attached; without one, text
                            // is still null and the button label is cleared.
                            text = this.strings.get().primaryActionLabel();
                        }
                        primaryButton.setValue(text);
                        break;
                    }

                    case 2: {
                        StatefulWidget exitButton = ((LocationServicesViewModel) model).exitButton;
                        Boolean enabled = (Boolean) payload;
                        // Null check: a null payload throws here before the exit button state is
                        // touched.
                        enabled.getClass();
                        exitButton.state.set(enabled);
                        break;
                    }

                    case 3: {
                        String policy = (String) payload;
                        // The policy dialog's tag is what onDialogButton matches to publish
                        // CONFIRM_LOCATION_POLICY.
                        showMessage("locationPolicyDialog", this.strings.get().locationPolicyTitle(),
                                policyTexts().policyMessage(policy));
                        break;
                    }

                    case 4: {
                        // A single primary-style confirm button; the message is the info text and
                        // its hint separated by a blank line, and the tag routes the press to
                        // CONFIRM_LOCATION_INFO.
                        ArrayList<DialogButton> buttons = new ArrayList<>(1);
                        buttons.add(new DialogButton(this.strings.get().locationInfoConfirm(), ButtonStyle.PRIMARY));
                        showDialog("locationPermissionInfoDialog", 1, this.strings.get().locationInfoTitle(),
                                TextJoiner.join(this.strings.get().locationInfoMessage(), "\n\n",
                                        this.strings.get().locationInfoHint()),
                                buttons, null);
                        break;
                    }

                    case 5:
                        // Runs the callback on the current view only when one is present; ordinals
                        // above 5 match no case and change nothing.
                        currentView().ifPresent(new ViewCallback(13));
                        break;
                }
                break;
            }

            default:
                // Every nonzero kind receives ChannelsEvent actions, so another action type fails
                // this cast.
                ChannelsEvent channelsAction = (ChannelsEvent) action;

                // Also keyed by ordinal, so reordering ChannelsAction constants changes the
                // branch; ordinals above 2 are ignored.
                switch (((ChannelsAction) channelsAction.type).ordinal()) {
                    case 0:
                        boolean closes = (Boolean) channelsAction.payload;
                        ChannelsViewModel channelsModel = (ChannelsViewModel) this.model;
                        ValueControl closeButton = channelsModel.closeButton;
                        // true shows a cross icon and false a left arrow; a null payload throws
                        // while unboxing.
                        String iconName = closes ? "CROSS" : "ARROW_LEFT";
                        closeButton.setValue(this.icons.resolve(iconName));
                        break;

                    case 1:
                        FilterState filter = (FilterState) channelsAction.payload;
                        ArrayList<ChannelItem> items = new ArrayList<>();
                        boolean anyOtherProvider = false;
                        // One item per choice, kept in choice order. A channel is flagged when its
                        // provider differs from the filter's, compared by reference, and the
                        // warning shows if any item is flagged. Example: providers A, A, B against
                        // filter provider A give flags false, false, true and the warning on.
                        for (Channel channel : (List<Channel>) filter.choices) {
                            AppStrings appStrings = this.strings.get();
                            String label = LabelFormatter.format(channel.provider, channel.name, channel.detail, appStrings);
                            // Selection is looked up by channel id in the filter's selected
                            // collection.
                            boolean selected = filter.selected.contains(channel.id);
                            boolean otherProvider = false;
                            if (channel.provider != filter.provider) {
                                otherProvider = true;
                            }
                            items.add(new ChannelItem(channel.id, label, selected, otherProvider));
                            anyOtherProvider |= otherProvider;
                        }
                        ChannelsViewModel listModel = (ChannelsViewModel) this.model;
                        // The whole item list is replaced on each filter action rather than
                        // patched.
                        listModel.channelList.setItems(items);
                        listModel.providerWarning.state.set(anyOtherProvider);
                        break;

                    case 2:
                        boolean busy = (Boolean) channelsAction.payload;
                        // true shows a loading overlay built from the current strings, false hides
                        // it.
                        if (busy) {
                            ((ChannelsViewModel) this.model).overlay.show(
                                    new OverlayContent(this.strings.get(), 1));
                        } else {
                            ((ChannelsViewModel) this.model).overlay.hide();
                        }
                        break;
                }
                break;

        }
    }

    @Override
    public final Observable actions() {
        switch (this.kind) {
            case 0:
                // Replaces any earlier subject, so dialog confirmations reach only the stream
                // returned by the latest call.
                subject = PublishSubject.create();
                ActionStreamBuilder locationBuilder = new ActionStreamBuilder(this, new EventMapper(10));
                LocationServicesViewModel locationModel = (LocationServicesViewModel) model;
                // Primary and exit presses become PRIMARY_ACTION and EXIT; host events and dialog
                // confirmations from the subject are merged into the same stream.
                locationBuilder.bind(locationModel.primaryButton, LocationCommand.PRIMARY_ACTION);
                locationBuilder.bind(locationModel.exitButton, LocationCommand.EXIT);
                locationBuilder.merge(locationModel.host.events);
                locationBuilder.merge(subject);
                return locationBuilder.build();

            default:
                subject = PublishSubject.create();
                ActionStreamBuilder channelsBuilder = new ActionStreamBuilder(this, new EventConverter(14));
                ChannelsViewModel channelsModel = (ChannelsViewModel) model;
                channelsBuilder.bind(channelsModel.closeButton, ChannelsCommand.EXIT);
                channelsBuilder.bind(channelsModel.saveButton, ChannelsCommand.SAVE);
                MapFunction mapper = new MapFunction(11);
                // Subject emissions go through MapFunction(11) before merging with the EXIT and
                // SAVE press streams.
                channelsBuilder.merge(new ObservableMap<>(subject, mapper));
                return channelsBuilder.build();

        }
    }

    @Override
    public final ScreenModel createModel() {
        switch (this.kind) {
            case 0:
                // The five text and button widgets each get their own accessor, 23 to 27;
                // handleAction and actions() rely on titleText, descriptionText, primaryButton and
                // exitButton being set here.
                LocationServicesViewModel locationModel = new LocationServicesViewModel(this);
                WidgetAccessor titleAccessor = new WidgetAccessor(23);
                locationModel.titleText = new TextWidget(locationModel, titleAccessor);
                WidgetAccessor secondaryAccessor = new WidgetAccessor(24);
                locationModel.secondaryText = new TextWidget(locationModel, secondaryAccessor);
                WidgetAccessor descriptionAccessor = new WidgetAccessor(25);
                locationModel.descriptionText = new TextWidget(locationModel, descriptionAccessor);
                WidgetAccessor primaryAccessor = new WidgetAccessor(26);
                locationModel.primaryButton = new ButtonWidget(locationModel, primaryAccessor);
                WidgetAccessor exitAccessor = new WidgetAccessor(27);
                locationModel.exitButton = new ButtonWidget(locationModel, exitAccessor);
                return locationModel;

            default:
                ChannelsViewModel channelsModel = new ChannelsViewModel(this);
                // Header, warning, list and save widgets take accessors 0 to 3, in that order;
                // handleAction later sets the warning's state and the list's items.
                ChannelsWidgetAccessor accessor = new ChannelsWidgetAccessor(0);
                channelsModel.headerText = new TextWidget(channelsModel, accessor);
                accessor = new ChannelsWidgetAccessor(1);
                channelsModel.providerWarning = new TextWidget(channelsModel, accessor);
                accessor = new ChannelsWidgetAccessor(2);
                channelsModel.channelList = new ListWidget(channelsModel, accessor);
                accessor = new ChannelsWidgetAccessor(3);
                channelsModel.saveButton = new ButtonWidget(channelsModel, accessor);
                return channelsModel;

        }
    }
}
