/*
 * Builds the session's stores once from the preferences and the backend: a counter store over a
 * PreferenceStore, a flag store seeded with the backend's side menu hint, and one documents
 * repository. Suppliers hand these out, so all callers share the same flag store and repository.
 */
package app.modules;

import android.content.SharedPreferences;

import app.features.Features;
import app.prefs.PreferenceStore;
import app.repository.CounterStore;
import app.repository.FlagStore;
import app.repository.SideMenuRepositoryImpl;
import app.repository.SideMenuState;
import app.state.StateContainer;

import backend.DriverBackend;

import java.util.function.Supplier;

/**
 * The stores of the session. The side menu state is made anew for each side menu, over the one
 * repository of documents.
 */
public final class DataModule {

    private final CounterStore counterStore;
    private final StateContainer stateContainer = new StateContainer();
    public final Supplier flagStoreProvider;
    public final Supplier sideMenuRepositoryProvider;
    public final Supplier sideMenuStateProvider;

    public DataModule(SharedPreferences preferences, DriverBackend backend) {
        counterStore = new CounterStore(new PreferenceStore(preferences));
        FlagStore flagStore = new FlagStore();
        // Seeding the BehaviorSubject here means every later subscriber gets the hint at once.
        flagStore.subject.onNext(backend.sideMenuHint);
        flagStoreProvider = () -> flagStore;
        SideMenuRepositoryImpl repository = new SideMenuRepositoryImpl(backend);
        sideMenuRepositoryProvider = () -> repository;
        // Unlike the other suppliers, this one builds a new SideMenuState on each get, all over
        // the same repository, so every state sees the same document objects.
        sideMenuStateProvider = () -> new SideMenuState(repository, new Features(backend.features));
    }

    public CounterStore counterStore() {
        return counterStore;
    }

    public StateContainer stateContainer() {
        return stateContainer;
    }
}
