package mvp;

import android.content.Context;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * What a screen is opened with: its Android context, what its owner sends it (events), and where
 * it reports what its user asks for (results).
 */
public final class ScreenContext {

    public final Context context;

    public final PublishSubject<ScreenAction> events = PublishSubject.create();

    public final PublishSubject<ScreenAction> results = PublishSubject.create();

    public ScreenContext(Context context) {
        this.context = context;
    }
}
