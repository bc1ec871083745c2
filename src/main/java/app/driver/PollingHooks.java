package app.driver;

import app.model.JobsSnapshot;
import app.polling.JobsPoller;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 0: a poll starts loading; kind 1: the next poll waits until the snapshot runs out. */
public final class PollingHooks implements Consumer {

    public final JobsPoller poller;

    public final int kind;

    public PollingHooks(JobsPoller poller, int kind) {
        this.poller = poller;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                poller.loading.onNext(true);
                break;
            default:
                poller.delayMillis = Math.max(((JobsSnapshot) value).validUntil - poller.timeProvider.now(), 0L);
                break;
        }
    }
}
