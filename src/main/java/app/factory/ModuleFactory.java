/*
 * Builds one kind of view model or service per instance, chosen by a fixed id, from a single
 * dependency fetched through a wrapped InstanceProvider. Each get call asks the inner provider for
 * its dependency, casts it to the type the chosen case expects, and constructs a new object around
 * it. Objects built here are therefore never reused between calls; whether the dependency inside
 * them is shared depends on what the inner provider returns.
 */
package app.factory;

import common.DefaultViewModel;
import config.ConfigStore;
import configui.ConfigDetailViewModel;
import configui.ConfigViewModel;
import di.InstanceProvider;
import driver.DriverProfile;
import driver.DriverRepository;
import driver.DriverSettings;
import repositories.Repository;
import services.DriverProfileService;
import services.DriverRepositoryService;
import services.DriverSettingsService;
import services.SingleCache;
import services.StatusService;
import settings.SettingsStore;
import viewmodels.CacheViewModel;
import viewmodels.StatusViewModel;

public final class ModuleFactory implements InstanceProvider {

    public final int id;

    /**
     * Must yield the type that the id's case casts to, for example a SettingsStore for ids 1 to 3,
     * or get throws ClassCastException.
     */
    public final InstanceProvider provider;

    public ModuleFactory(InstanceProvider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    // Builds the instance selected by id from the provided dependency
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new RepositoryViewModel((Repository) this.provider.get());
            case 1:
                return new SettingsViewModel((SettingsStore) this.provider.get());
            case 2:
                return new SettingsDetailViewModel((SettingsStore) this.provider.get());
            case 3:
                return new SettingsEditViewModel((SettingsStore) this.provider.get());
            case 4:
                return new RepositoryListViewModel((Repository) this.provider.get());
            case 5:
                return new DriverRepositoryService((DriverRepository) this.provider.get());
            case 6:
                return new DriverSettingsService((DriverSettings) this.provider.get());
            case 7:
                return new DriverProfileService((DriverProfile) this.provider.get());
            case 8:
                return new CacheViewModel((SingleCache) this.provider.get());
            case 9:
                return new StatusViewModel((StatusService) this.provider.get());
            case 10:
                return new ConfigViewModel((ConfigStore) this.provider.get());
            case 11:
                return new ConfigDetailViewModel((ConfigStore) this.provider.get());
            // Any id outside 0 to 11 lands here. The provider is still called and its result cast
            // to Repository, so a wrong type still throws, but the view model is built without it.
            default:
                Repository repository = (Repository) this.provider.get();
                return new DefaultViewModel();
        }
    }
}
