/*
 * Declares six constants of VehicleValidationError, with no fields, constructors or methods.
 */
package app.ui.events;

public enum VehicleValidationError {
  MODEL_INVALID,
  COLOR_INVALID,
  YEAR_INVALID,
  YEAR_EMPTY,
  PLATE_NUMBER_INVALID,
  PASSENGER_NUMBER_EMPTY,
}
