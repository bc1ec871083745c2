package com.lanviren.taxi.driver.view;

import android.app.Activity;
import android.os.Bundle;

import app.location.dialog.LocationDialogPresenter;

import channels.ChannelsViewModel;

import com.lanviren.taxi.driver.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import mvp.ScreenAction;
import mvp.ScreenContext;

/**
 * The channel list. Its owner sends it ChannelsEvents through screen.events, which go to the
 * presenter's handleAction; the pressed channels go to the presenter's channel subject, and the
 * presenter's action stream to screen.results.
 */
public class SelectChannelsActivity extends Activity {

    public final ScreenContext screen = new ScreenContext(this);

    public LocationDialogPresenter presenter;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_channels);
        presenter = new LocationDialogPresenter(screen, 1);
        presenter.attach(this);
        disposables.addAll(
                presenter.actions().subscribe(action -> screen.results.onNext((ScreenAction) action)),
                ((ChannelsViewModel) presenter.model).channelList.clicks.subscribe(item -> presenter.subject.onNext(item)),
                screen.events.subscribe(presenter::handleAction));
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        presenter.detach();
        super.onDestroy();
    }
}
