/*
 * Groups the Binding values that MainScreen reads once in onCreate for its title, SOS label,
 * switches and progress.
 */
package app.mainscreen;

public final class MainBindings {

    public final Binding heatmapChecked = new Binding();

    public final Binding driversControlChecked = new Binding();

    public final Binding title = new Binding();

    public final Binding sosLabel = new Binding();

    public final Binding progress = new Binding();
}
