/*
 * Bundles a loading subject, a repository, a clock, a scheduler and a delay in milliseconds, all
 * set from outside.
 */
package app.polling;

import app.infra.Clock;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class JobsPoller {

    public BehaviorSubject<Boolean> loading;

    public Object repository;

    public Clock timeProvider;

    public Scheduler scheduler;

    public long delayMillis;
}
