package channels;

import overlays.BusyOverlay;

import presenters.DialogPresenter;

import widgetmodels.ButtonWidget;
import widgetmodels.ListWidget;
import widgetmodels.ScreenModel;
import widgetmodels.TextWidget;

/**
 * The channel list. The close button and the busy overlay are built here, the other widgets by the
 * presenter's createModel.
 */
public final class ChannelsViewModel extends ScreenModel {

    public final ButtonWidget closeButton = new ButtonWidget(this, new ChannelsWidgetAccessor(4));

    public final BusyOverlay overlay = new BusyOverlay(this, new ChannelsWidgetAccessor(5));

    public TextWidget headerText;

    public TextWidget providerWarning;

    public ListWidget channelList;

    public ButtonWidget saveButton;

    public ChannelsViewModel(DialogPresenter presenter) {
        super(presenter);
    }
}
