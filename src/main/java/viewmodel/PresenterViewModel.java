package viewmodel;

import io.reactivex.rxjava3.subjects.ReplaySubject;

import java.util.Map;

/**
 * A presenter's state: the commands for its view (replayed to a view that attaches late) and the
 * value that the screen gives back.
 */
public class PresenterViewModel {

    public final ReplaySubject<Map.Entry<Enum, Object>> commands = ReplaySubject.create();
    public Object value;

    public PresenterViewModel(AppViewModelFactory factory) {
    }
}
