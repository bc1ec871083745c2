/*
 * A single kind-selected function object that serves as an RxJava Function and Predicate, a Task
 * Continuation and a PayloadTransform, so one class can be reused with different kinds across
 * pipelines. apply mostly pulls the result out of a finished controller or payment response,
 * wrapping it as Optional or Maybe depending on what the stream expects. test either passes a
 * Boolean through or filters payments by state, and then maps a task to a fixed number. Each
 * method switches on kind on its own, so a kind handled in one method falls to the default in the
 * others.
 */
package app.factories;

import account.OptionalResult;
import account.ValueHolder;

import cards.CardData;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import encoding.EventEncoder;

import events.ClientEvent;

import feedback.FeedbackController;

import filters.ItemFilter;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;

import java.util.Optional;
import java.util.stream.Collectors;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import methods.PaymentData;

import mobilemoney.StatusController;
import mobilemoney.TopUpController;

import payments.Payment;
import payments.PaymentResponse;
import payments.PaymentState;

import prediction.InputController;
import prediction.ResultController;
import prediction.StartController;

import support.SupportController;

import topup.CardController;
import topup.DetailsController;
import topup.FilterController;
import topup.OrderController;
import app.topup.TopUpAmountPresenter;

import transport.PayloadTransform;

import ui.DialogController;

import wallets.WalletData;

import wrappers.ValueWrapper;

public final class MappingFunction
implements Function,
Continuation,
PayloadTransform,
Predicate {

    /**
     * Set once at construction, this selects the branch in all three switching methods.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }


    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            // Kinds with no case of their own, such as 29 used by TopUpScreenFactory or 19, read
            // the value field of a ValueHolder.
            default: {
                return ((ValueHolder)object).value;
            }
            case 28: {
                return ((ValueWrapper)object).unwrap();
            }
            case 23: {
                PaymentResponse response = (PaymentResponse)object;
                // The response's data is wrapped in a new PaymentData rather than returned as is,
                // which kind 18 does instead.
                return new PaymentData(response.data);
            }
            case 22: {
                // The double cast checks at runtime that the object is both a PaymentData and a
                // WalletData, throwing ClassCastException otherwise.
                return (WalletData)(PaymentData)object;
            }
            case 21: {
                // Same double cast as kind 22, checking for CardData instead.
                return (CardData)(PaymentData)object;
            }
            case 20: {
                OptionalResult result = (OptionalResult)object;
                // The present flag picks the branch. True emits the value once through Maybe.just,
                // and false gives the empty Maybe, so downstream completes without an item.
                return result.present.booleanValue() ? Maybe.just(result.value) : MaybeEmpty.INSTANCE;
            }
            case 18: {
                PaymentResponse response = (PaymentResponse)object;
                return response.data;
            }
            case 17: {
                // Returns a new list of only the items that ItemFilter(12) accepts; the input list
                // is left as it was.
                return ((List)object).stream().filter(new ItemFilter(12)).collect(Collectors.toList());
            }
            case 16: {
                FeedbackController feedback = (FeedbackController)object;
                // Optional.ofNullable turns an unset result into Optional.empty instead of
                // failing. Kinds 15, 9, 8 and 4 follow the same pattern.
                return Optional.ofNullable(feedback.result);
            }
            case 15: {
                SupportController support = (SupportController)object;
                return Optional.ofNullable(support.result);
            }
            case 14: {
                StartController start = (StartController)object;
                // Kinds 14, 13, 3, 2 and 0 return the controller's result field unchanged, without
                // wrapping it.
                return start.result;
            }
            case 13: {
                DialogController dialog = (DialogController)object;
                return dialog.result;
            }
            case 12: {
                ResultController resultController = (ResultController)object;
                // RxJava's Maybe.just rejects null, so this kind and kinds 11, 10 and 1 expect the
                // controller's result to already be set.
                return Maybe.just(resultController.result);
            }
            case 11: {
                StatusController status = (StatusController)object;
                return Maybe.just(status.result);
            }
            case 10: {
                ResultController resultController = (ResultController)object;
                return Maybe.just(resultController.result);
            }
            case 9: {
                InputController input = (InputController)object;
                return Optional.ofNullable(input.result);
            }
            case 8: {
                TopUpController topUp = (TopUpController)object;
                return Optional.ofNullable(topUp.result);
            }
            case 7: {
                ClientEvent event = (ClientEvent)object;
                // The event is written into an in-memory buffer by the encoder held in that static
                // field, and the buffer's bytes are returned even if an IOException is caught.
                EventEncoder encoder = com.google.firebase.messaging.l_2.a;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(event, stream);
                } catch (IOException e) {
                    // Writing to an in-memory stream does not fail.
                }
                return stream.toByteArray();
            }
            case 4: {
                TopUpAmountPresenter topUpPresenter = (TopUpAmountPresenter) object;
                // Unlike the controller cases, this reads the value held in the presenter's state.
                return Optional.ofNullable(topUpPresenter.state.value);
            }
            case 3: {
                CardController card = (CardController)object;
                return card.result;
            }
            case 2: {
                FilterController filter = (FilterController)object;
                return filter.result;
            }
            case 1: {
                OrderController order = (OrderController)object;
                return Maybe.just(order.result);
            }
            // Kind 0 has no body, so it drops out of the switch to the DetailsController lines
            // below.
            case 0: 
        }
        DetailsController details = (DetailsController)object;
        return details.result;
    }

    @Override
    public boolean test(Object object) {
        switch (this.kind) {
            default: {
                // Every kind other than 19 treats the input as a Boolean and returns it unchanged.
                Boolean value = (Boolean)object;
                return value;
            }
            case 19: {
                Payment payment = (Payment)object;
                PaymentState state = payment.state;
                // Only payments no longer processing, whether plain or 3DS, pass. For example, a
                // PROCESSING_3DS payment is filtered out, while any other state passes.
                return state != PaymentState.PROCESSING_3DS && state != PaymentState.PROCESSING;
            }
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 5: {
                // Only kind 5 returns 403; every other kind returns -1, and the task is never
                // inspected.
                return 403;
            }
            default: {
                return -1;
            }
        }
    }
}
