package app.session;

import app.graph.DependencyGraph;
import app.topup.MenuAction;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The driver's session: its graph, its menu entries by name, and the streams that screens follow.
 */
public final class SessionComponent {

    public final DependencyGraph graph;
    public final SessionState state = new SessionState();
    public final Map<String, MenuAction> menuEntries = new LinkedHashMap<>();
    /** The driver's name. */
    public final BehaviorSubject userSingle = BehaviorSubject.create();
    /** The driver's status. */
    public final BehaviorSubject statusSubject = BehaviorSubject.create();
    /** New arguments of the screen, each an Optional. */
    public final PublishSubject argumentUpdates = PublishSubject.create();
    /** The menu's entries anew, a collection of MenuActions. */
    public final PublishSubject menuChanges = PublishSubject.create();
    /** Badge counts by MenuAction. */
    public final PublishSubject menuBadges = PublishSubject.create();
    /** Events that the menu is to handle. */
    public final PublishSubject pendingEvents = PublishSubject.create();
    /** Results of the screens that the menu opened. */
    public final PublishSubject resultEvents = PublishSubject.create();

    public SessionComponent(DependencyGraph graph) {
        this.graph = graph;
        for (MenuAction action : MenuAction.values()) {
            menuEntries.put(action.name(), action);
        }
    }
}
