package app.analytics;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports which section of the menu the driver opened, with the top-up methods shown there. The
 * analytics service is not in this project: the reports stay in reported.
 */
public final class SectionTracker {

    public final List<String> reported = new ArrayList<>();

    public Single track(Section section, String topUpMethods) {
        return Single.fromCallable(() -> {
            reported.add(section + " " + topUpMethods);
            return section;
        });
    }
}
