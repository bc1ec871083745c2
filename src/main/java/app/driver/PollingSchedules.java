package app.driver;

import app.polling.JobsPoller;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

/** Kind 0 repeats a poll and kind 1 retries a failed one, each after the poller's delay. */
public final class PollingSchedules implements Function<Observable<?>, ObservableSource<?>> {

    public final JobsPoller poller;

    public final int kind;

    public PollingSchedules(JobsPoller poller, int kind) {
        this.poller = poller;
        this.kind = kind;
    }

    @Override
    public ObservableSource<?> apply(Observable<?> signals) {
        return signals.flatMap(s -> Observable.timer(poller.delayMillis, TimeUnit.MILLISECONDS, poller.scheduler));
    }
}
