package app.wallet;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/**
 * The wallet's balance in minor units, empty until it is loaded.
 */
public final class WalletStore {

    public final BehaviorSubject subject = BehaviorSubject.createDefault(Optional.empty());
}
