package app.topup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.SectionTracker;
import app.core.AppServices;
import app.di.DriverApplication;
import app.graph.DependencyGraph;
import app.prefs.PreferenceStore;
import app.session.SessionComponent;
import app.ui.events.MainAction;

import backend.DriverBackend;

import com.lanviren.taxi.driver.R;

import host.ScreenHost;

import java.util.HashMap;
import java.util.Optional;

import mvp.ScreenAction;

/**
 * The main menu's screen: it makes the session's graph over its ScreenHost and the app's backend,
 * which gives the driver's name, status and the menu's badges; the menu's pages open on the host,
 * and it shows the menu's state, its items and the side menu hint's count.
 */
public final class MenuActivity extends Activity {

    public static final String HINT_KEY = "ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT";

    public DriverBackend backend;
    public final SectionTracker sectionTracker = new SectionTracker();
    public ScreenHost host;
    public MainMenuPresenter presenter;
    private boolean hintShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        backend = ((DriverApplication) getApplication()).backend;
        host = new ScreenHost(this);
        host.services = new AppServices(sectionTracker);
        host.component = new SessionComponent(new DependencyGraph(host, getSharedPreferences("driver", MODE_PRIVATE), backend));
        presenter = new MainMenuPresenter(host);
        presenter.attach();
        load(null);
        PreferenceStore preferences = host.component.graph.dataModule.counterStore().preferences;
        TextView hint = findViewById(R.id.menu_hint);
        presenter.subscriptions.addAll(
                host.component.graph.dataModule.stateContainer().states.subscribe(state -> show((MainMenuState) state)),
                preferences.observe(HINT_KEY).subscribe(count -> hint.setText(getString(R.string.menu_hint, ((Optional) count).orElse("0")))),
                host.component.resultEvents.subscribe(this::load));
    }

    /** Shows what the backend has now: the driver's status, name, badges, balance and top-up methods. */
    private void load(Object result) {
        host.component.statusSubject.onNext(backend.status);
        Optional.ofNullable(backend.driverName).ifPresent(host.component.userSingle::onNext);
        host.component.menuBadges.onNext(new HashMap<>(backend.menuBadges));
        host.component.graph.load(backend);
    }

    private void show(MainMenuState state) {
        ((TextView) findViewById(R.id.menu_state)).setText(getString(R.string.menu_state,
                state.user.orElse(""), state.status.orElse(""), state.methods));
        LinearLayout items = findViewById(R.id.menu_items);
        items.removeAllViews();
        for (Object action : presenter.menuItems.items) {
            Button item = new Button(this);
            Object badge = presenter.menuItems.badges.get(action);
            item.setText(badge == null ? action.toString() : action + " (" + badge + ")");
            item.setOnClickListener(v -> {
                try {
                    presenter.menuItems.callbacks.accept(action);
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
            });
            items.addView(item);
        }
        // The hint counts as seen once each time the screen shows it.
        if (state.hintEnabled && !hintShown) {
            hintShown = true;
            presenter.handle((ScreenAction) presenter.typedFunction.apply(MainAction.SIDE_MENU_HINT_SHOWN, true));
        }
    }

    @Override
    protected void onDestroy() {
        presenter.subscriptions.dispose();
        super.onDestroy();
    }
}
