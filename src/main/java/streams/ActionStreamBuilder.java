package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import presenters.DialogPresenter;

import widgetmodels.ButtonWidget;

/**
 * Builds a presenter's actions(): each bound button's presses as its command's event (through the
 * mapper), merged with other streams. The presenter is the stream's owner; building needs nothing
 * of it.
 */
public final class ActionStreamBuilder {

    public final Function<Object, Object> mapper;

    public final List<ObservableSource<Object>> sources = new ArrayList<>();

    public ActionStreamBuilder(DialogPresenter presenter, Function<Object, Object> mapper) {
        this.mapper = mapper;
    }

    public void bind(ButtonWidget button, Enum command) {
        sources.add(button.clicks.map(click -> mapper.apply(command)));
    }

    public void merge(ObservableSource source) {
        sources.add(source);
    }

    public Observable build() {
        return Observable.merge(sources);
    }
}
