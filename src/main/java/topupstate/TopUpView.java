/*
 * A dialog for entering a top-up amount. It turns clicks, cancelling and amount edits into
 * TopUpActions for the presenter, and it renders each command that the presenter's state emits, a
 * (ViewCommand, value) pair, onto its widgets. The constructor wires the listeners, subscribes to
 * closed and to the commands, and only then attaches itself to the presenter. Two paths share the
 * error line: render sets it for the limit and no-method commands, and each amount edit resets it
 * to the no-method message or to nothing.
 */
package topupstate;

import actions.TopUpAction;
import actions.TopUpActionType;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.topup.TopUpAmountPresenter;

import com.lanviren.taxi.driver.R;

import commands.ViewCommand;

import java.util.Map;

/**
 * The amount screen's view: shows what its presenter commands and hands the driver's input to it.
 */
public final class TopUpView extends Dialog {

    public final TopUpAmountPresenter presenter;
    public final Button back;
    public final Button continueButton;
    public final EditText amount;
    public final TextView currency;
    public final TextView type;
    public final TextView card;
    public final TextView error;
    /** The type has no method to pay with: the error says so whenever no limit's error shows. */
    private boolean noMethods;

    /**
     * The dialog lives on the presenter's host activity, and all widgets come from the
     * top_up_amount layout.
     */
    public TopUpView(TopUpAmountPresenter presenter) {
        super(presenter.host.activity);
        this.presenter = presenter;
        setContentView(R.layout.top_up_amount);
        back = findViewById(R.id.top_up_back);
        continueButton = findViewById(R.id.top_up_continue);
        amount = findViewById(R.id.top_up_amount);
        currency = findViewById(R.id.top_up_currency);
        type = findViewById(R.id.top_up_type);
        card = findViewById(R.id.top_up_card);
        error = findViewById(R.id.top_up_error);
        // Back and cancelling the dialog both send CLOSE, so either one closes the flow the same
        // way.
        back.setOnClickListener(v -> send(TopUpActionType.CLOSE, null));
        setOnCancelListener(d -> send(TopUpActionType.CLOSE, null));
        card.setOnClickListener(v -> send(TopUpActionType.CHANGE_METHOD, null));
        continueButton.setOnClickListener(v -> send(TopUpActionType.CONTINUE, null));
        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit clears a limit error that render showed before; the no-method message
                // is written again whenever noMethods has been set.
                error.setText(noMethods ? getContext().getString(R.string.top_up_error_no_methods) : null);
                send(TopUpActionType.AMOUNT_CHANGED, amount(s.toString()));
            }
        });
        // When the presenter closes, the dialog dismisses itself.
        presenter.closed.subscribe(c -> dismiss());
        // The subscription is kept in the presenter's disposables, so it ends when they are
        // disposed.
        presenter.disposables.add(presenter.state.commands.subscribe(this::render));
        // Called last, once the view already listens to both the commands and closed.
        presenter.attachView();
    }

    /** No text is no amount; one too long for a long is above any maximum. */
    private static long amount(String text) {
        // An empty text gives 0 and "250" gives 250; text that does not parse as a long, such as
        // twenty nines, gives Long.MAX_VALUE. A leading minus still parses, so "-5" gives -5.
        try {
            return text.isEmpty() ? 0 : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    private void send(TopUpActionType action, Object payload) {
        presenter.onUserAction(new TopUpAction(action, payload));
    }

    private void render(Map.Entry<Enum, Object> command) {
        Object value = command.getValue();
        // The key must be a ViewCommand, and the commands handled below with a Boolean value must
        // carry one.
        switch ((ViewCommand) command.getKey()) {
            case SET_CURRENCY:
                currency.setText(value.toString());
                break;
            case SHOW_BACK_AS_CROSS:
                // True shows the close label, false shows the back label.
                back.setText((Boolean) value ? R.string.top_up_close : R.string.top_up_back);
                break;
            case SET_CONTINUE_BUTTON_TEXT:
                // True shows the pay label, false shows the continue label.
                continueButton.setText((Boolean) value ? R.string.top_up_pay : R.string.top_up_continue);
                break;
            case ENABLE_CONTINUE:
                continueButton.setEnabled((Boolean) value);
                break;
            case HIDE_CARD:
                // The value is ignored, and nothing in this class makes the card visible again.
                card.setVisibility(View.GONE);
                break;
            case SET_TOP_UP_TYPE:
                type.setText(value.toString());
                break;
            case SHOW_ERROR_MINIMAL_VALUE:
                error.setText(getContext().getString(R.string.top_up_error_minimal, value));
                break;
            case SHOW_ERROR_TOP_UP_LIMIT:
                error.setText(getContext().getString(R.string.top_up_error_limit, value));
                break;
            default:
                // Any command that is not listed sets noMethods, and nothing here sets it back to
                // false, so later edits keep showing the no-method message.
                noMethods = true;
                error.setText(R.string.top_up_error_no_methods);
        }
    }
}
