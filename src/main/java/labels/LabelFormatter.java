package labels;

import domain.FilterProvider;

import texts.AppStrings;

import textutil.TextJoiner;

public final class LabelFormatter {

    private LabelFormatter() {
    }

    /**
     * A channel's label: its provider and name, then its detail when it has one.
     */
    public static String format(FilterProvider provider, String name, String detail, AppStrings strings) {
        return TextJoiner.join(strings.channelLabel(String.valueOf(provider), name), " · ", detail);
    }
}
