/*
 * Exposes the services kept in a ServiceStore by name, as a collection, or as a stream. From
 * construction on, it wires menu state changes and config events into a consumer tied to that
 * store. The getters read the store's services map directly, so they reflect whatever it holds at
 * the moment of the call.
 */
package app.registry;

import api.ServiceSource;
import config.ConfigEvents;
import consumers.RegistryConsumer;
import driver.DriverComponents;
import functions.Mappers;
import interactors.MenuInteractorImpl;
import mapping.EventMapper;
import model.ServiceInfo;
import navigation.StateMapper;
import registry.ServiceStore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.Collection;

public final class ServiceRegistry implements ServiceSource {

    public final ServiceStore serviceStore;

    public ServiceRegistry(DriverComponents driverComponents, ServiceStore serviceStore, ConfigEvents configEvents) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.serviceStore = serviceStore;
        MenuInteractorImpl menuInteractorImpl = driverComponents.menu.interactor;
        Observable menuChanges = new ObservableMap<>(menuInteractorImpl.menuState, new Mappers(menuInteractorImpl, 14)).d();
        ObservableMap mappedMenuChanges = new ObservableMap<>(menuChanges, new StateMapper(17));
        // Both mapped streams feed a single RegistryConsumer built with the same store. The
        // subscription starts here in the constructor, not on first use.
        compositeDisposable.f(Observable.r(mappedMenuChanges, new ObservableMap<>(configEvents.events(), new EventMapper(23))).subscribe(new RegistryConsumer(serviceStore, 27)));
    }

    @Override
    public final Observable observeServices() {
        ServiceStore serviceStore = this.serviceStore;
        return serviceStore.loader.observe(serviceStore.services.values());
    }

    @Override
    public final Collection getServices() {
        return this.serviceStore.services.values();
    }

    @Override
    public final ServiceInfo getService(String str) {
        // Looks the name up in the store's map, so a name with no entry gives null, as Map.get
        // does.
        return (ServiceInfo) this.serviceStore.services.get(str);
    }
}
