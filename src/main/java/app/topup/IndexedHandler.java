package app.topup;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * What a presenter does with an error of its streams; kind 25 (the amount screen) and kind 0 (the
 * wallet screen) log it.
 */
public final class IndexedHandler implements Consumer<Throwable> {

    public IndexedHandler(int kind) {
    }

    @Override
    public void accept(Throwable error) {
        Log.w("TopUp", error);
    }
}
