package ui;

import android.app.AlertDialog;

import app.di.DriverApplication;
import app.payments.TopUpRequest;
import app.topup.WalletPresenter;

import com.google.firebase.messaging.p_2;

import deps.PresenterDependencies;

import di.PaymentsComponent;

import host.ScreenHost;

/**
 * A page that the main menu opens; kind names the page, whose own content is not in this project,
 * but for the top-up page (kind 6). result is what the page closes with.
 */
public final class MenuPageController extends BaseController {

    public final int kind;
    public Object result;
    /** Why the top-up flow failed. */
    public String error;

    public MenuPageController(ScreenHost host, int kind) {
        super(host);
        this.kind = kind;
    }

    @Override
    public String title() {
        return "menu_page_" + kind;
    }

    /**
     * The top-up page runs the top-up flow as the wallet screen's top-up button does and closes
     * with its payment, or shows why it failed.
     */
    @Override
    public void show() {
        if (kind != 6) {
            super.show();
            return;
        }
        DriverApplication app = (DriverApplication) host.activity.getApplication();
        WalletPresenter wallet = new WalletPresenter(new PresenterDependencies(new PaymentsComponent(
                app.backend, new p_2(), app.provider, component.graph.screens.screenFactory())));
        disposables.add(wallet.topUp(new TopUpRequest(wallet.deps, null, null, null)).subscribe(payment -> {
            result = payment;
            close();
        }, failure -> {
            error = ((Throwable) failure).getMessage();
            super.show();
        }, this::close));
    }

    @Override
    protected AlertDialog.Builder build(AlertDialog.Builder builder) {
        return builder.setMessage(error);
    }
}
