/*
 * Declares thirteen constants with no fields or methods; several differ only in the error they
 * name, such as input, passenger number or image loading.
 */
package app.ui.events;

public enum VehicleEditAction {
    SET_EDIT_MODE,
    SHOW_PROGRESS,
    SHOW_VEHICLE_IMAGE,
    OBTAIN_IMAGE,
    SHOW_PERMISSION_DECLINED,
    SHOW_VEHICLE_INFO,
    NOTIFY_IMAGE_REQUIRED,
    SHOW_EDIT_IMAGE_OPTIONS,
    SHOW_INPUT_ERROR,
    SHOW_PASSENGER_NUMBER_ERROR,
    SHOW_UPDATE_ACCOUNT_ERROR,
    SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR,
    SHOW_LOAD_IMAGE_ERROR,
}
