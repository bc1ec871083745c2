/*
 * Lists the backend's payment methods of one type for a region, either at once or as a deferred
 * Single.
 */
package payments;

import backend.DriverBackend;

import domain.PaymentMethodType;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

public final class MethodsSource {

    public final DriverBackend backend;

    public MethodsSource(DriverBackend backend) {
        this.backend = backend;
    }

    public ArrayList listMethods(PaymentMethodType type, String region) {
        // The result is a new list, so callers may change it without changing the backend's
        // collection.
        return new ArrayList<>(backend.methods(type, region));
    }

    public Single loadMethods(PaymentMethodType type, String region) {
        // Nothing runs until subscription, and each subscriber calls listMethods anew.
        return Single.fromCallable(() -> listMethods(type, region));
    }
}
