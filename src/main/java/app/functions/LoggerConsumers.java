/*
 * An Rx consumer that logs each value it receives as an error. String.valueOf turns a null into
 * the text null, and kind does not change the behavior.
 */
package app.functions;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoggerConsumers implements Consumer {

    public final Logger logger;

    public final int kind;

    public LoggerConsumers(Logger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        logger.error(String.valueOf(error));
    }
}
