package storage;

import app.cards.CardEntry;

import cards.CardInfo;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The driver's stored cards by id, and the one chosen for top-ups; updates gives the cards after
 * each change.
 */
public final class CardsStore {

    public final Map<String, CardInfo> cache = new LinkedHashMap<>();
    public final Map<String, CardEntry> cards = new LinkedHashMap<>();
    public final PublishSubject<Collection<CardInfo>> updates = PublishSubject.create();
    public CardInfo selected;

    public void put(CardInfo card) {
        cache.put(card.id, card);
        cards.put(card.id, new CardEntry(card));
        updates.onNext(cache.values());
    }

    public void select(CardInfo card) {
        selected = card;
        updates.onNext(cache.values());
    }
}
