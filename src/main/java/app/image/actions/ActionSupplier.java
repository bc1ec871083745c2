/*
 * Hands out one value per kind on each get() call: image, photo, wallet and account command
 * events, an empty observable, a map of CodedType constants by code, a fresh AES key, fixed log
 * strings and a few other objects. Branches that construct events, the map, the key, the entry or
 * the exception build a new object on every call, while kind 0 returns a shared singleton.
 */
package app.image.actions;

import S5.h_2;

import V6.c_2;

import actions.AccountCommand;
import actions.AccountCommandEvent;
import actions.ImageCommand;
import actions.ImageCommandEvent;
import actions.PhotoCommand;
import actions.PhotoCommandEvent;
import actions.WalletCommand;
import actions.WalletCommandEvent;

import defaults.DefaultEntry;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;

import lookup.CodedType;

import viewmodels.ImageSource;

/**
 * Instances hold no state apart from kind, so one instance can serve repeated get() calls.
 */
public final class ActionSupplier implements Supplier {
    // Selects which value get() supplies.
    public final int kind;

    public ActionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        ImageCommand imageCommand;
        ImageSource source;
        PhotoCommand photoCommand;
        // Any kind outside 0 to 21, negatives included, falls to the default and yields a
        // CONFIRM_DELETE_ACCOUNT event.
        switch (this.kind) {
            case 0:
                return ObservableEmpty.INSTANCE;
            case 1:
                imageCommand = ImageCommand.OBTAIN_IMAGE;
                source = ImageSource.GALLERY;
                return new ImageCommandEvent(imageCommand, source);
            case 2:
                return new ImageCommandEvent(ImageCommand.DELETE_IMAGE, null);
            case 3:
                return new ImageCommandEvent(ImageCommand.CONFIRM, null);
            case 4:
                return new ImageCommandEvent(ImageCommand.GOTO_APP_SETTINGS, null);
            case 5:
                imageCommand = ImageCommand.OBTAIN_IMAGE;
                source = ImageSource.CAMERA;
                return new ImageCommandEvent(imageCommand, source);
            case 6:
                // A new map is built per call; if two constants share a code, the one later in
                // values() order overwrites the earlier entry.
                HashMap<Object, CodedType> byCode = new HashMap<>();
                for (CodedType type : CodedType.values()) {
                        byCode.put(type.code, type);
                }
                return byCode;

            case 7:
                photoCommand = PhotoCommand.SAVE;
                return new PhotoCommandEvent(photoCommand, null);
            case 8:
                return new PhotoCommandEvent(PhotoCommand.GOTO_APP_SETTINGS, null);
            case 9:
                photoCommand = PhotoCommand.OBTAIN_IMAGE;
                source = ImageSource.CAMERA;
                return new PhotoCommandEvent(photoCommand, source);
            case 10:
                photoCommand = PhotoCommand.OBTAIN_IMAGE;
                source = ImageSource.GALLERY;
                return new PhotoCommandEvent(photoCommand, source);
            case 11:
                return new PhotoCommandEvent(PhotoCommand.DELETE_IMAGE, null);
            case 12:
                return new DefaultEntry();
            case 13:
                // The exception is returned as a value, not thrown, so the caller chooses whether
                // to throw it.
                return new NoSuchElementException("Url is empty.");
            case 14:
                Z6.a_2 preloaded = c_2.d;
                // The lookup result is cast to c_2, so any other type fails here with
                // ClassCastException.
                return (c_2) h_2.c().b(c_2.class);
            case 15:
                KeyGenerator key;
                try {
                    // Each call generates a new 128-bit AES key; a missing AES provider is
                    // rethrown unchecked so get() keeps its Supplier signature.
                    key = KeyGenerator.getInstance("AES");
                    key.init(128);
                    return key.generateKey();
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException("Crypto service initialization error", e);
                }

            // Kinds 16 to 19 return constant strings and build nothing.
            case 16:
                return "Exception during Disconnect of connection loop of actor.";
            case 17:
                return "Exception in handling actor onActivityCRx.";
            case 18:
                return "Exception on Pong message handling.";
            case 19:
                return "heartbeat";
            case 20:
                return new WalletCommandEvent(WalletCommand.CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG, null);
            case 21:
                return new AccountCommandEvent(AccountCommand.LOGOUT_CONFIRMED, null);
            default:
                return new AccountCommandEvent(AccountCommand.CONFIRM_DELETE_ACCOUNT, null);
        }
    }
}
