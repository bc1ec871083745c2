/*
 * Exposes the online repository's status stream but drops the first status each subscriber
 * receives, so only later changes come through.
 */
package app.driver;

import app.repository.OnlineRepository;

import io.reactivex.rxjava3.core.Observable;

public final class StatusFlowRepository {

    public final OnlineRepository online;

    public StatusFlowRepository(OnlineRepository online) {
        this.online = online;
    }

    public Observable<Object> statusChanges() {
        return online.status.skip(1);
    }
}
