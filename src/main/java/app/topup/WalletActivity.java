/*
 * Builds the wallet presenter from the application's backend and payment provider, with a
 * ScreenHost wired into the navigation that opens the flow's screens. Each tap on the top-up
 * button starts a new flow from a request that holds only the presenter's dependencies. The
 * outcome is shown in the balance text: the balance and payment state on success, or the error's
 * message on failure. Every flow's subscription goes into the presenter's disposables, which
 * onDestroy disposes.
 */
package app.topup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.di.DriverApplication;
import app.factories.NavigationModule;
import app.factories.ScreenFactory;
import app.payments.TopUpRequest;

import backend.DriverBackend;

import com.google.firebase.messaging.p_2;
import com.lanviren.taxi.driver.R;

import deps.PresenterDependencies;

import di.PaymentsComponent;

import host.ScreenHost;

import interactors.Navigator;

import paymentprovider.PaymentProvider;

import payments.Payment;

/**
 * The wallet screen, the start of the top-up flow: it shows the driver's balance, and its top-up
 * button runs WalletPresenter's flow over the app's backend.
 */
public final class WalletActivity extends Activity {

    public PaymentProvider provider;
    /**
     * Created with the activity and handed into the payments component, so each wallet screen has
     * its own instance.
     */
    public final p_2 limits = new p_2();
    public DriverBackend backend;
    public WalletPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // Read before the presenter and the balance text are built, because both use it.
        backend = ((DriverApplication) getApplication()).backend;
        provider = ((DriverApplication) getApplication()).provider;
        ScreenHost host = new ScreenHost(this);
        ScreenFactory factory = new ScreenFactory(new NavigationModule(host, new Navigator(host)), null, 0);
        presenter = new WalletPresenter(new PresenterDependencies(new PaymentsComponent(backend, limits, provider, factory)));
        TextView balance = findViewById(R.id.wallet_balance);
        balance.setText(getString(R.string.wallet_balance, backend.balance));
        // A second tap starts a second flow beside the first; both subscriptions are kept so
        // onDestroy can cancel them.
        findViewById(R.id.wallet_top_up).setOnClickListener(v -> presenter.disposables.add(
                presenter.topUp(new TopUpRequest(presenter.deps, null, null, null)).subscribe(
                        payment -> balance.setText(getString(R.string.wallet_payment, backend.balance, ((Payment) payment).state)),
                        error -> balance.setText(((Throwable) error).getMessage()))));
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so that no flow result sets text on a screen that is
        // going away.
        presenter.disposables.dispose();
        super.onDestroy();
    }
}
