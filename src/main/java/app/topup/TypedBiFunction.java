/*
 * Acts as one BiFunction with many uses, chosen by kind. Most kinds wrap a typed action and an
 * untyped payload into the matching event object. Kinds 12, 16 and 17 compare two values for
 * equality, and kinds 27 and 28 read a string or a long from a JSON object by key.
 * MainMenuPresenter uses kind 0 to build the MainEvent that its handle method unpacks.
 */
package app.topup;

import app.config.ConfigValue;
import app.logging.AppLog;
import app.menu.FooterAction;
import app.menu.FooterEvent;
import app.menu.HeaderAction;
import app.menu.HeaderEvent;
import app.menu.ItemAction;
import app.menu.ItemEvent;
import app.text.Strings;
import app.ui.actions.BannerAction;
import app.ui.actions.BannerEvent;
import app.ui.actions.CardAction;
import app.ui.actions.CardEvent;
import app.ui.actions.DialogAction;
import app.ui.actions.DialogEvent;
import app.ui.actions.FilterAction;
import app.ui.actions.FilterEvent;
import app.ui.actions.FormAction;
import app.ui.actions.FormEvent;
import app.ui.actions.ListAction;
import app.ui.actions.ListEvent;
import app.ui.actions.PickerAction;
import app.ui.actions.PickerEvent;
import app.ui.actions.SearchAction;
import app.ui.actions.SearchEvent;
import app.ui.actions.SheetAction;
import app.ui.actions.SheetEvent;
import app.ui.actions.TabAction;
import app.ui.actions.TabEvent;
import app.ui.actions.ToolbarAction;
import app.ui.actions.ToolbarEvent;
import app.ui.events.LocationPermissionAction;
import app.ui.events.LocationPermissionEvent;
import app.ui.events.MainAction;
import app.ui.events.MainEvent;
import app.ui.events.OnboardingAction;
import app.ui.events.OnboardingEvent;
import app.ui.events.ProfileEditAction;
import app.ui.events.ProfileEditEvent;
import app.ui.events.SetTimeAction;
import app.ui.events.SetTimeEvent;
import app.ui.events.SettingsAction;
import app.ui.events.SettingsEvent;
import app.ui.events.SubscriptionAction;
import app.ui.events.SubscriptionEvent;
import app.ui.events.TimeCheckAction;
import app.ui.events.TimeCheckEvent;
import app.ui.events.VehicleEditAction;
import app.ui.events.VehicleEditEvent;
import app.ui.events.WorkingRadiusAction;
import app.ui.events.WorkingRadiusEvent;
import app.values.DisplayValue;

import java.util.Objects;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedBiFunction implements BiFunction {

    /**
     * Fixed at construction; any value without its own case in apply, negatives included, falls to
     * the SheetEvent default.
     */
    public final int kind;

    public TypedBiFunction(int kind) {

        this.kind = kind;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        switch (kind) {
            case 0:
                // The payload is kept as given; its expected type depends on the action, as
                // MainMenuPresenter.handle shows.
                return new MainEvent((MainAction) o, o2);
            case 1:
                return new OnboardingEvent((OnboardingAction) o, o2);
            case 2:
                return new SubscriptionEvent((SubscriptionAction) o, o2);
            case 3:
                return new TimeCheckEvent((TimeCheckAction) o, o2);
            case 4:
                return new SetTimeEvent((SetTimeAction) o, o2);
            case 5:
                return new ListEvent((ListAction) o, o2);
            case 6:
                return new VehicleEditEvent((VehicleEditAction) o, o2);
            case 7:
                return new ProfileEditEvent((ProfileEditAction) o, o2);
            case 8:
                return new WorkingRadiusEvent((WorkingRadiusAction) o, o2);
            case 9:
                return new LocationPermissionEvent((LocationPermissionAction) o, o2);
            case 10:
                return new ItemEvent((ItemAction) o, o2);
            case 11:
                return new HeaderEvent((HeaderAction) o, o2);
            case 12:
                // Objects.equals returns true for two nulls and false when only one is null; the
                // result is a boxed Boolean.
                return Objects.equals((DisplayValue) o, (DisplayValue) o2);
            case 13:
                return new SettingsEvent((SettingsAction) o, o2);
            case 14:
                // Kinds 13 and 14 build the same SettingsEvent.
                return new SettingsEvent((SettingsAction) o, o2);
            case 15:
                return new FooterEvent((FooterAction) o, o2);
            case 16:
                return Objects.equals((ConfigValue) o, (ConfigValue) o2);
            case 17:
                // Compares Integer values with equals, not identity, so two separately boxed 1000s
                // count as equal.
                return Objects.equals((Integer) o, (Integer) o2);
            case 18:
                return new DialogEvent((DialogAction) o, o2);
            case 19:
                return new FormEvent((FormAction) o, o2);
            case 20:
                return new TabEvent((TabAction) o, o2);
            case 21:
                return new ToolbarEvent((ToolbarAction) o, o2);
            case 22:
                return new PickerEvent((PickerAction) o, o2);
            case 23:
                return new BannerEvent((BannerAction) o, o2);
            case 24:
                return new CardEvent((CardAction) o, o2);
            case 25:
                return new SearchEvent((SearchAction) o, o2);
            case 26:
                return new FilterEvent((FilterAction) o, o2);
            case 27: {
                JSONObject json = (JSONObject) o;
                String key = (String) o2;
                try {
                    // getString throws JSONException when the key is missing, and the catch turns
                    // that into a logged error and a null result.
                    return json.getString(key);
                } catch (JSONException e) {
                    AppLog.INSTANCE.error(Strings.concat("PermanentStorageUtils jsonToStringMapper (", String.valueOf(json), ", ", key,
                            "): JSONException"), e);
                    // Callers receive null instead of an exception and must handle it.
                    return null;
                }
            }
            case 28: {
                JSONObject json = (JSONObject) o;
                String key = (String) o2;
                try {
                    // getLong throws when the key is missing or its value cannot be read as a
                    // number; the result is boxed to a Long.
                    return json.getLong(key);
                } catch (JSONException e) {
                    AppLog.INSTANCE.error(Strings.concat("PermanentStorageUtils jsonToLongMapper (", String.valueOf(json), ", ", key,
                            "): JSONException"), e);
                    return null;
                }
            }
            default:
                // Every kind without its own case lands here, so an unlisted kind casts o to
                // SheetAction.
                return new SheetEvent((SheetAction) o, o2);
        }
    }

    /**
     * Returns a BiFunction that applies function to the result of apply; it only forwards to the
     * interface default.
     */
    public final BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }
}
