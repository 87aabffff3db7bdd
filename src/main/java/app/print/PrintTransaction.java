/*
 * Serves as either a Realm transaction or an RxJava Consumer, depending on the constructor. The
 * transaction form increments the kitchen print count with the Realm, number, flag and profile it
 * was given. The Consumer form, kind 2, receives an error and, unless skipPrint is set, switches
 * ApiCalls to the live server and calls changePassword2 with its stored strings and observer.
 */
package app.print;

import app.api.ApiCalls;
import app.model.ProfileRecord;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.realm.Realm;

public final class PrintTransaction implements Realm.Transaction, Consumer {
    public final int kind;
    public final Object target;
    public final Object number;
    public final Object printer;
    /**
     * In the transaction form this is the flag handed to PrintUtils; in the Consumer form a true
     * value makes accept do nothing.
     */
    public final boolean skipPrint;

    public PrintTransaction(Realm realm, Long number, boolean skipPrint, ProfileRecord printer, int kind) {
        this.kind = kind;
        this.target = realm;
        this.number = number;
        this.skipPrint = skipPrint;
        this.printer = printer;
    }

    /**
     * Consumer constructor: target and number hold the two strings and printer holds the observer,
     * so accept casts them back that way.
     */
    public PrintTransaction(boolean skipPrint, String target, String number, Observer printer) {
        this.kind = 2;
        this.skipPrint = skipPrint;
        this.target = target;
        this.number = number;
        this.printer = printer;
    }

    @Override
    public final void accept(Object object) {
        boolean bl2 = this.skipPrint;
        String string = (String)this.target;
        String string2 = (String)this.number;
        Observer receiptCallback = (Observer)this.printer;
        Throwable throwable = (Throwable)object;
        boolean bl3 = ApiCalls.useLiveServer;
        // The live-server flag is set before the call, so the call runs with it already true.
        if (!bl2) {
            ApiCalls.useLiveServer = true;
            ApiCalls.changePassword2(string, string2, receiptCallback, true);
        }
    }

    @Override
    public final void execute(Realm parent) {
        switch (this.kind) {
            default: {
                // Uses the Realm given at construction, not the parent running the transaction.
                PrintUtils.incrementKitchenPrintCount((Realm)this.target, (Long)this.number, this.skipPrint, (ProfileRecord)this.printer);
            }
        }
    }
}
