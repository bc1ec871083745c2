package app.polling;

import app.infra.Clock;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Polls the open jobs; delayMillis is the wait until the next poll. */
public final class JobsPoller {

    public BehaviorSubject<Boolean> loading;

    public Object repository;

    public Clock timeProvider;

    public Scheduler scheduler;

    public long delayMillis;
}
