/*
 * Marks a poller as no longer loading: each run emits false on the poller's loading subject.
 */
package app.topup;

import app.polling.JobsPoller;

import io.reactivex.rxjava3.functions.Action;

public final class PollingActions implements Action {

    public final JobsPoller poller;

    public final int kind;

    public PollingActions(JobsPoller poller, int kind) {
        this.poller = poller;
        this.kind = kind;
    }

    @Override
    public void run() {
        poller.loading.onNext(false);
    }
}
