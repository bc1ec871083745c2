package app.repository;

/**
 * The driver's work sessions; the status holder keeps it beside the status repository.
 */
public final class WorkRepository {
}
