/*
 * Picks the paying method through ChoiceMapper; the type and kind arguments do not change the
 * choice.
 */
package interactors;

import domain.PaymentMethodType;

public final class ApplePayMapper extends ChoiceMapper {

    public ApplePayMapper(RepositoryInteractor interactor, PaymentMethodType type, int kind) {
        super(interactor);
    }
}
